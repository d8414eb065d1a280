// Stand-in for FloatWindow (not served here): the floating window once built.
package com.yhao.floatwindow;

public abstract class IFloatWindow {
  public abstract void show();

  public abstract void hide();

  public abstract void updateX(int x);
}
