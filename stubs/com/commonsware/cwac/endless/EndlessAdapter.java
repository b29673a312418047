// Stands in for CommonsWare's cwac-endless (EndlessAdapter, not served): wraps a list adapter and
// adds a pending row at its end; when that row is shown, the next page is fetched off the main
// thread (cacheInBackground), then appended on it (appendCachedData). Appending stops once a
// fetch returns false or throws.
package com.commonsware.cwac.endless;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EndlessAdapter extends BaseAdapter {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final ListAdapter wrapped;
    private final int pendingResource;
    private final Handler main = new Handler(Looper.getMainLooper());
    private View pendingView;
    private boolean keepOnAppending = true;
    private boolean fetching;

    public EndlessAdapter(ListAdapter wrapped) {
        this(null, wrapped, -1);
    }

    public EndlessAdapter(Context context, ListAdapter wrapped, int pendingResource) {
        this.context = context;
        this.wrapped = wrapped;
        this.pendingResource = pendingResource;
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    /** Fetches the next page, off the main thread; returns whether there may be more. */
    protected abstract boolean cacheInBackground() throws Exception;

    /** Adds the fetched page to the wrapped adapter, on the main thread. */
    protected abstract void appendCachedData();

    protected View getPendingView(ViewGroup parent) {
        if (context != null && pendingResource > 0) {
            return LayoutInflater.from(context).inflate(pendingResource, parent, false);
        }
        throw new RuntimeException("You must either override getPendingView() or supply a pending View resource via the constructor");
    }

    public ListAdapter getWrappedAdapter() {
        return wrapped;
    }

    public void stopAppending() {
        keepOnAppending = false;
        notifyDataSetChanged();
    }

    public void restartAppending() {
        keepOnAppending = true;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return wrapped.getCount() + (keepOnAppending ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < wrapped.getCount() ? wrapped.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < wrapped.getCount() ? wrapped.getItemId(position) : -1;
    }

    @Override
    public int getViewTypeCount() {
        return wrapped.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < wrapped.getCount() ? wrapped.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return position < wrapped.getCount() && wrapped.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < wrapped.getCount()) {
            return wrapped.getView(position, convertView, parent);
        }
        if (pendingView == null) {
            pendingView = getPendingView(parent);
        }
        if (!fetching) {
            fetching = true;
            EXECUTOR.execute(() -> {
                boolean more;
                try {
                    more = cacheInBackground();
                } catch (Exception e) {
                    Log.e("EndlessAdapter", "Exception in cacheInBackground()", e);
                    more = false;
                }
                final boolean keep = more;
                main.post(() -> {
                    fetching = false;
                    keepOnAppending = keep;
                    appendCachedData();
                    notifyDataSetChanged();
                });
            });
        }
        return pendingView;
    }
}
