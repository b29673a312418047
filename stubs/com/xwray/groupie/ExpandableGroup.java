// Stands in for groupie 2.x (com.xwray.groupie, not served): a header item and the
// groups under it, shown only while the group is expanded.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpandableGroup implements Group, GroupDataObserver {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;
    private GroupDataObserver parentDataObserver;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        expandableItem.registerGroupDataObserver(this);
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
    }

    public void add(Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        onChanged(this);
    }

    public void add(int index, Group group) {
        group.registerGroupDataObserver(this);
        children.add(index, group);
        onChanged(this);
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group g : groups) g.registerGroupDataObserver(this);
        children.addAll(groups);
        onChanged(this);
    }

    public void remove(Group group) {
        if (children.remove(group)) {
            group.unregisterGroupDataObserver(this);
            onChanged(this);
        }
    }

    public List<Group> getGroups() {
        return children;
    }

    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (isExpanded != expanded) {
            isExpanded = expanded;
            onChanged(this);
        }
    }

    public void onToggleExpanded() {
        setExpanded(!isExpanded);
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (isExpanded) {
            for (Group g : children) count += g.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int index = position;
        for (int i = 0; i < getGroupCount(); i++) {
            Group g = getGroup(i);
            if (index < g.getItemCount()) return g.getItem(index);
            index -= g.getItemCount();
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only "
                + getItemCount() + " items");
    }

    @Override
    public int getPosition(Item item) {
        int offset = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group g = getGroup(i);
            int p = g.getPosition(item);
            if (p >= 0) return offset + p;
            offset += g.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) parentDataObserver = null;
    }

    @Override
    public void onChanged(Group group) {
        if (parentDataObserver != null) parentDataObserver.onChanged(this);
    }
}
