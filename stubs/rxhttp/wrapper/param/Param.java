// Stand-in for RxHttp (not served here): one request being built (method, url, {name} paths, query, headers).
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param {
  private final String url;
  private final String method;
  private final Headers.Builder headers = new Headers.Builder();
  private final Map<String, String> paths = new LinkedHashMap<>();
  private final List<String[]> query = new ArrayList<>();

  protected Param(String url, String method) {
    this.url = url;
    this.method = method;
  }

  public void addHeader(String key, String value) {
    headers.add(key, value);
  }

  /** Fills {name} in the url with the value as one encoded path segment; null gives an empty segment. */
  public void addPath(String name, Object value) {
    String segment = value == null ? "" : value.toString();
    paths.put(name, new HttpUrl.Builder().scheme("http").host("h").addPathSegment(segment).build().encodedPath().substring(1));
  }

  /** Null values are left out. */
  public void addQuery(String key, Object value) {
    if (value != null) query.add(new String[] {key, value.toString()});
  }

  /** A parameter: query for requests without body, form field otherwise. */
  public abstract void add(String key, Object value);

  protected abstract RequestBody buildBody();

  /** Relative urls are joined to the domain with exactly one '/'; absolute ones are kept. */
  public Request buildRequest(String domain) {
    String path = url;
    for (Map.Entry<String, String> e : paths.entrySet()) path = path.replace("{" + e.getKey() + "}", e.getValue());
    if (!path.matches("(?i)^https?://.*")) {
      if (domain == null) throw new IllegalStateException("RxHttp.setDomain was not called");
      path = domain.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
    }
    HttpUrl.Builder builder = HttpUrl.get(path).newBuilder();
    for (String[] q : query) builder.addQueryParameter(q[0], q[1]);
    return new Request.Builder().url(builder.build()).headers(headers.build()).method(method, buildBody()).build();
  }
}
