// Stand-in for FlycoBanner (not served here): an animation played on the selected indicator dot.
package com.flyco.banner.anim;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimator {
  protected final AnimatorSet animatorSet = new AnimatorSet();
  protected long duration = 200;

  /** Fills animatorSet for the view. */
  public abstract void setAnimation(View view);

  public void playOn(View view) {
    setAnimation(view);
    animatorSet.setDuration(duration);
    animatorSet.start();
  }
}
