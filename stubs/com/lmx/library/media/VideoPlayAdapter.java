// Stand-in for the lmx videoplay library (not served here): the adapter a VideoPlayRecyclerView pages through.
package com.lmx.library.media;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VideoPlayAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
    implements OnPageChangeListener {
}
