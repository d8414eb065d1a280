// Stand-in for RxHttp (not served here): what builds one OkHttp call.
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
  Call newCall();
}
