// Stand-in for IRecyclerView (com.aspsine.irecyclerview): the holder type of adapters given to setIAdapter.
package com.aspsine.irecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class IViewHolder extends RecyclerView.ViewHolder {
    public IViewHolder(View itemView) {
        super(itemView);
    }
}
