package com.velvadex.android.record.finish.photos;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.velvadex.android.activity.feed.PrivacyErrorDialog;
import com.pelritor.workout.photos.presentation.bridge.PrivacyErrorPresenter;

import javax.inject.Inject;

/**
 * Production [PrivacyErrorPresenter] that shows [PrivacyErrorDialog] on
 * the activity's supportFragmentManager.
 *
 * The context is the host context. The dialog is launched only when this is
 * a [FragmentActivity]; otherwise this silently does nothing.
 */
public final class PrivacyErrorPresenterImpl implements PrivacyErrorPresenter {
    public static final int $stable = 8;

    /**
     * This may be an Activity context, so this object should not outlive that activity.
     */
    private final Context context;

    @Inject
    public PrivacyErrorPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void show() {
        // An application or other non-FragmentActivity context has no supportFragmentManager, so
        // in that case show() quietly does nothing.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // Each call creates a new dialog under the same tag, and this code does not check for one
        // already showing.
        new PrivacyErrorDialog().show(
            activity.getSupportFragmentManager(),
            "PrivacyErrorDialog"
        );
    }
}
