// Stands in for groupie 2.x (com.xwray.groupie, not served): the header item of an
// ExpandableGroup, told which group it opens and closes.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
