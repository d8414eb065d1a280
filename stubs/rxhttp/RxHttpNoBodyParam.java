// Stand-in for RxHttp (not served here): generated builder for GET requests.
package rxhttp;

import rxhttp.wrapper.param.NoBodyParam;

public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {
  public RxHttpNoBodyParam(NoBodyParam param) {
    super(param);
  }

  public RxHttpNoBodyParam add(String key, Object value) {
    param.add(key, value);
    return this;
  }
}
