package io.uacf.thumbprint.ui.sdk.config.screen;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Configuration object used for the Email Verification screen
 */
public final class UacfEmailVerificationConfig implements Parcelable {

    private String launchingScreenName;
    private String bodyTitle;
    private ActionType actionType;
    private Intent actionResult;

    public String getLaunchingScreenName() {
        return launchingScreenName;
    }

    public String getBodyTitle() {
        return bodyTitle;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public Intent getActionResult() {
        return actionResult;
    }

    private UacfEmailVerificationConfig(Builder builder){
        this.launchingScreenName = builder.launchingScreenName;
        this.bodyTitle = builder.bodyTitle;
        this.actionType = builder.actionType;
        this.actionResult = builder.actionResult;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them: launching screen name,
     * body title, action type, then action result intent.
     */
    private UacfEmailVerificationConfig(Parcel in){
        this.launchingScreenName = in.readString();
        this.bodyTitle = in.readString();
        // A null action type round-trips as null, since writeParcelable and readParcelable handle
        // null markers.
        this.actionType = in.readParcelable(ActionType.class.getClassLoader());
        this.actionResult = in.readParcelable(UacfEmailVerificationConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(launchingScreenName);
        dest.writeString(bodyTitle);
        dest.writeParcelable(actionType, flags);
        dest.writeParcelable(actionResult, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UacfEmailVerificationConfig> CREATOR = new Creator<UacfEmailVerificationConfig>() {
        @Override
        public UacfEmailVerificationConfig createFromParcel(Parcel in) {
            return new UacfEmailVerificationConfig(in);
        }

        @Override
        public UacfEmailVerificationConfig[] newArray(int size) {
            return new UacfEmailVerificationConfig[size];
        }
    };

    public enum ActionType implements Parcelable {
        EDIT_EMAIL,
        CONTACT_SUPPORT;

        public static final Parcelable.Creator<ActionType> CREATOR = new Parcelable.Creator<ActionType>() {
            @Override
            public ActionType createFromParcel(Parcel in) {
                // The ordinal is written as an int, so reordering or inserting enum constants
                // changes how existing parcels decode; an out-of-range int throws
                // ArrayIndexOutOfBoundsException.
                return ActionType.values()[in.readInt()];
            }

            @Override
            public ActionType[] newArray(int size) {
                return new ActionType[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Pairs with createFromParcel, which indexes values() by this ordinal.
            dest.writeInt(ordinal());
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public final static class Builder {

        private String launchingScreenName;
        private String bodyTitle;
        private ActionType actionType;
        private Intent actionResult;

        /**
         * Set the name of the screen this config is being used for.
         *
         * @param launchingScreenName - arbitrary string for the name of the launching screen
         * @return instance of Builder for chaining
         */
        public Builder setLaunchingScreenName(String launchingScreenName) {
            this.launchingScreenName = launchingScreenName;
            return this;
        }

        /**
         * Add a custom string title that will appear above the email address
         *
         * @param bodyTitle - the title to appear above the current user's email address
         * @return instance of Builder for chaining
         */
        public Builder setBodyTitle(String bodyTitle){
            this.bodyTitle = bodyTitle;
            return this;
        }

        /**
         * Set the action type that appears in the dialog that shows the user how to continue
         * through the email verification process
         *
         * Required: {@link #build()} fails if no action type is set.
         *
         * @param actionType - the type of action a user can take in order to make updates to their
         *                   email verification state
         * @return instance of Builder for chaining
         */
        public Builder setActionType(ActionType actionType){
            this.actionType = actionType;
            return this;
        }

        /**
         * Set an {@link Intent} to use for the action result when an {@link ActionType#EDIT_EMAIL}
         * action is used.
         *
         * @param actionResult - the intent to return to the calling Activity
         * @return instance of Builder for chaining
         */
        public Builder setActionResult(Intent actionResult){
            this.actionResult = actionResult;
            return this;
        }

        /**
         * Construct a new {@link UacfEmailVerificationConfig} object
         *
         * @return an instance of {@link UacfEmailVerificationConfig}
         */
        public UacfEmailVerificationConfig build(){

            // The action type is the only required field; name, title and result intent may stay
            // null.
            if (actionType == null) {
                throw new IllegalStateException(
                        "An Action must be provided for the email verification screen");
            }

            // No check ties actionResult to EDIT_EMAIL; any action type may carry a result intent.
            return new UacfEmailVerificationConfig(this);
        }

    }
}
