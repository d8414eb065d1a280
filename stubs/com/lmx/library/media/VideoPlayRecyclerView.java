// Stand-in for the lmx videoplay library (not served here): full-height pages, one at a time; the
// adapter's onPageSelected is called for the page that settles on screen.
package com.lmx.library.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VideoPlayRecyclerView extends RecyclerView {
  private final PagerSnapHelper snapHelper = new PagerSnapHelper();
  private int selected = NO_POSITION;

  public VideoPlayRecyclerView(Context context) {
    this(context, null);
  }

  public VideoPlayRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoPlayRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    snapHelper.attachToRecyclerView(this);
  }

  @Override
  public void setAdapter(Adapter adapter) {
    selected = NO_POSITION;
    super.setAdapter(adapter);
  }

  @Override
  public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    if (state == SCROLL_STATE_IDLE) select();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (selected == NO_POSITION) post(() -> {
      if (getScrollState() == SCROLL_STATE_IDLE) select();
    });
  }

  private void select() {
    View view = snapHelper.findSnapView(getLayoutManager());
    if (view == null) return;
    int position = getChildAdapterPosition(view);
    if (position == NO_POSITION || position == selected) return;
    selected = position;
    if (getAdapter() instanceof OnPageChangeListener) {
      ((OnPageChangeListener) getAdapter()).onPageSelected(position, view);
    }
  }
}
