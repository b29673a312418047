/*
 * RecyclerView adapter for the help list that creates the help-specific view holder for every row
 * and binds each row to the item at its position. The list, row layout id and click callback come
 * from the constructor and are kept by the base adapter.
 */
package com.ua.ralteto.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ua.dalnelia.ui.SelectionListAdapter;
import com.ua.dalnelia.ui.SelectionListAdapterCallback;
import com.ua.dalnelia.ui.SelectionListItem;
import com.ua.dalnelia.ui.SelectionListViewHolder;

import java.util.List;

public class JblHelpVideosSelectionListAdapter extends SelectionListAdapter {

    public JblHelpVideosSelectionListAdapter(List<SelectionListItem> listItems, int listItemViewId, SelectionListAdapterCallback callback) {
        super(listItems, listItemViewId, callback);
    }

    @Override
    public JblHelpVideosSelectionListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        final View view = inflater.inflate(listItemViewId, parent, false);
        return new JblHelpVideosSelectionListItemViewHolder(view, callback);
    }

    @Override
    public void onBindViewHolder(SelectionListViewHolder holder, int position) {
        holder.setItem(listItems.get(position));
    }
}
