// Stand-in for RxHttp (not served here): a download target given as a content Uri.
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.OutputStream;

public abstract class UriFactory extends OutputStreamFactory<Uri> {
  protected final Context context;

  public UriFactory(Context context) {
    this.context = context;
  }

  @Override
  public OutputStream openOutputStream(Uri uri) throws IOException {
    OutputStream out = context.getContentResolver().openOutputStream(uri);
    if (out == null) throw new IOException("cannot open " + uri);
    return out;
  }
}
