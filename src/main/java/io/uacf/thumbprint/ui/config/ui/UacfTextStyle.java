/*
 * Describes how one kind of text is drawn: a font, a color resource id and a size stored in
 * pixels. The Builder converts dp or sp sizes to pixels with system display metrics and refuses a
 * missing font or a zero size at build time. combineWith lets another style's set fields override
 * this one's, and the Type enum keys these styles in a provider's map.
 */
package io.uacf.thumbprint.ui.config.ui;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.IllegalStateThrower;

public final class UacfTextStyle implements Parcelable {

    private UacfFont uacfFont;
    /**
     * Returned by getColorId when colorId is 0, which is what the builder leaves if setColorId is
     * never called.
     */
    private static final int DEFAULT_FONT_COLOR = android.R.color.black;
    private int colorId;
    private int sizeInPixels;

    private UacfTextStyle(final Builder builder) {
        uacfFont = builder.uacfFont;
        colorId = builder.colorId;
        sizeInPixels = builder.sizeInPixels;
    }

    private UacfTextStyle(final Parcel in) {
        uacfFont = in.readParcelable(UacfFont.class.getClassLoader());
        colorId = in.readInt();
        sizeInPixels = in.readInt();
    }

    public static final class Builder {

        private UacfFont uacfFont;
        private int colorId;
        private int sizeInPixels;

        /**
         * Scales by the system-wide display density and truncates: at density 1.5, 15 dp gives
         * 22.5, stored as 22.
         */
        private int dpToPx(final int dp) {
            return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
        }

        /**
         * scaledDensity also reflects the user's font-size setting, so the same number can give
         * more pixels than dpToPx; at scaledDensity 3.0, 16 sp becomes 48 px.
         */
        private int spToPx(final int sp) {
            return (int)(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
        }

        public Builder setUacfFont(final UacfFont uacfFont) {
            this.uacfFont = uacfFont;
            return this;
        }

        public Builder setColorId(final int colorId) {
            this.colorId = colorId;
            return this;
        }

        public Builder setSizeInPixels(final int sizeInPixels) {
            this.sizeInPixels = sizeInPixels;
            return this;
        }

        public Builder setSizeInDp(final int sizeInDp) {
            this.sizeInPixels = dpToPx(sizeInDp);
            return this;
        }

        public Builder setSizeInSp(final int sizeInSp) {
            this.sizeInPixels = spToPx(sizeInSp);
            return this;
        }

        /**
         * A missing font or a size of 0 goes to IllegalStateThrower instead of building; the
         * setSizeIn methods all write the same field, so only the last call counts.
         */
        public UacfTextStyle build() {
            if(uacfFont == null) {
                IllegalStateThrower.throwIllegalState("Font cannot be null.");
            } else if(sizeInPixels == 0) {
                IllegalStateThrower.throwIllegalState("Size cannot be null.");
            } else {
                return new UacfTextStyle(this);
            }
            return null;
        }
    }

    /**
     * Each field comes from oldTextStyle where it is set there (font non-null, color and size
     * above 0) and from this style otherwise; a null argument copies this style. Example: old has
     * color 0 and size 40, this has color 7 and size 30, giving color 7 and size 40. The result
     * still passes through build, so it needs a font and a non-zero size.
     */
    public UacfTextStyle combineWith(final UacfTextStyle oldTextStyle) {
        final UacfTextStyle.Builder builder = new UacfTextStyle.Builder();
        return builder.setUacfFont(oldTextStyle != null && oldTextStyle.uacfFont != null ? oldTextStyle.uacfFont : uacfFont)
                .setColorId(oldTextStyle != null && oldTextStyle.colorId > 0 ? oldTextStyle.colorId : colorId)
                .setSizeInPixels(oldTextStyle != null && oldTextStyle.sizeInPixels > 0 ? oldTextStyle.sizeInPixels : sizeInPixels)
                .build();
    }


    /**
     * Written to a Parcel with writeSerializable, which records an enum by its name, so renaming a
     * constant stops data written under the old name from reading back, while reordering does not.
     */
    public enum Type {
        HEADER_1,
        HEADER_2,
        HEADER_2_BOLD,
        REGULAR,
        PARAGRAPH,
        PARAGRAPH_BOLD,
        DETAIL,
        LABEL,
        LABEL_2,
        ACTION,
        DESTRUCTIVE,
        BUTTON,
        BUTTON_VERIFY_NOW,
        DETAIL_VERIFY_NOW,
        INCORRECT_EMAIL_TEXT,
        INCORRECT_EMAIL_ACTION
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final UacfTextStyle that = (UacfTextStyle) o;

        // Compares the raw colorId, so a style left at 0 and one set to the default black id are
        // unequal although getColorId returns the same value for both.
        return Objects.equals(colorId, that.colorId)
                && Objects.equals(sizeInPixels, that.sizeInPixels)
                && Objects.equals(uacfFont, that.uacfFont);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uacfFont, colorId, sizeInPixels);
    }

    @Override
    public String toString() {
        return "UacfTextStyle{" +
                "uacfFont=" + uacfFont +
                ", colorId=" + colorId +
                ", sizeInPixels=" + sizeInPixels +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(uacfFont, flags);
        dest.writeInt(colorId);
        dest.writeInt(sizeInPixels);
    }

    public static final Creator<UacfTextStyle> CREATOR = new Creator<UacfTextStyle>() {
        @Override
        public UacfTextStyle createFromParcel(final Parcel in) {
            return new UacfTextStyle(in);
        }

        @Override
        public UacfTextStyle[] newArray(final int size) {
            return new UacfTextStyle[size];
        }
    };

    public int getColorId() {
        return colorId != 0 ? colorId : DEFAULT_FONT_COLOR;
    }

    public int getSizeInPixels() {
        return sizeInPixels;
    }

    public UacfFont getUacfFont() {
        return uacfFont;
    }
}
