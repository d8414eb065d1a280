// Stand-in for RxPermissions (not served here): asks for runtime permissions through a headless fragment.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.AsyncSubject;
import java.util.Map;

public class RxPermissions {
  private static final String TAG = "RxPermissions";

  private final Context context;
  private final FragmentManager fragmentManager;

  public RxPermissions(FragmentActivity activity) {
    context = activity;
    fragmentManager = activity.getSupportFragmentManager();
  }

  public RxPermissions(Fragment fragment) {
    context = fragment.requireContext();
    fragmentManager = fragment.getChildFragmentManager();
  }

  /** Each upstream item asks again and yields true only when every permission is granted. */
  public <T> ObservableTransformer<T, Boolean> ensure(String... permissions) {
    return upstream -> upstream.flatMap(o -> requestEachCombined(permissions)).map(p -> p.granted);
  }

  /** One combined answer; permissions already granted answer at once. Subscribe on the main thread. */
  public Observable<Permission> requestEachCombined(String... permissions) {
    String name = String.join(", ", permissions);
    return Observable.defer(() -> {
      boolean granted = true;
      for (String p : permissions) {
        granted &= ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
      }
      if (granted) return Observable.just(new Permission(name, true));
      return requester().request(permissions).map(result -> {
        boolean all = !result.isEmpty();
        for (String p : permissions) all &= Boolean.TRUE.equals(result.get(p));
        return new Permission(name, all);
      });
    });
  }

  private RequestFragment requester() {
    RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
    if (fragment == null) {
      fragment = new RequestFragment();
      fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
    }
    return fragment;
  }

  /** Holds the permission launcher; it has no view. */
  public static class RequestFragment extends Fragment {
    private AsyncSubject<Map<String, Boolean>> pending;
    private final ActivityResultLauncher<String[]> launcher =
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
          AsyncSubject<Map<String, Boolean>> subject = pending;
          pending = null;
          if (subject != null) {
            subject.onNext(result);
            subject.onComplete();
          }
        });

    Observable<Map<String, Boolean>> request(String[] permissions) {
      AsyncSubject<Map<String, Boolean>> subject = AsyncSubject.create();
      // A second request made while one is still open replaces this subject, so the first never
      // emits; RxPermissions itself keeps a subject for each permission name and shares it between
      // overlapping requests.
      pending = subject;
      launcher.launch(permissions);
      return subject;
    }
  }
}
