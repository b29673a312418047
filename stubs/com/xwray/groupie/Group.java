// Stands in for groupie 2.x (com.xwray.groupie, not served): a run of list items
// (one item, or a group of them) that a GroupAdapter shows.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
