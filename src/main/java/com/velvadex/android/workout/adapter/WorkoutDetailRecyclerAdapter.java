/*
 * Backs the workout detail RecyclerView with a list of WorkoutDetailModule entries, where each
 * entry supplies a view type and a model to bind. Callers pass collaborators through the chained
 * include overloads, which store them on one WorkoutDetailModuleHelper, and then add, update or
 * clear modules; each addition re-sorts the list by the modules' own ordering and notifies the
 * view. For each position, getItemViewType reads the module's type, onCreateViewHolder maps that
 * type to a holder, and onBindViewHolder hands the module's model to that holder. The same helper
 * object is passed to every holder built here, so the adapter and all holders share its state.
 */
package com.velvadex.android.workout.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.velvadex.android.activity.feed.ModerationHelper;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.ElevationFormat;
import com.velvadex.android.activity.format.TemperatureFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.graphs.splits.SplitsGraphController;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.map.MapController;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.coaching.GaitCoachingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class WorkoutDetailRecyclerAdapter extends ViewTrackingRecyclerAdapter<WorkoutDetailViewHolder>
            implements StickyHeaderHandler {

    /**
     * Field-injected after construction rather than through the constructor; both fields are
     * package-private so WorkoutDetailRecyclerAdapter_MembersInjector can assign them, and only
     * the routine holder's construction reads them.
     */
    @Inject
    DistanceFormat distanceFormat;

    @Inject
    GymWorkoutsFormatter gymWorkoutsFormatter;

    /**
     * View type codes, distinct values from 1 to 19; a module's getType must return one of them,
     * because onCreateViewHolder switches on this value and yields null for any other.
     */
    protected static final int TYPE_HEADER = 1;
    protected static final int TYPE_GAIT_COACHING_BAR = 2;
    protected static final int TYPE_MAP = 3;
    protected static final int TYPE_STATS = 4;
    protected static final int KALMAN_FILTER = 5;
    protected static final int TYPE_HOVR_CONVERSION = 6;
    protected static final int TYPE_SPLITS_SETTINGS = 7;
    protected static final int TYPE_STICKY_HEADER = 8;
    protected static final int TYPE_SPLITS = 9;
    protected static final int TYPE_SHOW_ALL_DATA_BUTTON = 10;
    protected static final int TYPE_WEATHER = 11;
    protected static final int TYPE_COURSES = 12;
    protected static final int TYPE_GEAR = 13;
    protected static final int TYPE_SOCIAL = 14;
    protected static final int TYPE_LEARN_MORE = 15;
    protected static final int TYPE_UA_DIVIDER = 16;
    protected static final int TYPE_FORM_STATS = 17;
    /**
     * TYPE_RUN_COACH is served by the recover coach holder, through getRecoverRunCoachViewHolder.
     */
    protected static final int TYPE_RUN_COACH = 18;
    protected static final int TYPE_WORKOUT_ROUTINE = 19;

    /**
     * One cached holder per view type; each getter below creates its holder on the first request
     * and returns that same instance on later calls for as long as this adapter lives.
     */
    private WorkoutDetailHeaderViewHolder headerViewHolder;
    private WorkoutDetailSplitsGraphViewHolder splitsViewHolder;
    private WorkoutDetailWeatherViewHolder weatherViewHolder;
    private WorkoutDetailMapViewHolder mapViewHolder;
    private WorkoutDetailStatsViewHolder statsViewHolder;
    private WorkoutDetailKalmanFilterViewHolder workoutDetailKalmanFilterViewHolder;
    private WorkoutDetailRoutineViewHolder routineViewHolder;
    private WorkoutDetailSplitsSettingsViewHolder splitSettingsViewHolder;
    private WorkoutDetailShowAllDataViewHolder showAllDataViewHolder;
    private WorkoutDetailGearViewHolder gearViewHolder;
    private WorkoutDetailCoursesViewHolder coursesViewHolder;
    private WorkoutDetailSocialViewHolder socialViewHolder;
    private WorkoutDetailHovrConversionViewHolder workoutDetailHovrConversionViewHolder;
    private WorkoutDetailRecoverCoachViewHolder recoverCoachViewHolder;
    private WorkoutDetailLearnMoreViewHolder learnMoreViewHolder;
    private WorkoutDetailUaDividerViewHolder uaDividerViewHolder;
    private WorkoutDetailFormStatsViewHolder formStatsViewHolder;
    private WorkoutDetailGaitCoachingBarViewHolder workoutDetailGaitCoachingBarViewHolder;

    /**
     * Collects every value given to the include overloads and is passed by reference into each
     * holder constructor below.
     */
    private final WorkoutDetailModuleHelper moduleHelper;
    /**
     * Positions in this list are the adapter positions, so the indexes given to notifyItemChanged
     * and used by the bind and type lookups refer to it directly.
     */
    private final List<WorkoutDetailModule> modules;


    /**
     * Dagger builds this through WorkoutDetailRecyclerAdapter_Factory; the injected fields are
     * still unset when this constructor runs and are assigned after it returns.
     */
    @Inject
    public WorkoutDetailRecyclerAdapter() {
        modules = new ArrayList<>();
        moduleHelper = new WorkoutDetailModuleHelper();
    }

    /**
     * Returns the live module list, not a copy, so anything the sticky-header handling reads
     * reflects later add, update and clear calls.
     */
    @Override
    public List<WorkoutDetailModule> getAdapterData(){
        return modules;
    }

    @Override
    public WorkoutDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every case returns, so no case falls through; a type matching no case leaves the switch
        // and reaches the null return.
        switch (viewType) {
            case TYPE_HEADER:
                return getHeaderViewHolder(parent);

            case TYPE_FORM_STATS:
                return getFormStatsViewHolder(parent);

            case TYPE_MAP:
                return getMapViewHolder(parent);

            case TYPE_STATS:
                return getStatsViewHolder(parent);

            case KALMAN_FILTER:
                return getKalmanFilterBannerViewHolder(parent);

            case TYPE_HOVR_CONVERSION:
                return getHovrConversionViewHolder(parent);

            case TYPE_RUN_COACH:
                return getRecoverRunCoachViewHolder(parent);

            case TYPE_LEARN_MORE:
                return getLearnMoreViewHolder(parent);

            case TYPE_SPLITS_SETTINGS:
                return getSplitSettingsViewHolder(parent);

            case TYPE_STICKY_HEADER:
                return getStickyHeaderViewHolder(parent);

            case TYPE_SPLITS:
                return getSplitsViewHolder(parent);

            case TYPE_SHOW_ALL_DATA_BUTTON:
                return getShowAllDataViewHolder(parent);

            case TYPE_WEATHER:
                return getWeatherViewHolder(parent);

            case TYPE_COURSES:
                return getCoursesViewHolder(parent);

            case TYPE_GEAR:
                return getGearViewHolder(parent);

            case TYPE_SOCIAL:
                return getSocialViewHolder(parent);

            case TYPE_UA_DIVIDER:
                return getUaDividerViewHolder(parent);

            case TYPE_WORKOUT_ROUTINE:
                return getWorkoutDetailRoutineViewHolder(parent);

            case TYPE_GAIT_COACHING_BAR:
                return getGaitCoachingBarViewHolder(parent);

        }

        // onBindViewHolder tolerates this null by skipping the bind.
        return null;
    }


    @Override
    public void onBindViewHolder(WorkoutDetailViewHolder holder, int position) {
        // Guards against the null that onCreateViewHolder returns for an unmatched type.
        if(holder == null){
            return;
        }

        // The holder receives only the module's model, not the module itself, taken from the
        // sorted list at this position.
        holder.onBind(modules.get(position).getModel());
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a module whose getType returns 3 (TYPE_MAP) makes onCreateViewHolder return the
        // cached map holder for this position.
        return modules.get(position).getType();
    }

    @Override
    public Trackable getItem(int position) {
        // The module itself is returned as the Trackable, so each module is the tracked item at
        // its position.
        return modules.get(position);
    }

    @Override
    public void onViewRecycled(WorkoutDetailViewHolder holder) {
        holder.onRecycled();
    }

    /**
     * Builder-style setters: each include overload stores one collaborator on moduleHelper and
     * returns this so calls can be chained; the compiler picks the overload from the argument's
     * static type.
     */
    public WorkoutDetailRecyclerAdapter include(WorkoutNameFormat formatter){
        moduleHelper.setWorkoutNameFormat(formatter);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(DateTimeFormat formatter){
        moduleHelper.setDateTimeFormat(formatter);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(ActivityTypeManagerHelper helper){
        moduleHelper.setActivityTypeManagerHelper(helper);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(ElevationFormat format){
        moduleHelper.setElevationFormat(format);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(RolloutManager rolloutManager){
        moduleHelper.setRolloutManager(rolloutManager);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(Context context){
        moduleHelper.setContext(context);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(EventBus bus){
        moduleHelper.setEventBus(bus);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(MapController controller){
        moduleHelper.setMapController(controller);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(SplitsGraphController graphController){
        moduleHelper.setSplitsGraphController(graphController);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(Bundle mapState){
        moduleHelper.setMapState(mapState);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(DistanceFormat formatter){
        moduleHelper.setDistanceFormat(formatter);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(TemperatureFormat formatter){
        moduleHelper.setTemperatureFormat(formatter);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(PremiumManager premiumManager){
        moduleHelper.setPremiumManager(premiumManager);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(ImageCache imageCache){
        moduleHelper.setImageCache(imageCache);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(ModerationHelper moderationHelper){
        moduleHelper.setModerationHelper(moderationHelper);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(InputMethodManager inputMethodManager){
        moduleHelper.setInputMethodManager(inputMethodManager);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(AppConfig appConfig){
        moduleHelper.setAppConfig(appConfig);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(AnalyticsManager analyticsManager){
        moduleHelper.setAnalyticsManager(analyticsManager);
        return this;
    }

    /**
     * Any String argument resolves to this overload, so a plain String passed to include is always
     * taken as the gait coaching data type id.
     */
    public WorkoutDetailRecyclerAdapter include(String gaitDataTypeId){
        moduleHelper.setGaitCoachingDataTypeId(gaitDataTypeId);
        return this;
    }

    public WorkoutDetailRecyclerAdapter include(GaitCoachingHelper.Result result){
        moduleHelper.setGaitCoachingResult(result);
        return this;
    }

    /**
     * Membership uses the modules' equals. Example: with modules A and B present, adding C that
     * equals neither appends it, re-sorts all three and refreshes the list, while adding a module
     * equal to A goes to updateModule and replaces A in its current slot.
     */
    public WorkoutDetailRecyclerAdapter addModule(WorkoutDetailModule module){
        if(!modules.contains(module)){
            modules.add(module);

            // Collections.sort requires WorkoutDetailModule to be Comparable, so the display order
            // comes from its compareTo, not from the order of the add calls.
            Collections.sort(modules);

            // A full refresh is used because the sort can move modules already in the list to new
            // positions.
            notifyDataSetChanged();
        }
        else {
            // An equal module already present is swapped in rather than appended, so addModule
            // does not create a duplicate.
            updateModule(module);
        }

        return this;
    }

    public WorkoutDetailRecyclerAdapter updateModule(WorkoutDetailModule module){
        // indexOf uses equals, so the stored entry may be a different object from the one passed;
        // only the first match is replaced.
        int position = modules.indexOf(module);

        if (position == -1) {
            // When no equal module exists, the only effect is this debug log; the list and the
            // view stay unchanged.
            MmfLogger.debug(WorkoutDetailRecyclerAdapter.class, "WorkoutDetailRecyclerAdapter updateModule Cannot find module " + module.getType());
        } else {
            // set keeps the slot and no re-sort happens, so only this one row needs to be
            // notified.
            modules.set(position, module);
            notifyItemChanged(position);
        }

        return this;
    }

    public WorkoutDetailRecyclerAdapter removeAllModules(){
        // The list is cleared in place, so the object handed out by getAdapterData becomes empty
        // as well.
        modules.clear();

        notifyDataSetChanged();

        return this;
    }

    /**
     * Created on first use and reused afterwards; later calls ignore the parent they are given and
     * return the first holder.
     */
    private WorkoutDetailViewHolder getHeaderViewHolder(ViewGroup parent){
        if(headerViewHolder == null){
            headerViewHolder = new WorkoutDetailHeaderViewHolder(parent, moduleHelper);
        }

        return headerViewHolder;
    }

    private WorkoutDetailViewHolder getGaitCoachingBarViewHolder(ViewGroup parent){
        if(workoutDetailGaitCoachingBarViewHolder == null){
            workoutDetailGaitCoachingBarViewHolder = new WorkoutDetailGaitCoachingBarViewHolder(parent, moduleHelper);
        }

        return workoutDetailGaitCoachingBarViewHolder;
    }

    private WorkoutDetailViewHolder getKalmanFilterBannerViewHolder(ViewGroup parent){
        if(workoutDetailKalmanFilterViewHolder == null){
            workoutDetailKalmanFilterViewHolder = new WorkoutDetailKalmanFilterViewHolder(parent, moduleHelper);
        }

        return workoutDetailKalmanFilterViewHolder;
    }

    private WorkoutDetailViewHolder getMapViewHolder(ViewGroup parent){
        if(mapViewHolder == null){
            mapViewHolder = new WorkoutDetailMapViewHolder(parent, moduleHelper);
        }

        return mapViewHolder;
    }

    private WorkoutDetailStatsViewHolder getStatsViewHolder(ViewGroup parent){
        if(statsViewHolder == null){
            statsViewHolder = new WorkoutDetailStatsViewHolder(parent, moduleHelper);
        }

        return statsViewHolder;
    }

    private WorkoutDetailFormStatsViewHolder getFormStatsViewHolder(ViewGroup parent){
        if(formStatsViewHolder == null){
            formStatsViewHolder = new WorkoutDetailFormStatsViewHolder(parent, moduleHelper);
        }

        return formStatsViewHolder;
    }

    private WorkoutDetailHovrConversionViewHolder getHovrConversionViewHolder(ViewGroup parent){
        if (workoutDetailHovrConversionViewHolder == null){
            workoutDetailHovrConversionViewHolder = new WorkoutDetailHovrConversionViewHolder(parent, moduleHelper);
        }
        return workoutDetailHovrConversionViewHolder;
    }

    private WorkoutDetailSplitsSettingsViewHolder getSplitSettingsViewHolder(ViewGroup parent){
        if(splitSettingsViewHolder == null){
            splitSettingsViewHolder = new WorkoutDetailSplitsSettingsViewHolder(parent, moduleHelper);
        }

        return splitSettingsViewHolder;
    }

    /**
     * Unlike the other getters, this one caches nothing: every call builds a new sticky header
     * holder.
     */
    private WorkoutDetailViewHolder getStickyHeaderViewHolder(ViewGroup parent){
        return new WorkoutDetailStickyHeaderViewHolder(parent, moduleHelper);
    }

    private WorkoutDetailViewHolder getSplitsViewHolder(ViewGroup parent){
        if(splitsViewHolder == null){
            splitsViewHolder = new WorkoutDetailSplitsGraphViewHolder(parent, moduleHelper);
        }

        return splitsViewHolder;
    }

    private WorkoutDetailViewHolder getShowAllDataViewHolder(ViewGroup parent){
        if(showAllDataViewHolder == null){
            showAllDataViewHolder = new WorkoutDetailShowAllDataViewHolder(parent, moduleHelper);
        }

        return showAllDataViewHolder;
    }

    private WorkoutDetailViewHolder getWeatherViewHolder(ViewGroup parent){
        if(weatherViewHolder == null){
           weatherViewHolder = new WorkoutDetailWeatherViewHolder(parent, moduleHelper);
        }

        return weatherViewHolder;
    }

    private WorkoutDetailViewHolder getCoursesViewHolder(ViewGroup parent){
        if (coursesViewHolder == null){
            coursesViewHolder = new WorkoutDetailCoursesViewHolder(parent, moduleHelper);
        }
        return coursesViewHolder;
    }

    private WorkoutDetailViewHolder getGearViewHolder(ViewGroup parent){
        if(gearViewHolder == null){
            gearViewHolder = new WorkoutDetailGearViewHolder(parent, moduleHelper);
        }

        return gearViewHolder;
    }

    private WorkoutDetailViewHolder getSocialViewHolder(ViewGroup parent){
        if(socialViewHolder == null){
            socialViewHolder = new WorkoutDetailSocialViewHolder(parent, moduleHelper);
        }

        return socialViewHolder;
    }

    /**
     * The only holder that also takes the two field-injected formatters, so if it is built before
     * injection has run it receives unset values.
     */
    private WorkoutDetailViewHolder getWorkoutDetailRoutineViewHolder(ViewGroup parent) {
        if(routineViewHolder == null) {
            routineViewHolder = new WorkoutDetailRoutineViewHolder(parent, moduleHelper, gymWorkoutsFormatter, distanceFormat);
        }

        return routineViewHolder;
    }

    private WorkoutDetailViewHolder getRecoverRunCoachViewHolder(ViewGroup parent){
        if (recoverCoachViewHolder == null){
            recoverCoachViewHolder = new WorkoutDetailRecoverCoachViewHolder(parent, moduleHelper);
        }
        return recoverCoachViewHolder;
    }

    private WorkoutDetailViewHolder getLearnMoreViewHolder(ViewGroup parent){
        if (learnMoreViewHolder == null){
            learnMoreViewHolder = new WorkoutDetailLearnMoreViewHolder(parent, moduleHelper);
        }
        return learnMoreViewHolder;
    }

    private WorkoutDetailViewHolder getUaDividerViewHolder(ViewGroup parent){
        if(uaDividerViewHolder == null){
            uaDividerViewHolder = new WorkoutDetailUaDividerViewHolder(parent, moduleHelper);
        }

        return uaDividerViewHolder;
    }


}
