// Stand-in for the lmx videoplay library (not served here): told which page is now on screen.
package com.lmx.library.media;

import android.view.View;

public interface OnPageChangeListener {
  void onPageSelected(int itemPosition, View itemView);
}
