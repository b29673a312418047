package com.ua.zenvenix.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a resource's "_links": an href, and the id of what it points at.
 */
public class Link implements Parcelable {

    @SerializedName("href")
    private String href;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public Link() {
    }

    public Link(String href) {
        this.href = href;
    }

    public Link(String href, String id) {
        this.href = href;
        this.id = id;
    }

    public Link(String href, String id, String name) {
        this.href = href;
        this.id = id;
        this.name = name;
    }

    public String getHref() {
        return href;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    protected Link(Parcel in) {
        href = in.readString();
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel source) {
            return new Link(source);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
