/*
 * Drives the dashboard tab: it puts injected formatters and the weekly-summary and intensity
 * modules into a DashboardTabView that is built on first bind, listens on the event bus for fetch
 * and update events, and launches the shoe screens and the support flow. register subscribes this
 * controller and starts a dashboard fetch, and unregister unsubscribes and cancels
 * dashboardModelManager. Fetch events are forwarded to dashboardModelManager, and update events
 * feed new models into the modules before the view's module list is rebuilt. bindTabView must
 * create the view before onCreate or any bus handler runs: onCreate returns early on a null view,
 * and the handlers use the view directly. Activities started here report back through
 * onActivityResultSafe, which sends selected result codes to the support screen.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.adapter.IntensityModule;
import com.velvadex.android.activity.dashboard.adapter.NoInternetModule;
import com.velvadex.android.activity.dashboard.adapter.WeeklySummaryModule;
import com.velvadex.android.activity.dashboard.event.AddAtlasFootwearClickEvent;
import com.velvadex.android.activity.dashboard.event.AtlasDetailEvent;
import com.velvadex.android.activity.dashboard.event.FetchDashboardEvent;
import com.velvadex.android.activity.dashboard.event.FetchWeeklySummaryEvent;
import com.velvadex.android.activity.dashboard.event.LearnMoreEvent;
import com.velvadex.android.activity.dashboard.event.NoInternetEvent;
import com.velvadex.android.activity.dashboard.event.UpdateWeeklySummaryEvent;
import com.velvadex.android.activity.dashboard.event.intensity.FetchIntensityEvent;
import com.velvadex.android.activity.dashboard.event.intensity.UpdateIntensityModuleEvent;
import com.velvadex.android.activity.device.atlas.AtlasFirmwareIntegrationCallback;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.navigationdrawer.ShopNavigationHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.support.SupportManager;
import com.squareup.otto.Subscribe;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;
import com.ua.qualevel.ui.shoehome.list.AtlasShoeHomeActivity;
import com.ua.dalnelia.DeviceLog;
import com.ua.oss.org.apache.http.util.TextUtils;

import javax.inject.Inject;
import javax.inject.Provider;

public class DashboardTabController extends BaseTabController
{
    private static final String TAG = "DashboardTabController";

    @Inject
    EventBus eventBus;

    @Inject
    DurationFormat durationFormat;

    @Inject
    DistanceFormat distanceFormat;

    @Inject
    PaceSpeedFormat speedFormat;

    @Inject
    DashboardModelManager dashboardModelManager;

    @Inject
    WeeklySummaryModule weeklySummaryModule;

    @Inject
    IntensityModule intensityModule;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    NoInternetModule noInternetModule;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    SupportManager supportManager;

    /**
     * Held as a Provider rather than an instance, so no AtlasOobeGearCallback is obtained until
     * something calls get() on it.
     */
    @Inject
    Provider<AtlasOobeGearCallback> atlasOobeGearCallbackProvider;

    @Inject
    AtlasFirmwareIntegrationCallback atlasFirmwareIntegrationCallback;

    @Inject
    ShopNavigationHelper shopNavigationHelper;

    @Inject
    WorkoutNameFormat workoutNameFormat;

    @Inject
    AtlasSupportHelper atlasSupportHelper;

    /**
     * Built once by bindTabView and reused after that. It stays null until then, which onCreate
     * checks for.
     */
    private DashboardTabView dashboardTabView;


    /**
     * The context goes to the base class, and the code below reads the inherited context field and
     * casts it to HostActivity. That context must therefore be a HostActivity for ads, the FAB,
     * dialogs and activity launches to work.
     */
    @Inject
    public DashboardTabController(@ForFragment Context context)
    {
        super(context);
    }

    @Override
    public DashboardTabController register()
    {
        super.register();
        // Subscribing before the fetch starts lets any update event that the fetch posts reach
        // this controller's handlers.
        eventBus.register(this);
        dashboardModelManager.fetchDashboard();
        return this;
    }

    @Override
    public DashboardTabController unregister()
    {
        eventBus.unregister(this);
        // After unsubscribing, later update events no longer reach this controller. Cancelling
        // then stops the model manager's outstanding requests.
        dashboardModelManager.cancel();
        return this;
    }

    @Override
    protected TabView bindTabView(Context context)
    {
        // Lazy creation means the refresh listener is attached only once, and every later bind
        // returns the same view.
        if (dashboardTabView == null)
        {
            dashboardTabView = new DashboardTabView(context).setSwipeRefreshListener(new MyOnRefreshListener());
        }
        return dashboardTabView;
    }

    @Override
    protected void loadAds()
    {
        ((HostActivity) context).setAds(null, null);
    }

    @Override
    protected void onShowTabView()
    {
        // Base behaviour runs first, and then the host's floating action button is hidden while
        // this tab is showing.
        super.onShowTabView();
        ((HostActivity) context).getFab().hide();
    }

    /**
     * Attaches the shared helpers and the two data modules to the view. It is a no-op if
     * bindTabView has not run yet, so call it after binding.
     */
    public DashboardTabController onCreate()
    {
        if (dashboardTabView == null)
        {
            return this;
        }

        dashboardTabView.include(eventBus)
                        .include(durationFormat)
                        .include(distanceFormat)
                        .include(speedFormat)
                        .include(activityTypeManagerHelper)
                        .include(workoutNameFormat)
                        .include(analyticsManager)
                        .addModule(weeklySummaryModule)
                        .addModule(intensityModule);

        return this;
    }

    /*
     * Event Bus
     */

    @Subscribe
    public void onNoInternetEvent(NoInternetEvent event)
    {
        // Replaces every module with the no-internet module alone. The next weekly-summary or
        // intensity update calls showModules, which puts the two data modules back.
        dashboardTabView.removeAllModules()
                        .addModule(noInternetModule)
                        .updateModules();
    }

    @Subscribe
    public void onFetchDashboardEvent(FetchDashboardEvent event)
    {
        dashboardModelManager.fetchDashboard();
    }

    @Subscribe
    public void onFetchWeeklySummaryEvent(FetchWeeklySummaryEvent event)
    {
        // The start week carried by the event is passed unchanged, so the module that posted the
        // event decides which week is loaded.
        dashboardModelManager.fetchWeeklySummary(event.getStartWeek());
    }


    @Subscribe
    public void onFetchIntensityEvent(FetchIntensityEvent event)
    {
        dashboardModelManager.fetchIntensity(event.getStartWeek());
    }

    @Subscribe
    public void onWeeklySummaryUpdateEvent(UpdateWeeklySummaryEvent event)
    {
        // Both update handlers rebuild the whole list through showModules rather than refreshing
        // one module. Any data arriving therefore also clears a no-internet state.
        weeklySummaryModule.updateModel(event.getWeeklySummary());
        showModules();
    }

    @Subscribe
    public void onUpdateIntensityModuleEvent(UpdateIntensityModuleEvent event)
    {
        intensityModule.updateModel(event.getIntensity());
        showModules();
    }

    @Subscribe
    public void onAtlasDetailEvent(AtlasDetailEvent event)
    {
        launchShoeHomeActivity(event.getUserGearId());
    }

    @Subscribe
    public void onLearnMoreEvent(LearnMoreEvent event)
    {
        shopNavigationHelper.goToTrainingDashboardRecoveryLearnMore();
    }

    @Subscribe
    public void onAddAtlasFootwearClickEvent(AddAtlasFootwearClickEvent event)
    {
        // The upsell screen is started with request code 1020, which is one of the two codes
        // onActivityResultSafe accepts.
        Intent oobeUpsellIntent = AtlasUiManager.getOobeUpsellIntent();
        ((HostActivity) context).startActivityForResult(oobeUpsellIntent, 1020);
    }

    /**
     * Handles the swipe-to-refresh gesture on the dashboard view.
     */
    private class MyOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener
    {

        @Override
        public void onRefresh()
        {
            // The weekly summary model is set to null and the view redrawn before the fetch
            // begins. Whatever the module shows for null stays on screen until an
            // UpdateWeeklySummaryEvent supplies new data.
            weeklySummaryModule.updateModel(null);
            dashboardTabView.updateModules();

            dashboardModelManager.fetchDashboard();

            // The spinner is stopped straight away instead of when the fetch completes, so its
            // state is not tied to the request.
            dashboardTabView.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    private void launchShoeHomeActivity(String userGearId)
    {
        Intent intent = new Intent(context, AtlasShoeHomeActivity.class);
        // With CLEAR_TOP, if a shoe-home activity is already in the task, the activities above it
        // are finished and that instance is brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The extra is added only for a non-empty id. A null or "" id opens the shoe home without
        // a preselected shoe, still under request code 1001.
        if (!TextUtils.isEmpty(userGearId))
        {
            intent.putExtra("selectedShoeUserGearId", userGearId);
        }

        ((HostActivity) context).startActivityForResult(intent, 1001);
    }

    /**
     * Clears the view and re-adds the weekly summary and intensity modules in that order, then
     * redraws. Any modules that were shown before are dropped.
     */
    private void showModules()
    {
        dashboardTabView.removeAllModules()
                        .addModule(weeklySummaryModule)
                        .addModule(intensityModule)
                        .updateModules();
    }

    /*
     * Gear
     */

    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {
        // Ignores results for any request code other than the two this controller uses, 1020 for
        // the upsell screen and 1001 for shoe home.
        if (requestCode != 1020 && requestCode != 1001)
        {
            return;
        }

        if (resultCode == 2002)
        {
            // If the result carries no extras, the helper is not initialised and only the support
            // screen is opened.
            if (data.getExtras() == null)
            {
                DeviceLog.error("DashboardTabController: Support request data was null");

                // Fall back to just showing the support screen
                supportManager.showSupportScreen(((HostActivity) context), new String[]{"android_atlas"});

                return;
            }

            AtlasShoeData shoeData = data.getExtras().getParcelable("atlasShoeData");

            // Example: extras are present but hold no "atlasShoeData" parcel, so shoeData is null
            // and atlasSupportHelper is initialised with "noGear". Otherwise the helper gets the
            // shoe's device address.
            String gearId = (shoeData == null) ? "noGear" : shoeData.getDeviceAddress();

            atlasSupportHelper.init(gearId);
            supportManager.showSupportScreen(((HostActivity) context), new String[]{"android_atlas"});
        }
        else if (resultCode == 100)
        {
            // This result code opens the same support screen without touching atlasSupportHelper.
            supportManager.showSupportScreen(((HostActivity) context), new String[]{"android_atlas"});
        }
    }

    private void showEnableBluetoothDialog()
    {
        // Both buttons share one listener class, which tells them apart by the which argument.
        // Cancelling the dialog is allowed, and the cancel listener dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(R.string.bluetoothErrorBluetoothNotOn)
                .setNegativeButton(R.string.ok, new MyDialogClickListener())
                .setPositiveButton(R.string.editSettings, new MyDialogClickListener())
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override
                    public void onCancel(DialogInterface dialog)
                    {
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = builder.create();

        ((HostActivity) context).showDialogNowOrOnResume(alertDialog);
    }

    private class MyDialogClickListener implements DialogInterface.OnClickListener
    {

        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // The positive button opens the system Bluetooth settings through
            // context.startActivity, the negative button only dismisses, and any other button
            // value does nothing.
            switch (which)
            {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    context.startActivity(intent);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }
    }
}
