/*
 * Settings list adapter that creates a Jbl view holder for each of the four known row types and
 * remembers which holder shows the header row. Callers refresh the header in place through
 * headerUpdated after changing the first item, and look up rows by identifier through the index
 * and item helpers, which assume the header sits at index 0 and that list items are
 * JblSettingsListItem instances.
 */
package com.ua.ralteto.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ui.setting.SettingsListAdapter;
import com.ua.dalnelia.ui.setting.SettingsListAdapterCallback;
import com.ua.dalnelia.ui.setting.SettingsListItem;
import com.ua.dalnelia.ui.setting.SettingsListViewHolder;

import java.util.List;

public class JblHrmSettingsListAdapter extends SettingsListAdapter {
    /**
     * The header is assumed to be the first list entry.
     */
    private static final int HEADER_ITEM_LOCATION = 0;
    private static final int SETTINGS_LIST_INVALID_ITEM_INDEX = -1;

    /**
     * Last holder bound to a type-0 item, kept so headerUpdated can rebind it without a full
     * adapter refresh.
     */
    private SettingsListViewHolder headerHolder;

    public JblHrmSettingsListAdapter(List<? extends SettingsListItem> settingsList, int headerViewId,
                                     int listViewId, int categoryViewId,
                                     int listViewWithButtonId, SettingsListAdapterCallback callback) {
        super(settingsList, headerViewId, listViewId, categoryViewId, listViewWithButtonId, callback);
    }

    @Override
    public SettingsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // View types 0 to 3 are header, plain row, category and row with button; category rows
        // reuse the plain item holder with their own layout, and any other type falls back to the
        // base adapter.
        switch (viewType) {
            case 0:
                View header = inflater.inflate(headerViewId, parent, false);
                return new JblHrmSettingsListHeaderViewHolder(header, callback);

            case 1:
                View listItem = inflater.inflate(listViewId, parent, false);
                return new JblHrmSettingsListItemViewHolder(listItem, callback);

            case 2:
                View categoryItem = inflater.inflate(categoryViewId, parent, false);
                return new JblHrmSettingsListItemViewHolder(categoryItem, callback);

            case 3:
                View listWithButtonItem = inflater.inflate(listViewWithButtonId, parent, false);
                return new JblHrmSettingsListWithButtonItemViewHolder(listWithButtonItem ,callback);

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(SettingsListViewHolder holder, int position) {
        SettingsListItem item = settingsList.get(position);
        // Type 0 marks the header item, matching view type 0 above.
        if (item.getType() == 0) {
            headerHolder = holder;
        }
        holder.setItem(item);
    }

    public void headerUpdated() {
        // Does nothing until the header has been bound at least once or when the list is empty.
        if (headerHolder != null && settingsList != null && !settingsList.isEmpty()) {
            headerHolder.setItem(settingsList.get(HEADER_ITEM_LOCATION));
        }
    }

    public JblSettingsListItem getHeaderItem() {
        if (settingsList.size() > 0) {
            // The cast fails with ClassCastException if the first entry is not a
            // JblSettingsListItem.
            return (JblSettingsListItem) settingsList.get(HEADER_ITEM_LOCATION);
        }
        return null;
    }

    public int getItemIndexWithIdentifier(@NonNull String identifier) {
        int indexOfItem = SETTINGS_LIST_INVALID_ITEM_INDEX;

        // Since HEADER_ITEM_LOCATION is 0, this only rules out an empty list, which returns -1.
        if (settingsList.size() > HEADER_ITEM_LOCATION) {
            if (identifier != null) {
                for (SettingsListItem item : settingsList) {
                    String itemIdentifier = item.getIdentifier();
                    // Matching ignores case and stops at the first hit, so "Battery" finds an item
                    // identified "battery"; an item with a null identifier throws here.
                    if (itemIdentifier.equalsIgnoreCase(identifier)) {
                        // indexOf returns the first element equal to the item, which is the item
                        // itself unless an earlier entry compares equal.
                        indexOfItem = settingsList.indexOf(item);
                        break;
                    }
                }
            }
        }

        return indexOfItem;
    }

    public JblSettingsListItem getItemWithIdentifier(@NonNull String identifier) {
        int itemIndex = getItemIndexWithIdentifier(identifier);
        // Any index of 0 or more, including the header, is a hit; -1 yields null.
        if (itemIndex > SETTINGS_LIST_INVALID_ITEM_INDEX) {
            return (JblSettingsListItem) settingsList.get(itemIndex);
        }
        return null;
    }
}
