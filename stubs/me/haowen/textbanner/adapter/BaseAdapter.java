// Stand-in for TextBanner (not served here): supplies the views the banner flips through.
package me.haowen.textbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> {
  protected LayoutInflater mInflater;
  protected List<T> mData;

  public BaseAdapter(Context context, List<T> data) {
    mInflater = LayoutInflater.from(context);
    mData = data == null ? new ArrayList<>() : data;
  }

  public int getCount() {
    return mData.size();
  }

  public abstract View onCreateView(ViewGroup parent);

  public abstract void onBindViewData(View convertView, int position);
}
