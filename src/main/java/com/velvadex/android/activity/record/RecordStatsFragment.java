/*
 * Shows live workout statistics as a swipeable pager of two-cell pages, plus a bottom row whose
 * two cells mirror cells 3 and 4. Pages auto-flip every 15 seconds until the user drags the pager.
 * The parent fragment must implement BinderProvider: onAttachSafe gets a Binder from it, and
 * onCreateSafe calls onInit on a fresh start. onCreateViewSafe builds six StatsView instances,
 * picks their stat types from the active sensors and the selected gear, and hands the first four
 * to the adapter. onResumeSafe and onPauseSafe start and stop the views, register with and
 * unregister from the event bus, and post or cancel the flip runnable, while a Parcelable Model
 * keeps the flip flag and activity type across instance-state restores.
 */
package com.velvadex.android.activity.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.DraggablePanel;
import com.velvadex.android.activity.components.LockableViewPager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.stats.StatType;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class RecordStatsFragment extends BaseFragment
{
    /**
     * Holds the state saved by onSaveInstanceStateSafe: whether auto-flip is still on, and the
     * activity type set through setWorkoutActivity.
     */
    private static class Model implements Parcelable
    {
        boolean pageFlipEnabled;
        ActivityType activityType;

        @Override
        public int describeContents()
        {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags)
        {
            // The boolean is packed as one byte ahead of the activity type; the Parcel constructor
            // reads the fields back in this same order, so the two must change together.
            dest.writeByte(pageFlipEnabled ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.activityType, flags);
        }

        public Model()
        {
        }

        private Model(Parcel in)
        {
            // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
            this.pageFlipEnabled = in.readByte() != 0;
            // The ActivityType class loader is passed so the nested Parcelable can be resolved
            // when the Bundle is read back.
            this.activityType = in.readParcelable(ActivityType.class.getClassLoader());
        }

        /**
         * Parcelable requires this static CREATOR; Bundle.getParcelable in onCreateSafe uses it to
         * rebuild the Model.
         */
        public static final Parcelable.Creator<Model> CREATOR = new Parcelable.Creator<Model>()
        {
            public Model createFromParcel(Parcel source)
            {
                return new Model(source);
            }

            public Model[] newArray(int size)
            {
                return new Model[size];
            }
        };
    }

    private static final String KEY_MODEL = "model";
    /**
     * Each key names one grid cell; updateStatView compares against keys 3 and 4 to keep the
     * bottom-row mirrors in step with those cells.
     */
    private static final String STAT_CELL_KEY1 = "RecordWorkout_Cell1";
    private static final String STAT_CELL_KEY2 = "RecordWorkout_Cell2";
    private static final String STAT_CELL_KEY3 = "RecordWorkout_Cell3";
    private static final String STAT_CELL_KEY4 = "RecordWorkout_Cell4";

    /**
     * 15 * 1000 = 15000 ms, used both for the first post and for every repost of the flip
     * runnable.
     */
    private static final int WORKOUT_STATS_FLIP_TIME = 15 * 1000; // milliseconds between page flips

    /**
     * Entries 0 to 2 always fill cells 1 to 3; entry 3 goes to cell 4 only when no sensor or gear
     * branch in setupStatViews matches.
     */
    private static final StatType[] DEFAULT_STATS =
            {StatType.DISTANCE, StatType.DURATION, StatType.VELOCITY_CUR, StatType.CALORIES};

    public enum VelocityType
    {
        SPEED, PACE
    }

    @Inject
    @ForApplication
    LayoutInflater inflater;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject
    Provider<StatsView> statsItemProvider;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    HwSensorController hwSensorController;
    @Inject
    EventBus eventBus;
    @Inject
    RecordSettingsStorage recordSettingsStorage;
    @Inject
    SelectedGearManager selectedGearManager;

    /**
     * Only the four pager cells, in cell order; the adapter turns entries 0-1 into page 0 and
     * entries 2-3 into page 1, and the bottom-row views are kept out of this list.
     */
    private List<StatsView> statsViews;
    private Model model;
    /**
     * Because && binds tighter than ||, this is true for a bike activity type or whenever the
     * speed override is set, whatever the activity type.
     */
    private boolean useSpeed = false;



    private LinearLayout bottomStatRow;
    private LockableViewPager pager;
    private StatsPagerAdapter adapter;
    private ImageView expandIcon;
    private DraggablePanel secondRowPanel;
    private StatsView firstStatsView;
    private StatsView secondStatsView;
    private StatsView thirdStatsView;
    private StatsView forthStatsView;
    private RelativeLayout atlasConnectedBanner;

    private StatsView bottomLeftStatsView;
    private StatsView bottomRightStatsView;
    private ViewGroup bottomStatGroup;

    private StatTypeDialog statTypeDialog;

    private MyPageFlipRunnable pageFlipRunnable;
    private Handler uiHandler;
    private int currentPage;
    private MyStatLongClickListener statLongClickListener;
    private Binder binder;

    /**
     * The parent fragment must implement this: onAttachSafe casts getParentFragment() to it, so
     * another parent throws ClassCastException, and no parent at all gives a NullPointerException.
     */
    public interface BinderProvider
    {
        Binder createBinder(RecordStatsFragment fragment);
    }

    public interface Binder
    {
        void onInit();
    }

    @Inject
    public RecordStatsFragment()
    {
        super();
        // Kept by onCreateSafe on a fresh start, and set here so a setWorkoutActivity call before
        // onCreate has a model to write to.
        model = new Model();
    }

    @Override
    protected void inject()
    {
        getFragmentComponent().inject(this);
    }

    @Override
    public String getAnalyticsKey()
    {
        return null;
    }

    @Override
    public void onAttachSafe(Context context)
    {
        final RecordStatsFragment.BinderProvider binderProvider = (RecordStatsFragment.BinderProvider) getParentFragment();
        // The binder is created at attach so it exists before onCreateSafe calls onInit.
        binder = binderProvider.createBinder(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState)
    {
        // The Handler is bound to the thread running onCreate, so flip runnables run on the UI
        // thread, where the pager may be touched.
        uiHandler = new Handler();

        if (savedInstanceState != null)
        {
            // On restore, the saved Model replaces the constructor's one and onInit is not called
            // again.
            model = savedInstanceState.getParcelable(KEY_MODEL);
        }
        else
        {
            if (model == null)
            {
                model = new Model();
            }
            // Every fresh start turns auto-flip on; only a drag in PagerTouchListener clears it.
            model.pageFlipEnabled = true;

            // Runs after the model exists; if onInit calls setWorkoutActivity here, statsViews and
            // the view are still null, so only the model and useSpeed change.
            binder.onInit();
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.record_stats_fragment, container, false);
        bottomStatRow = (LinearLayout) rootView.findViewById(R.id.bottomStatsRow);
        pager = (LockableViewPager) rootView.findViewById(R.id.pager);
        expandIcon = (ImageView) rootView.findViewById(R.id.expand_icon);
        secondRowPanel = (DraggablePanel) rootView.findViewById(R.id.secondRowPanel);

        secondRowPanel.setOnExpandListener(new MyOnExpandListener());

        /**
         * Set a long click listener to bring up the dialog for selecting new stat type
         */
        statLongClickListener = new MyStatLongClickListener();

        atlasConnectedBanner = (RelativeLayout) rootView.findViewById(R.id.atlasConnectedBanner);

        // The same rule as in setWorkoutActivity, recomputed here so a restored activity type
        // takes effect in the new views.
        useSpeed = model.activityType != null && activityTypeManagerHelper.isBike(model.activityType)
                || recordSettingsStorage.isSpeedOverride();

        // Six separate get() calls: four pager cells, then the left and right bottom-row cells.
        firstStatsView = statsItemProvider.get();
        secondStatsView = statsItemProvider.get();
        thirdStatsView = statsItemProvider.get();
        forthStatsView = statsItemProvider.get();
        bottomLeftStatsView = statsItemProvider.get();
        bottomRightStatsView = statsItemProvider.get();

        // Must run before the adapter is built, because it creates the statsViews list that the
        // adapter keeps a reference to.
        setupStatViews();

        // The adapter shares the same list object, so updateView's clear and refill are seen by
        // the adapter once notifyDataSetChanged is called.
        adapter = new StatsPagerAdapter(statsViews);

        pager.setAdapter(adapter);
        // The listener only watches for drags that stop auto-flip; it returns false, so the pager
        // still handles every touch.
        pager.setOnTouchListener(new PagerTouchListener());

        // If the panel is already expanded when the view is built, the pager is locked, matching
        // what onExpand does.
        if(secondRowPanel.isExpanded())
        {
            pager.setEnabled(false);
        }

        // Inflated against bottomStatRow for layout params, with attachToRoot false, then added by
        // hand once both cells are filled.
        bottomStatGroup = (ViewGroup) inflater.inflate(R.layout.record_stat_group, bottomStatRow, false);
        ((FrameLayout) bottomStatGroup.findViewById(R.id.leftStatItem)).addView(bottomLeftStatsView);
        ((FrameLayout) bottomStatGroup.findViewById(R.id.rightStatItem)).addView(bottomRightStatsView);
        bottomStatRow.addView(bottomStatGroup);

        return rootView;
    }

    /**
     * Set up the mapping from StatsView objects (which will provide the value readouts) to their
     * stat types (so we know what to display) and their cell keys
     */
    private void setupStatViews()
    {
        statsViews = new ArrayList<>();
        statsViews.add(firstStatsView);
        statsViews.add(secondStatsView);
        statsViews.add(thirdStatsView);
        statsViews.add(forthStatsView);

        for (StatsView statsView : statsViews)
        {
            statsView.setUseSpeed(useSpeed);
            statsView.setOnLongClickListener(statLongClickListener);
        }


        bottomLeftStatsView.setUseSpeed(useSpeed);
        bottomRightStatsView.setUseSpeed(useSpeed);

        boolean selectedGearIsAtlas = selectedGearManager.isSelectedGearAtlas();
        Set<Integer> sensorIds = hwSensorController.getActiveSensorsIds();

        // Cells 1 to 3 always take fixed defaults, and the bottom-left view shares cell 3's key
        // and type so that it mirrors it.
        firstStatsView.setCellKey(STAT_CELL_KEY1, DEFAULT_STATS[0], false);
        secondStatsView.setCellKey(STAT_CELL_KEY2, DEFAULT_STATS[1], false);
        thirdStatsView.setCellKey(STAT_CELL_KEY3, DEFAULT_STATS[2], false);

        //the bottom view will start the same stat as the normal one
        bottomLeftStatsView.setCellKey(STAT_CELL_KEY3, DEFAULT_STATS[2], false);

            // try a HRM
        if ((sensorIds.contains(1) ||
                sensorIds.contains(349)) &&
                !isStatInUse(StatType.HEARTRATE_CUR))
        {
            // In every branch cell 4 and the bottom-right view get the same key and type; the
            // first match wins, so with active ids {270, 250} the power branch is chosen because
            // it is tested before cadence.
            forthStatsView.setCellKey(STAT_CELL_KEY4, StatType.HEARTRATE_CUR, false);
            bottomRightStatsView.setCellKey(STAT_CELL_KEY4, StatType.HEARTRATE_CUR, false);


        // try a power meter
        }
        else if (sensorIds.contains(270) &&
                !isStatInUse(StatType.POWER_CUR))
        {
            forthStatsView.setCellKey(STAT_CELL_KEY4, StatType.POWER_CUR, false);
            bottomRightStatsView.setCellKey(STAT_CELL_KEY4, StatType.POWER_CUR, false);

            // or a cadence sensor
        }
        else if ((sensorIds.contains(250) ||
                sensorIds.contains(260)) &&
                !isStatInUse(StatType.CADENCE_CUR))
        {
            forthStatsView.setCellKey(STAT_CELL_KEY4, StatType.CADENCE_CUR, false);
            bottomRightStatsView.setCellKey(STAT_CELL_KEY4, StatType.CADENCE_CUR, false);
        }
        else if(selectedGearIsAtlas && !isStatInUse(StatType.CADENCE_CUR))//use from ATLAS
        {
            forthStatsView.setCellKey(STAT_CELL_KEY4, StatType.CADENCE_CUR, false);
            bottomRightStatsView.setCellKey(STAT_CELL_KEY4, StatType.CADENCE_CUR, false);
        }
        else
        {
            // Fallback when no sensor id matches and the selected gear is not Atlas, or when the
            // candidate stat is already shown.
            forthStatsView.setCellKey(STAT_CELL_KEY4, DEFAULT_STATS[3], false);
            bottomRightStatsView.setCellKey(STAT_CELL_KEY4, DEFAULT_STATS[3], false);
        }

        // The pager cells got this listener in the loop above; the bottom views are outside
        // statsViews, so they are wired separately.
        bottomLeftStatsView.setOnLongClickListener(statLongClickListener);
        bottomRightStatsView.setOnLongClickListener(statLongClickListener);
    }

    /**
     * Start all the stats views and set up paging.
     */
    @Override
    public void onResumeSafe()
    {
        // statsViews is null until onCreateViewSafe has run, so starting is skipped for a fragment
        // without a view.
        if (statsViews != null)
        {
            for (StatsView statsView : statsViews)
            {
                statsView.start();
            }

            bottomLeftStatsView.start();
            bottomRightStatsView.start();
        }

        // Auto-flip resumes only while the flag is still true; the flag is saved in the Model, so
        // a drag stops flipping even after recreation.
        if (model.pageFlipEnabled)
        {
            initPageFlip();
        }

        // Registration lasts only from resume to pause; the banner is refreshed at once because
        // connection events sent while paused were missed.
        eventBus.register(this);
        updateAtlasBanner();
    }

    /**
     * Stop all the stats views, unregister from the event bus and cancel the autoflip runnable.
     */
    @Override
    public void onPauseSafe()
    {
        if (statsViews != null)
        {
            for (StatsView statsView : statsViews)
            {
                statsView.stop();
            }

            bottomLeftStatsView.stop();
            bottomRightStatsView.stop();
        }

        eventBus.unregister(this);
        // Cancels the pending flip so it cannot fire while paused; onResumeSafe posts a new
        // runnable through initPageFlip.
        uiHandler.removeCallbacks(pageFlipRunnable);
    }

    @Override
    public void onSaveInstanceStateSafe(Bundle outState)
    {
        outState.putParcelable(KEY_MODEL, model);
    }


    public void setWorkoutActivity(ActivityType activityType)
    {
        model.activityType = activityType;
        // Recomputed here because the activity type may arrive after the view is built, and the
        // bottom views need the new value too.
        useSpeed = model.activityType != null && activityTypeManagerHelper.isBike(model.activityType)
                || recordSettingsStorage.isSpeedOverride();


        if(statsViews != null)
        {
            for (StatsView statsView : statsViews)
            {
                statsView.setUseSpeed(useSpeed);
            }

            bottomLeftStatsView.setUseSpeed(useSpeed);
            bottomRightStatsView.setUseSpeed(useSpeed);
        }
        // updateView returns early when there is no view yet, so this call is harmless before
        // onCreateViewSafe.
        updateView();
    }

    /**
     * Respond to changes in device state (namely updating the visibility of the Atlas message).
     */
    @SuppressWarnings("UnusedParameters")
    @Subscribe
    public void onDeviceStateConnectionChangedEvent(DeviceStateConnectionChangedEvent event)
    {
        updateAtlasBanner();
    }

    private void showStatTypeDialog(StatsView statsView)
    {
    }

    private class PagerTouchListener implements View.OnTouchListener
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            // Only a move turns auto-flip off, not a tap; the runnable already posted still fires
            // and flips once more, but it is not reposted.
            if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                // if we're moving the pager (i.e., trying to flip),
                // then kill the autoflipper
                model.pageFlipEnabled = false;
            }
            return false;
        }
    }

    /**
     * Custom long-click listener that brings up a dialog to select a stat type.
     */
    private class MyStatLongClickListener implements View.OnLongClickListener
    {
        @Override
        public boolean onLongClick(View v)
        {
            showStatTypeDialog((StatsView) v);
            // Returning false leaves the long click unconsumed.
            return false;
        }
    }

    /**
     * This autoscrolls the stats pages back and forth.
     */
    private class MyPageFlipRunnable implements Runnable
    {
        @Override
        public void run()
        {
            // Stops the loop once the fragment is detached, without rescheduling.
            if(!isAdded())
            {
                return;
            }

            // The pager is disabled while the second-row panel is expanded; flipping is skipped,
            // but the runnable keeps reposting while the flag holds.
            if (pager.isEnabled())
            {
                int currentPos = pager.getCurrentItem();

                // flip to next page, or back to the first page if we're already on the last.
                currentPos++;
                // With four views getCount is 2, so from page 1 the position becomes 2, equals the
                // count, and wraps to 0.
                if (currentPos == adapter.getCount())
                {
                    currentPos = 0;
                }
                pager.setCurrentItem(currentPos, true);
            }

            if (model.pageFlipEnabled)
            {
                // Reposts itself so that flips repeat every 15000 ms; clearing the flag ends the
                // chain after this run.
                uiHandler.postDelayed(this, WORKOUT_STATS_FLIP_TIME);
            }
        }
    }

    private void updateView()
    {
        if (getView() == null)
        {
            return;
        }

        // The list is refilled in cell order because the adapter pages by list index.
        statsViews.clear();
        statsViews.add(firstStatsView);
        statsViews.add(secondStatsView);
        statsViews.add(thirdStatsView);
        statsViews.add(forthStatsView);

        ((FrameLayout) bottomStatGroup.findViewById(R.id.leftStatItem)).removeAllViews();
        ((FrameLayout) bottomStatGroup.findViewById(R.id.rightStatItem)).removeAllViews();

        ((FrameLayout) bottomStatGroup.findViewById(R.id.leftStatItem)).addView(bottomLeftStatsView);
        ((FrameLayout) bottomStatGroup.findViewById(R.id.rightStatItem)).addView(bottomRightStatsView);

        // Tells the pager that the shared list was rebuilt.
        adapter.notifyDataSetChanged();

        updateAtlasBanner();
    }

    private void updateAtlasBanner()
    {
        // The banner shows only when an Atlas device is connected and the selected gear is also
        // Atlas.
        boolean showAtlasMessage = deviceManagerWrapper.isConnected(HwSensorEnum.ATLAS) && selectedGearManager.isSelectedGearAtlas();

        atlasConnectedBanner.setVisibility(showAtlasMessage ? View.VISIBLE : View.GONE);
    }

    private boolean isStatInUse(StatType statType)
    {
        // Checks only the four pager cells; the bottom views copy cells 3 and 4, so they add no
        // other types.
        for (StatsView statsView : statsViews)
        {
            if (statsView.getType() == statType)
            {
                return true;
            }
        }
        return false;
    }

    private void initPageFlip()
    {
        // A new runnable is made on every call, and onPauseSafe removes the latest one by
        // reference.
        pageFlipRunnable = new MyPageFlipRunnable();
        uiHandler.postDelayed(pageFlipRunnable, WORKOUT_STATS_FLIP_TIME);
    }

    private class MyOnExpandListener implements DraggablePanel.OnExpandListener
    {
        @Override
        public void onExpand(View collapsedView, View expandedView)
        {
            // On expand, jumps to the first page and locks the pager, which also pauses auto-flip
            // through the isEnabled check.
            pager.setCurrentItem(0, true);
            pager.setEnabled(false);
        }

        @Override
        public void onCollapse(View collapsedView, View expandedView)
        {
            pager.setEnabled(true);
        }

        @Override
        public void onDragStart(View draggableView, View dragView)
        {

        }
    }


    private void updateStatView(StatsView outgoing, StatType incoming)
    {
        // Swaps types so that no type shows twice: if cell 1 changes from distance to duration,
        // the cell that showed duration gets distance. When the cell involved is cell 3 or 4, its
        // bottom-row mirror is updated too.
        StatType previousType = outgoing.getType();

        for (StatsView statsView : statsViews)
        {
            if (statsView.getType() == incoming)
            {
                if(statsView.getCellKey().equals(STAT_CELL_KEY3))
                {
                    thirdStatsView.setType(previousType);
                    bottomLeftStatsView.setType(previousType);
                }

                if(statsView.getCellKey().equals(STAT_CELL_KEY4))
                {
                    forthStatsView.setType(previousType);
                    bottomRightStatsView.setType(previousType);
                }
                else
                {
                    statsView.setType(previousType);
                }
            }
        }

        //cells 3 and 4 are mirrored by the bottom row views
        //refresh these views too
        if(outgoing.getCellKey().equals(STAT_CELL_KEY3))
        {
            thirdStatsView.setType(incoming);
            bottomLeftStatsView.setType(incoming);
        }
        else if(outgoing.getCellKey().equals(STAT_CELL_KEY4))
        {
            forthStatsView.setType(incoming);
            bottomRightStatsView.setType(incoming);
        }
        else
        {
            outgoing.setType(incoming);
        }
    }

    private class StatsPagerAdapter extends PagerAdapter
    {
        /**
         * The same list object the fragment owns, not a copy.
         */
        List<StatsView> statsViewList;

        private StatsPagerAdapter(List<StatsView> statsViewList)
        {
            this.statsViewList = statsViewList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            StatsView statsView1 = null;
            StatsView statsView2 = null;

            ViewGroup itemView = null;

            // A page needs both of its entries: page 1 needs at least 4 views and uses entries 2
            // and 3; otherwise null is returned and nothing is added.
            if (statsViewList.size() >= (position * 2) + 2)
            {
                statsView1 = statsViewList.get(position * 2);

                statsView2 = statsViewList.get((position * 2) + 1);

                // Inflated with no parent, then attached to the container by hand below.
                itemView = (ViewGroup) inflater.inflate(R.layout.record_stat_group, null);


                ((FrameLayout) itemView.findViewById(R.id.leftStatItem)).addView(statsView1);
                ((FrameLayout) itemView.findViewById(R.id.rightStatItem)).addView(statsView2);

                container.addView(itemView);
            }


            return itemView;
        }

        @Override
        public int getCount()
        {
            // Integer division, so a trailing odd view is dropped: 5 views give 2 pages.
            return statsViewList.size() / 2;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view)
        {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }
    }

}
