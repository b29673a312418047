/*
 * Holds the campaign id and the title, message and button texts for an offer dialog. Values are
 * read from JSON under the keys named in the Gson annotations and carried between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must handle the five
 * strings in one shared order.
 */
package com.velvadex.android.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OfferConfigModel implements Parcelable{

    @SerializedName("campaign_id")
    private String campaignId;

    public String getCampaignId() {
        return campaignId;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public String getButtonPositive() {
        return buttonPositive;
    }

    public String getButtonNegative() {
        return buttonNegative;
    }

    @SerializedName("dialog_title")
    private String dialogTitle;
    @SerializedName("dialog_message")
    private String dialogMessage;
    @SerializedName("button_positive")
    private String buttonPositive;
    @SerializedName("button_negative")
    private String buttonNegative;

    /**
     * Reads fields in the order writeToParcel writes them. Changing one order without the other
     * shifts each value into the wrong field. Null strings survive the round trip.
     */
    private OfferConfigModel(Parcel in){
        campaignId = in.readString();
        dialogTitle = in.readString();
        dialogMessage = in.readString();
        buttonPositive = in.readString();
        buttonNegative = in.readString();

    }

    @Override
    public int describeContents() {
        // Zero means the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(campaignId);
        dest.writeString(dialogTitle);
        dest.writeString(dialogMessage);
        dest.writeString(buttonPositive );
        dest.writeString(buttonNegative);

    }

    public static final Creator<OfferConfigModel> CREATOR = new Creator<OfferConfigModel>() {
        @Override
        public OfferConfigModel createFromParcel(Parcel source) {
            return new OfferConfigModel(source);
        }

        @Override
        public OfferConfigModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new OfferConfigModel[size];
        }
    };


}
