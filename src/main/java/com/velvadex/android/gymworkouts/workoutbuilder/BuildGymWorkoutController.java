/*
 * Drives the screen where a gym routine is built, edited or logged. It turns the template builder
 * held by the template model manager into a RecyclerView: a title-and-notes row, then one
 * expandable group per exercise with a header, one row per set and an add-set row. Each user edit
 * is written back into that same builder. The host calls the setters (flow type, recycler view,
 * footer, stat text views, buttons), then init and register; most edits change the builder and
 * call initSections, which rebuilds every row and refreshes the footer totals and save icon, while
 * drag, swipe and duplicate patch the adapter in place. In the build flows a self-rescheduling
 * runnable saves a draft every ten seconds, timed on a background HandlerThread and run on the
 * main thread, until unregister or a successful save stops it.
 */
package com.velvadex.android.gymworkouts.workoutbuilder;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyCoachmarkDialogActivity;
import com.velvadex.android.activity.dialog.GymWorkoutsPrivacyDialog;
import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.velvadex.android.gymworkouts.activitysearch.ActivitiesSearchFragment;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.core.exception.UacfNotImplementedException;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.ViewHolder;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder;
import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentBuilder;
import io.uacf.fitnesssession.sdk.builders.UacfTemplateSegmentGroupBuilder;
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup;
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.threeten.bp.Instant;

/**
 * Handles the logic of the gym workouts build fragment
 */
public class BuildGymWorkoutController extends BaseController {
    /**
     * Milliseconds the duplicated header takes to fade from light blue back to its own background.
     */
    private static final int BLUE_FADE_DURATION = 2000;
    /**
     * Draft save period in milliseconds, used both for the first save after register and between
     * later saves.
     */
    private static final int DRAFT_SAVE_TIMER_INTERVAL = 10000;
    /**
     * A group of exactly this many rows holds a single set: header, one set row and the add-set
     * row.
     */
    private static final int SINGLE_SET_COUNT = 3;
    private final GymAdapter gymAdapter;
    /**
     * Remembers each exercise group's expanded state while a drag has them all collapsed, keyed by
     * the group's hashCode; emptied when the drag ends.
     */
    private final SparseBooleanArray expandedMemoryMap;
    @ForApplication
    @Inject
    UserManager userManager;
    @ForFragment
    @Inject
    Context context;
    @Inject
    GymWorkoutTemplateModelManager templateModelManager;
    @Inject
    GymWorkoutsFormatter gymWorkoutsFormatter;
    @Inject
    WeightFormat weightFormat;
    @Inject
    DistanceFormat distanceFormat;
    @Inject
    DurationFormat durationFormat;
    @Inject
    CaloriesFormat caloriesFormat;
    @Inject
    FitnessSessionServiceSdk fitnessSessionServiceSdk;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    UacfAuthProvider uacfAuthProvider;
    @Inject
    ScreenOnManager screenOnManager;
    private GymWorkoutsPrivacyDialog gymWorkoutsPrivacyDialog;
    /**
     * The latest modification check; each isRoutineModified call replaces it.
     */
    private CheckRoutineModificationTask checkRoutineModificationTask;
    private BlueAnimator blueAnimator;
    /**
     * The manager used while the routine has exercises; initSections compares the installed
     * manager to it by identity to tell whether the empty-state manager is in place.
     */
    private EndScrollLayoutManager endScrollLayoutManager;
    private View footerView;
    private View footerDropShadow;
    private TextView totalVolume;
    private TextView estimatedDuration;
    private TextView estimatedCalories;
    private MenuItem saveMenuItem;
    private RecyclerView recyclerView;
    private AdapterListener listener;
    /**
     * Set when a header drag collapses the groups, cleared once clearView has restored them.
     */
    private boolean currentlyDragging;
    /**
     * Handler on the draft-save thread; it only times the saves and is null whenever no timer
     * runs.
     */
    private Handler mHandler;
    /**
     * Runs draft saves on the main thread, where the builder is edited.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread mHandlerThread;
    /**
     * Flow selector read by register, draft saving and the title row: 1 and 3 are the build flows,
     * 2 is logging. It must be set before register, because the comparisons unbox it.
     */
    private Integer logWorkoutFlow;
    /**
     * Latches to false: once cleared it stays false for the life of this controller, so the
     * add-set hint shows only while the routine has never had more than one exercise or set.
     */
    private boolean showAddSetSubtext;

    /**
     * Injected fields are filled after this runs, so the constructor only sets up state that needs
     * no dependency.
     */
    @Inject
    public BuildGymWorkoutController() {
        currentlyDragging = false;
        gymAdapter = new GymAdapter();
        expandedMemoryMap = new SparseBooleanArray();
        mHandler = null;
        mHandlerThread = null;
        showAddSetSubtext = true;
    }

    /**
     * Init method to initialize the controller
     *
     * @return this controller
     */
    public BuildGymWorkoutController init() {
        // Each new view's list gets a layout manager of its own; one stays attached to its list.
        endScrollLayoutManager = new EndScrollLayoutManager(context);

        // setRecyclerView must have run before init, since the list is used here straight away.
        recyclerView.setLayoutManager(endScrollLayoutManager);

        // Taps on set rows go to the host listener together with the exercise group that holds the
        // set; other rows ignore this shared click listener.
        gymAdapter.setOnItemClickListener((item, view) -> {
            if (item instanceof SegmentItem) {
                SegmentItem segmentItem = (SegmentItem) item;
                UacfTemplateSegmentGroup group = segmentItem.segmentGroup;
                listener.onItemSelected(segmentItem, group);
            }
        });
        recyclerView.setAdapter(gymAdapter);
        // An animator left from an earlier call is reused; unregister drops it, and the duplicate
        // action recreates it on demand.
        if(blueAnimator == null) {
            blueAnimator = new BlueAnimator();
        }
        recyclerView.setItemAnimator(blueAnimator);

        // The long-press drag and swipe rules live in SimpleItemTouchHelperCallback, which calls
        // back into the adapter's onItemMove and onItemDismiss.
        ItemTouchHelper.Callback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(gymAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        return this;
    }

    /**
     * Register controller
     *
     * @return controller
     */
    @Override
    public BaseController register() {
        // A new routine starts from an empty builder owned by the current user id. Its privacy
        // level comes from the user's workout privacy, or PRIVATE when no user is signed in. A
        // builder that already exists is kept as it is.
        if (templateModelManager.getFitnessSessionTemplateBuilder() == null) {
            templateModelManager.initEmptyFitnessSessionTemplateBuilder(uacfAuthProvider.getLongUacfUserId().toString());
            com.ua.zenvenix.privacy.Privacy.Level level = userManager.getCurrentUser() == null ?
                    com.ua.zenvenix.privacy.Privacy.Level.PRIVATE : userManager.getCurrentUser().getWorkoutPrivacy().getLevel();
            templateModelManager.setInitialSessionTemplatePrivacyLevel(level);
        }
        // Renders the template before the flow-specific work; the setters for the list, footer and
        // stat views must already have run.
        initSections();
        // flow 1: build, 3: build edit
        if(logWorkoutFlow == 1 ||
                logWorkoutFlow == 3) {
            // Each call queues one timed save; the chain then keeps itself going until unregister
            // or a successful save clears the handler.
            startDraftSavingTimer();
        }
        // flow 2: log
        if(logWorkoutFlow == 2) {
            // Logging keeps the screen awake according to the user's setting; no draft timer runs
            // in this flow.
            screenOnManager.setScreenOnFromSettings();
        }
        return this;
    }

    /**
     * Unregister controller
     *
     * @return controller
     */
    @Override
    public BaseController unregister() {
        // The duplicate action recreates the animator if the controller is used again.
        blueAnimator = null;
        if (mHandler != null) {
            // Pending timed saves are dropped on both threads before the thread quits, so none is
            // still waiting once the view goes away.
            mHandler.removeCallbacksAndMessages(null);
            mainHandler.removeCallbacksAndMessages(null);
            mHandlerThread.quitSafely();
            // Nulling the handler also ends a running SaveDraftTimerRunnable chain, because it
            // only reschedules while the handler exists.
            mHandler = null;
            mHandlerThread = null;
        }
        return this;
    }

    /**
     * Called when the host onSaveInstance is executed.  A checkpoint of the draft is saved.
     */
    public void onSaveInstanceState() {
        if(logWorkoutFlow == 1 ||
                logWorkoutFlow == 3) {
            // A one-shot save on the calling thread's looper; passing false keeps it from starting
            // a second timer chain. If the calling thread is not the main thread, the runnable
            // reposts itself there.
            Handler mHandler = new Handler();
            mHandler.post(new SaveDraftTimerRunnable(false));
        }
    }

    /**
     * Sets the workout flow type
     *
     * @param flowType int
     * @return this, for chaining
     */
    BuildGymWorkoutController setLogWorkoutFlow(Integer flowType) {
        logWorkoutFlow = flowType;
        return this;
    }

    /**
     * Sets the adapter listener
     *
     * @param listener reference to the listener
     * @return this, for chaining
     */
    BuildGymWorkoutController setAdapterListener(AdapterListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets the recycler view
     *
     * @param recyclerView the recycler view
     * @return this, for chaining
     */
    BuildGymWorkoutController setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    /**
     * Sets the footer view
     *
     * @param footerView     the footer view
     * @param dropshadowView the dropshadow for the footer view
     * @return this, for chaining
     */
    BuildGymWorkoutController setFooterView(View footerView, View dropshadowView) {
        this.footerView = footerView;
        this.footerDropShadow = dropshadowView;
        return this;
    }

    /**
     * Set the Total Volume TextView ref
     *
     * @param totalVolume TextView
     * @return this, for chaining
     */
    BuildGymWorkoutController setTotalVolume(TextView totalVolume) {
        this.totalVolume = totalVolume;
        return this;
    }

    /**
     * Set the Estimated Duration TextView ref
     *
     * @param estimatedDuration TextView
     * @return this, for chaining
     */
    BuildGymWorkoutController setEstimatedDuration(TextView estimatedDuration) {
        this.estimatedDuration = estimatedDuration;
        return this;
    }

    /**
     * Set the Estimated Calories TextView ref
     *
     * @param estimatedCalories - TextView
     * @return this, for chaining
     */
    BuildGymWorkoutController setEstimatedCalories(TextView estimatedCalories) {
        this.estimatedCalories = estimatedCalories;
        return this;
    }

    /**
     * Sets the click listener of the add exercise button
     *
     * @param addExerciseButton - the button from the XML so we can set our listener
     * @return this, for chaining
     */
    BuildGymWorkoutController setAddExerciseButton(Button addExerciseButton) {
        // This footer button and the empty-state button both open the activity search through
        // AddExerciseClickListener.
        addExerciseButton.setOnClickListener(new AddExerciseClickListener());
        return this;
    }

    /**
     * Sets the save menu item
     *
     * @param saveMenuItem the save menu item
     * @return this, for chaining
     */
    BuildGymWorkoutController setSaveMenuItem(MenuItem saveMenuItem) {
        this.saveMenuItem = saveMenuItem;
        // Rebuilding here applies the gray disabled icon or the checkmark to the new item at once.
        // If a builder already exists, the list, footer and stat views must be set before this
        // call.
        initSections();
        return this;
    }

    /**
     * Sets the privacy dialog
     *
     * @param dialog the privacy dialog
     * @return this, for chaining
     */
    BuildGymWorkoutController setPrivacyDialog(GymWorkoutsPrivacyDialog dialog) {
        gymWorkoutsPrivacyDialog = dialog;

        // Set user selected privacy level
        if(gymWorkoutsPrivacyDialog != null) {
            // updatePrivacyLevel returns Unit so it fits the listener's Kotlin function type; each
            // choice updates the template and redraws the title row.
            gymWorkoutsPrivacyDialog.setPrivacyItemClickListener((privacyLevel) -> updatePrivacyLevel(privacyLevel));
        }

        return this;
    }

    /**
     * Returns the save menu item
     *
     * @return saveMenuItem
     */
    MenuItem getSaveMenuItem() {
        return saveMenuItem;
    }

    /**
     * Adds a new activity to the currently active fitness session template.
     * Then updates the recycler view and dependent views.
     *
     * @param activity - the activity returned from the search fragment
     */
    void addNewActivity(UacfFitnessSessionActivity activity) {
        // Wraps the chosen activity in a new exercise: a segment group named after the activity,
        // holding one segment for that activity, which becomes its first set.
        UacfTemplateSegmentGroupBuilder templateSegmentGroupBuilder = new UacfTemplateSegmentGroupBuilder();
        templateSegmentGroupBuilder.setName(activity.getPrimaryName());
        UacfTemplateSegmentBuilder templateSegmentBuilder = new UacfTemplateSegmentBuilder();
        templateSegmentBuilder.setActivity(activity);
        templateSegmentBuilder.setName(activity.getPrimaryName());
        templateSegmentGroupBuilder.addChildSegmentGroup(templateSegmentBuilder.build());
        // With no builder the activity is dropped and the list is only redrawn.
        if (templateModelManager.getFitnessSessionTemplateBuilder() != null) {
            templateModelManager.getFitnessSessionTemplateBuilder().addChildSegmentGroup(templateSegmentGroupBuilder.build());
        }
        // After the rebuild the last row is the new exercise's add-set row. The scroll goes
        // through EndScrollLayoutManager, which moves that row's top to the top of the list; a
        // routine that was empty gets that manager during the rebuild.
        initSections();
        // Scroll down to the bottom
        recyclerView.smoothScrollToPosition(gymAdapter.getItemCount() - 1);
    }

    /**
     * Saves the presently active fitness session template through the Fitness Session Service
     */
    Boolean saveFitnessSessionTemplate() {
        // The SDK call returns the saved template directly. On success the builder is replaced by
        // one built from the server's copy, the privacy-modified flag is cleared, the queued draft
        // saves are dropped, the stored draft and its flow are deleted, and true is returned. On
        // UacfApiException it logs and returns false, leaving the timer and draft in place so
        // drafts keep being written.
        try {
            // update fitness session template lastTouched date
            templateModelManager.getFitnessSessionTemplateBuilder().setLastTouchedDate(Instant.now().toString());

            // save fitness session template to server
            UacfFitnessSessionTemplate templateResp = fitnessSessionServiceSdk.saveFitnessSessionTemplate(templateModelManager.getFitnessSessionTemplateBuilder().build());

            // reset builder with the saved template
            if (templateResp != null) {
                // A null response keeps the current builder, but the flag reset and the draft
                // cleanup below still run.
                templateModelManager.setFitnessSessionTemplateBuilder(new UacfFitnessSessionTemplateBuilder().init(templateResp, true));
            }

            templateModelManager.resetFitnessSessionTemplatePrivacyModifiedFlag();
        } catch (UacfApiException e) {
            MmfLogger.error(BuildGymWorkoutController.class, "Error encountered trying to save fitness session", e);
            return false;
        }

        // save was good, remove timer, and the checkpoint
        if(mHandler != null) {
            // Clearing both queues removes the next timed save, whether it is still waiting on the
            // timer thread or has already been handed to the main thread.
            mHandler.removeCallbacksAndMessages(null);
            mainHandler.removeCallbacksAndMessages(null);
        }
        fitnessSessionServiceSdk.deleteDraftFitnessSessionTemplate();
        fitnessSessionServiceSdk.deleteDraftLogWorkoutFlow();

        return true;
    }

    /**
     * Iterates through the current fitness template segments, and creates views for them
     */
    private void initSections() {
        // Does nothing while no builder exists. Otherwise it rebuilds every row from the template,
        // so each exercise comes back expanded and any in-place adapter change is replaced.
        if (templateModelManager.getFitnessSessionTemplateBuilder() != null) {
            ArrayList<Group> sections = new ArrayList<>();
            // The title row is always first, which is why adapter positions sit one above
            // segment-group indices; log flow 2 hides its privacy icon.
            sections.add(new WorkoutTitleAndNotesItem(logWorkoutFlow == 2));
            List<UacfTemplateSegmentGroup> segmentGroups = templateModelManager.getFitnessSessionTemplateBuilder().getSegmentGroupSegments();
            if (segmentGroups.isEmpty()) {
                updateEmptySections(sections);
            } else {
                // Re-initialize layout manager when bouncing from empty to non-empty
                if (recyclerView.getLayoutManager() != endScrollLayoutManager) {
                    endScrollLayoutManager = new EndScrollLayoutManager(context);
                    recyclerView.setLayoutManager(endScrollLayoutManager);
                }
                for (UacfTemplateSegmentGroup segmentGroup : segmentGroups) {
                    ExpandableGroup exercise = new ExpandableGroup(new ActivityHeaderItem(segmentGroup), true);
                    // Nested groups are flattened, so each leaf segment becomes one set row.
                    List<UacfTemplateSegment> templateSegments = getChildrenSegments(segmentGroup);
                    for (UacfTemplateSegment templateSegment : templateSegments) {
                        exercise.add(new SegmentItem(templateSegment, segmentGroup, exercise));
                    }
                    // Stays true only while the latch is still set and the routine has exactly one
                    // exercise with exactly one set. For example, one exercise with one set keeps
                    // the hint; adding a second set makes it false, and deleting back to one set
                    // does not bring it back.
                    showAddSetSubtext = showAddSetSubtext && templateModelManager.getFitnessSessionTemplateBuilder().getSegmentGroupSegments().size() == 1 && getChildrenSegments(segmentGroup).size() == 1;
                    exercise.add(new AddSetItem(segmentGroup, showAddSetSubtext));
                    sections.add(exercise);
                }
            }
            // Replacing all groups and notifying a full change redraws every bound row from the
            // fresh items.
            gymAdapter.clear();
            gymAdapter.addAll(sections);
            gymAdapter.notifyDataSetChanged();

            // Footer, save icon and totals follow the template after each rebuild.
            updateFieldVisibility(templateModelManager.getFitnessSessionTemplateBuilder().getSegmentGroupSegments().isEmpty());
            updateStats();
        }
    }

    /**
     * Builds the empty state: adds the add exercise item below the title and notes item,
     * and uses a layout manager that does not scroll.
     *
     * @param sections list of views to fill in
     */
    private void updateEmptySections(@NonNull ArrayList<Group> sections) {
        // This item sits directly below the title and notes item
        sections.add(new AddEmptyItem());

        // This manager refuses vertical scrolling. Because it is a different instance from
        // endScrollLayoutManager, initSections reinstalls the end-scroll manager once an exercise
        // is added.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                // Do not scroll when empty
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Updates the stats shown in the footer
     */
    private void updateStats() {
        // The builder is built into a template on every call only to read its derived totals:
        // volume, estimated duration (cast to int for the formatter) and calories.
        UacfFitnessSessionTemplate template = templateModelManager.getFitnessSessionTemplateBuilder().build();

        totalVolume.setText(weightFormat.formatWithoutDecimalLowerCase(template.getTotalVolume(), true));
        estimatedDuration.setText(durationFormat.formatShortCapped((int) template.getEstimatedDuration()));
        // The calories need a current user. It can be null, as register also checks.
        if (userManager.getCurrentUser() != null) {
            // Calories depend on body weight, so without a current user the previous text stays as
            // it was.
            estimatedCalories.setText(caloriesFormat.formatShort(template.getEstimatedCaloriesBurned(userManager.getCurrentUser().getWeight()), false, true));
        }
    }

    /**
     * Updates the title/instructions field if user selects a new privacy level option
     *
     * @param privacyLevel the new privacy level
     */
    private Unit updatePrivacyLevel(com.ua.zenvenix.privacy.Privacy.Level privacyLevel) {
        // Position 0 is always the title row, whose bind reloads the privacy icon from the
        // manager's current asset.
        templateModelManager.updateSessionTemplatePrivacyLevel(privacyLevel);
        gymAdapter.notifyItemChanged(0);
        return Unit.INSTANCE;
    }

    /**
     * Shows or hides the footer and enables the save item depending on whether the template is empty
     */
    private void updateFieldVisibility(Boolean isEmpty) {
        // An empty routine hides the footer and its shadow, and the save item is grayed and
        // disabled, so a routine with no exercises cannot be saved from the menu.
        footerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        footerDropShadow.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        // The menu item may not exist yet on early rebuilds; setSaveMenuItem rebuilds once it
        // arrives.
        if (saveMenuItem != null) {
            if (isEmpty) {
                Drawable newIcon = saveMenuItem.getIcon();
                // mutate keeps the gray filter on this drawable from spreading to other users of
                // the same resource. The non-empty branch sets a fresh checkmark drawable, which
                // drops the filter.
                newIcon.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
                saveMenuItem.setIcon(newIcon);
                saveMenuItem.setEnabled(false);
            } else {
                saveMenuItem.setEnabled(true);
                MenuItemIconCompat.setIcon(context, saveMenuItem, R.drawable.checkmark);
            }
        }
    }

    /**
     * Utility method that recursively returns children for a segment group
     *
     * @param group - a segment group
     * @return flattened out list of template segments
     */
    private ArrayList<UacfTemplateSegment> getChildrenSegments(UacfTemplateSegmentGroup group) {
        // Depth-first walk that keeps child order; any child that is not a UacfTemplateSegment is
        // treated as a nested group. A group with no children gives an empty list, and that
        // exercise then shows only its header and add-set row.
        ArrayList<UacfTemplateSegment> segments = new ArrayList<>();
        for (UacfTemplateSegmentType child : group.getChildrenSegmentGroup()) {
            if (child instanceof UacfTemplateSegment) {
                segments.add((UacfTemplateSegment) child);
            } else {
                segments.addAll(getChildrenSegments((UacfTemplateSegmentGroup) child));
            }
        }
        return segments;
    }

    /**
     * Display the privacy dialog overlay coachmark
     */
    void showPrivacyCoachmarkDialog() {
        // The overlay needs a HostActivity; any other context does nothing.
        if (context instanceof HostActivity) {
            // Scrolling to the top binds the title row so its privacy button exists, and the post
            // waits until that layout pass has run before the button is read.
            recyclerView.scrollToPosition(0);
            recyclerView.post(() -> {
                Item workoutNotes = gymAdapter.getItem(0);
                if(workoutNotes instanceof WorkoutTitleAndNotesItem) {
                    GymWorkoutsPrivacyCoachmarkDialogActivity.show(((WorkoutTitleAndNotesItem) workoutNotes).privacyIcon,
                            (HostActivity)context);
                }
            });
        }
    }

    /**
     * Display the privacy settings dialog
     */
    void showPrivacyDialog() {
        // The tap is tracked even when no dialog was set.
        analyticsManager.trackGenericEvent("routine_details_edit_privacy_tapped", AnalyticsManager.mapOf(
                "screen_name", "routine_details_edit"
        ));
        if (gymWorkoutsPrivacyDialog == null) {
            return;
        }
        gymWorkoutsPrivacyDialog.show();
    }

    /**
     * Starts the timer that tracks 10 seconds between saving
     */
    private void startDraftSavingTimer() {
        // The thread and its handler are created lazily and reused until unregister clears them.
        if(mHandlerThread == null) {
            mHandlerThread = new HandlerThread("SaveDraftThread");
            mHandlerThread.start();
        }

        if(mHandler == null) {
            mHandler = new Handler(mHandlerThread.getLooper());
        }

        // The first save comes DRAFT_SAVE_TIMER_INTERVAL (10 s) after the call;
        // SaveDraftTimerRunnable then moves to the main thread and requeues itself on this
        // handler.
        mHandler.postDelayed(new SaveDraftTimerRunnable(true), DRAFT_SAVE_TIMER_INTERVAL);
    }

    /**
     * Clear any draft template data from storage.
     */
    void discardDraftFitnessSessionTemplate() {
        // Posts the delete to the calling thread's looper, so it runs after the current message
        // finishes rather than inside the caller.
        Handler mHandler = new Handler();
        mHandler.post(new DiscardDraftRunnable());
    }

    /**
     * Checks in the background whether the routine differs from the server version,
     * and reports the result to the callback.
     */
    void isRoutineModified(IsRoutineModifiedCheckListener callback) {
        // Only the latest check should report: a running one is asked to cancel before a new one
        // starts with the new callback.
        if (checkRoutineModificationTask != null) {
            checkRoutineModificationTask.cancel();
        }

        checkRoutineModificationTask = new CheckRoutineModificationTask(callback);
        checkRoutineModificationTask.execute();
    }

    /**
     * Determine the actions to take based on the flow type
     *
     * @param serverVersion the server version of the template if modified
     */
    void onDiscardBuildingNewRoutine(UacfFitnessSessionTemplate serverVersion) {
        // Reset privacy flag
        templateModelManager.resetFitnessSessionTemplatePrivacyModifiedFlag();

        // Reinitialize the template in build mode, otherwise, just use the last saved server version
        if(logWorkoutFlow == 1) {
            // Flow 1 has no saved routine to fall back to, so a fresh empty builder replaces the
            // edits. Other flows reload the server copy passed in, which the caller must supply.
            templateModelManager.initEmptyFitnessSessionTemplateBuilder(uacfAuthProvider.getLongUacfUserId().toString());
        } else {
            templateModelManager.setFitnessSessionTemplateBuilder(new UacfFitnessSessionTemplateBuilder().init(serverVersion, true));
        }
    }

    /**
     * Hides the "Add subtext" field, happens if user takes action that indicates they found
     *  the "Add Set" field
     */
    void hideAddSetSubtext() {
        // Only affects later rebuilds: initSections reads the flag when it builds the AddSetItem
        // rows.
        showAddSetSubtext = false;
    }

    /**
     * Listener used for callers of {@link BuildGymWorkoutController}
     */
    public interface AdapterListener {
        /**
         * Called when a set row is tapped, with the exercise group that holds the set.
         */
        void onItemSelected(SegmentItem item, UacfTemplateSegmentGroup group);
    }

    /**
     * Listener for the result of the routine modification check
     */
    interface IsRoutineModifiedCheckListener  {
        /**
         * Called after the draft has been discarded and the builder reset, when the builder
         * matches the saved routine.
         */
        void onNoChanges();
        /**
         * Receives the last saved server copy when the builder differs from it.
         */
        void onTemplateChanged(UacfFitnessSessionTemplate template);
        /**
         * Called before the background comparison starts.
         */
        void onStartCheck();
    }

    /**
     * Callback for drag-drop in the views
     */
    public interface ItemTouchHelperAdapter {
        /**
         * fromPosition and toPosition are flattened adapter positions.
         */
        void onItemMove(int fromPosition, int toPosition);

        /**
         * position is the adapter position of the swiped row.
         */
        void onItemDismiss(int position);
    }

    /**
     * Overrides the {@link LinearLayoutManager} so a smooth scroll brings the target item's start to the top
     */
    private static class EndScrollLayoutManager extends LinearLayoutManager {
        EndScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Every smooth scroll uses EndSmoothScroller, wherever the target currently sits.
            RecyclerView.SmoothScroller smoothScroller = new EndSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        private static class EndSmoothScroller extends LinearSmoothScroller {

            EndSmoothScroller(Context context) {
                super(context);
            }


            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Ignores the box and the snap preference and moves the target by minus its start,
                // so its top lands at coordinate 0. For a view starting at 400 px the result is
                // -400.
                return 0 - viewStart;
            }
        }

    }

    /**
     * Uses the {@link DefaultItemAnimator} but will animate the BLUE fader animation if
     * custom commands are called
     */
    private class BlueAnimator extends DefaultItemAnimator {
        /**
         * Armed by the duplicate action and cleared after the first flash that runs.
         */
        boolean makeBlue = false;
        /**
         * Header of the copy to flash; set together with makeBlue.
         */
        ActivityHeaderItem headerItem;

        @Override
        public void onAnimationFinished(@NonNull RecyclerView.ViewHolder viewHolder) {
            // Runs after any item animation finishes, so the flash starts once the inserted copy
            // has animated in.
            if (makeBlue) {
                // If the header is not laid out yet, makeBlue stays set and a later finished
                // animation tries again.
                if (headerItem == null || headerItem.itemView == null
                        || recyclerView.getChildLayoutPosition(headerItem.itemView) < 0) {
                    MmfLogger.debug(BuildGymWorkoutController.class, "Unable to make blue animation--view not visible?");
                    return;
                }
                final View layout = headerItem.itemView;
                // The header's background must be a ColorDrawable for this read; the fade runs
                // from light blue back to that color.
                int colorFrom = ((ColorDrawable) headerItem.itemView.getBackground()).getColor();
                int colorTo = context.getResources().getColor(R.color.tpLightBlue);
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, colorFrom);
                colorAnimation.setDuration(BLUE_FADE_DURATION);
                // Each frame paints the interpolated ARGB value on the captured layout.
                colorAnimation.addUpdateListener(animator -> layout.setBackgroundColor((int) colorAnimation.getAnimatedValue()));
                colorAnimation.start();
                // Cleared so later animations leave headers alone.
                makeBlue = false;
            }
        }
    }

    /**
     * Changes the data as the user edits the description
     */
    private class DescriptionTextChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Each keystroke updates the builder, so drafts and saves see the latest text;
            // clearing the field stores null.
            templateModelManager.getFitnessSessionTemplateBuilder().setInstructions(charSequence.toString().isEmpty() ? null : charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Just a general purpose click listener that redirects to the search fragment
     */
    private class AddExerciseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Only a HostActivity can open the search screen; the tap is tracked either way.
            if (context instanceof HostActivity) {
                HostActivity hostContext = (HostActivity) context;
                hostContext.show(ActivitiesSearchFragment.class, BuildGymWorkoutFragment.createArgs(1), hostContext.getContentFragment(), 12345);
            }
            analyticsManager.trackGenericEvent("routine_details_edit_add_exercise_tapped", AnalyticsManager.mapOf(
                    "screen_name", "routine_details_edit"
            ));
        }
    }

    /**
     * Checks the modification of things to the template without blocking UI thread
     */
    private class CheckRoutineModificationTask extends ExecutorTask<Void, Void, Boolean> {

        private IsRoutineModifiedCheckListener callback;
        /**
         * Filled in the background step and read in onPostExecute.
         */
        private UacfFitnessSessionTemplate serverVersionOfTemplate;

        CheckRoutineModificationTask(IsRoutineModifiedCheckListener callback) {
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            // Runs before the background step.
            callback.onStartCheck();
        }

        /**
         * Background step: fetches the last saved template and compares the builder against it.
         */
        @Override
        protected Boolean onExecute(Void... params) {
            // First, get the last saved fitness session template
            serverVersionOfTemplate = templateModelManager.getServerVersionFitnessSessionTemplate();

            // Check for modifications
            return templateModelManager.isRoutineModified(serverVersionOfTemplate);
        }

        @Override
        protected void onPostExecute(Boolean isRoutineModified) {
            // A changed routine is left for the host to decide; only the unchanged case cleans up
            // here.
            if (isRoutineModified) {
                callback.onTemplateChanged(serverVersionOfTemplate);
            } else {
                // No changes were made to the routine, so we can safely exit with no dialog prompting the user.
                discardDraftFitnessSessionTemplate();
                // With no changes the builder is reset for the current flow before the host is
                // told.
                onDiscardBuildingNewRoutine(serverVersionOfTemplate);
                callback.onNoChanges();
            }
        }
    }

    /**
     * Creates items for updating the adapter and handling the ItemTouchHelper stuff
     * involved with sliding items to the left, up-down dragging, etc
     */
    private class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
        /**
         * Gap in dp between the trash icon and the row's right edge.
         */
        private static final int LEFT_MARGIN = 16;
        private final GymAdapter mAdapter;

        SimpleItemTouchHelperCallback(GymAdapter adapter) {
            mAdapter = adapter;
        }

        /**
         * Drag starts on long press and swipe needs no handle; getMovementFlags decides which rows
         * may do either.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
            // Only exercise headers drag, and only vertically; only set rows swipe, toward START.
            // The title, add-set and empty-state rows do neither.
            int dragFlags = 0;
            int swipeFlags = 0;
            ViewHolder holder = (ViewHolder) viewHolder;
            if (holder.getItem() instanceof ActivityHeaderItem) {
                // Collapsing as soon as the header's flags are asked keeps every exercise to one
                // row while it moves, so onItemMove can treat positions as group indices.
                collapseAllExpandableGroups();
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else if (holder.getItem() instanceof SegmentItem) {
                swipeFlags = ItemTouchHelper.START;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder source,
                              @NonNull RecyclerView.ViewHolder target) {
            // Returning true tells ItemTouchHelper the move happened, so it keeps tracking the
            // dragged row at its new position.
            mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The adapter decides whether to delete the set at once or ask first.
            mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Posted so the restore runs after ItemTouchHelper has finished with the view. Only a
            // drag sets currentlyDragging, so a swipe skips this block.
            recyclerView.post(() -> {
                if (currentlyDragging) {
                    currentlyDragging = false;
                    for (ExpandableGroup group: mAdapter.getExpandableGroups()) {
                        // A group whose state differs from the remembered one is toggled back; the
                        // map is then cleared for the next drag.
                        if (expandedMemoryMap.get(group.hashCode()) != group.isExpanded()) {
                            group.onToggleExpanded();
                        }
                    }

                    expandedMemoryMap.clear();
                }
            });
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // Custom drawing happens only during swipes; drags use the default rendering.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                View itemView = viewHolder.itemView;
                Paint paint = new Paint();
                Integer red = context.getResources().getColor(R.color.tpColorRed);
                paint.setColor(red);
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.trash_icn);
                // Red fills from the row's right edge leftward by the swipe distance, since a
                // START swipe in a left-to-right layout gives a negative dX. For a row spanning x
                // 0 to 1000 with dX -300, the rectangle spans 700 to 1000.
                c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(),
                        itemView.getBottom(), paint);
                // The trash icon sits LEFT_MARGIN dp in from the right edge and is centered
                // vertically: for a row from y 100 to 300 and a 48 px icon, top = 100 + (200 - 48)
                // / 2 = 176.
                c.drawBitmap(icon, (float) itemView.getRight() - Utils.dpToPx(LEFT_MARGIN) - icon.getWidth(),
                        itemView.getTop() + (((float) itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2), null);
            }
        }
    }

    /**
     * The adapter that handles dragging and removing items, and exposes access
     * to the underlying expandable list
     */
    private class GymAdapter extends GroupAdapter implements ItemTouchHelperAdapter {

        /**
         * Walks the flattened rows and collects the group of each header, giving one
         * ExpandableGroup per exercise in display order. It reads the outer gymAdapter field,
         * which holds this same adapter.
         */
        ArrayList<ExpandableGroup> getExpandableGroups() {
            ArrayList<ExpandableGroup> groups = new ArrayList<>();
            for (int i = 0; i < gymAdapter.getItemCount(); i++) {
                Item item = gymAdapter.getItem(i);
                if (item instanceof ActivityHeaderItem) {
                    groups.add(((ActivityHeaderItem) item).expandableGroup);
                }
            }

            return groups;
        }

        /**
         * Rebuilds the top-level list, made of the title row plus every exercise group with the
         * item removed from whichever group holds it, and lets update diff it against the current
         * contents. Other top-level rows, such as the empty-state row, are not carried over, so
         * this suits only a non-empty routine.
         */
        void removeItem(Item item) {
            List<Group> groups = new ArrayList<>();
            for (int i = 0; i < gymAdapter.getItemCount(); i++) {
                Item gymItem = gymAdapter.getItem(i);

                if (gymItem instanceof WorkoutTitleAndNotesItem) {
                    groups.add(gymItem);
                } else if (gymItem instanceof ActivityHeaderItem) {
                    ExpandableGroup exerciseGroup = ((ActivityHeaderItem) gymItem).expandableGroup;
                    exerciseGroup.remove(item);
                    groups.add(exerciseGroup);
                }
            }
            gymAdapter.update(groups);
        }

        /**
         * Adapter positions are offset by one from the segment groups because of the title item at the top
         *
         * @param from the source position
         * @param to   the destination position
         */
        @Override
        public void onItemMove(int from, int to) {
            // Nothing may move above the title row at position 0.
            if (to == 0) {
                return;
            }

            // During a drag every group is collapsed, so each flattened position maps to one
            // top-level group and the swap indices line up.
            List<Group> list = new ArrayList<>();
            for (int i = 0; i < gymAdapter.getItemCount(); i++) {
                Item item = gymAdapter.getItem(i);
                if (item instanceof ActivityHeaderItem) {
                    list.add(((ActivityHeaderItem) item).expandableGroup);
                } else {
                    list.add(item);
                }
            }

            // The adapter list includes the title row and the model list does not, hence from - 1
            // and to - 1 below. For example, dragging from 2 to 1 swaps the first two exercises in
            // both lists.
            Collections.swap(list, from, to);
            update(list);

            List<UacfTemplateSegmentGroup> segmentGroups = templateModelManager.getFitnessSessionTemplateBuilder().getSegmentGroupSegments();
            try {
                Collections.swap(segmentGroups, from - 1, to - 1);
            } catch (IndexOutOfBoundsException e) {
                String id = templateModelManager.getFitnessSessionTemplateBuilder().getId();
                MmfLogger.error(BuildGymWorkoutController.class, "Indexoutofbounds in onItemMove: " + id);
            }

            // Writes the reordered list back so the builder holds the new order.
            templateModelManager.getFitnessSessionTemplateBuilder().setSegmentGroupSegments(segmentGroups);
        }

        /**
         * Handles the swipe that deletes a set
         *
         * @param position the position of the selected item
         */
        @Override
        public void onItemDismiss(int position) {
            // Only set rows can be swiped, and this check also guards against any other row.
            if (getItem(position) instanceof SegmentItem) {
                SegmentItem changedItem = (SegmentItem) getItem(position);
                UacfTemplateSegment templateSegmentToDelete = changedItem.segment;

                // Find the group that this set belongs to
                List<UacfTemplateSegmentGroup> segmentList = templateModelManager.getFitnessSessionTemplateBuilder().getSegmentGroupSegments();
                for (UacfTemplateSegmentGroup segmentGroup : segmentList) {
                    // Matches only direct children, so a set inside a nested group is not found
                    // here.
                    if (segmentGroup.getChildrenSegmentGroup().contains(templateSegmentToDelete)) {
                        // If this is the only set, show a dialog saying "this will delete the exercise"
                        if (segmentGroup.getChildrenSegmentGroup().size() == 1) {
                            // Deleting the last set would leave an empty exercise, so the user
                            // confirms removing the whole exercise. The swiped row is already gone
                            // from view, and any dismissal, including cancel, rebuilds the list so
                            // the row comes back or the removal shows.
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MmfDialog);
                            builder.setTitle(R.string.delete_last_set)
                                    .setMessage(R.string.this_will_remove_this_exercise)
                                    .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss())
                                    .setOnDismissListener(dialog -> initSections())
                                    .setPositiveButton(R.string.delete, (dialog, id) -> {
                                        // segmentList is the builder's own list captured above;
                                        // the exercise is removed from it and the list is written
                                        // back.
                                        segmentList.remove(segmentGroup);

                                        templateModelManager.getFitnessSessionTemplateBuilder().setSegmentGroupSegments(segmentList);
                                        initSections();
                                    });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            // Removes the row from its group, then refreshes the group's rows so
                            // the set numbers, which come from each row's position in the group,
                            // are renumbered.
                            gymAdapter.removeItem(changedItem);
                            gymAdapter.notifyItemRangeChanged(gymAdapter.getAdapterPosition(changedItem.parentGroup), changedItem.parentGroup.getItemCount());
                            // The model change follows the adapter change, and the totals are
                            // recomputed without a full rebuild.
                            segmentGroup.getChildrenSegmentGroup().remove(templateSegmentToDelete);

                            templateModelManager.getFitnessSessionTemplateBuilder().setSegmentGroupSegments(segmentList);

                            updateStats();
                        }
                    }
                }
            }
        }
    }

    /**
     * Item that represents a set-- a list of sets form the body of an exercise
     */
    public class SegmentItem extends Item {
        public final UacfTemplateSegment segment;
        private final UacfTemplateSegmentGroup segmentGroup;
        /**
         * The ExpandableGroup holding this row; its item count and this row's position in it give
         * the set number.
         */
        private final Group parentGroup;
        /**
         * Kept from the last bind so AddSetItem can scroll by this row's height.
         */
        private View itemView;

        SegmentItem(UacfTemplateSegment segment, UacfTemplateSegmentGroup segmentGroup, Group parentGroup) {
            this.segment = segment;
            this.segmentGroup = segmentGroup;
            this.parentGroup = parentGroup;
        }

        @Override
        public int getLayout() {
            return R.layout.gym_workouts_build_fragment_set;
        }

        @Override
        public void bind(@NonNull ViewHolder viewHolder, int position) {
            itemView = viewHolder.itemView;
            LinearLayout ll = viewHolder.itemView.findViewById(R.id.llSetDetails);
            // A recycled view may still hold the previous set's detail rows, so they are removed
            // first.
            ll.removeAllViews();

            // The formatter reads a builder made from the segment rather than the segment itself.
            UacfTemplateSegmentBuilder segmentBuilder = new UacfTemplateSegmentBuilder().init(segment, true);
            gymWorkoutsFormatter.layout(true, ll, segmentBuilder, distanceFormat.useImperialForWeight());

            TextView setNumber = viewHolder.itemView.findViewById(R.id.set_number);
            // Example: a group of 3 rows is header, one set and add-set, so a lone set shows no
            // number. With two sets, getPosition gives 1 and 2, because the header is position 0.
            if (parentGroup.getItemCount() == SINGLE_SET_COUNT) {
                setNumber.setVisibility(View.GONE);
            } else {
                setNumber.setVisibility(View.VISIBLE);
                setNumber.setText(String.valueOf(parentGroup.getPosition(this)));
            }
        }
    }

    /**
     * Item that sits at the bottom of an exercise.  Adds a new set to the exercise
     */
    private class AddSetItem extends Item {
        private final UacfTemplateSegmentGroup segmentGroup;
        private final Boolean addSubText;

        /**
         * Used for duplicated exercises, which never show the hint.
         */
        AddSetItem(UacfTemplateSegmentGroup segmentGroup) {
            this(segmentGroup, false);
        }

        AddSetItem(UacfTemplateSegmentGroup segmentGroup, Boolean showAddSubtext) {
            this.segmentGroup = segmentGroup;
            this.addSubText = showAddSubtext;
        }

        @Override
        public int getLayout() {
            return R.layout.add_set;
        }

        @Override
        public void bind(@NonNull ViewHolder viewHolder, int position) {
            TextView addSetSubtext = viewHolder.itemView.findViewById(R.id.add_set_subtext);
            addSetSubtext.setVisibility(addSubText ? View.VISIBLE : View.GONE);
            viewHolder.itemView.findViewById(R.id.add_set_button).setOnClickListener(v -> {
                analyticsManager.trackGenericEvent("routine_details_edit_add_set_tapped", AnalyticsManager.mapOf(
                        "screen_name", "routine_details_edit"
                ));
                // Adding a set shows the user has found the button, so later rebuilds drop the
                // hint.
                hideAddSetSubtext();
                // The exercise is copied into a builder, its last set is copied and appended, and
                // updateChildSegmentGroup writes the changed exercise back into the template.
                UacfTemplateSegmentGroupBuilder segmentGroupBuilder = new UacfTemplateSegmentGroupBuilder().init(segmentGroup, true);
                // add another copy of the last segment
                UacfTemplateSegmentBuilder segmentBuilder = new UacfTemplateSegmentBuilder().init(segmentGroupBuilder.getLastChildTemplateSegment(), false);
                segmentGroupBuilder.addChildSegmentGroup(segmentBuilder.build());
                templateModelManager.getFitnessSessionTemplateBuilder().updateChildSegmentGroup(segmentGroupBuilder.build());

                // A full rebuild adds the new row and expands every exercise again.
                initSections();
                recyclerView.post(() -> {
                    // position is the add-set row's position from its last bind. If that spot is
                    // not fully on screen, the list scrolls down by the height of the row just
                    // above it, about one set row.
                    if (!isVisible(position)) {
                        try {
                            // An index past the end throws; the throw is caught and logged.
                            Item item = gymAdapter.getItem(position - 1);
                            if (item instanceof SegmentItem) {
                                SegmentItem segmentItem = (SegmentItem) item;
                                if (segmentItem.itemView != null) {
                                    recyclerView.smoothScrollBy(0, segmentItem.itemView.getHeight());
                                }
                            }
                        } catch (IndexOutOfBoundsException e) {
                            MmfLogger.error(BuildGymWorkoutController.class, "Tried to access adapter out of bounds");
                        }
                    }
                });
            });
        }

        /**
         * Simple function that returns if the viewHolder at pos is completely visible
         * @param pos -- the position that we're interested in
         * @return True if it's visible i.e. does not need to scroll up
         */
        private boolean isVisible(int pos) {
            // Both managers this controller installs are LinearLayoutManager subclasses, so the
            // cast holds. With no fully visible row both ends are NO_POSITION, and every real
            // position counts as not visible.
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition();
            return (pos >= firstCompletelyVisible && pos <= lastCompletelyVisible);
        }
    }

    /**
     * Item shown below the title and notes item when the routine has no exercises,
     * with a button to add one.
     */
    private class AddEmptyItem extends Item {
        @Override
        public int getLayout() {
            return R.layout.fragment_build_gym_workout_title_instructions_add_empty_item;
        }

        @Override
        public void bind(@NonNull ViewHolder viewHolder, int position) {
            Button addExercise = viewHolder.itemView.findViewById(R.id.empty_state_add_exercise_button);
            // Same listener as the footer button.
            addExercise.setOnClickListener(new AddExerciseClickListener());
        }
    }

    /**
     * Item that is actually the title and description sections for the first part of the editing
     * of an action--these things blend into the exercise bodies
     */
    private class WorkoutTitleAndNotesItem extends Item {
        /**
         * True in log flow 2; initSections sets it.
         */
        private boolean hidePrivacyIcon;
        /**
         * Kept from the last bind so the coachmark can point at it.
         */
        private ImageButton privacyIcon;
        /**
         * Kept so the name watcher can move focus here when Enter is typed.
         */
        private EditText workoutInstructions;

        WorkoutTitleAndNotesItem(boolean hidePrivacyIcon) {
            this.hidePrivacyIcon = hidePrivacyIcon;
        }

        @Override
        public int getLayout() {
            // Log flow 2 uses its own layout; the build flows share the other one.
            if(2 == logWorkoutFlow) {
                return R.layout.gym_workouts_build_fragment_title_instructions_log_mode;
            } else {
                return R.layout.gym_workouts_build_fragment_title_instructions_item;
            }
        }

        @Override
        public void bind(@NonNull ViewHolder viewHolder, int position) {
            EditText workoutNameEditText = viewHolder.itemView.findViewById(R.id.workout_name);
            workoutInstructions = viewHolder.itemView.findViewById(R.id.workout_instructions);

            privacyIcon = viewHolder.itemView.findViewById(R.id.gym_workouts_log_mode_privacy_button);

            if(hidePrivacyIcon) {
                // In log mode, hide the privacy indicator
                privacyIcon.setVisibility(View.GONE);
            } else {
                // else, make the visibility of the privacy icon visible, and update the drawable asset accordingly
                privacyIcon.setVisibility(View.VISIBLE);

                // Update drawable
                setupPrivacyLevel(privacyIcon);
            }

            // The watchers are attached before setText below, so loading the builder's values also
            // runs them and writes the same values back, with an empty field stored as null.
            replaceTextWatcher(workoutNameEditText, R.id.workout_name, new NameTextChangedListener());
            replaceTextWatcher(workoutInstructions, R.id.workout_instructions, new DescriptionTextChangedListener());

            workoutNameEditText.setOnFocusChangeListener((view, isFocussed) -> {
                if (isFocussed) {
                    analyticsManager.trackGenericEvent("routine_details_edit_title_tapped", AnalyticsManager.mapOf(
                            "screen_name", "routine_details_edit"
                    ));
                }
            });

            workoutInstructions.setOnFocusChangeListener((view, isFocussed) -> {
                if (isFocussed) {
                    analyticsManager.trackGenericEvent("routine_details_edit_instructions_tapped", AnalyticsManager.mapOf(
                            "screen_name", "routine_details_edit"
                    ));
                }
            });

            // Long press switches the field to multi-line input with word capitals; returning
            // false lets the normal long-press handling still run.
            workoutNameEditText.setOnLongClickListener((view) -> {
                ((EditText) view).setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                return false;
            });

            // Same switch for instructions, with sentence capitals.
            workoutInstructions.setOnLongClickListener((view) -> {
                ((EditText) view).setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                return false;
            });

            workoutNameEditText.setText(templateModelManager.getFitnessSessionTemplateBuilder().getName());
            workoutInstructions.setText(templateModelManager.getFitnessSessionTemplateBuilder().getInstructions());
            // enable editing for the build and build edit modes
            boolean enableInstructions = (logWorkoutFlow == 1) || (logWorkoutFlow == 3);
            // Instructions are editable only in build flows 1 and 3; log flow 2 shows them
            // read-only.
            workoutInstructions.setEnabled(enableInstructions);

            // Hide instructions box if no instructions and log mode
            if (logWorkoutFlow == 2 && TextUtils.isBlank(templateModelManager.getFitnessSessionTemplateBuilder().getInstructions())) {
                // Blank covers null, empty or whitespace; in log mode such instructions are hidden
                // instead of showing an empty read-only box.
                workoutInstructions.setVisibility(View.GONE);
            }
        }

        /**
         * Removes the watcher this item set on a recycled field before adding the new one
         */
        private void replaceTextWatcher(EditText editText, int key, TextWatcher watcher) {
            // The watcher is stored in the view's tag under the field's id, so on rebind the old
            // one is found and removed and each field keeps one watcher from this item.
            Object previous = editText.getTag(key);
            if (previous instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) previous);
            }
            editText.addTextChangedListener(watcher);
            editText.setTag(key, watcher);
        }

        /**
         * Set up the current privacy level asset
         *
         * @param privacyIcon the ImageButton to update
         */
        private void setupPrivacyLevel(ImageButton privacyIcon) {
            // The icon comes from the manager's current privacy level; tapping it opens the
            // privacy dialog.
            privacyIcon.setImageDrawable(context.getDrawable(templateModelManager.getSessionTemplatePrivacyAsset()));
            privacyIcon.setOnClickListener(v -> showPrivacyDialog());
        }

        /**
         * When the user is editing the build header--this will describe what to do when something is put in.
         */
        private class NameTextChangedListener implements TextWatcher {
            /**
             * Text length after the last handled change, used to tell deletions from insertions.
             */
            int textLengthBefore = 0;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each change writes the name into the builder; an emptied field stores null.
                templateModelManager.getFitnessSessionTemplateBuilder().setName(charSequence.toString().isEmpty() ? null : charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field needs no newline check.
                if (editable.length() == 0) {
                    return;
                }

                // A shorter text means a deletion, so the length is recorded and the newline check
                // is skipped.
                if (editable.length() < textLengthBefore) {
                    textLengthBefore = editable.length();
                    return;
                }

                // A typed Enter ends the name: the trailing newline is deleted and focus moves to
                // the instructions. For Leg followed by Enter, the text goes back to Leg. The
                // delete re-enters this watcher, which finds no newline and only records the
                // length.
                if (editable.subSequence(editable.length() - 1, editable.length()).toString().equals("\n")) {
                    editable.delete(editable.length() - 1, editable.length());
                    workoutInstructions.requestFocus();
                }

                textLengthBefore = editable.length();
            }
        }
    }

    /**
     * Item represents the header of an exercise, and looks like the exercise name.
     */
    private class ActivityHeaderItem extends Item implements ExpandableItem {
        private final UacfTemplateSegmentGroup uacfTemplateSegmentGroup;
        /**
         * Kept from the last bind so BlueAnimator can find and flash this header.
         */
        View itemView;
        /**
         * Set through setExpandableGroup once the header is wrapped in its ExpandableGroup.
         */
        private ExpandableGroup expandableGroup;

        ActivityHeaderItem(UacfTemplateSegmentGroup segmentGroup) {
            uacfTemplateSegmentGroup = segmentGroup;
        }

        @Override
        public int getLayout() {
            return R.layout.gym_workouts_build_fragment_header;
        }

        @Override
        public void bind(@NonNull ViewHolder viewHolder, int position) {
            itemView = viewHolder.itemView;
            TextView headerText = viewHolder.itemView.findViewById(R.id.header_text);
            headerText.setText(uacfTemplateSegmentGroup.getDisplayName());
            // Tapping the header folds or unfolds its sets.
            viewHolder.itemView.setOnClickListener(view -> {
                expandableGroup.onToggleExpanded();
            });
            ImageView optionsButton = viewHolder.itemView.findViewById(R.id.optionsButton);
            optionsButton.setOnClickListener(new OverflowMenuItemClickListener());
            RelativeLayout instructionsLayout = viewHolder.itemView.findViewById(R.id.instructionsLayout);
            // Per-exercise instructions show only when not blank; otherwise the layout is hidden
            // so a recycled view does not keep old text on screen.
            if (!TextUtils.isBlank(uacfTemplateSegmentGroup.getInstructions())) {
                instructionsLayout.setVisibility(View.VISIBLE);
                TextView instructionsText = viewHolder.itemView.findViewById(R.id.instructionsText);
                instructionsText.setText(uacfTemplateSegmentGroup.getInstructions());
            } else {
                instructionsLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void setExpandableGroup(@NonNull ExpandableGroup expandableGroup) {
            this.expandableGroup = expandableGroup;
        }

        /**
         * Handler for clicking on the options menu "..."
         */
        private class OverflowMenuItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                ImageView overflowMenu = view.findViewById(R.id.optionsButton);
                PopupMenu optionsMenu = new PopupMenu(view.getContext(), overflowMenu);
                optionsMenu.inflate(R.menu.routine_build_options_menu);
                optionsMenu.setOnMenuItemClickListener(menuItem -> {
                    switch (menuItem.getItemId()) {
                        case R.id.menu_duplicate:
                            // The copy is built with init(..., false), unlike the true used for
                            // edits elsewhere, and goes into the model right after the original.
                            UacfTemplateSegmentGroup group = new UacfTemplateSegmentGroupBuilder().init(uacfTemplateSegmentGroup, false).build();
                            List<UacfTemplateSegmentGroup> groupList = templateModelManager.getFitnessSessionTemplateBuilder().getSegmentGroupSegments();
                            int duplicatePosition = groupList.indexOf(uacfTemplateSegmentGroup) + 1;
                            groupList.add(duplicatePosition, group);
                            templateModelManager.getFitnessSessionTemplateBuilder().setSegmentGroupSegments(groupList);
                            // The new adapter group mirrors the copy: the same expanded state as
                            // the original, one row per leaf set, and an add-set row without the
                            // hint.
                            ExpandableGroup test = new ExpandableGroup(new ActivityHeaderItem(group), expandableGroup.isExpanded());
                            List<UacfTemplateSegment> templateSegments = getChildrenSegments(group);
                            for (UacfTemplateSegment i : templateSegments) {
                                test.add(new SegmentItem(i, group, test));
                            }
                            test.add(new AddSetItem(group));
                            // Top-level index: +1 to sit after the original and +1 for the title
                            // row. If the original is exercise index 1 (the second), the copy goes
                            // in at 3: title 0, first 1, original 2, copy 3.
                            int position = gymAdapter.getExpandableGroups().indexOf(expandableGroup) + 2;
                            gymAdapter.add(position, test);
                            // Scrolls the copy's header to the top through EndSmoothScroller.
                            recyclerView.smoothScrollToPosition(gymAdapter.getAdapterPosition(test));
                            // unregister may have dropped the animator, so it is recreated and
                            // attached before the flash is armed.
                            if (blueAnimator == null) {
                                blueAnimator = new BlueAnimator();
                                recyclerView.setItemAnimator(blueAnimator);
                            }
                            // The flash runs when the insert animation finishes; the stats update
                            // here because no full rebuild happens.
                            blueAnimator.makeBlue = true;
                            blueAnimator.headerItem = (ActivityHeaderItem) test.getItem(0);

                            updateStats();
                            break;
                        case R.id.menu_delete:
                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.MmfDialog);
                            builder.setTitle(R.string.gym_build_exercise_delete_title)
                                    .setMessage(R.string.gym_build_exercise_delete_msg)
                                    .setNegativeButton(R.string.cancel, null)
                                    .setPositiveButton(R.string.gym_build_routine_menu_remove, (dialog, id) -> {
                                        // Removing the exercise from the builder's list, writing
                                        // the list back and rebuilding drops the exercise's rows.
                                        List<UacfTemplateSegmentGroup> list = templateModelManager.getFitnessSessionTemplateBuilder().getSegmentGroupSegments();
                                        list.remove(uacfTemplateSegmentGroup);
                                        templateModelManager.getFitnessSessionTemplateBuilder().setSegmentGroupSegments(list);

                                        initSections();
                                    });
                            AlertDialog dialog = builder.create();
                            // Only the buttons close this dialog; touching outside does not.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            break;
                        default:
                            // Any other menu id is unexpected and throws.
                            throw new UacfNotImplementedException();
                    }
                    return true;
                });
                optionsMenu.show();
            }
        }
    }

    /**
     * Collapses all expandable groups when dragging starts, remembering their expanded state
     */
    private void collapseAllExpandableGroups() {
        // Marks a drag so clearView knows to restore the states.
        currentlyDragging = true;
        for (ExpandableGroup group : gymAdapter.getExpandableGroups()) {
            // getMovementFlags can be called more than once during a drag; storing only the first
            // state per group keeps later calls from recording the collapsed state.
            if (expandedMemoryMap.indexOfKey(group.hashCode()) < 0) {
                expandedMemoryMap.put(group.hashCode(), group.isExpanded());
            }
            if (group.isExpanded()) {
                group.onToggleExpanded();
            }
        }
    }

    /**
     * The runnable to discard the draft
     */
    private class DiscardDraftRunnable implements Runnable {
        @Override
        public void run() {
            // Removes both the stored draft template and its flow, the same pair
            // SaveDraftTimerRunnable writes.
            fitnessSessionServiceSdk.deleteDraftFitnessSessionTemplate();
            fitnessSessionServiceSdk.deleteDraftLogWorkoutFlow();
        }
    }

    /**
     * The runnable to save the draft to persistent memory
     */
    private class SaveDraftTimerRunnable implements Runnable {
        /**
         * True for the timer chain; false for the one-shot checkpoint from onSaveInstanceState.
         */
        private final Boolean startTimer;

        SaveDraftTimerRunnable(Boolean startAgain) {
            startTimer = startAgain;
        }

        @Override
        public void run() {
            // The builder is edited on the UI thread, so the draft is read there too.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // The timer thread only times the save: the runnable hands itself to the main
                // thread and returns.
                mainHandler.post(this);
                return;
            }
            if (templateModelManager.getFitnessSessionTemplateBuilder() != null) {
                // The template and the flow number are saved as a pair. With no builder nothing is
                // written, but the timer still continues.
                fitnessSessionServiceSdk.saveDraftFitnessSessionTemplate(templateModelManager.getFitnessSessionTemplateBuilder().build());
                fitnessSessionServiceSdk.saveDraftLogWorkoutFlow(logWorkoutFlow);
            }

            // Reschedules on the timer thread only while the handler exists, so unregister, which
            // nulls it, ends the chain.
            if(startTimer && mHandler != null) {
                mHandler.postDelayed(this, DRAFT_SAVE_TIMER_INTERVAL);
            }
        }
    }
}
