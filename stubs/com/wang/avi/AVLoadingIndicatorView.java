// Stand-in for AVLoadingIndicatorView (not served here): a spinning arc shown while loading.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private float angle;

  public AVLoadingIndicatorView(Context context) {
    this(context, null);
  }

  public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Only View's own attributes are read, not indicatorName or indicatorColor, so this is always a
   * white arc, unlike AVLoadingIndicatorView.
   */
  public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setColor(0xFFFFFFFF);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
    paint.setStrokeWidth(stroke);
    oval.set(getPaddingLeft() + stroke, getPaddingTop() + stroke,
        getWidth() - getPaddingRight() - stroke, getHeight() - getPaddingBottom() - stroke);
    canvas.drawArc(oval, angle, 270f, false, paint);
    if (getVisibility() == VISIBLE && isAttachedToWindow()) {
      angle = (angle + 12f) % 360f;
      postInvalidateDelayed(16);
    }
  }
}
