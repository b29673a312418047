/*
 * Holds a font, a color resource id and a pixel size for text, created through the Builder, which
 * checks them, and carried across Parcels. Builder.build rejects a missing font or a non-positive
 * size and falls back to black when no color was set. The dp and sp setters turn their input into
 * pixels using the system display metrics. combineWith layers one style over another, field by
 * field.
 */
package io.uacf.thumbprint.ui.sdk.config.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

/**
 * Represents a non-mutable data holder for font info.
 *
 * Use the {@link UacfTextStyle.Builder} to create an instance.
 */
public final class UacfTextStyle implements Parcelable {

    private UacfFont uacfFont;
    @ColorRes
    private int colorId;
    private int sizeInPixels;

    private UacfTextStyle(@NonNull final Builder builder) {
        this.uacfFont = builder.uacfFont;
        this.colorId = builder.colorId;
        this.sizeInPixels = builder.sizeInPixels;
    }

    /**
     * Fields are read in the same order writeToParcel writes them (font, color, size); changing
     * one side without the other misreads the Parcel.
     */
    private UacfTextStyle(@NonNull final Parcel source) {
        uacfFont = source.readParcelable(UacfFont.class.getClassLoader());
        colorId = source.readInt();
        sizeInPixels = source.readInt();
    }

    @ColorRes
    public int getColorId() { return colorId; }

    public int getSizeInPixels() {
        return sizeInPixels;
    }

    public UacfFont getUacfFont() {
        return uacfFont;
    }

    public static final Creator<UacfTextStyle> CREATOR = new Creator<UacfTextStyle>() {
        @Override
        public UacfTextStyle createFromParcel(Parcel source) {
            return new UacfTextStyle(source);
        }

        @Override
        public UacfTextStyle[] newArray(int size) {
            return new UacfTextStyle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uacfFont, flags);
        dest.writeInt(colorId);
        dest.writeInt(sizeInPixels);
    }

    public UacfTextStyle combineWith(UacfTextStyle overrideTextStyle) {
        // An override field wins only when it is set: a null font, or a color or size of zero or
        // less, keeps this style's value, and a null override yields a copy of this. Example: this
        // has size 40 and color A, the override has size 0 and color B, so the result has size 40
        // and color B.
        return new Builder().setUacfFont((overrideTextStyle == null || overrideTextStyle.uacfFont == null) ? this.uacfFont : overrideTextStyle.uacfFont)
                .setColorId((overrideTextStyle == null || overrideTextStyle.colorId <= 0) ? this.colorId : overrideTextStyle.colorId)
                .setSizeInPixels((overrideTextStyle == null || overrideTextStyle.sizeInPixels <= 0) ? this.sizeInPixels : overrideTextStyle.sizeInPixels)
                .build();
    }

    public enum Type {
        HEADER_1,
        HEADER_2,
        REGULAR,
        PARAGRAPH,
        DETAIL,
        LABEL,
        ACTION,
        DESTRUCTIVE,
        BUTTON;
    }

    public static final class Builder {

        private UacfFont uacfFont;
        @ColorRes
        private int colorId;
        private int sizeInPixels;

        public Builder setUacfFont(final UacfFont uacfFont) {
            this.uacfFont = uacfFont;
            return this;
        }

        public Builder setColorId(@ColorRes int colorId) {
            this.colorId = colorId;
            return this;
        }

        public Builder setSizeInPixels(int sizeInPixels) {
            this.sizeInPixels = sizeInPixels;
            return this;
        }

        public Builder setSizeInDp(int sizeInDp) {
            this.sizeInPixels = dpToPx(sizeInDp);
            return this;
        }

        public Builder setSizeInSp(int sizeInSp) {
            this.sizeInPixels = spToPx(sizeInSp);
            return this;
        }

        @SuppressLint("ResourceType")
        public UacfTextStyle build() {
            if (uacfFont == null) {
                throw new IllegalStateException("Font cannot be null.");
            }

            // Zero can also come from the dp or sp setters truncating, e.g. 1dp at density 0.75
            // gives 0, which then throws here.
            if (sizeInPixels <= 0) {
                throw new IllegalStateException("Size cannot be null.");
            }

            // An unset int field stays 0, so every built style ends up with a positive color id.
            if (colorId <= 0) {
                colorId = android.R.color.black;
            }

            return new UacfTextStyle(this);
        }

        private int dpToPx(int sizeInDp) {
            // Uses the system Resources rather than a context's, so the scale is the device's
            // default display density.
            float scale = Resources.getSystem().getDisplayMetrics().density;
            // The cast truncates toward zero, e.g. 10dp at density 1.5 gives 15 px, and 3dp at
            // 0.75 gives 2 px.
            return (int) (sizeInDp * scale);
        }

        private int spToPx(int sizeInSp) {
            // scaledDensity also includes the user's font-size setting, so sp sizes grow with it
            // where dp sizes do not.
            float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
            return (int) (sizeInSp * scale);
        }
    }
}
