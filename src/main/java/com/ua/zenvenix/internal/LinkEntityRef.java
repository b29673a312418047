package com.ua.zenvenix.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;

/**
 * A reference read from a resource's link: its id and href.
 */
public class LinkEntityRef<T> implements EntityRef<T> {

    private final String id;
    private final long localId;
    private final String href;

    public LinkEntityRef(String href) {
        this(null, href);
    }

    public LinkEntityRef(String id, String href) {
        this(id, -1, href);
    }

    /**
     * A reference that also carries the row id of the entity in the disk cache (-1 for none).
     */
    public LinkEntityRef(String id, long localId, String href) {
        this.id = id;
        this.localId = localId;
        this.href = href;
    }

    protected LinkEntityRef(Parcel in) {
        id = in.readString();
        localId = in.readLong();
        href = in.readString();
    }

    public long getLocalId() {
        return localId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkEntityRef)) {
            return false;
        }
        LinkEntityRef<?> other = (LinkEntityRef<?>) o;
        return (id == null ? other.id == null : id.equals(other.id))
                && (href == null ? other.href == null : href.equals(other.href));
    }

    @Override
    public int hashCode() {
        return (id == null ? 0 : id.hashCode()) * 31 + (href == null ? 0 : href.hashCode());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(localId);
        dest.writeString(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LinkEntityRef> CREATOR = new Parcelable.Creator<LinkEntityRef>() {
        @Override
        public LinkEntityRef createFromParcel(Parcel source) {
            return new LinkEntityRef(source);
        }

        @Override
        public LinkEntityRef[] newArray(int size) {
            return new LinkEntityRef[size];
        }
    };
}
