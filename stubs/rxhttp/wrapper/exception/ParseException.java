// Stand-in for RxHttp (not served here): thrown when the server answers with an error code.
package rxhttp.wrapper.exception;

import java.io.IOException;
import okhttp3.Response;

public class ParseException extends IOException {
  private final String errorCode;
  private final String requestUrl;

  public ParseException(String errorCode, String message, Response response) {
    super(message);
    this.errorCode = errorCode;
    requestUrl = response == null ? null : response.request().url().toString();
  }

  public String getErrorCode() {
    return errorCode;
  }

  @Override
  public String toString() {
    return getClass().getName() + ": code=" + errorCode + " " + getMessage() + " (" + requestUrl + ")";
  }
}
