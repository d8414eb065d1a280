// Stand-in for RxHttp (not served here): a GET request; parameters go into the query.
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

public class NoBodyParam extends Param {
  public NoBodyParam(String url) {
    super(url, "GET");
  }

  @Override
  public void add(String key, Object value) {
    addQuery(key, value);
  }

  @Override
  protected RequestBody buildBody() {
    return null;
  }
}
