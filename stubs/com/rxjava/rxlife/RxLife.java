// Stand-in for RxLife (not served here): ties a subscription to a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;
import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {
  private RxLife() {}

  /** The subscription is disposed when the owner is destroyed; a null owner binds nothing. */
  public static <T> ObservableConverter<T, ObservableLife<T>> to(LifecycleOwner owner) {
    return upstream -> new ObservableLife<>(upstream, owner);
  }
}
