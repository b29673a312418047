/*
 * Shows one shoe's detail page as the view half of a presenter: the presenter is created in
 * onCreate, handed the data managers in onViewCreated, asked to load in onStart and to sync and
 * register callbacks in onResume. Its results arrive through the update and show methods, which
 * fill text views, a card list inside a bottom sheet, and a connect button whose click listener is
 * picked per state. Connection-state changes are posted to a main-thread handler. The first
 * pre-draw after each resume loads the shoe image and builds the sheet, and each finished image
 * load queues a blur of the captured root view on a single-thread executor. The blur bitmap is
 * shared between threads under the fragment's monitor, and views are nulled in onDestroyView so
 * late callbacks fall through their null checks.
 */
package com.ua.qualevel.ui.shoehome.detail;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ua.qualevel.common.AtlasDevice;
import com.ua.qualevel.control.shoehome.AtlasShoeBadge;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasConnectStateButton;
import com.ua.qualevel.ui.AtlasShoeImageUtil;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasCardPriorityHelper;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasShoeAttributeCardRecyclerAdapter;
import com.ua.qualevel.ui.shoehome.attributeCards.Card;
import com.ua.qualevel.ui.shoehome.attributeCards.badges.AtlasBadgeCard;
import com.ua.qualevel.ui.shoehome.attributeCards.lifestats.AtlasLifeStatsCard;
import com.ua.qualevel.ui.shoehome.attributeCards.workout.AtlasWorkoutCard;
import com.ua.qualevel.ui.shoehome.blur.ShoeHomeBlurCallback;
import com.ua.qualevel.ui.shoehome.blur.ShoeHomeBlurHelper;
import com.ua.qualevel.ui.shoehome.troubleshooting.AtlasTroubleshootingActivity;
import com.ua.qualevel.ui.shoehome.utils.AtlasShoeBackgroundGradientUtil;
import com.ua.qualevel.ui.shoehome.utils.AtlasShoeHomeUtil;
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager;
import com.ua.dalnelia.ui.connection.BluetoothConnectivityUtil;
import com.velvadex.core.logging.tags.LogTags;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This fragment is used to show the details of a single pod.
 */
public class AtlasShoePageFragment extends Fragment implements AtlasShoePageContract.View {
    private static final String TAG = AtlasShoePageFragment.class.getSimpleName();

    // View State constants
    public static final String ENTRY_POINT_KEY = "entryPoint";
    /**
     * Argument key for the low-memory flag. The flag is read once in onCreate and later combined
     * with a live check in renderBlur.
     */
    private static final String IS_RUNNING_ON_LOW_MEMORY_KEY = "runningOnLowMemoryKey";

    /**
     * Fraction of the usable screen view's height used as the card sheet's peek height. For a 2000
     * px tall view the cast gives (int)(2000 * 0.39) = 780 px.
     */
    private static final double CARD_START_SCREEN_PERCENTAGE = 0.39;
    /**
     * Saved-state key holding whether the card sheet was expanded. onSaveInstanceState writes it
     * and onViewStateRestored reads it back into isCardsExpanded.
     */
    private static final String CARD_STATE = "cardState";

    // Intent constants
    private static final String ATLAS_SHOE_ID = "AtlasShoeDataId";

    // Bluetooth Enable Screen Result
    private static final int BT_REQUEST = 3001;

    // Connected State delay(milliseconds)
    private static final long ATLAS_CONNECTED_STATE_DELAY = 3 * 1000;

    // Shoe image alpha states
    private static final float IMAGE_CONNECTED_STATE = 1.0f;
    /**
     * Alpha for the shoe image while disconnected, after a connect failure, or when the shoe is
     * retired. showConnected restores full opacity.
     */
    private static final float IMAGE_DISCONNECTED_STATE = 0.35f;

    /**
     * Read from the arguments in onCreate. It falls back to "Empty" when the key is missing, or is
     * null when there are no arguments at all, and it is handed to the presenter in onViewCreated.
     */
    @VisibleForTesting
    protected String entryPoint;
    /**
     * Id of the shoe this page shows. It keys the connection-state LiveData and the presenter, and
     * it appears in log lines.
     */
    @VisibleForTesting
    protected String atlasShoeDataId;
    /**
     * Shows either total or workout distance depending on the device type (see
     * updateAtlasShoeStats), even though the name says total.
     */
    @VisibleForTesting
    protected TextView totalDistanceValueTextView;

    // Views
    private ConstraintLayout rootView;
    /**
     * Receives the version-specific background gradient in updateAtlasShoe.
     */
    private View gradientBackgroundView;
    /**
     * Image view that displays the blurred capture. renderBlur sets it to null on low-memory
     * devices or after an OutOfMemoryError, and from then on the blur callback and the sheet
     * cross-fade leave it alone.
     */
    private ImageView blurView;
    private TextView shoeNameTextView;
    private ImageView shoeImageView;
    private TextView stepsValueTextView;
    private TextView stepsLabelTextView;
    private TextView totalDistanceLabelTextView;
    private TextView firstActivatedTextViewValue;
    private TextView firstActivatedTextViewLabel;
    private ImageView settingsIcon;
    private ImageView fotaUpdateIcon;
    private TextView lastSyncedTextViewLabel;
    private TextView lastSyncedTextViewValue;
    /**
     * Its state and its click listener are always changed together through
     * changeConnectionButtonState.
     */
    private AtlasConnectStateButton atlasConnectStateButton;
    private TextView retiredTextView;
    private View toolbarBackgroundView;
    private RecyclerView cardRecycler;

    // Dialogs
    private AlertDialog bluetoothEnableDialog;
    /**
     * Built lazily on the first sync failure and reused afterwards. It is shown again only when it
     * is not already on screen.
     */
    private AlertDialog syncFailedDialog;
    @SuppressWarnings("unused")
    private AlertDialog reactivateDialog;

    // Blur Rendering vars
    @VisibleForTesting
    protected boolean shouldReRenderBackgroundBlur = false;
    /**
     * Set from the arguments. renderBlur also asks AtlasShoeHomeUtil at render time, so either
     * source being true skips the blur.
     */
    private boolean isRunningOnLowMemory;
    /**
     * A single worker thread, so blur renders queue one behind another. The same
     * RenderBlurRunnable instance is submitted each time.
     */
    private Executor blurExecutor;
    private BlurCallback blurRenderedCallback;
    private RenderBlurRunnable renderBlurRunnable;
    /**
     * Bitmap shared between the UI thread, which captures into it and recycles it, and the blur
     * thread, which blurs it in place. Each of those steps runs inside synchronized on this
     * fragment.
     */
    private Bitmap capturedBitmap;

    // Handler for performing a handful of tasks on the main thread
    private Handler uiHandler;
    /**
     * Kept as a single field instance so that showConnect and showConnectFailure can remove the
     * delayed switch to SYNC queued by showConnected. A fresh lambda could not be matched by
     * removeCallbacks.
     */
    private final Runnable showSyncRunnable = this::showSync;

    // Device Version
    private AtlasDeviceVersion devicePodVersion = AtlasDeviceVersion.ATLAS_DEVICE_VERSION_UNKNOWN;

    // Cards
    @VisibleForTesting
    protected AtlasShoeAttributeCardRecyclerAdapter adapter;
    /**
     * Null until the first pre-draw builds the sheet. While it is null, onSaveInstanceState writes
     * no card state.
     */
    private BottomSheetBehavior cardBehavior;
    /**
     * Restored in onViewStateRestored, before onStart, and read whenever the sheet and its
     * callback are built.
     */
    private boolean isCardsExpanded;
    /**
     * Set by setupRecyclerView to whether there is more than one card. If the sheet is built
     * before updateAtlasShoe runs, this is still false and the disabled behavior is used.
     */
    private boolean isCardListExpandable;
    // We use this string variable to pass the device model for analytics
    private String atlasModel;
    /**
     * Bluetooth address taken from the shoe data. It is compared in onActivityResult, passed to
     * the troubleshooting screen, and sent with the sync analytics as "bda".
     */
    private String deviceAddress;
    // Presenter
    @VisibleForTesting
    protected AtlasShoePagePresenter presenter;
    // Keep track if shoe is retired or not
    private boolean isRetired;//false
    /**
     * Built only when onCreate has an activity. It is used to choose between the Bluetooth dialog
     * and a connect attempt.
     */
    private BluetoothConnectivityUtil connectivityUtil;

    // Creates a new instance providing arguments using the shoe data id
    public static AtlasShoePageFragment newInstance(@Nullable String atlasShoeDataId,
                                                    @NonNull String entryPoint,
                                                    boolean isRunningOnLowMemory) {
        // Values go into the arguments bundle because the framework keeps a fragment's arguments
        // when it recreates the fragment. onCreate reads them back from there.
        AtlasShoePageFragment pageItem = new AtlasShoePageFragment();
        Bundle bundle = new Bundle();

        bundle.putString(ATLAS_SHOE_ID, atlasShoeDataId);
        bundle.putString(ENTRY_POINT_KEY, entryPoint);
        bundle.putBoolean(IS_RUNNING_ON_LOW_MEMORY_KEY, isRunningOnLowMemory);

        pageItem.setArguments(bundle);

        return pageItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gather state from the arguments sent to the Fragment.
        // All of the following fields are required for this page to function correctly.
        Bundle bundle = getArguments();
        // Without arguments the id is null. The error is logged below, but the page still goes on
        // and hands the null id to the presenter and the connection-state provider.
        this.atlasShoeDataId = bundle != null ? bundle.getString(ATLAS_SHOE_ID) : null;
        // The "Empty" default applies only when a bundle exists but lacks the key.
        this.entryPoint = bundle != null ? bundle.getString(ENTRY_POINT_KEY, "Empty") : null;
        this.isRunningOnLowMemory = bundle != null && bundle.getBoolean(IS_RUNNING_ON_LOW_MEMORY_KEY, false);

        if (atlasShoeDataId == null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG,"AtlasShoeData not passed into fragment");
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Only created when an activity is attached at this point. showConnect and the
            // connect/troubleshoot listeners call it without a null check.
            connectivityUtil = new BluetoothConnectivityUtil.Builder(activity).build();
        }
        this.uiHandler = new Handler(Looper.getMainLooper());
        // Created per fragment instance and shut down in onDestroy.
        this.blurExecutor = Executors.newSingleThreadExecutor();
        this.renderBlurRunnable = new RenderBlurRunnable();
        this.blurRenderedCallback = new BlurCallback();

        // Created once per fragment, so it survives view recreation. onDestroy releases it.
        presenter = new AtlasShoePagePresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_atlas_shoe_home, container, false);

        rootView = view.findViewById(R.id.atlas_shoe_home_root);
        gradientBackgroundView = view.findViewById(R.id.atlas_shoe_home_background_gradient);

        blurView = view.findViewById(R.id.atlas_shoe_home_root_blur);

        // Shoe Image view, measurement val, images, name
        shoeImageView = view.findViewById(R.id.atlas_shoe_home_shoe_image);
        stepsLabelTextView = view.findViewById(R.id.atlas_shoe_home_steps_label);
        stepsValueTextView = view.findViewById(R.id.atlas_shoe_home_steps_value);
        totalDistanceLabelTextView = view.findViewById(R.id.atlas_shoe_home_total_distance_label);
        totalDistanceValueTextView = view.findViewById(R.id.atlas_shoe_home_total_distance_value);
        shoeNameTextView = view.findViewById(R.id.atlas_shoe_home_shoe_name);

        // First connected date and last sync time
        firstActivatedTextViewLabel = view.findViewById(R.id.atlas_shoe_home_connected_date_label);
        firstActivatedTextViewValue = view.findViewById(R.id.atlas_shoe_home_connected_date_value);
        lastSyncedTextViewLabel = view.findViewById(R.id.atlas_shoe_home_last_sync_label);
        lastSyncedTextViewValue = view.findViewById(R.id.atlas_shoe_home_last_sync_value);

        // Button and Settings Button
        atlasConnectStateButton = view.findViewById(R.id.atlas_shoe_home_connect_button);
        fotaUpdateIcon = view.findViewById(R.id.ic_fota_update);
        retiredTextView = view.findViewById(R.id.atlas_shoe_home_retire_text);
        settingsIcon = view.findViewById(R.id.atlas_shoe_home_settings_icon);
        toolbarBackgroundView = view.findViewById(R.id.toolbar_background);

        // Setup Font
        AtlasTextUtil.setFontArmourBlackCd(getContext(), stepsValueTextView, totalDistanceValueTextView, shoeNameTextView);
        AtlasTextUtil.setFontMediumCd(getContext(), stepsLabelTextView, totalDistanceLabelTextView, retiredTextView);
        AtlasTextUtil.setFontMedium(getContext(), firstActivatedTextViewLabel, lastSyncedTextViewLabel);
        AtlasTextUtil.setFontRegular(getContext(), firstActivatedTextViewValue, lastSyncedTextViewValue);

        // Setup clicker on name text view
        shoeNameTextView.setOnClickListener(new ShoeNameClickListener());

        // Setup Cards Recycler View
        cardRecycler = view.findViewById(R.id.atlas_shoehome_card_recycler);
        cardRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // No adapter until setupRecyclerView runs, which needs the device version from
        // updateAtlasShoe.
        cardRecycler.setAdapter(null);

        // Setup connectionStateObserver
        AtlasUiManager.getConnectionStateProvider().connectionState(atlasShoeDataId)
                .observe(getViewLifecycleOwner(),(connectionState -> this.presenter.onConnectionStateChange(connectionState)));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hand the data sources over to the presenter
        if (presenter != null) {
            // The presenter receives this view only after onCreateView has bound every view, so
            // its first callbacks find them. The data managers all come from the shared shoe-home
            // loader.
            presenter.onCreate(this,
                    atlasShoeDataId,
                    entryPoint,
                    AtlasUiManager.getAtlasShoeHomeLoader().getShoeManager(),
                    AtlasUiManager.getAtlasShoeHomeLoader().getAtlasShoeWorkoutManager(),
                    AtlasUiManager.getAtlasShoeHomeLoader().getAtlasShoeHomeUserManager(),
                    AtlasUiManager.getAtlasShoeHomeLoader().getAtlasShoeBadgeManager());
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (savedInstanceState != null) {
            // The restored value is used later, when the first pre-draw builds the sheet.
            isCardsExpanded = savedInstanceState.getBoolean(CARD_STATE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Trigger loading shoe data
        if (presenter != null) {
            // Runs on every start, so returning to the page reloads the shoe data.
            presenter.loadShoeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is added on every resume and removes itself on its first pre-draw. That
        // reloads the image and rebuilds the card sheet once per resume.
        ViewTreeObserver observer = shoeImageView != null ? shoeImageView.getViewTreeObserver() : null;
        if (observer != null) {
            observer.addOnPreDrawListener(shoeImageLoadPreDrawListener);
        }

        if (presenter != null) {
            // These registrations pair with the unregister calls in onPause.
            presenter.registerBluetoothStateCallback();
            presenter.registerWorkoutCallback();
            presenter.fetchBadges();
            presenter.syncShoeData();

            // Marks the payload as an automatic import. SyncShoeClickListener marks it "manual"
            // for syncs the user starts.
            AtlasAnalyticsUtil.getPayload("shoe_workout_imported")
                    .addProperty("import_method","automatic");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4001 is the request code used when the troubleshooting screen is started. A connect is
        // only attempted if that screen returns the same address as this page's shoe.
        if (requestCode == 4001 && data != null) {
            String deviceAddress = data.getStringExtra("deviceAddress");
            if(this.deviceAddress.equals(deviceAddress)) {
                this.presenter.connectShoe();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops Bluetooth and workout callbacks while the page is not in the foreground.
        if (presenter != null) {
            presenter.unregisterBluetoothStateCallback();
            presenter.unregisterWorkoutCallback();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (presenter != null) {
            // Only the presenter's view-bound work ends here. The presenter object itself is kept
            // until onDestroy so a recreated view can reuse it.
            presenter.onDestroy();
        }

        // Clearing the view references lets the null checks in every update method and callback
        // skip work once the hierarchy is gone.
        rootView = null;
        blurView = null;
        shoeImageView = null;
        stepsLabelTextView = null;
        stepsValueTextView = null;
        totalDistanceLabelTextView = null;
        totalDistanceValueTextView = null;
        shoeNameTextView = null;
        firstActivatedTextViewValue = null;
        firstActivatedTextViewLabel = null;
        lastSyncedTextViewLabel = null;
        lastSyncedTextViewValue = null;
        atlasConnectStateButton = null;
        fotaUpdateIcon = null;
        retiredTextView = null;
        settingsIcon = null;
        // Detaching the adapter from the old list allows setupRecyclerView to attach the same
        // adapter to the next view's list.
        if (cardRecycler != null) {
            cardRecycler.setAdapter(null);
            cardRecycler = null;
        }

        toolbarBackgroundView = null;
        gradientBackgroundView = null;
        // This uses the same monitor as renderBlur and RenderBlurRunnable, so the bitmap is never
        // recycled while a blur is writing into it. The runnable re-checks isRecycled after taking
        // the lock.
        synchronized (this) {
            if (capturedBitmap != null && !capturedBitmap.isRecycled()) {
                capturedBitmap.recycle();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel only sets a flag. A run already in progress may finish its blur, but it skips
        // posting the result.
        if (renderBlurRunnable != null) {
            renderBlurRunnable.cancel();
            renderBlurRunnable = null;
        }

        uiHandler = null;

        blurRenderedCallback = null;
        // The field is typed as Executor, hence the check. shutdown lets an already queued blur
        // run but accepts no new tasks.
        if (blurExecutor instanceof ExecutorService) {
            ((ExecutorService) blurExecutor).shutdown();
        }
        blurExecutor = null;

        presenter = null;

        adapter = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (cardBehavior != null) {
            // Stores true only when the sheet is fully expanded. Any other state restores as
            // collapsed.
            outState.putBoolean(CARD_STATE, cardBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Waiting for pre-draw means layout has run, so the usable screen view has a real height for
     * the peek calculation. Without waiting, that height would be 0 and the peek would be 0.
     */
    private ViewTreeObserver.OnPreDrawListener shoeImageLoadPreDrawListener =
            new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    if (shoeImageView != null) {
                        // Removed first, so the work below runs once per registration.
                        shoeImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                    }

                    // Now start loading the shoe image
                    setShoeImage();

                    // Pre-draw cards
                    updateCardBottomSheet();

                    // Returning true lets the current frame draw.
                    return true;
                }
            };

    @Override
    public void updateAtlasShoe(@NonNull AtlasShoeData atlasShoeData, AtlasDeviceVersion devicePodVersion, boolean isMetric) {
        this.devicePodVersion = devicePodVersion;
        this.atlasModel = atlasShoeData.getHumanReadableModelName();
        this.deviceAddress = atlasShoeData.getDeviceAddress();
        this.isRetired = atlasShoeData.isRetired();

        String shoeName = atlasShoeData.getName();

        if (atlasShoeData.isRetired() || TextUtils.isEmpty(shoeName)) {
            shoeName = atlasShoeData.getHumanReadableModelName().toUpperCase();
        } else if (shoeName.equals(atlasShoeData.getHumanReadableModelName())) {
            shoeName = shoeName.toUpperCase();
        }

        // Only the retired case dims the image here. For active shoes the connection callbacks set
        // the alpha.
        if (isRetired) {
            // Show retired state view
            updateShoeImageAlpha(false);
        }

        updateShoeName(shoeName);
        updateFirstConnectedText(atlasShoeData.getPairedDate());
        updateConnectButtonVisibility(atlasShoeData.isRetired());
        updateFirmwareUpdateStateIcon(atlasShoeData.hasFirmwareUpdate(), atlasShoeData.isRetired());
        updateSettingsButton(atlasShoeData.isRetired());
        updateDistanceLabelBasedOnMeasurementSystem(atlasShoeData, isMetric);
        // The adapter is built only on the first call. Later calls only reattach it to a new list.
        setupRecyclerView(devicePodVersion);

        // Skipped when detached, since the gradient utility needs a context.
        if (getContext() != null) {
            AtlasShoeBackgroundGradientUtil.setAtlasDeviceBackgroundGradient(
                    getContext(),
                    devicePodVersion,
                    atlasShoeData.getGradient(),
                    gradientBackgroundView
            );
        }
    }

    @Override
    public void updateAtlasShoeStats(@NonNull final AtlasShoeData data, boolean isMetric) {
        // Check to see if the update is relevant at all( do we need to update all the data)
        boolean isLastSyncFormatUpdateNeeded;
        String syncTime = getLastSyncFormatted(data.getLastSyncDate());
        // The view is compared with the freshly formatted text so an unchanged value causes no
        // redraw.
        isLastSyncFormatUpdateNeeded = lastSyncedTextViewValue != null
                && !lastSyncedTextViewValue.getText().equals(syncTime);

        if (isLastSyncFormatUpdateNeeded) {
            lastSyncedTextViewValue.setText(syncTime);
            lastSyncedTextViewValue.invalidate();
        }

        // Convert the distances to the user's measurement system
        int workoutDistanceValue = (int) AtlasShoeHomeUtil.convertMeters(isMetric, data.getWorkoutDistance());
        int totalDistanceValue = (int) AtlasShoeHomeUtil.convertMeters(isMetric, data.getTotalDistance());
        String distance = String.valueOf(totalDistanceValue);

        // Atlas devices show the workout distance instead of the total.
        if (data.getDevice() instanceof AtlasDevice) {
            distance = String.valueOf(workoutDistanceValue);
        }

        // A distance of zero is shown as "-".
        if (TextUtils.equals(distance, "0")) {
            distance = "-";
        } else {
            distance = String.valueOf(distance);
        }

        boolean isDistanceUpdateNeeded = (totalDistanceValueTextView != null)
                && !totalDistanceValueTextView.getText().equals(distance);

        if (isDistanceUpdateNeeded) {
            totalDistanceValueTextView.setText(distance);
        }

        // Update life stats card info
        if (adapter != null) {
            AtlasLifeStatsCard card = new AtlasLifeStatsCard();
            card.setIsLoading(false);
            card.setIsMetric(isMetric);
            // Activity values are derived as total minus workout. For example, 10000 total steps
            // and 4000 workout steps give 6000 activity steps, and distances are split the same
            // way.
            int totalSteps = data.getTotalSteps();
            int workoutSteps = data.getWorkoutSteps();
            card.setTotalSteps(totalSteps);
            card.setWorkoutSteps(workoutSteps);
            card.setActivitySteps(totalSteps - workoutSteps);
            card.setWorkoutDistance(workoutDistanceValue);
            card.setActivityDistance(totalDistanceValue - workoutDistanceValue);
            adapter.updateCard(card);
        }

        // Re-render the background blur if sync/distance is updated
        if (isLastSyncFormatUpdateNeeded || isDistanceUpdateNeeded) {
            // Only sets the flag. The actual render happens when updateBackgroundBlurRender is
            // called.
            shouldReRenderBackgroundBlur = true;
        }

        AtlasAnalyticsUtil.trackAnalytics(
                "atlasShoeHome",
                "shoe_sync_updated",
                "screen_name","shoe_home",
                "shoe_device",String.format("V%s",devicePodVersion));
    }

    @Override
    public void updateAtlasShoeSteps(int steps, boolean isTodaySteps) {
        TodaysStepsClickListener listener = null;
        if(isTodaySteps) {
            listener = new TodaysStepsClickListener();
        }
        String stepsString;
        if ((!isTodaySteps && steps == 0)) {
            stepsString = getString(R.string.ua_devices_shoe_home_stats_empty_value);
        } else {
            // Numbers are grouped for the current locale, so 12345 becomes "12,345" in an English
            // locale. Without a locale the plain digits are used.
            final Locale locale = getResources().getConfiguration().locale;
            stepsString =
                    locale != null
                        ? NumberFormat.getNumberInstance(locale).format(steps)
                        : String.valueOf(steps);
        }
        // The value's listener is replaced only when the text changes, whereas the label gets the
        // current listener on every call.
        boolean isStepsTextUpdate = stepsValueTextView != null && !stepsValueTextView.getText().equals(stepsString);

        if (isStepsTextUpdate) {
            stepsValueTextView.setText(stepsString);
            stepsValueTextView.setOnClickListener(listener);
            shouldReRenderBackgroundBlur = true;
        }
        if(stepsLabelTextView != null) {
            // The label switches between today's and total wording on every call.
            stepsLabelTextView.setText(getString(isTodaySteps
                    ? R.string.ua_devices_shoe_home_todays_steps
                    : R.string.ua_devices_shoe_home_total_steps));
            stepsLabelTextView.setOnClickListener(listener);
        }
    }


    @Override
    public void updateLatestAtlasWorkout(@Nullable AtlasShoeWorkout workout, boolean isMetric) {
        // Accepts a null workout. The card is built before the adapter check but only applied if
        // an adapter exists.
        AtlasWorkoutCard card = new AtlasWorkoutCard(workout, isMetric);

        // Update workout card info
        if (adapter != null){
            card.setIsLoading(false);
            this.adapter.updateCard(card);
        }

        AtlasAnalyticsUtil.trackAnalytics(
                "atlasShoeHome",
                "last_workout_updated",
                "screen_name","shoe_home",
                "shoe_device",String.format("V%s",devicePodVersion));
    }

    @Override
    public void updateAtlasShoeBadges(List<? extends AtlasShoeBadge> badgeList, int totalBadgesAvailable, int totalBadgesEarned) {
        // The badge card needs exactly three badges. Any other size, such as two, is logged and
        // leaves the current card untouched.
        if (badgeList.size() == 3) {
            AtlasBadgeCard badgeCard = new AtlasBadgeCard(badgeList.get(0), badgeList.get(1), badgeList.get(2), totalBadgesAvailable, totalBadgesEarned);
            badgeCard.setLoading(false);
            if (adapter != null) {
                this.adapter.updateCard(badgeCard);
            }
        }
        else {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG,"Error updating atlas shoe badge list with incorrect size: " + badgeList.size());

        }
    }

    @Override
    public void showSyncFailed(boolean isMetric) {
        Context context = getContext();

        // Built once on the first failure while attached and reused afterwards. Both buttons only
        // dismiss the dialog.
        if (syncFailedDialog == null && context != null) {
            syncFailedDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.ua_devices_shoe_home_sync_failed_error_dialog_title)
                    .setMessage(getString(R.string.ua_devices_shoe_home_sync_failed_dialog_message))
                    .setNegativeButton(getString(R.string.ua_devices_shoe_home_sync_failed_error_settings_button), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(getString(R.string.ua_devices_shoe_home_sync_error_dialog_action), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .create();
        }
        if (syncFailedDialog != null && !syncFailedDialog.isShowing()) {
            syncFailedDialog.show();
        }

        // Empty cards marked as not loading replace both cards, so they stop showing a loading
        // state after a failed sync.
        if (adapter != null) {
            AtlasLifeStatsCard card = new AtlasLifeStatsCard();
            card.setIsLoading(false);
            card.setIsMetric(isMetric);
            adapter.updateCard(card);

            AtlasWorkoutCard workoutCard = new AtlasWorkoutCard();
            workoutCard.setIsLoading(false);
            adapter.updateCard(workoutCard);
        }
    }

    @Override
    public void updateBackgroundBlurRender(boolean forceBlurUpdate) {
        // The flag is consumed before rendering. Image loads pass true to force a render even when
        // no stats changed.
        if (shouldReRenderBackgroundBlur || forceBlurUpdate) {
            shouldReRenderBackgroundBlur = false;
            renderBlur();
        }
    }

    // Connection state callbacks: update the view on the main thread
    @Override
    public void showConnect() {
        // Cancels any pending switch from CONNECTED to SYNC, so a late post cannot override the
        // disconnected look.
        if(uiHandler !=null) {
            uiHandler.removeCallbacks(showSyncRunnable);
            uiHandler.post(() -> {
                updateShoeImageAlpha(false);

                Context context = getContext();

                // When the connectivity check fails the button shows ERROR, whose listener opens
                // the Bluetooth dialog. Otherwise it shows CONNECT, whose listener asks the
                // presenter to connect.
                if (context != null && !connectivityUtil.isConnected(context)) {
                    changeConnectionButtonState(AtlasConnectStateButton.ConnectState.ERROR);
                } else {
                    changeConnectionButtonState(AtlasConnectStateButton.ConnectState.CONNECT);
                }
            });
        }
    }

    @Override
    public void showConnecting() {
        if(uiHandler !=null) {
            // CONNECTING gets no click listener, which blocks taps while the attempt runs.
            uiHandler.post(() -> {
                changeConnectionButtonState(AtlasConnectStateButton.ConnectState.CONNECTING);
            });
        }
    }

    @Override
    public void showConnected() {
        if (uiHandler !=null) {
            // Full opacity marks the shoe as connected, and CONNECTED also clears the button's
            // listener.
            uiHandler.post(() -> {
                updateShoeImageAlpha(true);
                changeConnectionButtonState(AtlasConnectStateButton.ConnectState.CONNECTED);
            });
            // After 3000 ms of showing CONNECTED, the button moves to SYNC. A disconnect or a
            // connect failure before then cancels this delayed post.
            uiHandler.postDelayed(showSyncRunnable,
                    ATLAS_CONNECTED_STATE_DELAY);
        }
    }

    @Override
    public void showConnectFailure() {
        if(uiHandler !=null) {
            uiHandler.removeCallbacks(showSyncRunnable);
            uiHandler.post(() -> {
                updateShoeImageAlpha(false);
                changeConnectionButtonState(AtlasConnectStateButton.ConnectState.FAILURE);

            });
        }
    }

    @Override
    public void showSync() {
        // When this runs from the delayed runnable, it posts once more through the same handler
        // before the state changes.
        if(uiHandler !=null) {
            uiHandler.post(() -> {
                changeConnectionButtonState(AtlasConnectStateButton.ConnectState.SYNC);
            });
        }
    }

    @Override
    public void showSyncing() {
        if(uiHandler !=null) {
            // SYNCING has no listener, so the button ignores taps during a sync.
            uiHandler.post(() -> {
                changeConnectionButtonState(AtlasConnectStateButton.ConnectState.SYNCING);
            });
        }
    }

    @VisibleForTesting
    protected void updateShoeName(@Nullable String name) {
        // A null name shows the shared empty placeholder string.
        if (shoeNameTextView != null) {
            if (name == null) {
                shoeNameTextView.setText(getString(R.string.ua_devices_shoe_home_stats_empty_value));
            } else {
                shoeNameTextView.setText(name);
            }
        }
    }

    private void setShoeImage() {
        // A local copy is used because onDestroy sets the field to null.
        final AtlasShoePagePresenter localPresenter = this.presenter;

        if (localPresenter != null && shoeImageView != null) {
            List<String> images = localPresenter.getShoeImageUrls();

            if (images != null && !images.isEmpty()) {
                // Only the first URL is used. It is formatted against the image view, which has
                // been laid out by the time this runs from the pre-draw listener.
                String url = images.get(0);

                url = AtlasShoeImageUtil.getFormattedImageUrl(url, shoeImageView);

                // Transformations are disabled for the shoe image
                RequestOptions options = new RequestOptions()
                        .dontTransform();

                // submit() loads without binding to the view. ShoeImageLoadListener sets the
                // drawable itself on the main thread and then triggers the blur.
                Glide.with(this)
                        .load(url)
                        .listener(new ShoeImageLoadListener())
                        .apply(options)
                        .submit();
            } else {
                // With no URLs the placeholder is set directly, and no blur render is triggered on
                // this path.
                shoeImageView.setImageResource(R.drawable.shoe_home_image_placeholder);
            }
        }
    }

    @VisibleForTesting
    protected void updateSettingsButton(boolean isRetired) {
        //Settings button for both Retired and Non-Retired shoes
        if (settingsIcon != null) {
            // The settings icon shows for retired and active shoes alike.
            settingsIcon.setVisibility(View.VISIBLE);
            settingsIcon.setOnClickListener(new OpenShoeSettingsClickListener());
        }

        //Retired view button
        if (retiredTextView != null) {
            // INVISIBLE rather than GONE, so the label's space stays reserved.
            retiredTextView.setVisibility(isRetired ? View.VISIBLE : View.INVISIBLE);
        }

        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG,"Showing "
                + (isRetired ? "Retired" : "Detail") + " Button for "
                + atlasShoeDataId);
    }

    /**
     * Tints the settings icon with the given color resource. Skipped when detached or when the
     * icon view is gone.
     */
    private void tintSettingsIcon(int colorId) {
        Context context = getContext();
        if (settingsIcon != null && context != null) {
            // mutate() gives this icon its own drawable state, so the tint does not spread to
            // other users of the same resource.
            Drawable wrappedDrawable = DrawableCompat.wrap(settingsIcon.getDrawable().mutate());
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, colorId));
            DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
            settingsIcon.setImageDrawable(wrappedDrawable);
        }
    }


    @VisibleForTesting
    protected void updateFirmwareUpdateStateIcon(boolean hasUpdate, boolean isRetired) {
        // Set the firmware update icon
        if (fotaUpdateIcon != null) {
            // The yellow tint and the update icon appear only for an active shoe with an update.
            // Retired shoes, or shoes without an update, get the retired tint.
            if (hasUpdate && !isRetired) {
                fotaUpdateIcon.setVisibility(View.VISIBLE);
                tintSettingsIcon(R.color.atlas_shoe_home_update_available_yellow);

                DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG,"Showing Update Available for " + atlasShoeDataId);
            } else {
                fotaUpdateIcon.setVisibility(View.INVISIBLE);
                tintSettingsIcon(R.color.atlas_shoe_home_retired_shoe_button);
            }
        }
    }

    @VisibleForTesting
    protected void updateDistanceLabelBasedOnMeasurementSystem(@NonNull AtlasShoeData data, boolean isMetric) {
        if (totalDistanceLabelTextView != null) {
            // The label string takes the unit symbol as its format argument.
            int totalDistanceLabel = getTotalDistanceLabel(data);

            int metricId = R.string.ua_devices_atlas_kilometers_symbol;
            if (!isMetric) {
                metricId = R.string.ua_devices_atlas_miles_symbol;
            }

            totalDistanceLabelTextView.setText(
                    getString(totalDistanceLabel, getString(metricId)));
        }
    }

    private void updateConnectButtonVisibility(boolean isRetired) {
        if (getView() == null) {
            // We can get out of here since this view could be stale due to the view lifecycle
            // being out of sync with the actual fragment lifecycle.
            return;
        }

        atlasConnectStateButton.setVisibility(isRetired ? View.GONE : View.VISIBLE);
    }

    private int getTotalDistanceLabel(@NonNull AtlasShoeData data) {
        // Atlas devices use a "Workout Distance" label.
        if (data.getDevice() instanceof AtlasDevice) {
            return R.string.ua_devices_shoe_home_workout_distance;
        }

        return R.string.ua_devices_shoe_home_total_distance;
    }

    @VisibleForTesting
    protected void updateFirstConnectedText(@Nullable Date pairedDate) {
        if (firstActivatedTextViewValue != null) {
            if (pairedDate == null) {
                firstActivatedTextViewValue.setText(getString(R.string.ua_devices_shoe_home_stats_empty_value));
            } else {
                // Shows date, abbreviated month and year in the device's locale.
                String text = DateUtils.formatDateTime(getContext(), pairedDate.getTime(),
                        DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_MONTH
                                | DateUtils.FORMAT_SHOW_YEAR);

                firstActivatedTextViewValue.setText(text);
            }

            firstActivatedTextViewValue.invalidate();
        }
    }

    @NonNull
    private String getLastSyncFormatted(@Nullable Date lastSyncDate) {
        Context context = getContext();
        // Null, zero or negative timestamps, or a detached fragment, produce "-".
        if (context == null || lastSyncDate == null || lastSyncDate.getTime() <= 0) {
            return "-";
        }

        long timestamp = lastSyncDate.getTime();
        // Syncs within the last 60 s show "just now". A sync two hours ago today shows the today
        // string plus the time, and anything before today shows an abbreviated date with year.
        if (timestamp > System.currentTimeMillis() - 60 * 1000) {
            return context.getString(R.string.ua_devices_shoe_home_last_sync_just_now);
        } else if (DateUtils.isToday(timestamp)) {
            String timeString = context.getString(R.string.ua_devices_shoe_home_last_sync_value_today);
            return timeString + ", " + DateUtils.formatDateTime(getContext(), timestamp, DateUtils.FORMAT_SHOW_TIME);
        } else {
            return DateUtils.formatDateTime(getContext(), timestamp,
                    DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_MONTH
                            | DateUtils.FORMAT_SHOW_YEAR);
        }
    }

    /**
     * Switches the shoe image between full and dimmed opacity.
     */
    private void updateShoeImageAlpha(boolean isConnected) {
        if (shoeImageView != null) {
            if (isConnected) {
                shoeImageView.setAlpha(IMAGE_CONNECTED_STATE);
            } else {
                shoeImageView.setAlpha(IMAGE_DISCONNECTED_STATE);
            }
        }
    }

    private void showBluetoothDialog() {
        // The dialog is built once and reused for every Bluetooth prompt.
        if (bluetoothEnableDialog == null) {
            bluetoothEnableDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.ua_devices_shoe_home_sync_bluetooth_error_dialog_title)
                    .setMessage(R.string.ua_devices_shoe_home_sync_bluetooth_error_dialog_message)
                    .setNegativeButton(R.string.ua_devices_shoe_home_sync_bluetooth_error_cancel_button, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.ua_devices_shoe_home_sync_bluetooth_error_positive_button, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            // Opens the system screen that asks the user to turn Bluetooth on.
                            startActivityForResult(enableIntent, BT_REQUEST);
                            dialog.dismiss();
                        }
                    })
                    .create();
        }

        if (!bluetoothEnableDialog.isShowing()) {
            bluetoothEnableDialog.show();
        }
    }

    @SuppressWarnings("unchecked")
    private void updateCardBottomSheet() {
        // Needs both the root view and the list. A pre-draw after the view is gone just logs.
        if (getView() == null || cardRecycler == null) {
            DeviceLog.warn(Collections.singletonList(LogTags.GENERAL), TAG,"could not init cards, view was null");
            return;
        }

        // With a single card the list gets DisabledBottomSheetBehavior in its layout params. With
        // several cards it uses the behavior already attached to the list.
        if (!isCardListExpandable) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)  cardRecycler.getLayoutParams();
            cardBehavior = new DisabledBottomSheetBehavior();
            params.setBehavior(cardBehavior);
        } else {
            // from() requires the list's layout params to already carry a BottomSheetBehavior.
            cardBehavior = BottomSheetBehavior.from(cardRecycler);
        }

        View screenBounds = getView().findViewById(R.id.atlas_shoe_home_usable_screen_view);

        // The peek height is the 0.39 fraction of the measured usable screen height.
        cardBehavior.setPeekHeight((int)(((double)screenBounds.getHeight()) * CARD_START_SCREEN_PERCENTAGE));
        cardBehavior.setHideable(false);
        cardBehavior.setSkipCollapsed(true);
        // Applies the restored expansion state.
        cardBehavior.setState(isCardsExpanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        // A new callback is made each time the sheet is built, and its constructor sets the
        // starting alphas.
        cardBehavior.setBottomSheetCallback(new ShoeHomeCardCallback());
    }

    /**
     * Cross-fades the sharp root view and the blurred copy as the card sheet slides, and fades in
     * the toolbar background.
     */
    private class ShoeHomeCardCallback extends BottomSheetBehavior.BottomSheetCallback {
        /**
         * When the sheet starts expanded, the blurred view is fully visible and the root hidden.
         * When it starts collapsed, only the toolbar background is cleared and the root and blur
         * alphas are left as they are.
         */
        private ShoeHomeCardCallback() {
            // Initialize alpha based on whether the sheet starts expanded or collapsed
            if (isCardListExpandable && isCardsExpanded) {
                if (rootView != null && blurView != null) {
                    rootView.setAlpha(0);
                    blurView.setAlpha(1);
                }

                if (toolbarBackgroundView != null) {
                    toolbarBackgroundView.setAlpha(1);
                }
            } else if (!isCardsExpanded && toolbarBackgroundView != null){
                 toolbarBackgroundView.setAlpha(0);
            }
        }

        @Override
        public void onStateChanged(@NonNull View view, int state) {
            // Collapsing returns the card list to its first card.
            if (state == BottomSheetBehavior.STATE_COLLAPSED && cardRecycler != null && isAdded()) {
                cardRecycler.smoothScrollToPosition(0);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Only expandable sheets cross-fade. Negative offsets, which lie below the collapsed
            // position, are ignored.
            if (!isCardListExpandable || slideOffset < 0) {
                return;
            }

            if (rootView != null && blurView != null) {
                // For example, a slide offset of 0.25 gives the root alpha 0.75 and the blur and
                // toolbar background alpha 0.25.
                rootView.setAlpha(1.0f - slideOffset);
                blurView.setAlpha(slideOffset);
            }

            if (toolbarBackgroundView != null) {
                toolbarBackgroundView.setAlpha(slideOffset);
            }
        }
    }

    @VisibleForTesting
    protected void setupRecyclerView(AtlasDeviceVersion pod) {
        // The adapter is built once per fragment from the version's card priority. After the view
        // is recreated, the same adapter is attached to the new list.
        if (adapter == null && cardRecycler != null) {
            List<Card> cardPriority = new AtlasCardPriorityHelper().getCards(pod,
                    AtlasUiManager.getAtlasShoeHomeLoader().getAtlasShoeBadgeManager() != null);
            isCardListExpandable = cardPriority.size() > 1;

            adapter = new AtlasShoeAttributeCardRecyclerAdapter(cardPriority, presenter);
            cardRecycler.setAdapter(adapter);
        } else if (adapter != null && cardRecycler != null && cardRecycler.getAdapter() == null) {
            cardRecycler.setAdapter(adapter);
        }
    }

    private class ShoeNameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only an analytics event, tagged with device version and model.
            Map<String, Object> map = new HashMap<>(3);
            map.put("screen_name", "shoe_home");
            map.put("shoe_device", getPodVersionAnalyticString(devicePodVersion));
            map.put("shoe_model", atlasModel == null ? "null" : atlasModel);

            UaDeviceAnalyticsManager.trackEvent("shoe_name_tapped", map);
        }
    }

    private class OpenShoeSettingsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Settings open through the presenter; the event is reported even when the presenter
            // is gone.
            if (presenter != null) {
                presenter.openShoeSettings();
            }

            Map<String, Object> map = new HashMap<>(3);
            map.put("screen_name", "shoe_home");
            map.put("shoe_device", getPodVersionAnalyticString(devicePodVersion));
            map.put("shoe_model", atlasModel == null ? "null" : atlasModel);

            UaDeviceAnalyticsManager.trackEvent("shoe_settings_tapped", map);
        }
    }

    private class SyncShoeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (presenter != null) {
                // Starts a sync and marks the import as manual for analytics.
                presenter.syncShoeData();

                AtlasAnalyticsUtil.getPayload("shoe_workout_imported")
                        .addProperty("import_method","manual");
            }

            Map<String, Object> map = new HashMap<>(3);
            map.put("screen_name", "shoe_home");
            map.put("shoe_device", getPodVersionAnalyticString(devicePodVersion));
            map.put("shoe_model", atlasModel == null ? "null" : atlasModel);
            // The event also carries the device address, or "null" when it is not known yet.
            map.put("bda", deviceAddress != null ? deviceAddress : "null");

            UaDeviceAnalyticsManager.trackEvent("shoe_sync_tapped", map);
        }
    }

    private class ConnectShoeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Context context = getContext();

            // When the connectivity check fails the Bluetooth dialog is shown instead of
            // connecting. In either case the tap is reported.
            if (context != null && !connectivityUtil.isConnected(context)) {
                showBluetoothDialog();
            } else if (presenter != null) {
                presenter.connectShoe();
            }

            trackConnectButtonAnalytics();
        }
    }

    private class TroubleshootingClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Context context = getContext();

            // The troubleshooting screen opens only when the connectivity check passes.
            if (context != null && !connectivityUtil.isConnected(context)) {
                showBluetoothDialog();
            } else {
                Intent intent = new Intent(getContext(), AtlasTroubleshootingActivity.class);
                intent.putExtra("deviceAddress",deviceAddress);
                // The screen is started with code 4001, which onActivityResult handles by
                // reconnecting when the returned address matches.
                startActivityForResult(intent, 4001);

                AtlasAnalyticsUtil.getPayload("shoe_reconnection_troubleshooting_started")
                        .addProperty("shoe_device",getPodVersionAnalyticString(devicePodVersion))
                        .addProperty("shoe_model",atlasModel);
            }

            trackConnectButtonAnalytics();
        }
    }

    private class ShoeImageLoadListener implements RequestListener<Drawable> {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // The handler is read into a local because onDestroy may set the field to null from
            // the main thread while Glide calls back from elsewhere.
            Handler handler = uiHandler;
            if (handler != null) {
                handler.post(() -> {
                    Context context = getContext();
                    Resources resources = context != null ? context.getResources() : null;
                    if (shoeImageView != null && resources != null) {
                        // On failure the placeholder is shown, and the blur is still forced so the
                        // background matches it.
                        shoeImageView.setImageDrawable(resources.getDrawable(R.drawable.shoe_home_image_placeholder));
                    }

                    // Queue up a background blur rendering for this shoe image
                    updateBackgroundBlurRender(true);
                });
            }

            // Returning false leaves Glide's own handling of the result in place.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            Handler handler = uiHandler;
            if (handler != null) {
                handler.post(() -> {
                    if (shoeImageView != null) {
                        // The drawable is set on the main thread, and the blur is forced
                        // afterwards so it captures the new image.
                        shoeImageView.setImageDrawable(resource);
                    }

                    // Queue up a background blur rendering for this shoe image
                    updateBackgroundBlurRender(true);
                });
            }

            return false;
        }

    }

    // RENDER BLUR HELPER STARTS HERE
    // Render blur related functionality

    @VisibleForTesting
    protected void renderBlur() {
        // Only render the blur if we are not running on a low memory device
        if (isRunningOnLowMemory || AtlasShoeHomeUtil.isRunningOnLowMemory(getActivity())) {
            // On low memory the blur view reference is dropped for good and the root kept fully
            // opaque, so no blurred layer is ever shown.
            DeviceLog.info(Collections.singletonList(LogTags.GENERAL), AtlasShoePageFragment.class.getSimpleName(),"Low Memory On Device, not rendering shoe image blur for shoe: " + atlasShoeDataId);
            blurView = null;

            // Do not show the blurred view, since it is null
            if (rootView != null) {
                rootView.setAlpha(1);
            }
        } else {
            // All three are null after onDestroy, which makes late calls do nothing.
            if (blurExecutor != null && renderBlurRunnable != null && blurRenderedCallback != null) {
                // Only captures once the root has been laid out with a non-zero size.
                if (rootView != null && rootView.getHeight() > 0 && rootView.getWidth() > 0) {
                    try {
                        synchronized (this) {
                            // The bitmap is created when there is none or it was recycled in
                            // onDestroyView.
                            if (capturedBitmap == null || capturedBitmap.isRecycled()) {
                                // The bitmap is created once per view and reused by every capture;
                                // it is the same object that the background blur writes into and
                                // the UI then displays.
                                capturedBitmap = ShoeHomeBlurHelper.getInstance().createBitmapForView(blurView);
                            }

                            // Capture and blur share the lock so the executor never blurs a
                            // half-captured bitmap.
                            ShoeHomeBlurHelper.getInstance().captureView(capturedBitmap, rootView, blurView);
                        }

                        // Blurring runs off the main thread. Capturing the view stays on the
                        // calling thread.
                        blurExecutor.execute(renderBlurRunnable);
                    } catch (OutOfMemoryError error) {
                        DeviceLog.error(Collections.singletonList(LogTags.GENERAL), AtlasShoePageFragment.class.getSimpleName(),"Hit Out of Memory Error rendering blur for shoe home detail " + atlasShoeDataId);

                        blurView = null;

                        // Do not show the blurred view, since it is null
                        if (rootView != null) {
                            rootView.setAlpha(1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Blurs the shared bitmap on the executor thread and posts it to BlurCallback. One instance
     * serves every render until it is cancelled.
     */
    private class RenderBlurRunnable implements Runnable {
        private boolean isCancelled = false;

        void cancel() {
            isCancelled = true;
        }

        @Override
        public void run() {
            // These quick checks avoid taking the lock. They are repeated under the lock because
            // onDestroyView may recycle the bitmap in between.
            if (capturedBitmap != null && !capturedBitmap.isRecycled() && blurRenderedCallback != null && !isCancelled) {
                Activity activity = getActivity();

                if (activity != null) {
                    synchronized (AtlasShoePageFragment.this) {
                        if (capturedBitmap == null || capturedBitmap.isRecycled()) {
                            return;
                        }
                        // Blurs the shared bitmap in place, so the captured bitmap itself ends up
                        // blurred.
                        ShoeHomeBlurHelper.getInstance().blurBitmapWithRenderscript(capturedBitmap);
                    }

                    // The cancel flag is checked again on the UI thread because onDestroy may run
                    // between posting and running.
                    if (!isCancelled) {
                        activity.runOnUiThread(() -> {
                            if (!isCancelled && blurRenderedCallback != null) {
                                // The bitmap handed over is the same shared object that was just
                                // blurred.
                                blurRenderedCallback.onBlurRendered(capturedBitmap);
                            }
                        });
                    }
                }
            }
        }
    }

    private class BlurCallback implements ShoeHomeBlurCallback {
        @Override
        public void onBlurRendered(Bitmap bitmap) {
            // Skipped when the fragment is detached or the blur view was dropped.
            if (isAdded() && blurView != null && bitmap != null) {
                blurView.setImageBitmap(bitmap);
            }
        }
    }

    // BLUR RENDERER ENDS HERE

    private String getPodVersionAnalyticString(AtlasDeviceVersion deviceVersion) {
        // Maps the device version to the label used in analytics; any other value, including
        // unknown, becomes "unknown".
        String retVal;
        switch (deviceVersion) {
            case ATLAS_DEVICE_VERSION_V1:
                retVal = "V1";
                break;
            case ATLAS_DEVICE_VERSION_V2:
                retVal = "V2";
                break;
            case ATLAS_DEVICE_VERSION_V2X:
                retVal = "V2.5";
                break;
            default:
                retVal = "unknown";
        }
        return retVal;
    }

    /**
     * Reports a connect-button tap with the button's current state. Only CONNECT, ERROR and
     * FAILURE are reported, any other state returns without an event, and a missing button is
     * reported as "null".
     */
    private void trackConnectButtonAnalytics() {
        String buttonState = "null";
        AtlasConnectStateButton.ConnectState state = atlasConnectStateButton != null ?
                atlasConnectStateButton.getState() : null;
        if (state != null) {
            switch (state) {
                case CONNECT:
                    buttonState = "connect";
                    break;
                case ERROR:
                    buttonState = "bluetooth_disabled";
                    break;
                case FAILURE:
                    buttonState = "troubleshoot_start";
                    break;
                // States without a user action are not tracked.
                default:
                    return;
            }
        }

        Map<String, Object> map = new HashMap<>(4);
        map.put("screen_name", "shoe_home");
        map.put("shoe_device", getPodVersionAnalyticString(devicePodVersion));
        map.put("shoe_model", atlasModel == null ? "null" : atlasModel);
        map.put("button_state", buttonState);

        UaDeviceAnalyticsManager.trackEvent("shoe_connect_tapped", map);
    }

    private void changeConnectionButtonState(AtlasConnectStateButton.ConnectState connectState) {
        if(atlasConnectStateButton != null) {
            // State and listener are set together so a tap always matches what the button shows.
            atlasConnectStateButton.setState(connectState);
            atlasConnectStateButton.setOnClickListener(getListenerForButtonState(connectState));
        }
    }

    @Nullable
    private View.OnClickListener getListenerForButtonState(AtlasConnectStateButton.ConnectState state) {
        View.OnClickListener listener;

        // CONNECT and ERROR connect, or show the Bluetooth dialog. FAILURE opens troubleshooting,
        // SYNC starts a sync, and the in-progress states get no listener, so taps do nothing.
        switch (state) {
            case CONNECT:
            case ERROR:
                listener = new ConnectShoeClickListener();
                break;
            case FAILURE:
                listener = new TroubleshootingClickListener();
                break;
            case SYNC:
                listener = new SyncShoeClickListener();
                break;
            case CONNECTING:
            case CONNECTED:
            case SYNCING:
            default:
                listener = null;
                break;
        }

        return listener;
    }

    private class TodaysStepsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only reports an analytics event for today's steps.
            Map<String, Object> map = new HashMap<>(3);
            map.put("screen_name", "shoe_home");
            map.put("shoe_device", getPodVersionAnalyticString(devicePodVersion));
            map.put("shoe_model", atlasModel == null ? "null" : atlasModel);

            UaDeviceAnalyticsManager.trackEvent("todays_steps_tapped", map);
        }
    }
}
