// Stand-in for RxHttp (not served here): where a download is written.
package rxhttp.wrapper.callback;

import java.io.IOException;
import java.io.OutputStream;
import okhttp3.Response;

public abstract class OutputStreamFactory<T> {
  /** Creates the target once the response has arrived; it is what the download emits. */
  public abstract T insert(Response response) throws IOException;

  public abstract OutputStream openOutputStream(T target) throws IOException;
}
