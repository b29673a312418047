// Stands in for groupie 2.x (com.xwray.groupie, not served): one list row, with its
// layout and how it binds its view.
package com.xwray.groupie;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends ViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id;
    protected GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void unbind(VH viewHolder) {
    }

    public boolean isClickable() {
        return true;
    }

    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position == 0) return this;
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) parentDataObserver = null;
    }

    public void notifyChanged() {
        if (parentDataObserver != null) parentDataObserver.onChanged(this);
    }
}
