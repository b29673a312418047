package com.velvadex.android.gear;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The gear screens' list adapter: the rows it holds, in order, and the inflater their views are
 * made with. Subclasses draw each row in getView.
 */
public abstract class ListAdapter<T> extends BaseAdapter {

    protected final LayoutInflater inflater;

    private final List<T> items = new ArrayList<>();

    public ListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Adds the rows after those held, or in their place when replace is set, and redraws the list.
     */
    public void addItems(List<T> newItems, boolean replace) {
        if (replace) {
            items.clear();
        }
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
