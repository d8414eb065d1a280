// Stand-in for Umeng Share (not served here): a share that reports start and success on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
  private Object media;
  private SHARE_MEDIA platform;
  private UMShareListener callback;

  public ShareAction(Activity activity) {}

  public ShareAction withMedia(UMImage image) {
    media = image;
    return this;
  }

  public ShareAction withMedia(UMWeb web) {
    media = web;
    return this;
  }

  public ShareAction setPlatform(SHARE_MEDIA platform) {
    this.platform = platform;
    return this;
  }

  public ShareAction setCallback(UMShareListener callback) {
    this.callback = callback;
    return this;
  }

  /**
   * No app opens here: success is reported at once, and nothing happens without a callback; Umeng
   * Share passes the content to the platform's app.
   */
  public void share() {
    UMShareListener listener = callback;
    if (listener == null) return;
    new Handler(Looper.getMainLooper()).post(() -> {
      listener.onStart(platform);
      if (media == null || platform == null) listener.onError(platform, new IllegalStateException("nothing to share"));
      else listener.onResult(platform);
    });
  }
}
