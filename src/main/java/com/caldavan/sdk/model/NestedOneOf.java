/*
 * A node in a tree of titled choices. Each node has an id, a numeric level and its own child list,
 * and can be sorted by level. Equality and hashing use only the title and level.
 */
package com.caldavan.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class NestedOneOf implements Comparable<NestedOneOf> {

    private String id;
    private int level;
    /**
     * Starts as an empty list and has no setter, so children are added by changing the list that
     * getNestedOneOfList returns.
     */
    @NonNull
    private List<NestedOneOf> nestedOneOfList = new ArrayList<>();
    private String title;

    @Override
    public int compareTo(@NonNull NestedOneOf nestedOneOf) {
        // Orders by level alone, ascending: a level-1 node against a level-3 node gives -2, so the
        // level-1 node sorts first.
        return getLevel() - nestedOneOf.getLevel();
    }

    @Override
    public boolean equals(@Nullable Object object) {

        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        NestedOneOf that = (NestedOneOf) object;

        // id and the child list play no part in equality; two nodes are equal when their levels
        // match and their titles are both null or equal.
        if (level != that.level) {
            return false;
        }

        return title != null ? title.equals(that.title) : that.title == null;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    @NonNull
    public List<NestedOneOf> getNestedOneOfList() {
        return nestedOneOfList;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Example: title "a" (hash 97) at level 2 gives 31 * 97 + 2 = 3009; a null title at level
        // 2 gives 2.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + level;
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
