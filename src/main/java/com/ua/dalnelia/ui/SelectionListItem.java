package com.ua.dalnelia.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

/**
 * A row of a selection list: the identifier the screen acts on and the title it shows.
 */
public class SelectionListItem implements Parcelable {

    private final String identifier;
    @StringRes
    private final int titleId;

    SelectionListItem(String identifier, @StringRes int titleId) {
        this.identifier = identifier;
        this.titleId = titleId;
    }

    protected SelectionListItem(Parcel in) {
        identifier = in.readString();
        titleId = in.readInt();
    }

    public String getIdentifier() {
        return identifier;
    }

    @StringRes
    public int getTitleId() {
        return titleId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeInt(titleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectionListItem> CREATOR = new Creator<SelectionListItem>() {
        @Override
        public SelectionListItem createFromParcel(Parcel in) {
            return new SelectionListItem(in);
        }

        @Override
        public SelectionListItem[] newArray(int size) {
            return new SelectionListItem[size];
        }
    };
}
