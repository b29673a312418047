package com.velvadex.android.activity.record;

import android.content.Context;
import android.content.ContextWrapper;

import com.velvadex.android.activity.core.HostActivity;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps the host's loading spinner up while any of several independent operations run. Each
 * operation begins and ends under its own key: the spinner shows with the first key begun and
 * hides when the last one ends. Beginning a key twice counts once, and ending a key that was not
 * begun changes nothing.
 */
public class MultiProgressController {

    private final Context context;
    private final Set<String> activeKeys = new LinkedHashSet<>();

    @Inject
    public MultiProgressController(Context context) {
        this.context = context;
    }

    public void beginProgress(String key) {
        boolean wasIdle = activeKeys.isEmpty();
        if (activeKeys.add(key) && wasIdle) {
            showProgress(true);
        }
    }

    public void endProgress(String key) {
        if (activeKeys.remove(key) && activeKeys.isEmpty()) {
            showProgress(false);
        }
    }

    public boolean isInProgress() {
        return !activeKeys.isEmpty();
    }

    private void showProgress(boolean show) {
        HostActivity host = findHost(context);
        if (host != null && !host.isFinishing()) {
            host.showToolbarLoadingSpinner(show);
        }
    }

    private static HostActivity findHost(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof HostActivity) {
                return (HostActivity) current;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }
}
