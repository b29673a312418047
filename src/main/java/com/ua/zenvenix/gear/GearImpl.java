package com.ua.zenvenix.gear;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * The server's form of a catalogue gear.
 */
public class GearImpl extends ApiTransferObject implements Gear, Parcelable {

    private static final String LINK_SELF = "self";

    @SerializedName("brand")
    String brand;

    @SerializedName("model")
    String model;

    @SerializedName("style_number")
    String styleNumber;

    @SerializedName("style_id")
    String styleId;

    @SerializedName("color")
    String color;

    @SerializedName("size")
    String size;

    @SerializedName("gradient")
    String gradient;

    @SerializedName("tilted_photo_url")
    String tiltedPhotoUrl;

    @SerializedName("sku")
    String sku;

    @SerializedName("photo_url")
    String photoUrl;

    @SerializedName("product_url")
    String productUrl;

    public GearImpl() {
    }

    protected GearImpl(Parcel in) {
        super(in);
        brand = in.readString();
        model = in.readString();
        styleNumber = in.readString();
        styleId = in.readString();
        color = in.readString();
        size = in.readString();
        gradient = in.readString();
        tiltedPhotoUrl = in.readString();
        sku = in.readString();
        photoUrl = in.readString();
        productUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(brand);
        dest.writeString(model);
        dest.writeString(styleNumber);
        dest.writeString(styleId);
        dest.writeString(color);
        dest.writeString(size);
        dest.writeString(gradient);
        dest.writeString(tiltedPhotoUrl);
        dest.writeString(sku);
        dest.writeString(photoUrl);
        dest.writeString(productUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EntityRef<Gear> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null || self.getId() == null ? null : GearRef.getBuilder().setId(self.getId()).build();
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getStyleNumber() {
        return styleNumber;
    }

    @Override
    public String getStyleId() {
        return styleId;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getSize() {
        return size;
    }

    @Override
    public String getGradient() {
        return gradient;
    }

    @Override
    public String getTiltedPhotoUrl() {
        return tiltedPhotoUrl;
    }

    @Override
    public String getSku() {
        return sku;
    }

    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String getProductUrl() {
        return productUrl;
    }

    public static final Parcelable.Creator<GearImpl> CREATOR = new Parcelable.Creator<GearImpl>() {
        @Override
        public GearImpl createFromParcel(Parcel source) {
            return new GearImpl(source);
        }

        @Override
        public GearImpl[] newArray(int size) {
            return new GearImpl[size];
        }
    };
}
