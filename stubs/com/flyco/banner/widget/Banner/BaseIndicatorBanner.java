// Stand-in for FlycoBanner (not served here): pages of item views in a ViewPager, auto-advancing,
// with a row of dots at the bottom.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.flyco.banner.anim.BaseAnimator;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends RelativeLayout {
  protected Context mContext;
  protected List<E> mDatas = new ArrayList<>();

  private final ViewPager viewPager;
  private final LinearLayout indicators;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable advance = this::advance;
  private Class<? extends BaseAnimator> selectAnimClass;
  private long delay = 5;
  private long period = 5;
  private boolean scrolling;
  private OnItemClickL onItemClickL;

  public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mContext = context;
    viewPager = new ViewPager(context);
    viewPager.setId(View.generateViewId());
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    indicators = new LinearLayout(context);
    indicators.setGravity(Gravity.CENTER);
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    lp.addRule(ALIGN_PARENT_BOTTOM);
    lp.bottomMargin = dp(8);
    addView(indicators, lp);
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        selectDot(position);
      }
    });
  }

  /** The view of page position; mDatas holds the source. */
  public abstract View onCreateItemView(int position);

  @SuppressWarnings("unchecked")
  private T self() {
    return (T) this;
  }

  public T setSelectAnimClass(Class<? extends BaseAnimator> selectAnimClass) {
    this.selectAnimClass = selectAnimClass;
    return self();
  }

  public T setSource(List<E> list) {
    mDatas = list == null ? new ArrayList<>() : list;
    viewPager.setAdapter(new ItemAdapter());
    indicators.removeAllViews();
    for (int i = 0; mDatas.size() > 1 && i < mDatas.size(); i++) {
      View dot = new View(mContext);
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(GradientDrawable.OVAL);
      dot.setBackground(shape);
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
      lp.leftMargin = lp.rightMargin = dp(4);
      indicators.addView(dot, lp);
    }
    selectDot(0);
    return self();
  }

  /** Seconds before the first page turn. */
  public T setDelay(long delay) {
    this.delay = delay;
    return self();
  }

  /** Seconds between page turns. */
  public T setPeriod(long period) {
    this.period = period;
    return self();
  }

  public void startScroll() {
    pauseScroll();
    if (mDatas.size() < 2) return;
    scrolling = true;
    handler.postDelayed(advance, delay * 1000);
  }

  public void pauseScroll() {
    scrolling = false;
    handler.removeCallbacks(advance);
  }

  public void setOnItemClickL(OnItemClickL onItemClickL) {
    this.onItemClickL = onItemClickL;
  }

  public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    viewPager.addOnPageChangeListener(listener);
  }

  @Override
  protected void onDetachedFromWindow() {
    handler.removeCallbacks(advance);
    super.onDetachedFromWindow();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (scrolling) startScroll();
  }

  private void advance() {
    int count = mDatas.size();
    if (!scrolling || count < 2) return;
    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
    handler.postDelayed(advance, period * 1000);
  }

  private void selectDot(int position) {
    for (int i = 0; i < indicators.getChildCount(); i++) {
      View dot = indicators.getChildAt(i);
      dot.setScaleX(1f);
      dot.setScaleY(1f);
      ((GradientDrawable) dot.getBackground()).setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
    }
    if (position >= indicators.getChildCount() || selectAnimClass == null) return;
    try {
      selectAnimClass.getDeclaredConstructor().newInstance().playOn(indicators.getChildAt(position));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private int dp(int value) {
    return Math.round(value * getResources().getDisplayMetrics().density);
  }

  public interface OnItemClickL {
    void onItemClick(int position);
  }

  private class ItemAdapter extends PagerAdapter {
    @Override
    public int getCount() {
      return mDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      View view = onCreateItemView(position);
      view.setOnClickListener(v -> {
        if (onItemClickL != null) onItemClickL.onItemClick(position);
      });
      container.addView(view);
      return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      container.removeView((View) object);
    }
  }
}
