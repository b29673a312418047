package com.ua.zenvenix.net.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryActorImpl;
import com.ua.zenvenix.activitystory.ActivityStoryCommentObjectImpl;
import com.ua.zenvenix.activitystory.ActivityStoryImpl;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryObjectImpl;
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObjectImpl;
import com.ua.zenvenix.activitystory.actor.ActivityStoryGroupActorImpl;
import com.ua.zenvenix.activitystory.actor.ActivityStoryPageActorImpl;
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryGroupObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryStatusObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryGroupLeaderboardObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryToutObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryUserObjectImpl;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeImpl;
import com.ua.zenvenix.datapoint.DataSeries;
import com.ua.zenvenix.datapoint.DataSeriesAdapter;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupImpl;
import com.ua.zenvenix.group.invite.GroupInvite;
import com.ua.zenvenix.group.invite.GroupInviteImpl;
import com.ua.zenvenix.group.objective.GroupObjective;
import com.ua.zenvenix.group.objective.GroupObjectiveImpl;
import com.ua.zenvenix.group.user.GroupUser;
import com.ua.zenvenix.group.user.GroupUserImpl;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.location.LocationImpl;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyImpl;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.route.RouteBookmark;
import com.ua.zenvenix.route.RouteBookmarkImpl;
import com.ua.zenvenix.route.RouteImpl;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.TimeSeriesData;
import com.ua.zenvenix.workout.TimeSeriesDataAdapter;
import com.ua.zenvenix.workout.WorkoutImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The Gson configurations the SDK reads and writes the server's JSON with: dates as ISO 8601 in
 * UTC, calendar days as "yyyy-MM-dd", and each interface type mapped to its implementation.
 */
public final class GsonFactory {

    private static final String ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    private GsonFactory() {
    }

    private static SimpleDateFormat iso() {
        SimpleDateFormat format = new SimpleDateFormat(ISO_8601, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** The builder every configuration starts from. */
    public static GsonBuilder baseGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (src, type, context) ->
                        new JsonPrimitive(iso().format(src)))
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> {
                    try {
                        return iso().parse(json.getAsString());
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }
                })
                .registerTypeAdapter(LocalDate.class, (JsonSerializer<LocalDate>) (src, type, context) ->
                        new JsonPrimitive(src.toString()))
                .registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (json, type, context) ->
                        LocalDate.fromString(json.getAsString()))
                .registerTypeAdapter(Privacy.class, (JsonDeserializer<Privacy>) (json, type, context) ->
                        context.deserialize(json, PrivacyImpl.class))
                .registerTypeAdapter(Location.class, (JsonDeserializer<Location>) (json, type, context) ->
                        context.deserialize(json, LocationImpl.class));
    }

    public static Gson defaultGson() {
        return baseGson().create();
    }

    public static Gson newInstance() {
        return defaultGson();
    }

    public static Gson newUserInstance() {
        return baseGson()
                .registerTypeAdapter(User.class, (JsonDeserializer<User>) (json, type, context) ->
                        context.deserialize(json, UserImpl.class))
                .create();
    }

    public static Gson newActivityTypeInstance() {
        return baseGson()
                .registerTypeAdapter(ActivityType.class, (JsonDeserializer<ActivityType>) (json, type, context) ->
                        context.deserialize(json, ActivityTypeImpl.class))
                .create();
    }

    public static Gson newDataSeriesInstance() {
        return baseGson()
                .registerTypeAdapter(DataSeries.class, new DataSeriesAdapter())
                .create();
    }

    public static Gson newWorkoutInstance() {
        return baseGson()
                .registerTypeAdapter(Workout.class, (JsonDeserializer<Workout>) (json, type, context) ->
                        context.deserialize(json, WorkoutImpl.class))
                .registerTypeAdapter(TimeSeriesData.class, new TimeSeriesDataAdapter())
                .create();
    }

    /** Stories, their actors by the actor's "type", and their objects by the object's "type" (workouts their own class). */
    public static Gson newActivityStoryInstance() {
        return baseGson()
                .registerTypeAdapter(ActivityStory.class, (JsonDeserializer<ActivityStory>) (json, type, context) ->
                        context.deserialize(json, ActivityStoryImpl.class))
                .registerTypeAdapter(ActivityStoryActor.class, (JsonDeserializer<ActivityStoryActor>) (json, type, context) -> {
                    com.google.gson.JsonElement actorType = json.isJsonObject() ? json.getAsJsonObject().get("type") : null;
                    String name = actorType == null || actorType.isJsonNull() ? null : actorType.getAsString();
                    Class<? extends ActivityStoryActor> actorClass = "user".equals(name) ? ActivityStoryUserActorImpl.class
                            : "page".equals(name) ? ActivityStoryPageActorImpl.class
                            : "group".equals(name) ? ActivityStoryGroupActorImpl.class : ActivityStoryActorImpl.class;
                    return context.deserialize(json, actorClass);
                })
                .registerTypeAdapter(ActivityStoryObject.class, (JsonDeserializer<ActivityStoryObject>) (json, type, context) -> {
                    com.google.gson.JsonElement objectType = json.isJsonObject() ? json.getAsJsonObject().get("type") : null;
                    String name = objectType == null || objectType.isJsonNull() ? null : objectType.getAsString();
                    Class<? extends ActivityStoryObject> objectClass = "workout".equals(name) ? ActivityStoryWorkoutObjectImpl.class
                            : "comment".equals(name) ? ActivityStoryCommentObjectImpl.class
                            : "status".equals(name) ? ActivityStoryStatusObjectImpl.class
                            : "group".equals(name) ? ActivityStoryGroupObjectImpl.class
                            : "tout".equals(name) ? ActivityStoryToutObjectImpl.class
                            : "user".equals(name) ? ActivityStoryUserObjectImpl.class
                            : "group_leaderboard".equals(name) ? ActivityStoryGroupLeaderboardObjectImpl.class : ActivityStoryObjectImpl.class;
                    return context.deserialize(json, objectClass);
                })
                .create();
    }

    public static Gson newRouteInstance() {
        return baseGson()
                .registerTypeAdapter(Route.class, (JsonDeserializer<Route>) (json, type, context) ->
                        context.deserialize(json, RouteImpl.class))
                .registerTypeAdapter(RouteBookmark.class, (JsonDeserializer<RouteBookmark>) (json, type, context) ->
                        context.deserialize(json, RouteBookmarkImpl.class))
                .create();
    }

    /** Groups, their objectives and group invites, each written as its own class. */
    public static Gson newGroupInstance() {
        return baseGson()
                .registerTypeAdapter(Group.class, (JsonDeserializer<Group>) (json, type, context) ->
                        context.deserialize(json, GroupImpl.class))
                .registerTypeAdapter(Group.class, (JsonSerializer<Group>) (src, type, context) ->
                        context.serialize(src, src.getClass()))
                .registerTypeAdapter(GroupObjective.class, (JsonDeserializer<GroupObjective>) (json, type, context) ->
                        context.deserialize(json, GroupObjectiveImpl.class))
                .registerTypeAdapter(GroupInvite.class, (JsonDeserializer<GroupInvite>) (json, type, context) ->
                        context.deserialize(json, GroupInviteImpl.class))
                .registerTypeAdapter(GroupInvite.class, (JsonSerializer<GroupInvite>) (src, type, context) ->
                        context.serialize(src, src.getClass()))
                .registerTypeAdapter(GroupUser.class, (JsonDeserializer<GroupUser>) (json, type, context) ->
                        context.deserialize(json, GroupUserImpl.class))
                .registerTypeAdapter(com.ua.zenvenix.group.leaderboard.GroupLeaderboard.class, (JsonDeserializer<com.ua.zenvenix.group.leaderboard.GroupLeaderboard>) (json, type, context) ->
                        context.deserialize(json, com.ua.zenvenix.group.leaderboard.GroupLeaderboardImpl.class))
                .create();
    }
}
