package com.velvadex.android.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.notifications.NotificationInboxFragment;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The root of the screens that HostActivity shows. Subclasses implement the "Safe" hooks, which
 * the fragment's lifecycle calls only while the fragment is attached to a living host, so a late
 * callback after the host has gone never reaches screen code; onPauseSafe runs on every pause, the
 * screen's removal and the host's finish included, where screens save what they hold. A screen
 * with an analytics key is reported as viewed each time it resumes.
 */
public abstract class BaseFragment extends Fragment {

    /** The notifications (bell) item that screens showing it add to the host's menu; a tap opens the inbox. */
    private static final int NOTIFICATIONS_MENU_ID = View.generateViewId();

    @Inject
    protected Context appContext;

    @Inject
    protected AnalyticsManager analytics;

    @Inject
    protected AppConfig appConfig;

    @Inject
    protected SyncDataEmitter syncDataEmitter;

    @Inject
    protected MultiProgressController progressController;

    @Inject
    protected BellIconManager bellIconManager;

    @Inject
    protected EventBus eventBus;

    private final Map<String, Object> screenViewedProperties = new HashMap<>();

    private boolean resultSet;
    private int resultCode = Activity.RESULT_CANCELED;
    private Intent resultData;

    /** The host this screen is shown in, or null when it is not attached to one. */
    public HostActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof HostActivity ? (HostActivity) activity : null;
    }

    /** The name the screen is reported under when viewed; null reports nothing. */
    public String getAnalyticsKey() {
        return null;
    }

    /** Screens that only a signed-in user may see. */
    public boolean isAuthRequired() {
        return true;
    }

    /** Screens that belong to the sign-in and sign-up flow. */
    public boolean isLoginFlowFragment() {
        return false;
    }

    /** Whether the host shows the shoe connection state bar above this screen. */
    public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }

    /** Whether this screen's content scrolls inside the host's nested scrolling. */
    public boolean needsNestedScroll() {
        return false;
    }

    /** The bottom navigation item this screen belongs to; 0 when it belongs to none. */
    public int getBottomNavId() {
        return 0;
    }

    /** Whether the host shows the notifications icon in its menu while this screen is shown. */
    protected boolean showNotificationsMenuIcon() {
        return false;
    }

    /** Whether the host shows its bottom navigation under this screen. */
    public boolean showBottomNavigation() {
        return true;
    }

    /**
     * Closes this screen: back to the one before it in the host, or the host itself when this
     * screen is its only one.
     */
    public void finish() {
        FragmentActivity activity = getActivity();
        // A screen already replaced by the one it opened is closed: popping would close that one.
        if (activity == null || isRemoving()) {
            return;
        }
        FragmentManager fragmentManager = getParentFragmentManager();
        Fragment opened = getHostActivity() != null ? getHostActivity().getPendingShow() : null;
        if (opened != null && fragmentManager == activity.getSupportFragmentManager() && !fragmentManager.isStateSaved()) {
            // Shown, then finished: once the opened screen is shown, it and this one come off,
            // and it is shown again in this one's place.
            boolean overAnother = fragmentManager.getBackStackEntryCount() > 0;
            fragmentManager.popBackStack();
            if (overAnother) {
                fragmentManager.popBackStack();
            }
            Fragment again = fragmentManager.getFragmentFactory().instantiate(activity.getClassLoader(), opened.getClass().getName());
            again.setArguments(opened.getArguments());
            FragmentTransaction transaction = fragmentManager.beginTransaction().replace(getId(), again, opened.getTag());
            if (overAnother) {
                transaction.addToBackStack(opened.getTag());
            }
            transaction.commit();
        } else if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * The result this screen hands back when it closes: to the fragment that opened it for a
     * result (its target, with the target's request code), or else to the host activity.
     */
    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Intent data) {
        this.resultSet = true;
        this.resultCode = resultCode;
        this.resultData = data;
        FragmentActivity activity = getActivity();
        if (getTargetFragment() == null && activity != null) {
            activity.setResult(resultCode, data);
        }
    }

    /** Runs the action on the main thread, and only if this screen is still attached to a living host then. */
    public void runOnUiThreadSafe(Runnable action) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (isAlive()) {
                    action.run();
                }
            });
        }
    }

    /** A property sent with this screen's next viewed event. */
    public void addScreenViewedAnalyticsProperty(String key, Object value) {
        screenViewedProperties.put(key, value);
    }

    /** Asks the host to build its options menu again. */
    public void invalidateOptionsMenu() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    /** Called when the user taps the bottom navigation item of the screen already shown. */
    public void onNavigationReselect() {
    }

    /** Milliseconds since boot, the clock that screen times are measured on. */
    protected long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Reports the screen as viewed, with the time spent on it since startTime (from getElapsedTime). */
    protected void sendScreenViewedAnalytics(long startTime, String screenName) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("screen_name", screenName);
        properties.put("time_on_screen", getElapsedTime() - startTime);
        analytics.trackGenericEvent("screen_viewed", properties);
    }

    /** Lets the screen handle back itself; true means it did. */
    public boolean onBackPressed() {
        return false;
    }

    private boolean isAlive() {
        FragmentActivity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing();
    }

    // ---- lifecycle, passed on to the Safe hooks ----

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachSafe(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isAlive()) {
            onCreateSafe(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return isAlive() ? onCreateViewSafe(inflater, container, savedInstanceState) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAlive()) {
            onViewCreatedSafe(view, savedInstanceState);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isAlive()) {
            onActivityCreatedSafe(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        onStartBase();
        if (isAlive()) {
            onStartSafe();
        }
    }

    /** Called on every start, before onStartSafe (the Kalman filter screens take their start time here). */
    public void onStartBase() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAlive()) {
            String key = getAnalyticsKey();
            if (key != null) {
                if (screenViewedProperties.isEmpty()) {
                    analytics.trackView(key);
                } else {
                    analytics.trackView(key, new HashMap<>(screenViewedProperties));
                    screenViewedProperties.clear();
                }
            }
            onResumeSafe();
        }
    }

    @Override
    public void onPause() {
        onPauseSafe();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (isAdded()) {
            onStopSafe();
        }
        super.onStop();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onDestroy() {
        onDestroySafe();
        Fragment target = getTargetFragment();
        if (resultSet && target != null && isRemoving()) {
            target.onActivityResult(getTargetRequestCode(), resultCode, resultData);
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveInstanceStateSafe(outState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isAlive()) {
            onActivityResultSafe(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (isAlive()) {
            onCreateOptionsMenuSafe(menu, inflater);
            if (showNotificationsMenuIcon()) {
                menu.add(Menu.NONE, NOTIFICATIONS_MENU_ID, 1, R.string.notifications)
                        .setIcon(R.drawable.bell_vector)
                        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (isAlive()) {
            onPrepareOptionsMenuSafe(menu);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == NOTIFICATIONS_MENU_ID && getHostActivity() != null) {
            getHostActivity().show(NotificationInboxFragment.class, null);
            return true;
        }
        return (isAlive() && onOptionsItemSelectedSafe(item)) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        onLowMemorySafe();
    }

    // ---- the hooks screens implement ----

    public void onAttachSafe(Context context) {
    }

    public void onCreateSafe(Bundle savedInstanceState) {
    }

    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreatedSafe(Bundle savedInstanceState) {
    }

    public void onStartSafe() {
    }

    public void onResumeSafe() {
    }

    public void onPauseSafe() {
    }

    public void onStopSafe() {
    }

    public void onDestroySafe() {
    }

    public void onSaveInstanceStateSafe(Bundle outState) {
    }

    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
    }

    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenuSafe(Menu menu) {
    }

    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        return false;
    }

    public void onLowMemorySafe() {
    }
}
