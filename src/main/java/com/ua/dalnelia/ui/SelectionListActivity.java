package com.ua.dalnelia.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen listing the rows it was started with ({@link SelectionListBundleBuilder}); a tap on a
 * row goes to {@link #onSelectionListItemClicked}.
 */
public abstract class SelectionListActivity extends UiActivity implements SelectionListAdapterCallback {

    protected List<SelectionListItem> listItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Toolbar toolbar = findViewById(getToolbarLayoutId());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        ArrayList<SelectionListItem> items = extras == null ? null
                : extras.<SelectionListItem>getParcelableArrayList(SelectionListBundleBuilder.SELECTION_LIST_ITEMS);
        listItems = items == null ? new ArrayList<SelectionListItem>() : items;

        RecyclerView recyclerView = findViewById(getRecyclerViewId());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(getSelectionListAdapter());
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @IdRes
    protected abstract int getRecyclerViewId();

    @IdRes
    protected abstract int getToolbarLayoutId();

    protected abstract SelectionListAdapter getSelectionListAdapter();
}
