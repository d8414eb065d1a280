// Stand-in for RxHttp (not served here): running a call as an Observable, with the parser entry points
// its annotation processor would generate from the app's BaseRespParser.
package rxhttp;

import com.bs.base.http.BaseRespParser;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import okhttp3.Call;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.callback.OutputStreamFactory;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;

public abstract class BaseRxHttp implements CallFactory {

  public static <T> Parser<T> wrapBaseRespParser(Type type) {
    return new BaseRespParser<>(type);
  }

  /** Runs on the io scheduler; the call is cancelled on dispose. */
  public <T> Observable<T> toObservableBaseResp(Class<T> type) {
    Parser<T> parser = wrapBaseRespParser(type);
    return Observable.<T>create(emitter -> {
      Call call = newCall();
      emitter.setCancellable(call::cancel);
      try (Response response = call.execute()) {
        emitter.onNext(parse(response, parser));
        emitter.onComplete();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        emitter.tryOnError(e);
      }
    }).subscribeOn(Schedulers.io());
  }

  /** Writes the body to the file (parent folders are made) and emits its path. */
  public DownloadObservable<String> toDownloadObservable(String destPath) {
    return new DownloadObservable<>(this, new OutputStreamFactory<String>() {
      @Override
      public String insert(Response response) throws IOException {
        File parent = new File(destPath).getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
        return destPath;
      }

      @Override
      public OutputStream openOutputStream(String path) throws IOException {
        return new FileOutputStream(path);
      }
    });
  }

  public <T> DownloadObservable<T> toDownloadObservable(OutputStreamFactory<T> factory) {
    return new DownloadObservable<>(this, factory);
  }

  static <T> T parse(Response response, Parser<T> parser) throws IOException {
    if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
    return parser.onParse(response);
  }
}
