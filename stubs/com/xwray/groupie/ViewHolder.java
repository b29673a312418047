// Stands in for groupie 2.x (com.xwray.groupie, not served): the view holder of an
// item (the 2.x name; GroupieViewHolder is the later one).
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public ViewHolder(View rootView) {
        super(rootView);
    }

    public Item getItem() {
        return item;
    }

    void bind(Item item) {
        this.item = item;
    }

    public View getRoot() {
        return itemView;
    }
}
