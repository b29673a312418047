package com.ua.zenvenix.internal;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page as the server sends it: the entities under "_embedded" and the list key of the
 * subclass, the self/next/prev links, and the total count of the query.
 */
public abstract class AbstractEntityList<T, R extends EntityListRef<T>> implements EntityList<T> {

    private static final String LINK_SELF = "self";
    private static final String LINK_NEXT = "next";
    private static final String LINK_PREV = "prev";

    @SerializedName("_embedded")
    private Map<String, ArrayList<T>> embedded;

    @SerializedName("_links")
    private Map<String, ArrayList<Link>> links;

    @SerializedName("total_count")
    private Integer totalCount;

    protected AbstractEntityList() {
    }

    @SuppressWarnings("unchecked")
    protected AbstractEntityList(Parcel in) {
        ArrayList<T> elements = in.readArrayList(getClass().getClassLoader());
        if (elements != null) {
            embedded = new HashMap<>();
            embedded.put(getListKey(), elements);
        }
        totalCount = (Integer) in.readValue(Integer.class.getClassLoader());
        String self = in.readString();
        String next = in.readString();
        String prev = in.readString();
        putLink(LINK_SELF, self);
        putLink(LINK_NEXT, next);
        putLink(LINK_PREV, prev);
    }

    protected abstract String getListKey();

    protected abstract R createEntityListRef(String href);

    private List<T> elements() {
        if (embedded == null) {
            return null;
        }
        return embedded.get(getListKey());
    }

    private void putLink(String key, String href) {
        if (href == null) {
            return;
        }
        if (links == null) {
            links = new HashMap<>();
        }
        ArrayList<Link> list = new ArrayList<>();
        list.add(new Link(href));
        links.put(key, list);
    }

    private String linkHref(String key) {
        if (links == null) {
            return null;
        }
        List<Link> list = links.get(key);
        return list == null || list.isEmpty() ? null : list.get(0).getHref();
    }

    public void add(T element) {
        if (embedded == null) {
            embedded = new HashMap<>();
        }
        ArrayList<T> list = embedded.get(getListKey());
        if (list == null) {
            list = new ArrayList<>();
            embedded.put(getListKey(), list);
        }
        list.add(element);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setSelfHref(String href) {
        putLink(LINK_SELF, href);
    }

    @Override
    public R getRef() {
        String self = linkHref(LINK_SELF);
        return self == null ? null : createEntityListRef(self);
    }

    @Override
    public T get(int index) {
        return elements().get(index);
    }

    @Override
    public T remove(int index) {
        return elements().remove(index);
    }

    @Override
    public List<T> getAll() {
        List<T> list = elements();
        return list == null ? Collections.<T>emptyList() : list;
    }

    @Override
    public int getSize() {
        List<T> list = elements();
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isEmpty() {
        return getSize() == 0;
    }

    @Override
    public long getTotalCount() {
        return totalCount == null ? getSize() : totalCount;
    }

    @Override
    public R getNextPage() {
        String next = linkHref(LINK_NEXT);
        return next == null ? null : createEntityListRef(next);
    }

    @Override
    public R getPreviousPage() {
        String prev = linkHref(LINK_PREV);
        return prev == null ? null : createEntityListRef(prev);
    }

    @Override
    public boolean hasNext() {
        return linkHref(LINK_NEXT) != null;
    }

    @Override
    public boolean hasPrevious() {
        return linkHref(LINK_PREV) != null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(elements());
        dest.writeValue(totalCount);
        dest.writeString(linkHref(LINK_SELF));
        dest.writeString(linkHref(LINK_NEXT));
        dest.writeString(linkHref(LINK_PREV));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
