/*
 * Status bar style carrying a system UI visibility value and a color resource id, built through
 * the Builder or restored from a parcel in the order writeToParcel writes. combineWith returns a
 * new style in which each field comes from the override when it is above zero, else from this.
 */
package io.uacf.thumbprint.ui.sdk.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

public final class UacfStatusBarStyle implements Parcelable {

    /**
     * Zero means unset for combineWith, so an override cannot clear a visibility value the base
     * style set.
     */
    private int systemUiVisibility;
    private @ColorRes int statusBarColorResId;

    private UacfStatusBarStyle(Builder builder) {
        this.systemUiVisibility = builder.systemUiVisibility;
        this.statusBarColorResId = builder.statusBarColorResId;
    }

    /**
     * Reads in the same order writeToParcel writes: visibility first, then color.
     */
    private UacfStatusBarStyle(Parcel in){
        this.systemUiVisibility = in.readInt();
        this.statusBarColorResId = in.readInt();
    }

    public int getSystemUiVisibility() {
        return systemUiVisibility;
    }

    public int getStatusBarColorResId() {
        return statusBarColorResId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(systemUiVisibility);
        dest.writeInt(statusBarColorResId);
    }

    public static final Creator<UacfStatusBarStyle> CREATOR = new Creator<UacfStatusBarStyle>() {
        @Override
        public UacfStatusBarStyle createFromParcel(Parcel in) {
            return new UacfStatusBarStyle(in);
        }

        @Override
        public UacfStatusBarStyle[] newArray(int size) {
            return new UacfStatusBarStyle[size];
        }
    };

    /**
     * Source of truth for explicitly combining portions of one {@link UacfStatusBarStyle} with another one
     *
     * @param style - an existing style to combine with this object
     * @return - a brand new instance of this class with all the overridable properties overridden
     * based off of the passed in object
     */
    public UacfStatusBarStyle combineWith(UacfStatusBarStyle style) {
        // Example: base visibility 4 with color 0, combined with an override of visibility 0 and
        // color 7, gives visibility 4 and color 7. A null override yields a copy of this.
        return new UacfStatusBarStyle.Builder()
                .setSystemUiVisibility(style != null && style.systemUiVisibility > 0 ? style.systemUiVisibility : this.systemUiVisibility)
                .setStatusBarColorResId(style != null && style.statusBarColorResId > 0 ? style.statusBarColorResId : this.statusBarColorResId)
                .build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static class Builder {

        private int systemUiVisibility;
        private @ColorRes int statusBarColorResId;

        public Builder setSystemUiVisibility(int systemUiVisibility){
            this.systemUiVisibility = systemUiVisibility;
            return this;
        }

        public Builder setStatusBarColorResId(@ColorRes int statusBarColorResId){
            this.statusBarColorResId = statusBarColorResId;
            return this;
        }

        public UacfStatusBarStyle build(){
            return new UacfStatusBarStyle(this);
        }
    }
}
