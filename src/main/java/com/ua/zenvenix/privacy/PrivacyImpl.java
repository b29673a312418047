package com.ua.zenvenix.privacy;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class PrivacyImpl implements Privacy {

    @SerializedName("id")
    private int id;

    public PrivacyImpl(Level level) {
        this.id = level.id;
    }

    @Override
    public Level getLevel() {
        return Level.fromId(id);
    }

    @Override
    public String getPrivacyDescription() {
        Level level = getLevel();
        return level == null ? null : level.getPrivacyLevelDescription();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrivacyImpl && ((PrivacyImpl) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    private PrivacyImpl(Parcel in) {
        id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrivacyImpl> CREATOR = new Creator<PrivacyImpl>() {
        @Override
        public PrivacyImpl createFromParcel(Parcel source) {
            return new PrivacyImpl(source);
        }

        @Override
        public PrivacyImpl[] newArray(int size) {
            return new PrivacyImpl[size];
        }
    };
}
