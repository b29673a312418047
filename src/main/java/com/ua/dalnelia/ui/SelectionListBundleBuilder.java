package com.ua.dalnelia.ui;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Builds the extras that hand a {@link SelectionListActivity} its rows.
 */
public class SelectionListBundleBuilder {

    static final String SELECTION_LIST_ITEMS = "selectionListItems";

    private final ArrayList<SelectionListItem> items = new ArrayList<>();

    public SelectionListBundleBuilder addSelectionItem(SelectionListItem item) {
        items.add(item);
        return this;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(SELECTION_LIST_ITEMS, items);
        return bundle;
    }
}
