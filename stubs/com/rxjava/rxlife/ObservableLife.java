// Stand-in for RxLife (not served here): an Observable whose subscription ends with its owner's lifecycle.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.SerialDisposable;

public final class ObservableLife<T> {
  private final Observable<T> upstream;
  private final LifecycleOwner owner;

  ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
    this.upstream = upstream;
    this.owner = owner;
  }

  public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
    return subscribe(onNext, onError, () -> {}, d -> {});
  }

  public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
    return subscribe(onNext, onError, onComplete, d -> {});
  }

  /** Subscribe on the main thread: the lifecycle is watched from there. */
  public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
      Consumer<? super Disposable> onSubscribe) {
    Observable<T> source = upstream.doOnSubscribe(onSubscribe::accept);
    if (owner == null) return source.subscribe(onNext, onError, onComplete);
    Lifecycle lifecycle = owner.getLifecycle();
    SerialDisposable subscription = new SerialDisposable();
    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      subscription.dispose();
      return subscription;
    }
    LifecycleEventObserver watcher = (lifecycleOwner, event) -> {
      if (event == Lifecycle.Event.ON_DESTROY) subscription.dispose();
    };
    lifecycle.addObserver(watcher);
    subscription.set(source
        .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(watcher)))
        .subscribe(onNext, onError, onComplete));
    return subscription;
  }
}
