/*
 * Immutable, parcelable value object that carries two optional strings, a body title and a
 * launching screen name, for the email verification screen. Instances are created only through the
 * Builder or rebuilt from a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. Either field may be null when its setter was never called, and equals,
 * hashCode and toString all treat null as an ordinary value.
 */
package io.uacf.thumbprint.ui.config.screen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A class that holds configurable properties for the email verification screen, such as the body title text.
 */
public final class UacfEmailVerificationConfig implements Parcelable {
    /**
     * Stays null if the builder never set it; callers of getBodyTitle must handle that.
     */
    private String bodyTitle;

    private String launchingScreenName;

    //---------------------------------------------------------------------------------------------
    // Parcelable Support

    public static final Parcelable.Creator<UacfEmailVerificationConfig> CREATOR =
            new Parcelable.Creator<UacfEmailVerificationConfig>() {
                // Delegates to the private Parcel constructor, which reads the fields back in the
                // order writeToParcel wrote them.
                public UacfEmailVerificationConfig createFromParcel(Parcel in) {
                    return new UacfEmailVerificationConfig(in);
                }

                public UacfEmailVerificationConfig[] newArray(int size) {
                    return new UacfEmailVerificationConfig[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is launchingScreenName then bodyTitle. If this order changes without the
        // same change in the Parcel constructor, the two strings silently swap on restore.
        dest.writeString(launchingScreenName);
        dest.writeString(bodyTitle);
    }

    //---------------------------------------------------------------------------------------------
    // equals & hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UacfEmailVerificationConfig that = (UacfEmailVerificationConfig) o;
        // Objects.equals treats two null fields as equal, so two configs built with no setters
        // compare equal.
        return Objects.equals(launchingScreenName, that.launchingScreenName) &&
                Objects.equals(bodyTitle, that.bodyTitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps equal configs hashing
        // alike.
        return Objects.hash(launchingScreenName, bodyTitle);
    }

    //---------------------------------------------------------------------------------------------
    // toString


    @Override
    public String toString() {
        return "UacfEmailVerificationConfig{" +
                "launchingScreenName='" + launchingScreenName + '\'' +
                ", bodyTitle='" + bodyTitle + '\'' +
                '}';
    }

    /**
     * Copies the builder's values at build time. Later setter calls on the same builder do not
     * change this instance.
     */
    private UacfEmailVerificationConfig(Builder builder) {
        this.launchingScreenName = builder.launchingScreenName;
        this.bodyTitle = builder.bodyTitle;
    }

    //---------------------------------------------------------------------------------------------
    // Initialization

    private UacfEmailVerificationConfig(Parcel parcel) {
        // Must mirror writeToParcel: launchingScreenName is read first, then bodyTitle.
        launchingScreenName = parcel.readString();
        bodyTitle = parcel.readString();
    }

    //---------------------------------------------------------------------------------------------
    // Accessors

    public String getBodyTitle() {
        return bodyTitle;
    }

    public String getLaunchingScreenName() {
        return launchingScreenName;
    }

    /**
     * A builder for a {@link UacfEmailVerificationConfig}.
     */
    public static final class Builder {
        private String bodyTitle;
        private String launchingScreenName;

        public Builder() { }

        /**
         * Sets the body title text.
         *
         * @param bodyTitle The body title text.
         * @return The builder instance.
         */
        public Builder setBodyTitle(String bodyTitle){
            this.bodyTitle = bodyTitle;
            return this;
        }

        /**
         * Set the launching screen name
         *
         * @param launchingScreenName launching screen name
         * @return builder
         */
        public Builder setLaunchingScreenName(String launchingScreenName) {
            this.launchingScreenName = launchingScreenName;
            return this;
        }

        /**
         * Builds the email verification config.
         * @return The config.
         */
        public UacfEmailVerificationConfig build(){
            // Each call returns a new instance with no validation, so any field that was not set
            // remains null.
            return new UacfEmailVerificationConfig(this);
        }
    }
}
