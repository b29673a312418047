package com.ua.dalnelia.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a selection list; a tap on it goes to the list's callback with the row's item.
 */
public abstract class SelectionListViewHolder extends RecyclerView.ViewHolder {

    protected final View view;
    protected final SelectionListAdapterCallback callback;
    protected SelectionListItem listItem;

    public SelectionListViewHolder(View view, SelectionListAdapterCallback callback) {
        super(view);
        this.view = view;
        this.callback = callback;
    }

    public void setItem(SelectionListItem item) {
        listItem = item;
        setupListItem();
        view.setOnClickListener(getOnClickListener());
    }

    protected View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onSelectionListItemClicked(v, listItem);
            }
        };
    }

    /** Shows {@link #listItem} in {@link #view}. */
    protected abstract void setupListItem();
}
