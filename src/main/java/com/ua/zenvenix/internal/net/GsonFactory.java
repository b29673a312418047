package com.ua.zenvenix.internal.net;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoalImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionList;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionListAdapter;
import com.ua.zenvenix.internal.workoutrating.RatingBadge;
import com.ua.zenvenix.internal.workoutrating.RatingBadgeAdapter;
import com.ua.zenvenix.internal.workoutrating.RatingCampaign;
import com.ua.zenvenix.internal.workoutrating.RatingCampaignAdapter;

/**
 * The Gson configurations of the SDK's internal resources, on the SDK's base configuration.
 */
public final class GsonFactory {

    private GsonFactory() {
    }

    public static Gson newDeviceFirmwareVersionListInstance() {
        return com.ua.zenvenix.net.json.GsonFactory.baseGson()
                .registerTypeAdapter(DeviceFirmwareVersionList.class, new DeviceFirmwareVersionListAdapter())
                .create();
    }

    public static Gson newRatingCampaignInstance() {
        return com.ua.zenvenix.net.json.GsonFactory.baseGson()
                .registerTypeAdapter(RatingCampaign.class, new RatingCampaignAdapter())
                .create();
    }

    public static Gson newRatingBadgeInstance() {
        return com.ua.zenvenix.net.json.GsonFactory.baseGson()
                .registerTypeAdapter(RatingBadge.class, new RatingBadgeAdapter())
                .create();
    }

    /** Training plans, their goals and their sessions, each written as its own class. */
    public static Gson newTrainingPlanInstance() {
        return com.ua.zenvenix.net.json.GsonFactory.baseGson()
                .registerTypeAdapter(TrainingPlanDynamic.class, (JsonDeserializer<TrainingPlanDynamic>) (json, type, context) ->
                        context.deserialize(json, TrainingPlanDynamicImpl.class))
                .registerTypeAdapter(TrainingPlanDynamic.class, (JsonSerializer<TrainingPlanDynamic>) (src, type, context) ->
                        context.serialize(src, src.getClass()))
                .registerTypeAdapter(TrainingPlanGoal.class, (JsonDeserializer<TrainingPlanGoal>) (json, type, context) ->
                        context.deserialize(json, TrainingPlanGoalImpl.class))
                .registerTypeAdapter(TrainingPlanSession.class, (JsonDeserializer<TrainingPlanSession>) (json, type, context) ->
                        context.deserialize(json, TrainingPlanSessionImpl.class))
                .registerTypeAdapter(TrainingPlanSession.class, (JsonSerializer<TrainingPlanSession>) (src, type, context) ->
                        context.serialize(src, src.getClass()))
                .create();
    }
}
