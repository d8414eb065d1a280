// Stand-in for RxHttp (not served here): generated builder for form posts.
package rxhttp;

import rxhttp.wrapper.param.FormParam;

public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {
  public RxHttpFormParam(FormParam param) {
    super(param);
  }

  public RxHttpFormParam add(String key, Object value) {
    param.add(key, value);
    return this;
  }

  public RxHttpFormParam addFile(String key, String path) {
    param.addFile(key, path);
    return this;
  }
}
