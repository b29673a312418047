/*
 * Parcelable config for the Change Password screen that carries no data: the builder, the parcel
 * constructor and writeToParcel all leave the object empty, so every instance is interchangeable.
 */
package io.uacf.thumbprint.ui.sdk.config.screen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Configuration object used for the Change Password screen
 */
public final class UacfChangePasswordConfig implements Parcelable {

    // no-op
    protected UacfChangePasswordConfig(Builder builder){
    }

    /**
     * Reads nothing because writeToParcel writes nothing. A new field would have to be written
     * there and read here in the same order.
     */
    private UacfChangePasswordConfig(Parcel in){
        // no-op
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // no-op
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static class Builder {

        /**
         * Construct a new {@link UacfChangePasswordConfig} object
         *
         * @return an instance of {@link UacfChangePasswordConfig}
         */
        public UacfChangePasswordConfig build(){
            return new UacfChangePasswordConfig(this);
        }
    }

    public static final Creator<UacfChangePasswordConfig> CREATOR = new Creator<UacfChangePasswordConfig>() {
        @Override
        public UacfChangePasswordConfig createFromParcel(Parcel in) {
            return new UacfChangePasswordConfig(in);
        }

        @Override
        public UacfChangePasswordConfig[] newArray(int size) {
            return new UacfChangePasswordConfig[size];
        }
    };
}
