// Stand-in for RxHttp (not served here): a POST form, url-encoded, or multipart once a file is added.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormParam extends Param {
  private final List<String[]> fields = new ArrayList<>();
  private final List<String[]> files = new ArrayList<>();

  public FormParam(String url) {
    super(url, "POST");
  }

  /** Null values are left out. */
  @Override
  public void add(String key, Object value) {
    if (value != null) fields.add(new String[] {key, value.toString()});
  }

  public void addFile(String key, String path) {
    files.add(new String[] {key, path});
  }

  @Override
  protected RequestBody buildBody() {
    if (files.isEmpty()) {
      FormBody.Builder form = new FormBody.Builder();
      for (String[] f : fields) form.add(f[0], f[1]);
      return form.build();
    }
    MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
    for (String[] f : fields) multipart.addFormDataPart(f[0], f[1]);
    for (String[] f : files) {
      File file = new File(f[1]);
      String type = URLConnection.guessContentTypeFromName(file.getName());
      MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
      multipart.addFormDataPart(f[0], file.getName(), RequestBody.create(file, mediaType));
    }
    return multipart.build();
  }
}
