package io.uacf.thumbprint.ui.config.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import java.util.Objects;

/**
 * This class defines a status bar style for the Thumbprint UI.
 */
public final class UacfStatusBarStyle implements Parcelable {
    private int systemUiVisibility;
    private int statusBarColorResId;

    private UacfStatusBarStyle(Builder builder) {
        this.systemUiVisibility = builder.systemUiVisibility;
        this.statusBarColorResId = builder.statusBarColorResId;
    }

    /**
     * Values of the given style override this style's values only where they are positive.
     */
    public UacfStatusBarStyle combineWith(UacfStatusBarStyle that) {
        // Each value overrides this style's only when above zero; 0 counts as unset. For example,
        // this color 7 and that color 0 keep 7. A null argument copies this style.
        return new Builder()
                .setSystemUiVisibility((that != null && that.systemUiVisibility > 0) ? that.systemUiVisibility : this.systemUiVisibility)
                .setStatusBarColorResId((that != null && that.statusBarColorResId > 0) ? that.statusBarColorResId : this.statusBarColorResId)
                .build();
    }

    //---------------------------------------------------------------------------------------------
    // Parcelable Support

    public static final Parcelable.Creator<UacfStatusBarStyle> CREATOR =
            new Parcelable.Creator<UacfStatusBarStyle>() {
                public UacfStatusBarStyle createFromParcel(Parcel in) {
                    return new UacfStatusBarStyle(in);
                }

                public UacfStatusBarStyle[] newArray(int size) {
                    return new UacfStatusBarStyle[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The visibility flags are written before the color id, and the Parcel constructor reads
        // them in that order.
        dest.writeInt(systemUiVisibility);
        dest.writeInt(statusBarColorResId);
    }

    //---------------------------------------------------------------------------------------------
    // equals & hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UacfStatusBarStyle that = (UacfStatusBarStyle) o;
        return systemUiVisibility == that.systemUiVisibility &&
                statusBarColorResId == that.statusBarColorResId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(systemUiVisibility, statusBarColorResId);
    }

    //---------------------------------------------------------------------------------------------
    // Initialization

    private UacfStatusBarStyle(Parcel parcel) {
        // Read order has to match writeToParcel; swapping these lines would exchange the flags and
        // the color id.
        systemUiVisibility = parcel.readInt();
        statusBarColorResId = parcel.readInt();
    }

    //---------------------------------------------------------------------------------------------
    // Accessors

    public int getSystemUiVisibility() {
        return systemUiVisibility;
    }

    public int getStatusBarColorResId() {
        return statusBarColorResId;
    }

    /**
     * The builder for the status bar style.
     */
    public static final class Builder {
        /**
         * Both values default to 0, which combineWith treats as not set.
         */
        private int systemUiVisibility;
        @ColorRes
        private int statusBarColorResId;

        /**
         * Sets the system UI visibility flag.
         *
         * @param systemUiVisibility A bitfield to decide how the system UI should appear.
         * @return The builder instance.
         */
        public Builder setSystemUiVisibility(int systemUiVisibility){
            this.systemUiVisibility = systemUiVisibility;
            return this;
        }

        /**
         * Sets the Status Bar color to the passed in color resource id
         *
         * @param statusBarColorResId The color resource id for the status bar.
         * @return The builder instance.
         */
        public Builder setStatusBarColorResId(int statusBarColorResId) {
            this.statusBarColorResId = statusBarColorResId;
            return this;
        }

        /**
         * Build the status bar style.
         * @return The built status bar style.
         */
        public UacfStatusBarStyle build(){
            return new UacfStatusBarStyle(this);
        }
    }
}
