package com.ua.dalnelia.ui;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of a selection list, each made from the given row layout.
 */
public abstract class SelectionListAdapter extends RecyclerView.Adapter<SelectionListViewHolder> {

    protected final List<SelectionListItem> listItems;
    @LayoutRes
    protected final int listItemViewId;
    protected final SelectionListAdapterCallback callback;

    public SelectionListAdapter(List<SelectionListItem> listItems, @LayoutRes int listItemViewId,
                                SelectionListAdapterCallback callback) {
        this.listItems = listItems;
        this.listItemViewId = listItemViewId;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(SelectionListViewHolder holder, int position) {
        holder.setItem(listItems.get(position));
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }
}
