/*
 * Holds several pieces of workout-related data, most of them paired with a boolean flag that
 * records whether a value was set. Each data setter stores its value and raises its flag, even for
 * null; the separate flag setters change a flag without touching any data. writeToParcel and the
 * Parcel constructor carry nine data fields and twelve flags in one fixed order, and
 * initFromParcelable copies that same set from another model. resetLoadState clears those twelve
 * flags but keeps every data value. The weather and weather association values, the fitness
 * session ids and object, and the run-coaching template are outside the parceled and copied data.
 */
package com.velvadex.android.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.internal.weather.Weather;
import com.ua.zenvenix.internal.weather.association.WeatherAssociation;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.Workout;
import com.ua.jalriro.api.routeCourses.model.RouteCourses;

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate;
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession;

import javax.inject.Inject;

/**
 * Implements Parcelable, so the platform can write an instance into a Parcel and rebuild it
 * through CREATOR.
 */
public class WorkoutDetailModel implements Parcelable {
    /**
     * Data fields, all null after the injectable constructor; the getters return them as stored,
     * null included.
     */
    private Workout workout;
    private ActivityType activityType;
    private Route route;
    private ActivityStory activityStory;
    private EntityList<ActivityStory> comments;
    private User user;
    private PendingWorkout pendingWorkout;
    private UserGear userGear;
    private RouteCourses courses;
    private WeatherAssociation weatherAssociation;
    private Weather weather;
    /**
     * These two ids have setters that set no flag, and neither they nor the fitness session or
     * run-coaching template are written to a parcel.
     */
    private String fitnessSessionId;
    private String fitnessSessionTemplateId;
    private UacfFitnessSession fitnessSession;
    private UacfBrandFitnessSessionTemplate runCoachingBrandRoutineTemplate;

    /**
     * Load flags, all false at construction. Twelve of them go through the parcel,
     * initFromParcelable and resetLoadState; fitnessSessionLoaded and runCoachingLoaded take part
     * in none of these.
     */
    private boolean workoutLoaded;
    private boolean activityTypeLoaded;
    private boolean routeLoaded;
    private boolean activityStoryLoaded;
    private boolean commentsLoaded;
    private boolean userLoaded;
    private boolean pendingWorkoutLoaded;
    private boolean userGearLoaded;
    private boolean coursesLoaded;
    private boolean workoutWeatherAssociationLoaded;
    private boolean weatherLoaded;
    private boolean fitnessSessionLoaded;
    private boolean runCoachingLoaded;
    /**
     * Has no matching data field; only setAdsLoaded, the parcel constructor, initFromParcelable
     * and resetLoadState change it.
     */
    private boolean adsLoaded;

    @Inject
    public WorkoutDetailModel(){
    }

    public Workout getWorkout() {
        return workout;
    }

    /**
     * The flag is raised even for a null workout, so isWorkoutLoaded returning true does not imply
     * that getWorkout returns non-null.
     */
    public void setWorkout(Workout workout) {
        this.workout = workout;
        this.workoutLoaded = true;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    public void setActivityType(ActivityType activityType) {
        this.activityType = activityType;
        this.activityTypeLoaded = true;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
        this.routeLoaded = true;
    }

    public ActivityStory getActivityStory() {
        return activityStory;
    }

    public void setActivityStory(ActivityStory activityStory) {
        this.activityStory = activityStory;
        this.activityStoryLoaded = true;
    }

    public EntityList<ActivityStory> getComments() {
        return comments;
    }

    public void setComments(EntityList<ActivityStory> comments) {
        this.comments = comments;
        this.commentsLoaded = true;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        this.userLoaded = true;
    }

    public PendingWorkout getPendingWorkout() {
        return pendingWorkout;
    }

    public void setPendingWorkout(PendingWorkout pendingWorkout) {
        this.pendingWorkout = pendingWorkout;
        this.pendingWorkoutLoaded = true;
    }

    public UserGear getUserGear() {
        return userGear;
    }

    public void setUserGear(UserGear userGear) {
        this.userGear = userGear;
        this.userGearLoaded = true;
    }

    public RouteCourses getRouteCourses() {
        return courses;
    }

    /**
     * The setter name differs from getRouteCourses, but both use the courses field, whose flag is
     * read through isCourseInfoLoaded.
     */
    public void setCourses(RouteCourses courses) {
        this.courses = courses;
        this.coursesLoaded = true;
    }

    public WeatherAssociation getWeatherAssociation() {
        return weatherAssociation;
    }

    /**
     * Raises workoutWeatherAssociationLoaded, whose name differs from the field it tracks.
     */
    public void setWeatherAssociation(WeatherAssociation weatherAssociation) {
        this.weatherAssociation = weatherAssociation;
        this.workoutWeatherAssociationLoaded = true;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
        this.weatherLoaded = true;
    }

    public String getFitnessSessionId() {
        return fitnessSessionId;
    }

    /**
     * Unlike the object setters, this changes no flag.
     */
    public void setFitnessSessionId(String fitnessSessionId) {
        this.fitnessSessionId = fitnessSessionId;
    }

    public String getFitnessSessionTemplateId() {
        return fitnessSessionTemplateId;
    }

    public void setFitnessSessionTemplateId(String fitnessSessionTemplateId) {
        this.fitnessSessionTemplateId = fitnessSessionTemplateId;
    }

    public UacfFitnessSession getFitnessSession() {
        return fitnessSession;
    }

    /**
     * Raises fitnessSessionLoaded, but neither the session nor that flag is parceled, copied by
     * initFromParcelable or cleared by resetLoadState.
     */
    public void setFitnessSession(UacfFitnessSession fitnessSession) {
        this.fitnessSession = fitnessSession;
        this.fitnessSessionLoaded = true;
    }

    public UacfBrandFitnessSessionTemplate getRunCoachingBrandRoutineTemplate() {
        return runCoachingBrandRoutineTemplate;
    }

    public void setRunCoachingBrandRoutineTemplate(UacfBrandFitnessSessionTemplate runCoachingBrandRoutineTemplate) {
        this.runCoachingBrandRoutineTemplate = runCoachingBrandRoutineTemplate;
        this.runCoachingLoaded = true;
    }

    public boolean isWorkoutLoaded() {
        return workoutLoaded;
    }

    /**
     * Flag setters change only the flag, so setting true here leaves the workout as it was,
     * possibly null.
     */
    public void setWorkoutLoaded(boolean workoutLoaded) {
        this.workoutLoaded = workoutLoaded;
    }

    public boolean isActivityTypeLoaded() {
        return activityTypeLoaded;
    }

    public void setActivityTypeLoaded(boolean activityTypeLoaded) {
        this.activityTypeLoaded = activityTypeLoaded;
    }

    public boolean isRouteLoaded() {
        return routeLoaded;
    }

    public void setRouteLoaded(boolean routeLoaded) {
        this.routeLoaded = routeLoaded;
    }

    public boolean isActivityStoryLoaded() {
        return activityStoryLoaded;
    }

    public void setActivityStoryLoaded(boolean activityStoryLoaded) {
        this.activityStoryLoaded = activityStoryLoaded;
    }

    public boolean isCommentsLoaded() {
        return commentsLoaded;
    }

    public void setCommentsLoaded(boolean commentsLoaded) {
        this.commentsLoaded = commentsLoaded;
    }

    public boolean isUserLoaded() {
        return userLoaded;
    }

    public void setUserLoaded(boolean userLoaded) {
        this.userLoaded = userLoaded;
    }

    public boolean isPendingWorkoutLoaded() {
        return pendingWorkoutLoaded;
    }

    public void setPendingWorkoutLoaded(boolean pendingWorkoutLoaded) {
        this.pendingWorkoutLoaded = pendingWorkoutLoaded;
    }

    public boolean isUserGearLoaded() {
        return userGearLoaded;
    }

    public void setUserGearLoaded(boolean userGearLoaded) {
        this.userGearLoaded = userGearLoaded;
    }

    public boolean isCourseInfoLoaded() {
        return coursesLoaded;
    }

    public void setCoursesLoaded(boolean coursesLoaded) {
        this.coursesLoaded = coursesLoaded;
    }

    public boolean isWorkoutWeatherAssociationLoaded() {
        return workoutWeatherAssociationLoaded;
    }

    public void setWorkoutWeatherAssociationLoaded(boolean workoutWeatherAssociationLoaded) {
        this.workoutWeatherAssociationLoaded = workoutWeatherAssociationLoaded;
    }

    public boolean isWeatherLoaded() {
        return weatherLoaded;
    }

    public void setWeatherLoaded(boolean weatherLoaded) {
        this.weatherLoaded = weatherLoaded;
    }

    public boolean isFitnessSessionLoaded() {
        return fitnessSessionLoaded;
    }

    public void setFitnessSessionLoaded(boolean fitnessSessionLoaded) {
        this.fitnessSessionLoaded = fitnessSessionLoaded;
    }

    public boolean isRunCoachingLoaded() {
        return runCoachingLoaded;
    }

    public void setRunCoachingLoaded(boolean runCoachingLoaded) {
        this.runCoachingLoaded = runCoachingLoaded;
    }

    public boolean isAdsLoaded() {
        return adsLoaded;
    }

    public void setAdsLoaded(boolean adsLoaded) {
        this.adsLoaded = adsLoaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor: each read there must take the
        // same type at the same position, so adding or moving a field means changing both methods.
        dest.writeParcelable(this.workout, flags);
        dest.writeParcelable(this.activityType, flags);
        dest.writeParcelable(this.route, flags);
        dest.writeParcelable(this.activityStory, flags);
        dest.writeParcelable(this.comments, flags);
        dest.writeParcelable(this.user, flags);
        // PendingWorkout and RouteCourses go through Java serialization rather than Parcelable, so
        // they must be Serializable and are read back with readSerializable plus a cast.
        dest.writeSerializable(this.pendingWorkout);
        dest.writeParcelable(this.userGear, flags);
        dest.writeSerializable(this.courses);
        // Flags are written as the ints 1 or 0. For example, workoutLoaded true writes 1, which
        // the constructor reads back as true.
        dest.writeInt(this.workoutLoaded ? 1 : 0);
        dest.writeInt(this.activityTypeLoaded ? 1 : 0);
        dest.writeInt(this.routeLoaded ? 1 : 0);
        dest.writeInt(this.activityStoryLoaded ? 1 : 0);
        dest.writeInt(this.commentsLoaded ? 1 : 0);
        dest.writeInt(this.userLoaded ? 1 : 0);
        dest.writeInt(this.pendingWorkoutLoaded ? 1 : 0);
        dest.writeInt(this.userGearLoaded ? 1 : 0);
        dest.writeInt(this.coursesLoaded ? 1 : 0);
        dest.writeInt(this.workoutWeatherAssociationLoaded ? 1 : 0);
        dest.writeInt(this.weatherLoaded ? 1 : 0);
        // This is the last value written. Weather, weatherAssociation, the fitness session fields
        // and their two flags are not written, so a restored model holds null or false for them.
        dest.writeInt(this.adsLoaded ? 1 : 0);
    }

    protected WorkoutDetailModel(Parcel in) {
        // Each readParcelable passes the class loader of the expected type, so the platform can
        // find that class when recreating the object.
        this.workout = in.readParcelable(Workout.class.getClassLoader());
        this.activityType = in.readParcelable(ActivityType.class.getClassLoader());
        this.route = in.readParcelable(Route.class.getClassLoader());
        this.activityStory = in.readParcelable(ActivityStory.class.getClassLoader());
        this.comments = in.readParcelable(EntityList.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        // Casts back to PendingWorkout; a null written by writeSerializable reads back as null.
        this.pendingWorkout = (PendingWorkout) in.readSerializable();
        this.userGear = in.readParcelable(UserGear.class.getClassLoader());
        this.courses = (RouteCourses) in.readSerializable();
        // A flag reads true for any nonzero value. The weather flags also need their value, which
        // is not parceled, so they read false and the weather data loads again.
        this.workoutLoaded = in.readByte() != 0;
        // Parcel.readByte reads one whole int slot and keeps its low byte, so each readByte here
        // lines up with one writeInt in writeToParcel.
        this.activityTypeLoaded = in.readByte() != 0;
        this.routeLoaded = in.readByte() != 0;
        this.activityStoryLoaded = in.readByte() != 0;
        this.commentsLoaded = in.readByte() != 0;
        this.userLoaded = in.readByte() != 0;
        this.pendingWorkoutLoaded = in.readByte() != 0;
        this.userGearLoaded = in.readByte() != 0;
        this.coursesLoaded = in.readByte() != 0;
        // readByte is placed before the null check so its slot is always consumed. With the
        // operands swapped, short-circuit evaluation would skip the read when the field is null
        // and shift adsLoaded onto the wrong value.
        this.workoutWeatherAssociationLoaded = in.readByte() != 0 && this.weatherAssociation != null;
        this.weatherLoaded = in.readByte() != 0 && this.weather != null;
        // Reads the twelfth flag, matching the twelfth writeInt.
        this.adsLoaded = in.readByte() != 0;
    }

    /**
     * Entry point the platform uses to unparcel; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<WorkoutDetailModel> CREATOR = new Parcelable.Creator<WorkoutDetailModel>() {
        @Override
        public WorkoutDetailModel createFromParcel(Parcel source) {
            return new WorkoutDetailModel(source);
        }

        @Override
        public WorkoutDetailModel[] newArray(int size) {
            return new WorkoutDetailModel[size];
        }
    };

    /**
     * Copies references, not the objects themselves, so both models then share the same workout,
     * route and other instances. The weather values, fitness session ids and object, run-coaching
     * template, fitnessSessionLoaded and runCoachingLoaded keep this model's own values, while the
     * two weather flags are copied.
     */
    public void initFromParcelable(WorkoutDetailModel listModel) {
        workout = listModel.workout;
        activityType = listModel.activityType;
        route = listModel.route;
        activityStory = listModel.activityStory;
        comments = listModel.comments;
        user = listModel.user;
        pendingWorkout = listModel.pendingWorkout;
        userGear = listModel.userGear;
        courses = listModel.courses;

        // Flags are copied as they are, so a flag that is true in listModel stays true here even
        // when its data is null.
        workoutLoaded = listModel.workoutLoaded;
        activityTypeLoaded = listModel.activityTypeLoaded;
        routeLoaded = listModel.routeLoaded;
        activityStoryLoaded = listModel.activityStoryLoaded;
        commentsLoaded = listModel.commentsLoaded;
        userLoaded = listModel.userLoaded;
        pendingWorkoutLoaded = listModel.pendingWorkoutLoaded;
        userGearLoaded = listModel.userGearLoaded;
        coursesLoaded = listModel.coursesLoaded;
        workoutWeatherAssociationLoaded = listModel.workoutWeatherAssociationLoaded;
        weatherLoaded = listModel.weatherLoaded;
        adsLoaded = listModel.adsLoaded;
    }

    /**
     * Clears the twelve parceled flags and keeps all data, so each getter still returns its old
     * value. fitnessSessionLoaded and runCoachingLoaded are left as they are.
     */
    public void resetLoadState(){
        workoutLoaded = false;
        activityTypeLoaded = false;
        routeLoaded = false;
        activityStoryLoaded = false;
        commentsLoaded = false;
        userLoaded = false;
        pendingWorkoutLoaded = false;
        userGearLoaded = false;
        coursesLoaded = false;
        workoutWeatherAssociationLoaded = false;
        weatherLoaded = false;
        adsLoaded = false;
    }
}
