// Stand-in for Umeng Share (not served here): an image to share, from a bitmap, a url or a resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
  private Bitmap bitmap;
  private String url;
  private int resId;
  private UMImage thumb;

  public UMImage(Context context, Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public UMImage(Context context, String url) {
    this.url = url;
  }

  public UMImage(Context context, int resId) {
    this.resId = resId;
  }

  public void setThumb(UMImage thumb) {
    this.thumb = thumb;
  }
}
