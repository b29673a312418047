/*
 * Sorts workout activity types into groups, icons and feature flags by their string IDs, and keeps
 * the user's chosen log and record activity types. Each chosen type is kept in an in-memory field
 * and its integer ID in a private SharedPreferences file. A read tries the field first, then the
 * stored ID, then the first entry of a prefill resource array, and only then fetches the type
 * through ActivityTypeManager. Setting a selection adds a recent-activity row through
 * WorkoutDataSource, updates the field and stores the ID. Most predicates derive a group from the
 * root ref's ID, while a few test the leaf ref's ID directly.
 */
package com.velvadex.android.dal.workouts.pending;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.group.objective.ActivityTypeCriteriaItem;
import com.ua.zenvenix.group.objective.CriteriaItem;
import com.ua.zenvenix.group.objective.MultiActivityTypeCriteriaItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * As a singleton, this one instance holds the log and record selection caches for every caller. A
 * cache filled here is therefore seen by all of them until clearActivityTypeCache or a setter
 * replaces it.
 */
@Singleton
public class ActivityTypeManagerHelper
{
    //<editor-fold defaultstate="collapsed" desc="Properties">

    @Inject
    RecordSettingsStorage recordSettingsStorage;

    /**
     * Field-injected, like recordSettingsStorage, so it is still null while the constructor runs
     * and may only be used from the other methods.
     */
    @Inject
    MmfSystemTime mmfSystemTime;

    /**
     * Private members
     */
    private static final String PREFS_NAME = "MMFPreferences";
    /**
     * Keys under which the selected log and record activity type IDs are stored as ints; 0 is read
     * back as "nothing saved yet".
     */
    private static final String LOG_ACTIVITY_TYPE_PREF_KEY = "logActivityType";
    private static final String RECORD_ACTIVITY_TYPE_PREF_KEY = "recordActivityType";
    /**
     * Holds the resolved prefill types only after every one of them was fetched; volatile so a
     * list published by one thread is seen whole by another.
     */
    private volatile List<ActivityType> defaultRecentWorkoutActivitiesCache;
    /**
     * Memoized results of getSelectedLogActivityType and getSelectedRecordActivityType. While
     * non-null they win over SharedPreferences, so a stored ID written without touching these
     * fields has no effect until clearActivityTypeCache runs.
     */
    private ActivityType savedLogActivityTypeCache;
    private ActivityType savedRecordActivityTypeCache;
    /**
     * Leaf IDs that isIntervalRun accepts; copied into intervalWorkoutIds so each lookup is a hash
     * test instead of an array scan.
     */
    private static final String[] INTERVAL_WORKOUTS_ID = new String[]
            {
                    "197",
                    "274",
                    "463",
                    "635"
            };
    private Set<String> intervalWorkoutIds;

    private Context appContext;
    private ActivityTypeManager activityTypeManager;
    private SharedPreferences sharedPreferences;
    private WorkoutDataSource workoutDatasource;

    /**
     * Fetched in this order by getChallengeActivityTypes, so the order here is the order callers
     * receive.
     */
    private static final String[] CHALLENGE_ACTIVITY_TYPE_IDS = new String[]
            {
                    "16",
                    "9",
                    "11",
                    "24",
                    "12",
                    "15",
                    "23",
                    "68",
                    "73",
                    "78",
                    "134",
                    "154",
                    "176",
                    "254",
                    "256",
                    "259",
                    "265"
            };
    /**
     * Leaf IDs accepted by isRtfcEnabledActivityType when getLeaf is true.
     */
    private static final String[] RESTRICTED_RTFC_ACTIVITY_TYPES = new String[]
            {
                    "16",
                    "25",
                    "102",
                    "108",
                    "115",
                    "118",
                    "124",
                    "136",
                    "172",
                    "173",
                    "187",
                    "197",
                    "188",
                    "208",
                    "218",
                    "246",
                    "262",
                    "283",
                    "756"
            };

    /**
     * These must stay compile-time constants because isTreadmill uses them as string switch
     * labels.
     */
    private static final String TREADMILL_RUN_ID = "208";
    private static final String TREADMILL_GENERAL_ID = "262";
    private static final String TREADMILL_WALK_ID = "146";
    private static final String TREADMILL_SPIN_ID = "599";
    private static final String INDOOR_RUN = "25";
    private static final String HIKE_ROOT_ID = "24";
    private static final String INDOOR_SWIMMING = "20";

    //</editor-fold>

    //<editor-fold desc="Public Methods">

    @Inject
    public ActivityTypeManagerHelper(@BaseApplicationQualifier BaseApplication appContext,
                                     ActivityTypeManager activityTypeManager,
                                     WorkoutDataSource workoutDataSource)
    {
        // Built once here; the array itself is never read again.
        this.intervalWorkoutIds = new HashSet<>(Arrays.asList(INTERVAL_WORKOUTS_ID));

        this.appContext = appContext;
        this.activityTypeManager = activityTypeManager;
        this.workoutDatasource = workoutDataSource;
        // MODE_PRIVATE keeps the file readable by this app only. Both selection keys live in this
        // one shared "MMFPreferences" file.
        this.sharedPreferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Some workout activities may not have the boolean hasSteps set.  Check to see if the activity
     * is a walk activity as all walk activities can have steps.
     * 
     * @param activityType The ActivityType to check for steps
     * @return true if the activity can have steps
     */
    public boolean canHaveSteps(ActivityType activityType)
    {
        // A null type yields false rather than throwing, so callers may pass an unresolved
        // selection.
        if (activityType == null)
        {
            return false;
        }

        Boolean hasSteps = activityType.hasSteps();
        // An explicit hasSteps value always wins: a walk type whose hasSteps is false returns
        // false. The walk fallback is used only when the flag is absent.
        if (hasSteps != null)
        {
            return hasSteps;
        }

        // isWalk dereferences the root ref through getActivityTypeGroup, so a missing root ref
        // must be caught here and answered as false.
        if (activityType.getRootRef() == null)
        {
            return false;
        }

        return isWalk(activityType);
    }

    public void clearActivityTypeCache()
    {
        // Forces the next getter call to read SharedPreferences and fetch again. It is the only
        // way to make an ID stored by setSelectedRecordActivityType(int) take effect while a
        // record type is cached.
        savedRecordActivityTypeCache = null;
        savedLogActivityTypeCache = null;
    }

    public void ensureSelectedRecordActivityIsLocationAware()
    {
        try
        {
            // May block on a synchronous fetch when nothing is cached yet; a failed fetch yields
            // null and takes the fallback branch.
            ActivityType recordActivityType = getSelectedRecordActivityType();

            if (recordActivityType == null || !recordActivityType.isLocationAware())
            {
                // convert Integer to String
                String defaultActivityType = Integer.toString(getDefaultActivityType());

                // fall back to the default activity type
                setSelectedRecordActivityType(activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder()
                        .setActivityTypeId(defaultActivityType)
                        .build()));
            }
        } catch (UaException e) {
            // Either fetch can throw; the exception is logged and the current selection is left as
            // it was.
            MmfLogger.error(ActivityTypeManagerHelper.class, "Error fetching activity type.", e);
        }
    }

    public WorkoutActivityTypeGroup getActivityTypeGroup (ActivityType activityType)
    {

        // NONE is the answer both for a null type and for any root ID not listed in
        // getActivityTypeGroupFromId.
        WorkoutActivityTypeGroup activityTypeGroup = WorkoutActivityTypeGroup.NONE;

        if(activityType != null )
        {
            // Grouping uses the root ref, so every leaf under one root shares a group. A non-null
            // type with a null root ref throws NullPointerException here.
            activityTypeGroup = getActivityTypeGroupFromId(activityType.getRootRef().getId());
        }

        return activityTypeGroup;
    }

    public WorkoutActivityTypeGroup getActivityTypeGroupForGoals(String activityTypeId)
    {

        // This goal mapping differs from getActivityTypeGroupFromId: "25" is RUN here but
        // INDOOR_RUN there, and "24" is WALK here but RUN there. Don't merge the two tables. A
        // null ID throws NullPointerException from the string switch.
        WorkoutActivityTypeGroup workoutActivityTypeGroup = WorkoutActivityTypeGroup.NONE;

        switch (activityTypeId)
        {
            case "16":
            case "25":
            case "262":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.RUN;
                break;

            case "9":
            case "22":
            case "24":
            case "58":
            case "63":
            case "119":
            case "175":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.WALK;
                break;

            case "11":
            case "19":
            case "81":
            case "87":
            case "92":
            case "139":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.BIKE;
                break;
        }
        return workoutActivityTypeGroup;
    }

    public WorkoutActivityTypeGroup getActivityTypeGroupFromId(String activityTypeId)
    {

        // Central table behind getActivityTypeGroup and so behind isRun, isWalk, isBike, isSwim,
        // isIndoorRun and isIndoorWorkout. Moving an ID to another group changes all of those
        // predicates. Unlisted IDs fall through to NONE.
        WorkoutActivityTypeGroup workoutActivityTypeGroup = WorkoutActivityTypeGroup.NONE;

        switch (activityTypeId)
        {
            case "16":
            case "24":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.RUN;
                break;

            case "9":
            case "848":
            case "849":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.WALK;
                break;

            case "11":
            case "19":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.BIKE;
                break;

            case "15":
            case "20":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.SWIM;
                break;

            case "14":
            case "22":
            case "25":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.INDOOR_RUN;
                break;

            case "1":
            case "8":
            case "10":
            case "12":
            case "13":
            case "17":
            case "21":
            case "23":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.AEROBICS;
                break;

            case "18":
            case "26":
            case "140":
                workoutActivityTypeGroup = WorkoutActivityTypeGroup.WEIGHT;
                break;
        }
        return workoutActivityTypeGroup;
    }

    public ArrayList<ActivityType> getChallengeActivityTypes()
    {

        // Returned as a mutable list the caller owns; nothing here keeps a reference to it.
        ArrayList<ActivityType> activityTypes = new ArrayList<>();

        try
        {
            // All fetches share one try block, so the first UaException ends the loop. If the
            // third ID fails, the caller gets only the first two types, with no sign that the list
            // is short.
            for (String activityTypeId : CHALLENGE_ACTIVITY_TYPE_IDS)
            {
                ActivityType activityType = activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder()
                        .setActivityTypeId(activityTypeId)
                        .build());
                // Whatever the fetch returns is added as is, with no null filtering.
                activityTypes.add(activityType);
            }
        } catch (UaException e) {
            MmfLogger.error(ActivityTypeManagerHelper.class, "Error fetching activity type.", e);
        }

        return activityTypes;
    }

    public CriteriaItem getCriteriaForActivity(ActivityType activityType)
    {
        CriteriaItem criteriaItem;
        // The criteria value is the leaf ID, while the isRun test below looks at the root group. A
        // non-numeric ID throws NumberFormatException.
        Integer activityTypeId = Integer.parseInt(activityType.getRef().getId());

        // Runs get a multi-type criterion pairing the type's own ID with INDOOR_RUN. For leaf 16
        // the value becomes [16, 25], so a goal matches outdoor and indoor runs alike.
        if (isRun(activityType))
        {
            criteriaItem = new MultiActivityTypeCriteriaItem();
            criteriaItem.setValue(Arrays.asList(activityTypeId, Integer.parseInt(INDOOR_RUN)));
        }
        else
        {
            criteriaItem = new ActivityTypeCriteriaItem();
            criteriaItem.setValue(activityTypeId);
        }

        return criteriaItem;
    }

    public int getCustomImageResourceId (ActivityType activityType)
    {

        // Walks from the leaf up to the root until a specific icon turns up. For a leaf with no
        // icon of its own and a null parent ref, the root ID is tried next. If the root has none
        // either, ic_any_activity is returned.
        int imageResId = getResourceIdForActivityId(Integer.parseInt(activityType.getRef().getId()));

        // ic_any_activity is the default branch of getResourceIdForActivityId, so a match means
        // "no specific icon for this ID".
        if (imageResId == R.drawable.ic_any_activity && activityType.getParentRef() != null)
        {
            imageResId = getResourceIdForActivityId(Integer.parseInt(activityType.getParentRef().getId()));
        }

        if (imageResId == R.drawable.ic_any_activity)
        {
            // Reached without a null check, so the root ref must be present whenever neither the
            // leaf nor the parent had a specific icon.
            imageResId = getResourceIdForActivityId(Integer.parseInt(activityType.getRootRef().getId()));
        }

        return imageResId;
    }

    public int getCustomTrainingPlanImageResourceId (ActivityType activityType)
    {

        // Same leaf, parent, root fallback as getCustomImageResourceId, but over the black
        // training-plan set, whose "no icon" value is ic_any_activity_black.
        int imageResId = getTrainingPlanResourceId(Integer.parseInt(activityType.getRef().getId()));

        if (imageResId == R.drawable.ic_any_activity_black && activityType.getParentRef() != null)
        {
            imageResId = getTrainingPlanResourceId(Integer.parseInt(activityType.getParentRef().getId()));
        }

        if (imageResId == R.drawable.ic_any_activity_black)
        {
            imageResId = getTrainingPlanResourceId(Integer.parseInt(activityType.getRootRef().getId()));
        }

        return imageResId;
    }

    /**
     * Reads the prefill resource array on each call; its first element is the default, and 16 is
     * used only when the array is empty.
     */
    public int getDefaultActivityType() {
        int activityTypeId = 16;
        int[] recentActivityPrefill = getRecentActivityPrefill();
        if ( recentActivityPrefill.length > 0)
        {
            activityTypeId = recentActivityPrefill[0];
        }
        return activityTypeId;
    }

    /**
     * Returns the stock name when the display language is English. Otherwise it looks for a string
     * resource named "activity_type_" plus the leaf ID, e.g. "activity_type_16", and uses it if
     * found.
     */
    public String getNameLocale(ActivityType activityType) {
        Resources resources = appContext.getResources();
        Configuration configuration =  resources.getConfiguration();
        // Compares display-language names rather than locale codes, so any English regional locale
        // takes the English branch.
        String currentLanguageDisplay = configuration.locale.getDisplayLanguage();
        String nameLocale = null;

        if (!(currentLanguageDisplay != null && currentLanguageDisplay.equals(Locale.ENGLISH.getDisplayLanguage())))
        {
            //Applied localization
            int id =0;
            String stringName = activityType.getRef().getId();
            if (stringName != null)
            {
                stringName = "activity_type_" + stringName;
                try
                {
                    // Reflection on the generated R.string class: a missing field throws
                    // NoSuchFieldException, which the catch turns into id 0.
                    Field field = R.string.class.getField(stringName);
                    id = field.getInt(null);
                }
                catch (Exception e)
                {
                    id =0;
                }
            }
            // 0 is never a valid resource ID, so it marks "no localized string" and the type's own
            // name is used.
            nameLocale = id != 0 ? resources.getString(id) : activityType.getName();
        }
        else
        {
            nameLocale = activityType.getName();
        }
        return nameLocale;
    }

    public int getNewCustomImageResourceId(ActivityType activityType)
    {

        // Same leaf, parent, root fallback as getCustomImageResourceId, over the squared icon set,
        // whose "no icon" value is ic_any_squared.
        int imageResId = getNewResourceId(Integer.parseInt(activityType.getRef().getId()));

        if (imageResId == R.drawable.ic_any_squared && activityType.getParentRef() != null)
        {
            imageResId = getNewResourceId(Integer.parseInt(activityType.getParentRef().getId()));
        }

        if (imageResId == R.drawable.ic_any_squared)
        {
            imageResId = getNewResourceId(Integer.parseInt(activityType.getRootRef().getId()));
        }

        return imageResId;
    }

    public List<ActivityType> getRecentWorkoutActivities()
    {
        // The user's own recent types come first, in the order the data source returns them. The
        // prefill defaults are appended after them, skipping any ID already listed.
        List<ActivityType> userWorkoutActivities = workoutDatasource.getAllRecentWorkoutActivities(activityTypeManager);

        List<ActivityType> recentWorkoutActivities = new ArrayList<ActivityType>();
        // One set is shared across both loops, so a default whose ID the user already used is not
        // repeated. With user IDs {9, 16} and defaults {16, 11}, the result is 9, 16, 11.
        Set<String> seenActivityTypeIds = new HashSet();

        if (userWorkoutActivities != null)
        {
            for (ActivityType activityType : userWorkoutActivities)
            {
                if (activityType != null)
                {
                    addUnseenActivityType(activityType, recentWorkoutActivities, seenActivityTypeIds);
                }
            }
        }

        // May trigger synchronous fetches the first time, and again on every call while any
        // default fails to resolve.
        List<ActivityType> defaultWorkoutActivities = getDefaultRecentWorkoutActivities();
        for(ActivityType recentDefault : defaultWorkoutActivities)
        {
            addUnseenActivityType(recentDefault, recentWorkoutActivities, seenActivityTypeIds);
        }

        return recentWorkoutActivities;
    }

    public int getResourceIdForActivityId(int activityId)
    {
        // Full-colour icon set; every ID without a case gets ic_any_activity, which the
        // getCustomImageResourceId fallback chain treats as "try the next ancestor".
        int resourceId;
        switch (activityId) {
            // Running
            case 16:
            case 25:
                resourceId = R.drawable.ic_run;
                break;
            case 146:
            case 208:
            case 262:
            case 599:
                resourceId = R.drawable.activity_treadmill;
                break;
            case 18:
                resourceId = R.drawable.ic_gym;
                break;
            case 24:
            case 234:
                resourceId = R.drawable.activity_hike;
                break;
            // Walking
            case 9:
            case 848:
            case 849:
                resourceId = R.drawable.ic_walk;
                break;
            case 204:
                resourceId = R.drawable.activity_dogwalk;
                break;

            // Cycling
            case 11:
            case 19:
            case 36:
            case 41:
            case 53:
                resourceId = R.drawable.ic_cycling;
                break;
            case 52:
                resourceId = R.drawable.activity_cruiser;
                break;
            case 56:
                resourceId = R.drawable.activity_bmx;
                break;
            case 64:
                resourceId = R.drawable.activity_hybridbike;
                break;
            case 47:
            case 544:
                resourceId = R.drawable.activity_unicycle;
                break;
            case 160:
            case 169:
            case 273:
                resourceId = R.drawable.activity_inlineskate;
                break;
            case 145:
            case 154:
                resourceId = R.drawable.ic_golf;
                break;
            case 21:
            case 88:
                resourceId = R.drawable.ic_sports;
                break;
            case 10:
            case 13:
                resourceId = R.drawable.activity_snow;
                break;
            case 12:
            case 190:
                resourceId = R.drawable.activity_aerobics;
                break;
            case 14:
                resourceId = R.drawable.activity_machine;
                break;
            case 15:
            case 20:
                resourceId = R.drawable.ic_swim;
                break;
            case 17:
                resourceId = R.drawable.activity_video;
                break;
            case 23:
                resourceId = R.drawable.activity_group;
                break;
            case 86:
                resourceId = R.drawable.activity_iceskate;
                break;
            case 211:
                resourceId = R.drawable.activity_elliptical;
                break;
            case 29:
                resourceId = R.drawable.activity_sail;
                break;
            case 57:
                resourceId = R.drawable.activity_canoe;
                break;
            case 94:
                resourceId = R.drawable.activity_windsurf;
                break;
            case 257:
                resourceId = R.drawable.activity_kayak;
                break;
            case 138:
                resourceId = R.drawable.activity_water;
                break;
            case 137:
                resourceId = R.drawable.activity_horse;
                break;
            case 184:
            case 213:
                resourceId = R.drawable.activity_scuba;
                break;
            case 284:
                resourceId = R.drawable.activity_dive;
                break;
            case 277:
                resourceId = R.drawable.activity_waterski;
                break;
            case 127:
            case 255:
                resourceId = R.drawable.activity_surf;
                break;
            case 134:
                resourceId = R.drawable.ic_baseball;
                break;
            case 259:
                resourceId = R.drawable.ic_basketball;
                break;
            case 73:
                resourceId = R.drawable.activity_tennis;
                break;
            case 133:
            case 268:
            case 666:
            case 668:
            case 670:
            case 672:
                resourceId = R.drawable.activity_stairs;
                break;
            case 95:
            case 866:
                resourceId = R.drawable.activity_skateboard;
                break;
            //Yoga
            case 78:
            case 237:
            case 247:
                resourceId = R.drawable.ic_yoga_gry;
                break;

            default:
                resourceId = R.drawable.ic_any_activity;
                break;
        }
        return resourceId;
    }

    /**
     * Returns only the in-memory value and never reads SharedPreferences or fetches, so it is null
     * until something has filled the record cache.
     */
    public ActivityType getSavedRecordActivityTypeCache() { return savedRecordActivityTypeCache; }

    public ActivityType getSelectedLogActivityType()
    {
        // A non-null cache short-circuits everything, including an ID stored later by other code.
        if (savedLogActivityTypeCache != null)
        {
            return savedLogActivityTypeCache;
        }

        // 0 is the "nothing saved" sentinel, so a stored ID of 0 also falls through to the
        // default.
        int id = getSavedActivityTypeId(LOG_ACTIVITY_TYPE_PREF_KEY, 0);

        if (id == 0)
        {
            id = getDefaultActivityType();
        }

        try
        {
            // On a UaException the field keeps its null value, so this method returns null and the
            // next call tries the fetch again.
            savedLogActivityTypeCache =
                    activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder()
                            .setActivityTypeId(Integer.toString(id))
                            .build());
        } catch (UaException e) {
            MmfLogger.error(ActivityTypeManagerHelper.class, "Error fetching activity type", e);
        }

        return savedLogActivityTypeCache;
    }

    /**
     * Returns the cached record activity type, fetching it synchronously if it is not cached yet.  For an
     * asynchronous fetch, use {@link #getSelectedRecordActivityTypeCache(FetchCallback) getSelectedRecordActivityTypeCache}
     *
     * @return the selected record activity type, or null if it could not be fetched
     */
    public ActivityType getSelectedRecordActivityType()
    {
        // Shares its cache field with the asynchronous variant, so whichever fetch finishes first
        // serves later calls from either method.
        if (savedRecordActivityTypeCache != null)
        {
            return savedRecordActivityTypeCache;
        }

        // Same lookup order as getSelectedLogActivityType, but under the record key.
        int id = getSavedActivityTypeId(RECORD_ACTIVITY_TYPE_PREF_KEY, 0);

        if (id == 0)
        {
            id = getDefaultActivityType();
        }

        try
        {
            savedRecordActivityTypeCache =
                    activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder()
                            .setActivityTypeId(Integer.toString(id))
                            .build());
        } catch (UaException e) {
            MmfLogger.error(ActivityTypeManagerHelper.class, "Error fetching activity type", e);
        }

        return savedRecordActivityTypeCache;
    }

    /**
     * Gets the selected activity type for RecordWorkoutActivity.  If selectedrecordactivitytypecache is already available,
     * it returns the cache, otherwise, it fetches asynchronously and on completion, returns the callback.
     *
     * @param callback Callback object when the callback completes and returns the activity.
     */
    public void getSelectedRecordActivityTypeCache(FetchCallback<ActivityType> callback)
    {
        // When cached, the callback runs at once on the calling thread with a null exception,
        // before this method returns.
        if (savedRecordActivityTypeCache != null)
        {
            callback.onFetched(savedRecordActivityTypeCache, null);
            return;
        }

        int id = getSavedActivityTypeId(RECORD_ACTIVITY_TYPE_PREF_KEY, 0);

        if (id == 0)
        {
            id = getDefaultActivityType();
        }

        // The ID is resolved synchronously from SharedPreferences or the prefill array; only the
        // ActivityType fetch itself is asynchronous.
        ActivityTypeRef activityTypeRef = ActivityTypeRef.getBuilder()
                .setActivityTypeId(Integer.toString(id))
                .build();

        activityTypeManager.fetchActivityType(activityTypeRef, new FetchCallback<ActivityType>()
        {
            @Override
            public void onFetched(ActivityType model, UaException exception)
            {
                // The delivered model is written to the cache before the caller is notified,
                // whether or not an exception came with it. The caller then gets the same model
                // and exception unchanged.
                setSavedRecordActivityTypeCache(model);
                callback.onFetched(model, exception);
            }
        });
    }

    public WorkoutActivityTypeGroup getTrainingPlanActivityTypeGroup(ActivityType activityType)
    {

        // Only root IDs "16" and "25" count as RUN here; every other type, including those grouped
        // elsewhere, comes back NONE.
        WorkoutActivityTypeGroup activityTypeGroup = WorkoutActivityTypeGroup.NONE;

        if(activityType != null)
        {
            String activityTypeId = activityType.getRootRef().getId();
            switch (activityTypeId)
            {
                case "16":
                case "25":
                    activityTypeGroup = WorkoutActivityTypeGroup.RUN;
                    break;
            }
        }

        return activityTypeGroup;
    }

    public boolean isBike(ActivityType activityType)
    {
        // Bike is decided by the root ID ("11" or "19") through getActivityTypeGroupFromId.
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.BIKE;
    }

    public boolean isHike(ActivityType activityType)
    {
        // Unlike most predicates here, this one does no null checks, so both the type and its root
        // ref must be non-null; recordsWithPedometer checks them before calling it.
        return activityType.getRootRef().getId().equals(HIKE_ROOT_ID);
    }

    public boolean isIndoorRun(ActivityType activityType)
    {
        // True when the root ID is "14", "22" or "25".
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.INDOOR_RUN;
    }

    /**
     * The group test uses the root ID, but the swim test uses the leaf ID against INDOOR_SWIMMING.
     * For a null activityType the group is NONE and the leaf check then throws, so callers must
     * pass a non-null type.
     */
    public boolean isIndoorWorkout(ActivityType activityType) {
        WorkoutActivityTypeGroup type = getActivityTypeGroup(activityType);
        return type == WorkoutActivityTypeGroup.WEIGHT ||
                type == WorkoutActivityTypeGroup.AEROBICS ||
                type == WorkoutActivityTypeGroup.INDOOR_RUN ||
                activityType.getRef().getId().equals(INDOOR_SWIMMING);
    }

    public boolean isIntervalRun(ActivityType activityType)
    {
        // Tests the leaf ID only, so a child of one of these IDs does not count unless its own ID
        // is listed.
        return intervalWorkoutIds.contains(activityType.getRef().getId());
    }

    /**
     * With getLeaf set, the leaf ID is checked by a linear scan of the restricted list. Otherwise
     * only root IDs "16" and "25" qualify. A null type gives false in both modes.
     */
    public boolean isRtfcEnabledActivityType(ActivityType activityType, boolean getLeaf) {
        if (activityType != null) {
            if (getLeaf) {
                String activityTypeId = activityType.getRef().getId();
                return Arrays.asList(RESTRICTED_RTFC_ACTIVITY_TYPES).contains(activityTypeId);
            }
            String activityTypeId = activityType.getRootRef().getId();
            switch (activityTypeId) {
                case "16":
                case "25":
                    return true;
            }
        }
        return false;
    }

    public boolean isRun(ActivityType activityType)
    {
        // Covers both outdoor and indoor groups, so an indoor-run type also counts as a run for
        // getCriteriaForActivity and recordsWithPedometer.
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.RUN ||
                getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.INDOOR_RUN;
    }

    public boolean isSwim(ActivityType activityType)
    {
        // True for root IDs "15" and "20".
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.SWIM;
    }

    public boolean isTrackableWorkout(ActivityType activityType)
    {
        // RUN here is the outdoor group only; INDOOR_RUN types are excluded, unlike isRun.
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.RUN ||
                isWalk(activityType) ||
                getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.BIKE;
    }

    public boolean isTreadmill(ActivityType activityType)
    {

        // Matches the leaf ID against the four treadmill constants; the root is not consulted. A
        // null type or ref throws NullPointerException.
        switch (activityType.getRef().getId())
        {
            case TREADMILL_RUN_ID:
            case TREADMILL_GENERAL_ID:
            case TREADMILL_WALK_ID:
            case TREADMILL_SPIN_ID:
                return true;
            default:
                return false;
        }
    }

    public boolean isWalk(ActivityType activityType)
    {
        // True for root IDs "9", "848" and "849"; also the fallback used by canHaveSteps.
        return getActivityTypeGroup(activityType) == WorkoutActivityTypeGroup.WALK;
    }

    /**
     * Determines if this activity type supports recording live steps.  The hasSteps() method on
     * the activity type must not be "false". hasSteps() null is treated as true.
     *
     * @param activityType A native ActivityType
     * @return True if the activity type exist on system to get live steps
     */
    public boolean recordsLiveSteps(ActivityType activityType)
    {
        // Order matters: recordsWithPedometer screens out null types and null root refs before
        // hasSteps is read. A run with hasSteps null gives true, and one with hasSteps false gives
        // false.
        return recordsWithPedometer(activityType)
                && !Boolean.FALSE.equals(activityType.hasSteps());
    }

    /**
     * Determines if the specified activity supports pedometer input.
     *
     * @param activityType A native ActivityType
     * @return True if live steps should be recorded for the activity type
     */
    public boolean recordsWithPedometer(ActivityType activityType)
    {
        // These null checks guard isRun, isWalk and isHike, which all dereference the root ref.
        if (activityType == null || activityType.getRootRef() == null)
        {
            return false;
        }

        return isRun(activityType) || isWalk(activityType) || isHike(activityType);
    }

    /**
     * Records a recent workout activity, saving it to the db
     * @param newActivityType New Activity
     * @param oldActivityType Old Activity, can be null for brand new workouts
     */
    public void saveRecentlyUsedActivity(ActivityType newActivityType, ActivityType oldActivityType)
    {
        // Only the new type and the current time from mmfSystemTime are written; every call adds a
        // row through the data source.
        workoutDatasource.addRecentActivity(newActivityType, mmfSystemTime.currentTimeMillis());
    }

    public void setSelectedLogActivityType(ActivityType activityType)
    {
        // Records the recent activity before the cache is overwritten, so the old cached value is
        // still the one passed as the previous type.
        saveRecentlyUsedActivity(activityType, savedLogActivityTypeCache);
        savedLogActivityTypeCache = activityType;
        // Parsed into an int because selections are stored with putInt; a non-numeric ID throws
        // here after the cache has already been updated.
        int id = Integer.parseInt(activityType.getRef().getId());
        setSavedActivityTypeId(LOG_ACTIVITY_TYPE_PREF_KEY, id);
    }

    public void setSelectedRecordActivityType(int id)
    {
        // Only persists the ID: it neither updates the cache nor records a recent activity. A
        // record type already cached keeps being returned until clearActivityTypeCache runs.
        setSavedActivityTypeId(RECORD_ACTIVITY_TYPE_PREF_KEY, id);
    }

    public void setSelectedRecordActivityType(ActivityType activityType)
    {
        // Same order as setSelectedLogActivityType, using the record cache and key;
        // ensureSelectedRecordActivityIsLocationAware also relies on this path.
        saveRecentlyUsedActivity(activityType, savedRecordActivityTypeCache);
        savedRecordActivityTypeCache = activityType;
        int id = Integer.parseInt(activityType.getRef().getId());
        setSavedActivityTypeId(RECORD_ACTIVITY_TYPE_PREF_KEY, id);
    }

    /**
     * Checks if the distance for the workout should be set override.  This is for all bike activities
     * or if the user specifies it desires for the user to see speed.
     *
     * @param activityType The ActivityType to check for whether to use speed
     * @return True if speed for distance should be used for the workout
     *
     */
    public boolean shouldUseSpeed(ActivityType activityType)
    {
        // The bike check comes first, so the storage setting is read only for non-bike types; a
        // bike type always uses speed.
        return isBike(activityType) ||
                recordSettingsStorage.isSpeedOverride();
    }

    //</editor-fold>

    //<editor-fold desc="Private Methods">

    /**
     * Adds an activity type to the workoutActivities list, if the activity type ID has not already been seen in the list, and then records the ID in the 'seenIds' map
     */
    private void addUnseenActivityType(ActivityType activityType, List<ActivityType> workoutActivities, Set<String> seenIds) {
        // A type with no ref or no ID is always added and never deduplicated. For one with an ID,
        // Set.add returns false on a repeat, which skips it.
        String activityTypeId = (activityType.getRef() == null) ? null : activityType.getRef().getId();
        if (activityTypeId == null || seenIds.add(activityTypeId)) {
            workoutActivities.add(activityType);
        }
    }

    private List<ActivityType> getDefaultRecentWorkoutActivities()
    {
        // Read the volatile cache once; it is only set when every default could be fetched
        List<ActivityType> localCache = defaultRecentWorkoutActivitiesCache;
        if (localCache != null)
        {
            return localCache;
        }

        // Resolution follows the order of the prefill array, and successful types keep that order
        // in the list.
        int[] ids = getRecentActivityPrefill();
        List<ActivityType> list = new ArrayList<ActivityType>(ids.length);

        int failures = 0;
        for (int id : ids)
        {
            try
            {
                ActivityType activityType = activityTypeManager.fetchActivityType(ActivityTypeRef.getBuilder()
                        .setActivityTypeId(Integer.toString(id))
                        .build());
                if (activityType != null)
                {
                    list.add(activityType);
                }
                else
                {
                    // A null fetch result counts as a failure just like an exception, so the cache
                    // is never published with a gap in it.
                    ++failures;
                }
            }
            catch (UaException exception)
            {
                ++failures;
                MmfLogger.debug(ActivityTypeManagerHelper.class, "Error fetching default recent activity type " + id + ": " + exception);
            }
        }

        if (failures > 0)
        {
            // On any failure the partial list is returned mutable and uncached, so the next call
            // retries all IDs. With five IDs and one failure, four types come back and the log
            // reads "Could not resolve 1 of 5".
            MmfLogger.error(ActivityTypeManagerHelper.class, "Could not resolve " + failures + " of " + ids.length + " default recent activity types");
        }
        else
        {
            // Made read-only before publication because the same list is handed to every later
            // caller.
            list = Collections.unmodifiableList(list);
            defaultRecentWorkoutActivitiesCache = list;
        }

        return list;
    }

    /**
     * Squared activity icons
     *
     * @see #getResourceIdForActivityId for the other icon set
     */
    private int getNewResourceId(int id)
    {
        // A switch with no default that returns directly; any ID without a case falls out to
        // ic_any_squared, which getNewCustomImageResourceId treats as "try the next ancestor".
        switch (id) {
            // Running
            case 16: // Run
            case 25: // Indoor run
                return R.drawable.ic_run_squared;

            // Gym
            case 18: // gym
                return R.drawable.ic_gym_squared;

            // Walking
            case 9:
            case 848:
            case 849:
                return R.drawable.ic_walk_squared;

            // Cycling
            case 11: // Bike
            case 19:
            case 36:
            case 41:
            case 53:
                return R.drawable.ic_cycle_squared;

            //non run/ bike/walk
            case 21:
            case 88:
                return R.drawable.ic_sports_squared;

            //Yoga
            case 78:
            case 237:
            case 247:
                return R.drawable.ic_yoga_squared;

            //Golfs
            case 145:
            case 154:
                return R.drawable.ic_golf_squared;

            // Basketball
            case 259:
                return R.drawable.ic_basketball_squared;

            // Baseball
            case 134:
                return R.drawable.ic_baseball_squared;

            // Swim
            case 15:
            case 20: // Indoor Swimming
                return R.drawable.ic_swim_squared;
        }
        return R.drawable.ic_any_squared;
    }

    private int getTrainingPlanResourceId(int activityId)
    {
        // Smaller black set for training plans. Here "24" gets the walk icon, while
        // getResourceIdForActivityId gives it the hike icon.
        int resourceId;
        switch (activityId) {
            // Running
            case 16:
            case 25:
                resourceId = R.drawable.ic_run_black;
                break;

            // Gym
            case 18:
                resourceId = R.drawable.ic_gym_black;
                break;

            // Walking
            case 9:
            case 24:
                resourceId = R.drawable.ic_walk_black;
                break;

            // Cycling
            case 11:
            case 19:
                resourceId = R.drawable.ic_cycling_black;
                break;

            //Yoga
            case 78:
            case 237:
            case 247:
                resourceId = R.drawable.ic_yoga_black;
                break;

            //Golfs
            case 145:
            case 154:
                resourceId = R.drawable.ic_golf_black;
                break;

            // Basketball
            case 259:
                resourceId = R.drawable.ic_basketball_black;
                break;

            // Baseball
            case 134:
                resourceId = R.drawable.ic_baseball_black;
                break;

            // Swim
            case 15:
            case 20: // Indoor Swimming
                resourceId = R.drawable.ic_swim_black;
                break;

            default:
                resourceId = R.drawable.ic_any_activity_black;
                break;
        }
        return resourceId;
    }

    private int[] getRecentActivityPrefill()
    {
        // Read from resources on every call with no caching. Its first element is the default
        // type, and its order is the order of the default recents.
        return appContext.getResources().getIntArray(R.array.recentActivities_pressfill);
    }

    /**
     * Reads the integer with the specified property name (simply using SharedPreferences)
     * value is the activity type id
     */
    private int getSavedActivityTypeId(String propertyName, int defaultValue)
    {
        // Callers pass 0 as the default and treat it as "not saved".
        return sharedPreferences.getInt(propertyName, defaultValue);
    }

    /**
     * Sets the cached saved record activity type when data is asynchronously received
     *
     * @param savedRecordActivityTypeCache activityType to save
     */
    private void setSavedRecordActivityTypeCache(ActivityType savedRecordActivityTypeCache)
    {
            // Also used from the fetch callback in getSelectedRecordActivityTypeCache, so it may
            // run on whatever thread ActivityTypeManager uses to deliver results.
            this.savedRecordActivityTypeCache = savedRecordActivityTypeCache;
    }

    /**
     * Saves the integer with the specified property name (simply using SharedPreferences)
     * value is the activity type id
     */
    private void setSavedActivityTypeId(String propertyName, int value)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(propertyName, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate getSavedActivityTypeId already sees the new value.
        editor.apply();
    }

    //</editor-fold>
}
