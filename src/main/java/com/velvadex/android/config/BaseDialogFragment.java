package com.velvadex.android.config;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.event.EventBus;

import javax.inject.Inject;

/**
 * The app's dialogs, in the form of {@link BaseFragment}: each lifecycle call reaches its Safe hook
 * only while the dialog is attached to a live activity, and a dialog that names an analytics key is
 * reported as viewed when it resumes.
 */
public class BaseDialogFragment extends DialogFragment {

    @Inject
    protected BaseApplication appContext;

    @Inject
    protected AnalyticsManager analytics;

    @Inject
    protected AppConfig appConfig;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected LayoutInflater layoutInflater;

    @Inject
    protected MultiProgressController progressController;

    /** The host this dialog is shown over, or null when it is not attached to one. */
    public HostActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof HostActivity ? (HostActivity) activity : null;
    }

    /** The name the dialog is reported under when viewed; null reports nothing. */
    public String getAnalyticsKey() {
        return null;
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

    /**
     * A dialog that builds its own window (onCreateDialogSafe) is shown as it is; otherwise the
     * DialogFragment's plain dialog holds the view from onCreateViewSafe.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = isAlive() ? onCreateDialogSafe(savedInstanceState) : null;
        return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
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
    public void onStart() {
        super.onStart();
        if (isAlive()) {
            onStartSafe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAlive()) {
            String key = getAnalyticsKey();
            if (key != null && !key.isEmpty()) {
                analytics.trackView(key);
            }
            onResumeSafe();
        }
    }

    @Override
    public void onPause() {
        if (isAlive()) {
            onPauseSafe();
        }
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
    public void onDestroy() {
        onDestroySafe();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        onSaveInstanceStateSafe(outState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (isAlive()) {
            onCreateOptionsMenuSafe(menu, inflater);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean onOptionsItemSelected(MenuItem item) {
        return (isAlive() && onOptionsItemSelectedSafe(item)) || super.onOptionsItemSelected(item);
    }

    /** Milliseconds since boot, the clock that screen times are measured on (as BaseFragment's). */
    protected long getElapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    /** Lets the dialog handle back itself; true means it did. */
    public boolean onBackPressed() {
        return false;
    }

    // ---- the hooks dialogs implement ----

    public void onAttachSafe(Context context) {
    }

    public void onCreateSafe(Bundle savedInstanceState) {
    }

    /** The dialog's own window, or null for the DialogFragment's plain one. */
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        return null;
    }

    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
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

    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        return false;
    }
}
