// Stand-in for FloatWindow (not served here): one view floating over other apps through WindowManager
// (TYPE_APPLICATION_OVERLAY). It stays up while the app is in the background.
package com.yhao.floatwindow;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public final class FloatWindow {
  /** setWidth/setX/setY screenType: the ratio is of the screen width (0) or height (1). */
  private static final int WIDTH = 0;
  /** setMoveType: 1 stays put, 3 can be dragged and slides to the nearer side edge. */
  private static final int SLIDE = 3;

  private static Window window;

  private FloatWindow() {}

  public static B with(Context context) {
    return new B(context.getApplicationContext());
  }

  public static IFloatWindow get() {
    return window;
  }

  public static void destroy() {
    if (window != null) window.dismiss();
    window = null;
  }

  public static final class B {
    private final Context context;
    private View view;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int x;
    private int y;
    private int moveType = 1;
    private ViewStateListener listener;

    private B(Context context) {
      this.context = context;
    }

    public B setView(View view) {
      this.view = view;
      return this;
    }

    public B setWidth(int screenType, float ratio) {
      width = size(screenType, ratio);
      return this;
    }

    public B setX(int screenType, float ratio) {
      x = size(screenType, ratio);
      return this;
    }

    public B setY(int screenType, float ratio) {
      y = size(screenType, ratio);
      return this;
    }

    public B setMoveType(int moveType) {
      this.moveType = moveType;
      return this;
    }

    /** The window is always shown over the desktop too. */
    public B setDesktopShow(boolean show) {
      return this;
    }

    /**
     * onBackToDesktop is never called here, since nothing watches the app going to the background;
     * FloatWindow itself reports that move through this listener.
     */
    public B setViewStateListener(ViewStateListener listener) {
      this.listener = listener;
      return this;
    }

    public void build() {
      // Only one window can exist at a time here, and tags are not supported; FloatWindow itself
      // keeps one window per tag, and its get takes a tag to pick among them.
      if (window != null) throw new IllegalStateException("FloatWindow already built; destroy() it first");
      window = new Window(this);
    }

    private int size(int screenType, float ratio) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      return (int) ((screenType == WIDTH ? metrics.widthPixels : metrics.heightPixels) * ratio);
    }
  }

  private static final class Window extends IFloatWindow {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final View view;
    private final ViewStateListener listener;
    private final int screenWidth;
    private boolean added;

    Window(B b) {
      windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
      view = b.view;
      listener = b.listener;
      screenWidth = b.context.getResources().getDisplayMetrics().widthPixels;
      // Only TYPE_APPLICATION_OVERLAY is set, and the overlay permission is never asked for, so
      // WindowManager refuses the view without it; FloatWindow itself falls back to older window
      // types on earlier systems and requests the permission.
      params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
      params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
      params.format = PixelFormat.RGBA_8888;
      params.gravity = Gravity.START | Gravity.TOP;
      params.width = b.width;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      params.x = b.x;
      params.y = b.y;
      if (b.moveType == SLIDE) dragOn(b.context);
    }

    @Override
    public void show() {
      if (!added) windowManager.addView(view, params);
      added = true;
      if (listener != null) listener.onShow();
    }

    @Override
    public void hide() {
      if (added) windowManager.removeViewImmediate(view);
      added = false;
      if (listener != null) listener.onHide();
    }

    @Override
    public void updateX(int x) {
      params.x = x;
      update();
    }

    void dismiss() {
      if (added) windowManager.removeViewImmediate(view);
      added = false;
      if (listener != null) listener.onDismiss();
    }

    private void update() {
      if (added) windowManager.updateViewLayout(view, params);
      if (listener != null) listener.onPositionUpdate(params.x, params.y);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void dragOn(Context context) {
      int slop = ViewConfiguration.get(context).getScaledTouchSlop();
      view.setOnTouchListener(new View.OnTouchListener() {
        float downX, downY;
        int startX, startY;
        boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
          switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
              downX = event.getRawX();
              downY = event.getRawY();
              startX = params.x;
              startY = params.y;
              moved = false;
              return true;
            case MotionEvent.ACTION_MOVE:
              float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
              moved |= Math.abs(dx) > slop || Math.abs(dy) > slop;
              if (moved) {
                params.x = startX + (int) dx;
                params.y = startY + (int) dy;
                update();
              }
              break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
              if (moved) slideToEdge();
              break;
          }
          return moved;
        }
      });
    }

    private void slideToEdge() {
      int end = params.x + view.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - view.getWidth();
      ValueAnimator animator = ValueAnimator.ofInt(params.x, end).setDuration(300);
      animator.addUpdateListener(a -> updateX((int) a.getAnimatedValue()));
      animator.addListener(new android.animation.AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(android.animation.Animator animation) {
          if (listener != null) listener.onMoveAnimStart();
        }

        @Override
        public void onAnimationEnd(android.animation.Animator animation) {
          if (listener != null) listener.onMoveAnimEnd();
        }
      });
      animator.start();
    }
  }
}
