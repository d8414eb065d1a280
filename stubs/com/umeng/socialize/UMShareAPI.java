// Stand-in for Umeng Share (not served here): WeChat counts as installed and signs in as one fixed user,
// the one the backend replacement knows; answers come on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
  private static final int ACTION_GET_PROFILE = 2;
  private static UMShareAPI instance;

  private UMShareAPI() {}

  public static synchronized UMShareAPI get(Context context) {
    if (instance == null) instance = new UMShareAPI();
    return instance;
  }

  public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
    return platform == SHARE_MEDIA.WEIXIN;
  }

  public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      listener.onStart(platform);
      if (!isInstall(activity, platform)) {
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(platform + " is not installed"));
        return;
      }
      Map<String, String> user = new HashMap<>();
      user.put("openid", "wx-openid-1");
      user.put("name", "微信用户");
      listener.onComplete(platform, ACTION_GET_PROFILE, user);
    });
  }
}
