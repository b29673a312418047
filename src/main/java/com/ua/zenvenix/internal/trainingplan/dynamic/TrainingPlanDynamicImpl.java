/*
 * Holds one dynamic training plan as Gson reads it from JSON, adding description, motivation,
 * goal, weekly distance, long day, fitness, program, offering and campaign fields to the plan
 * fields inherited from the superclass (name, dates, week days, reminder settings, stopped flag
 * and links). Getters mostly return fields directly, but the id, reference, program href and
 * campaign are taken from the inherited links through getLink. Instances cross process boundaries
 * as a Parcelable: the superclass writes its part first, and writeToParcel and the Parcel
 * constructor must handle this class's fields in the same order.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.net.GsonFactory;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlan;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanApiTransferObject;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitnessImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;
import com.ua.zenvenix.util.Log;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingPlanDynamicImpl extends TrainingPlanApiTransferObject implements TrainingPlan, TrainingPlanDynamic, Parcelable {

    /**
     * These three keys let parseOfferingIdFromJson walk "_links" → "offering" → first entry →
     * "href"; OFFERING_JSON_TAG also names the serialized offeringId field.
     */
    private static final String LINKS_JSON_TAG = "_links";
    private static final String OFFERING_JSON_TAG = "offering";
    private static final String HREF_JSON_TAG = "href";
    /**
     * Link relation names passed to getLink for the program href fallback and the campaign
     * reference.
     */
    private static final String LINK_PROGRAM = "program";
    private static final String LINK_CAMPAIGN = "campaign";

    @SerializedName("description")
    String description;

    @SerializedName("motivation")
    TrainingPlanMotivation trainingPlanMotivation;

    @SerializedName("goal")
    TrainingPlanGoal trainingPlanGoal;

    /**
     * Boxed so that an absent distance stays null; the parcel code records this with a presence
     * byte before the value.
     */
    @SerializedName("weekly_distance")
    Double weeklyDistance;

    @SerializedName("long_day")
    WeekDay longDay;

    @SerializedName("fitness")
    TrainingPlanFitnessImpl trainingPlanFitness;

    /**
     * May be null, in which case getDynamicProgramTypeHref falls back to the "program" link.
     */
    @SerializedName("program")
    String trainingPlanProgramTypeHref;

    @SerializedName(OFFERING_JSON_TAG)
    String offeringId;

    @SerializedName("campaign")
    String campaign;

    /**
     * Malformed JSON, a missing "_links" or "offering" key, or an empty offering array throws
     * JSONException, which is logged, and "" is returned instead of an id.
     */
    public static String parseOfferingIdFromJson(String json){
        // The offering id is the last path segment of the first offering link's href.
        try {
            JSONObject planJson = new JSONObject(json);
            String href = planJson.getJSONObject(LINKS_JSON_TAG).getJSONArray(OFFERING_JSON_TAG)
                            .getJSONObject(0).get(HREF_JSON_TAG).toString();
            // String.split drops trailing empty strings, so "/x/offering/42/" and "/x/offering/42"
            // both end in "42".
            String[] hrefArr = href.split("/");
            return hrefArr[hrefArr.length-1];
        } catch (JSONException e) {
            Log.exception(e);
            return "";
        }
    }

    public TrainingPlanDynamicImpl() {
        // required for Gson
    }

    /**
     * Assignment shares references, so the copy and the source hold the same week-day list, goal
     * and fitness objects.
     */
    public TrainingPlanDynamicImpl(TrainingPlanDynamicImpl trainingPlanDynamic) {
        this.longDay = trainingPlanDynamic.getLongDay();
        this.notificationReminder = trainingPlanDynamic.notificationReminder;
        this.notificationReminderTime = trainingPlanDynamic.notificationReminderTime;
        this.weekDays = trainingPlanDynamic.weekDays;
        this.endDate = trainingPlanDynamic.endDate;
        this.trainingPlanMotivation = trainingPlanDynamic.trainingPlanMotivation;
        this.trainingPlanGoal = trainingPlanDynamic.trainingPlanGoal;
        this.description = trainingPlanDynamic.description;
        this.weeklyDistance = trainingPlanDynamic.weeklyDistance;
        this.offeringId = trainingPlanDynamic.offeringId;
        this.trainingPlanFitness = trainingPlanDynamic.trainingPlanFitness;
        this.trainingPlanProgramTypeHref = trainingPlanDynamic.trainingPlanProgramTypeHref;
        this.campaign = trainingPlanDynamic.campaign;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, starting with the superclass
     * part; changing one side without the other shifts every following field.
     */
    public TrainingPlanDynamicImpl(Parcel in) {
        super(in);
        description = in.readString();
        trainingPlanMotivation = (TrainingPlanMotivation) in.readValue(TrainingPlanMotivation.class.getClassLoader());
        trainingPlanGoal = (TrainingPlanGoal) in.readValue(TrainingPlanGoal.class.getClassLoader());
        // A byte of 0 means the distance was null and no double follows; any other value means the
        // next item is the double.
        byte weeklyDistancePresent = in.readByte();
        if(weeklyDistancePresent != 0) {
            weeklyDistance = in.readDouble();
        }
        longDay = (WeekDay) in.readValue(WeekDay.class.getClassLoader());
        trainingPlanFitness = (TrainingPlanFitnessImpl) in.readValue(TrainingPlanFitnessImpl.class.getClassLoader());
        trainingPlanProgramTypeHref = in.readString();
        offeringId = in.readString();
    }

    @Override
    public Long getId() {
        // Turns the self link's id string into a Long, so "123" becomes 123L.
        return Long.valueOf(getLink("self").getId());
    }

    @Override
    public TrainingPlanRef getRef() {
        // Returns null when there is no self link; otherwise builds the reference from that link's
        // id and href.
        Link selfLink = getLink("self");
        if (selfLink == null) {
            return null;
        }
        return new TrainingPlanRef(selfLink.getId(), selfLink.getHref());
    }

    @Override
    public WeekDay getLongDay() {
        return longDay;
    }

    @Override
    public String getDynamicProgramTypeHref() {
        // The serialized program field wins; the "program" link is read only when that field is
        // null.
        if (trainingPlanProgramTypeHref == null) {
            return getLink(LINK_PROGRAM).getHref();
        }
        return trainingPlanProgramTypeHref;
    }

    public TrainingPlanMotivation getTrainingPlanMotivation() {
        return trainingPlanMotivation;
    }

    @Override
    public TrainingPlanGoal getTrainingPlanGoal() {
        return trainingPlanGoal;
    }

    public TrainingPlanFitnessLevel getTrainingPlanFitnessLevel() {
        // Delegates to the nested fitness object, so trainingPlanFitness must be set before this
        // is called.
        return this.trainingPlanFitness.getTrainingPlanFitnessLevel();
    }

    @Override
    public SponsorCampaignRef getCampaignHref() {
        // Returns null when no campaign link exists; otherwise wraps that link's href.
        Link campaignLink = getLink(LINK_CAMPAIGN);
        if (campaignLink != null) {
            return new SponsorCampaignRef(campaignLink.getHref());
        }

        return null;
    }

    @Override
    public String toJson() {
        // Uses the same Gson setup as the JSON parser and writer, so the output keys follow the
        // @SerializedName names above.
        return GsonFactory.newTrainingPlanInstance().toJson(this);
    }

    @Override
    public String getName() {
        return name;
    }

    public String getOfferingId() {
        return offeringId;
    }

    @Override
    public LocalDate getStartDate() {
        return startDate;
    }

    @Override
    public LocalDate getEndDate() {
        return endDate;
    }

    @Override
    public List<WeekDay> getWeekDays() {
        return weekDays;
    }

    @Override
    public Boolean getNotificationReminder() {
        return notificationReminder;
    }

    @Override
    public String getNotificationReminderTime() {
        return notificationReminderTime;
    }

    @Override
    public Boolean isStopped() {
        return stopped;
    }

    public void setOfferingId(String offeringId) {
        this.offeringId = offeringId;
    }

    ////////////////
    ///   PARCELABLE
    ////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, matching the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeValue(trainingPlanMotivation);
        dest.writeValue(trainingPlanGoal);
        // Writes 0 for null and 1 otherwise, so the reader knows whether a double follows.
        dest.writeByte((byte) (weeklyDistance == null ? 0 : 1));
        if (weeklyDistance != null) {
            dest.writeDouble(weeklyDistance);
        }
        // writeValue stores a type tag with each value, which lets readValue rebuild the enum or
        // object with the given class loader.
        dest.writeValue(longDay);
        dest.writeValue(trainingPlanFitness);
        dest.writeString(trainingPlanProgramTypeHref);
        dest.writeString(offeringId);
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<TrainingPlanDynamicImpl> CREATOR = new Parcelable.Creator<TrainingPlanDynamicImpl>() {
        @Override
        public TrainingPlanDynamicImpl createFromParcel(Parcel in) {
            return new TrainingPlanDynamicImpl(in);
        }

        @Override
        public TrainingPlanDynamicImpl[] newArray(int size) {
            return new TrainingPlanDynamicImpl[size];
        }
    };
}
