package com.ua.zenvenix.internal.workoutrating;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.internal.ApiTransferObject;

/**
 * A rating badge, filled from JSON (through its transfer object), the cache database or a Parcel.
 */
public class RatingBadgeImpl extends ApiTransferObject implements RatingBadge, Parcelable {

    private String remoteId;
    private String code;
    private String description;
    private ImageUrl imageUrl;

    RatingBadgeImpl() {
    }

    @Override
    public String getRemoteId() {
        return remoteId;
    }

    void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public String getCode() {
        return code;
    }

    void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }

    @Override
    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    void setImageUrl(ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public EntityRef getRef() {
        return new RatingBadgeRef(remoteId, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(remoteId);
        dest.writeString(code);
        dest.writeString(description);
        dest.writeParcelable(imageUrl, flags);
    }

    private RatingBadgeImpl(Parcel in) {
        super(in);
        remoteId = in.readString();
        code = in.readString();
        description = in.readString();
        imageUrl = in.readParcelable(ImageUrl.class.getClassLoader());
    }

    public static final Parcelable.Creator<RatingBadge> CREATOR = new Parcelable.Creator<RatingBadge>() {
        @Override
        public RatingBadge createFromParcel(Parcel source) {
            return new RatingBadgeImpl(source);
        }

        @Override
        public RatingBadge[] newArray(int size) {
            return new RatingBadge[size];
        }
    };
}
