package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the server could coach a workout's form, and if not, why: its reasons are the server's
 * lowercase strings (such as a missing height).
 */
public class CoachingEligibility implements Parcelable {

    @SerializedName("eligible")
    Boolean eligible;

    @SerializedName("ineligibility_reasons")
    ArrayList<String> ineligibilityReasons;

    public CoachingEligibility() {
    }

    public Boolean getEligible() {
        return eligible;
    }

    public List<String> getIneligibilityReasons() {
        return ineligibilityReasons;
    }

    private CoachingEligibility(Parcel in) {
        eligible = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ineligibilityReasons = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(eligible);
        dest.writeStringList(ineligibilityReasons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CoachingEligibility> CREATOR = new Parcelable.Creator<CoachingEligibility>() {
        @Override
        public CoachingEligibility createFromParcel(Parcel source) {
            return new CoachingEligibility(source);
        }

        @Override
        public CoachingEligibility[] newArray(int size) {
            return new CoachingEligibility[size];
        }
    };
}
