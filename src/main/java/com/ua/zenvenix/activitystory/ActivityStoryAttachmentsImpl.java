package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's "attachments" of a story: {"count", "items"}, each item a photo (or video) with its
 * type, status, address and image sizes.
 */
public class ActivityStoryAttachmentsImpl implements Parcelable {

    @SerializedName("count")
    int count;

    @SerializedName("items")
    List<PhotoAttachmentImpl> items;

    public ActivityStoryAttachmentsImpl() {
    }

    /** The server's count, else the number of items listed. */
    public int getCount() {
        return count > 0 ? count : getItems().size();
    }

    /** Drops the item at index; the count is then the number of items left. */
    public void remove(int index) {
        getItems().remove(index);
        count = items.size();
    }

    public List<PhotoAttachmentImpl> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    protected ActivityStoryAttachmentsImpl(Parcel in) {
        count = in.readInt();
        items = in.createTypedArrayList(PhotoAttachmentImpl.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivityStoryAttachmentsImpl> CREATOR = new Parcelable.Creator<ActivityStoryAttachmentsImpl>() {
        @Override
        public ActivityStoryAttachmentsImpl createFromParcel(Parcel source) {
            return new ActivityStoryAttachmentsImpl(source);
        }

        @Override
        public ActivityStoryAttachmentsImpl[] newArray(int size) {
            return new ActivityStoryAttachmentsImpl[size];
        }
    };
}
