// Stand-in for TextBanner (not served here): shows one item at a time and flips upward to the next.
package me.haowen.textbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import me.haowen.textbanner.adapter.BaseAdapter;

public class TextBanner extends FrameLayout {
  private static final long INTERVAL = 3000;
  private static final long DURATION = 500;

  private BaseAdapter<?> adapter;
  private View shown;
  private View next;
  private int position;
  private boolean playing;
  private final Runnable flip = this::flip;

  public TextBanner(Context context) {
    this(context, null);
  }

  public TextBanner(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextBanner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setClipChildren(true);
  }

  public void setAdapter(BaseAdapter<?> adapter) {
    removeCallbacks(flip);
    removeAllViews();
    this.adapter = adapter;
    position = 0;
    shown = adapter.onCreateView(this);
    next = adapter.onCreateView(this);
    addView(shown);
    addView(next);
    next.setVisibility(INVISIBLE);
    if (adapter.getCount() > 0) adapter.onBindViewData(shown, 0);
    else shown.setVisibility(INVISIBLE);
    if (playing) startAutoPlay();
  }

  public void startAutoPlay() {
    playing = true;
    removeCallbacks(flip);
    if (adapter != null && adapter.getCount() > 1) postDelayed(flip, INTERVAL);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (playing) startAutoPlay();
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(flip);
    super.onDetachedFromWindow();
  }

  private void flip() {
    if (adapter == null || adapter.getCount() < 2) return;
    position = (position + 1) % adapter.getCount();
    adapter.onBindViewData(next, position);
    float height = getHeight();
    next.setTranslationY(height);
    next.setVisibility(VISIBLE);
    shown.animate().translationY(-height).setDuration(DURATION).start();
    next.animate().translationY(0).setDuration(DURATION).start();
    View old = shown;
    shown = next;
    next = old;
    postDelayed(flip, INTERVAL);
  }
}
