// Stand-in for FloatWindow (not served here): what happens to the floating view.
package com.yhao.floatwindow;

public interface ViewStateListener {
  void onPositionUpdate(int x, int y);

  void onShow();

  void onHide();

  void onDismiss();

  void onMoveAnimStart();

  void onMoveAnimEnd();

  void onBackToDesktop();
}
