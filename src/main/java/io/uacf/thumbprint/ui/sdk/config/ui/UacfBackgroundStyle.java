/*
 * Background style that holds either a drawable resource or a color resource and turns it into a
 * Drawable for a Context. The builder's two setters clear each other, which keeps at most one id
 * non-zero, and parcelling carries both ids in a fixed order. combineWith picks a whole background
 * from one side rather than merging fields.
 */
package io.uacf.thumbprint.ui.sdk.config.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Represent the background styling pieces utilized by the UACF Thumbprint UI SDK
 */
public final class UacfBackgroundStyle implements Parcelable {

    /**
     * Both ids use zero as unset; getBackgroundDrawable and combineWith test each with greater
     * than zero.
     */
    private @DrawableRes int backgroundDrawableId;
    private @ColorRes int backgroundColorId;

    private UacfBackgroundStyle(Builder builder){
        this.backgroundDrawableId = builder.backgroundDrawableId;
        this.backgroundColorId = builder.backgroundColorId;
    }

    /**
     * Reads the two ids in the order writeToParcel writes them.
     */
    private UacfBackgroundStyle(Parcel in){
        this.backgroundDrawableId = in.readInt();
        this.backgroundColorId = in.readInt();
    }

    @SuppressLint("ResourceType")
    public Drawable getBackgroundDrawable(Context context) {
        // A drawable id above zero takes priority. Otherwise a color id above zero is wrapped in a
        // ColorDrawable, and with neither set the method returns null.
        if (backgroundDrawableId > 0) {
            return ContextCompat.getDrawable(context, backgroundDrawableId);
        }

        return backgroundColorId > 0 ? new ColorDrawable(ContextCompat.getColor(context, backgroundColorId)) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(backgroundDrawableId);
        dest.writeInt(backgroundColorId);
    }

    public static final Creator<UacfBackgroundStyle> CREATOR = new Creator<UacfBackgroundStyle>() {
        @Override
        public UacfBackgroundStyle createFromParcel(Parcel in) {
            return new UacfBackgroundStyle(in);
        }

        @Override
        public UacfBackgroundStyle[] newArray(int size) {
            return new UacfBackgroundStyle[size];
        }
    };

    /**
     * Source of truth for explicitly combining portions of one {@link UacfBackgroundStyle} with another one
     *
     * @param style - an existing style to combine with this object
     * @return - a brand new instance of this class with all the overridable properties overridden
     * based off of the passed in object
     */
    public UacfBackgroundStyle combineWith(UacfBackgroundStyle style) {
        UacfBackgroundStyle.Builder builder = new UacfBackgroundStyle.Builder();

        // A non-null style replaces this background entirely: its drawable if set, else its color
        // id even when that is zero. So an override with nothing set yields a style that
        // getBackgroundDrawable resolves to null. A null style copies this one.
        if (style != null) {
            if (style.backgroundDrawableId > 0) {
                builder.setBackgroundAsDrawable(style.backgroundDrawableId);
            } else {
                builder.setBackgroundAsColor(style.backgroundColorId);
            }
        } else {
            if (backgroundDrawableId > 0) {
                builder.setBackgroundAsDrawable(backgroundDrawableId);
            } else {
                builder.setBackgroundAsColor(backgroundColorId);
            }
        }

        return builder.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static class Builder {

        private @DrawableRes int backgroundDrawableId;
        private @ColorRes int backgroundColorId;

        public Builder setBackgroundAsDrawable(@DrawableRes int backgroundDrawableId){
            this.backgroundDrawableId = backgroundDrawableId;

            // unset previously set color id
            this.backgroundColorId = 0;

            return this;
        }

        public Builder setBackgroundAsColor(@ColorRes int backgroundColorId){
            this.backgroundColorId = backgroundColorId;

            // unset previously set drawable id
            this.backgroundDrawableId = 0;

            return this;
        }

        public UacfBackgroundStyle build(){
            return new UacfBackgroundStyle(this);
        }
    }
}
