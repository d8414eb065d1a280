// Stand-in for RxHttp (not served here): thrown for a response outside 2xx.
package rxhttp.wrapper.exception;

import java.io.IOException;
import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
  private final int statusCode;

  public HttpStatusCodeException(Response response) {
    super(response.code() + " " + response.message() + " " + response.request().url());
    statusCode = response.code();
  }

  public int getStatusCode() {
    return statusCode;
  }
}
