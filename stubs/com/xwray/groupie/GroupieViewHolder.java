// Stands in for groupie 2.x (com.xwray.groupie, not served): the view holder of an
// item.
package com.xwray.groupie;

import android.view.View;

public class GroupieViewHolder extends ViewHolder {
    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
