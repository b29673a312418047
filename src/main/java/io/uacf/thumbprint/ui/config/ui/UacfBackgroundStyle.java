/*
 * Parcelable description of a screen background that is either a drawable resource or a color
 * resource, stored as two int ids where 0 means unset. The Builder's two setters each clear the
 * other id, so a Builder-made instance has at most one nonzero id. combineWith chooses which
 * style's background wins. getBackgroundDrawable turns the stored id into a Drawable using a
 * Context. Both ids are parcelled as ints in a fixed order.
 */
package io.uacf.thumbprint.ui.config.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.util.Objects;

/**
 * This class defines background styling for the app, including background drawable and colors.
 */
public final class UacfBackgroundStyle implements Parcelable {
    /**
     * Package-private and not final, unlike the other styles' fields. 0 means no drawable, and
     * getBackgroundDrawable checks this id before the color id.
     */
    int backgroundDrawableId;
    int backgroundColorId;

    private UacfBackgroundStyle(Builder builder) {
        backgroundDrawableId = builder.backgroundDrawableId;
        backgroundColorId = builder.backgroundColorId;
    }

    /**
     * When that is non-null, its background replaces this one entirely, even if that has no ids
     * set. For example, this with drawable 5 and that with color 7 gives color 7 and drawable 0.
     * This style is used only when that is null.
     */
    public UacfBackgroundStyle combineWith(UacfBackgroundStyle that) {
        UacfBackgroundStyle.Builder builder = new UacfBackgroundStyle.Builder();
        if(that != null){
            // A drawable id counts only when positive. Otherwise the color id is copied as is,
            // even when it is 0, which makes the result resolve to a null drawable.
            if(that.backgroundDrawableId > 0) {
                builder.setBackgroundAsDrawable(that.backgroundDrawableId);
            }
            else{
                // setBackgroundAsColor also zeroes the drawable id, so the result holds only the
                // color.
                builder.setBackgroundAsColor(that.backgroundColorId);
            }
        }
        else{
            // With no override, the result is rebuilt from this style using the same
            // positive-drawable rule.
            if(this.backgroundDrawableId > 0) {
                builder.setBackgroundAsDrawable(this.backgroundDrawableId);
            }
            else{
                builder.setBackgroundAsColor(this.backgroundColorId);
            }
        }

        return builder.build();
    }

    //---------------------------------------------------------------------------------------------
    // Parcelable Support

    public static final Parcelable.Creator<UacfBackgroundStyle> CREATOR =
            new Parcelable.Creator<UacfBackgroundStyle>() {
                public UacfBackgroundStyle createFromParcel(Parcel in) {
                    return new UacfBackgroundStyle(in);
                }

                public UacfBackgroundStyle[] newArray(int size) {
                    return new UacfBackgroundStyle[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The drawable id is written first, then the color id. The Parcel constructor reads them
        // in this order.
        dest.writeInt(backgroundDrawableId);
        dest.writeInt(backgroundColorId);
    }

    //---------------------------------------------------------------------------------------------
    // equals & hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UacfBackgroundStyle that = (UacfBackgroundStyle) o;
        // Compares the raw ids, so a drawable style and a color style are never equal even if they
        // look alike on screen.
        return backgroundDrawableId == that.backgroundDrawableId &&
                backgroundColorId == that.backgroundColorId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backgroundDrawableId, backgroundColorId);
    }

    //---------------------------------------------------------------------------------------------
    // toString

    @Override
    public String toString() {
        return "UacfBackgroundStyle{" +
                "backgroundDrawableId=" + backgroundDrawableId +
                ", backgroundColorId=" + backgroundColorId +
                '}';
    }

    //---------------------------------------------------------------------------------------------
    // Initialization

    private UacfBackgroundStyle(Parcel parcel) {
        // Must match the write order in writeToParcel.
        backgroundDrawableId = parcel.readInt();
        backgroundColorId = parcel.readInt();
    }

    //---------------------------------------------------------------------------------------------
    // Accessors

    public Drawable getBackgroundDrawable(Context context){
        // Stays null when both ids are 0, so callers receive null for an unset background.
        Drawable drawable = null;

        // The drawable id is checked before the color id, so a nonzero drawable id wins if both
        // are set.
        if(backgroundDrawableId != 0) {
            drawable = ContextCompat.getDrawable(context, backgroundDrawableId);
        }
        else if(backgroundColorId != 0) {
            // The color resource is resolved to an int and wrapped in a new ColorDrawable on every
            // call.
            drawable = new ColorDrawable(ContextCompat.getColor(context, backgroundColorId));
        }

        return drawable;
    }

    /**
     * The builder for background style.
     */
    public static final class Builder{
        private int backgroundDrawableId;
        private int backgroundColorId;
        public Builder(){
        }

        /**
         * Sets the background as the given drawable resource id.
         */
        public Builder setBackgroundAsDrawable(@DrawableRes int drawableResourceId){
            // Clearing the color keeps the either/or rule, so the last setter called decides the
            // background type.
            this.backgroundDrawableId = drawableResourceId;
            this.backgroundColorId = 0;

            return this;
        }

        /**
         * Sets the background as the given color resourceId.
         */
        public Builder setBackgroundAsColor(@ColorRes int backgroundColorId){
            // Clearing the drawable id is needed because getBackgroundDrawable would otherwise
            // prefer the drawable.
            this.backgroundColorId = backgroundColorId;
            this.backgroundDrawableId = 0;

            return this;
        }

        public UacfBackgroundStyle build(){ return new UacfBackgroundStyle(this);}
    }


}
