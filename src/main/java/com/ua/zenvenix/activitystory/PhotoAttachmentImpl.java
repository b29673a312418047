package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentComposition;
import com.ua.zenvenix.internal.ImageUrlImpl;

/**
 * One item of a story's "attachments": {"type", "status", "uri", "image_url"}.
 */
public class PhotoAttachmentImpl implements PhotoAttachment {

    @SerializedName("type")
    Type type;

    @SerializedName("status")
    Status status;

    @SerializedName("uri")
    String uri;

    @SerializedName("image_url")
    ImageUrlImpl imageUrl;

    @SerializedName("composition")
    AttachmentComposition attachmentComposition;

    public PhotoAttachmentImpl() {
    }

    /** An attachment of that kind that a new workout names; the server has not received it yet (no uri). */
    public PhotoAttachmentImpl(Type type) {
        this.type = type;
        this.status = Status.PENDING;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    @Override
    public AttachmentComposition getAttachmentComposition() {
        return attachmentComposition;
    }

    protected PhotoAttachmentImpl(Parcel in) {
        type = (Type) in.readSerializable();
        status = (Status) in.readSerializable();
        uri = in.readString();
        imageUrl = in.readParcelable(ImageUrlImpl.class.getClassLoader());
        attachmentComposition = in.readParcelable(AttachmentComposition.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        dest.writeSerializable(status);
        dest.writeString(uri);
        dest.writeParcelable(imageUrl, flags);
        dest.writeParcelable(attachmentComposition, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PhotoAttachmentImpl> CREATOR = new Parcelable.Creator<PhotoAttachmentImpl>() {
        @Override
        public PhotoAttachmentImpl createFromParcel(Parcel source) {
            return new PhotoAttachmentImpl(source);
        }

        @Override
        public PhotoAttachmentImpl[] newArray(int size) {
            return new PhotoAttachmentImpl[size];
        }
    };
}
