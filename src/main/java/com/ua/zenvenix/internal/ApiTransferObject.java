package com.ua.zenvenix.internal;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's form of a resource: its fields, and its "_links" by relation.
 */
public abstract class ApiTransferObject {

    @SerializedName("_links")
    private Map<String, ArrayList<Link>> links;

    /** The row id in the disk cache that holds this object, when it is there; not sent. */
    private transient Long localId;

    protected ApiTransferObject() {
    }

    protected ApiTransferObject(Parcel in) {
        int size = in.readInt();
        if (size >= 0) {
            links = new HashMap<>();
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                ArrayList<Link> list = in.createTypedArrayList(Link.CREATOR);
                links.put(key, list);
            }
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (links == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(links.size());
        for (Map.Entry<String, ArrayList<Link>> entry : links.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
    }

    /** The first link of the relation, or null. */
    public Link getLink(String key) {
        List<Link> list = getLinks(key);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public List<Link> getLinks(String key) {
        return links == null ? null : links.get(key);
    }

    /** Adds a link to the relation, after those it has. */
    public void addLink(String key, Link link) {
        if (links == null) {
            links = new HashMap<>();
        }
        ArrayList<Link> list = links.get(key);
        if (list == null) {
            list = new ArrayList<>();
            links.put(key, list);
        }
        list.add(link);
    }

    /** Makes the link the relation's only one. */
    public void setLink(String key, Link link) {
        if (links == null) {
            links = new HashMap<>();
        }
        ArrayList<Link> list = new ArrayList<>();
        list.add(link);
        links.put(key, list);
    }

    public Map<String, ArrayList<Link>> getLinkMap() {
        return links;
    }

    public void setLinkMap(Map<String, ArrayList<Link>> links) {
        this.links = links;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }
}
