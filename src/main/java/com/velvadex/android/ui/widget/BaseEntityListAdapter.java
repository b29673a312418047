package com.velvadex.android.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.ui.view.BaseRecyclerAdapter;

import javax.inject.Inject;

/**
 * Base of the adapters that list the data SDK's entities a page at a time: a page that fails to
 * load is reported to the injected {@link UaExceptionHandler}.
 */
public abstract class BaseEntityListAdapter<VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<VH> {

    @Inject
    protected UaExceptionHandler errorHandler;
}
