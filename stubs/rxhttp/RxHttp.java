// Stand-in for RxHttp (not served here): the request builder its annotation processor would generate.
package rxhttp;

import com.fenvinia.app.config.EncryptFormParam;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;

public class RxHttp<P extends Param, R extends RxHttp<P, R>> extends BaseRxHttp {
  /**
   * In this stub every call goes through this one plain OkHttpClient. Real RxHttp uses the client
   * passed to RxHttpPlugins.init when one has been set.
   */
  private static final OkHttpClient client = new OkHttpClient();
  private static volatile String domain;

  protected final P param;

  protected RxHttp(P param) {
    this.param = param;
  }

  /** The base url that relative paths are joined to. */
  public static void setDomain(String url) {
    domain = url;
  }

  public static RxHttpNoBodyParam get(String url) {
    return new RxHttpNoBodyParam(new NoBodyParam(url));
  }

  public static RxHttpFormParam postEncryptForm(String url) {
    return new RxHttpFormParam(new EncryptFormParam(url));
  }

  @SuppressWarnings("unchecked")
  protected R self() {
    return (R) this;
  }

  public R addHeader(String key, String value) {
    param.addHeader(key, value);
    return self();
  }

  public R addPath(String name, Object value) {
    param.addPath(name, value);
    return self();
  }

  public R addQuery(String key, Object value) {
    param.addQuery(key, value);
    return self();
  }

  @Override
  public Call newCall() {
    return client.newCall(param.buildRequest(domain));
  }
}
