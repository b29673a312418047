package com.ua.zenvenix.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.ImageUrl;

/**
 * An image URL from the server: fixed sizes where the server sends them, else made from the
 * template, whose "{width}" and "{height}" are filled with the size asked for. A template without
 * them is the image's own URL; an image without a template gives its largest fixed size.
 */
public class ImageUrlImpl implements ImageUrl {

    private static final int SMALL = 100;
    private static final int MEDIUM = 300;
    private static final int LARGE = 600;
    private static final int FEED = 640;

    private String small;
    private String medium;
    private String large;
    private String template;

    public ImageUrlImpl() {
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public String getTemplate() {
        return template;
    }

    private String sized(String fixed, int size) {
        return fixed != null ? fixed : getCustom(size, size);
    }

    @Override
    public String getSmall() {
        return sized(small, SMALL);
    }

    @Override
    public String getMedium() {
        return sized(medium, MEDIUM);
    }

    @Override
    public String getLarge() {
        return sized(large, LARGE);
    }

    @Override
    public String getCustom(int width, int height) {
        if (template == null) {
            return large != null ? large : medium != null ? medium : small;
        }
        return template.replace("{width}", String.valueOf(width)).replace("{height}", String.valueOf(height));
    }

    @Override
    public String getDefaultFeedSize() {
        return getCustom(FEED, FEED);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(small);
        dest.writeString(medium);
        dest.writeString(large);
        dest.writeString(template);
    }

    protected ImageUrlImpl(Parcel in) {
        small = in.readString();
        medium = in.readString();
        large = in.readString();
        template = in.readString();
    }

    public static final Parcelable.Creator<ImageUrlImpl> CREATOR = new Parcelable.Creator<ImageUrlImpl>() {
        @Override
        public ImageUrlImpl createFromParcel(Parcel source) {
            return new ImageUrlImpl(source);
        }

        @Override
        public ImageUrlImpl[] newArray(int size) {
            return new ImageUrlImpl[size];
        }
    };

    public static class Builder {
        private final ImageUrlImpl url = new ImageUrlImpl();

        public Builder setSmall(String small) {
            url.small = small;
            return this;
        }

        public Builder setMedium(String medium) {
            url.medium = medium;
            return this;
        }

        public Builder setLarge(String large) {
            url.large = large;
            return this;
        }

        public Builder setTemplate(String template) {
            url.template = template;
            return this;
        }

        public ImageUrlImpl build() {
            return url;
        }
    }
}
