// Stands in for groupie 2.x (com.xwray.groupie, not served): told when an item's
// view is clicked.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
