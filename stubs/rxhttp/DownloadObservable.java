// Stand-in for RxHttp (not served here): a download run on the io scheduler, progress reported on the main thread.
package rxhttp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.callback.OutputStreamFactory;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public final class DownloadObservable<T> extends Observable<T> {
  private final CallFactory callFactory;
  private final OutputStreamFactory<T> factory;
  private Consumer<Progress> progressConsumer;

  DownloadObservable(CallFactory callFactory, OutputStreamFactory<T> factory) {
    this.callFactory = callFactory;
    this.factory = factory;
  }

  /** Called on the main thread each time the percentage changes. */
  public DownloadObservable<T> onProgress(Consumer<Progress> consumer) {
    progressConsumer = consumer;
    return this;
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    Observable.<T>create(emitter -> {
      Call call = callFactory.newCall();
      emitter.setCancellable(call::cancel);
      try (Response response = call.execute()) {
        if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
        ResponseBody body = response.body();
        long total = body.contentLength();
        T target = factory.insert(response);
        try (InputStream in = body.byteStream(); OutputStream out = factory.openOutputStream(target)) {
          byte[] buffer = new byte[8192];
          long done = 0;
          int shown = -1;
          for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            done += n;
            int percent = total > 0 ? (int) (done * 100 / total) : 0;
            if (percent != shown) report(shown = percent);
          }
          if (shown != 100) report(100);
        }
        emitter.onNext(target);
        emitter.onComplete();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        emitter.tryOnError(e);
      }
    }).subscribeOn(Schedulers.io()).subscribe(observer);
  }

  private void report(int percent) {
    Consumer<Progress> consumer = progressConsumer;
    if (consumer == null) return;
    AndroidSchedulers.mainThread().scheduleDirect(() -> {
      try {
        // Only the percentage goes into Progress here, whereas RxHttp's own Progress also carries
        // the bytes written so far and the total size.
        consumer.accept(new Progress(percent));
      } catch (Throwable e) {
        RxJavaPlugins.onError(e);
      }
    });
  }
}
