package com.velvadex.android.activity.challenge.friendchallenge.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that only shows its view (a loader, a footer): it holds no data and binds nothing.
 */
public class GenericViewHolder extends RecyclerView.ViewHolder {

    public GenericViewHolder(View itemView) {
        super(itemView);
    }
}
