/*
 * Binds the coaching_tip_layout: a scrolling panel with an icon, title, body text, call-to-action
 * text, last-run date and stats, and a loading spinner. bind looks up the seven child views by ID
 * and takes the root ScrollView as both rootView and scrollView. Both inflate methods end in bind,
 * so a layout that lacks any of these children cannot produce a binding.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class CoachingTipLayoutBinding implements ViewBinding {

    private final ScrollView rootView;

    public final TextView bodyText;

    public final AppCompatImageView coachingIcon;

    public final TextView ctaText;

    public final TextView lastRunDate;

    public final TextView lastRunStats;

    public final ProgressBar loadingSpinner;

    /**
     * The same object as rootView; bind casts the root view to fill this field rather than
     * searching for it.
     */
    public final ScrollView scrollView;

    public final TextView title;

    private CoachingTipLayoutBinding(
            ScrollView rootView, TextView bodyText,
            AppCompatImageView coachingIcon, TextView ctaText,
            TextView lastRunDate, TextView lastRunStats,
            ProgressBar loadingSpinner, ScrollView scrollView, TextView title) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.coachingIcon = coachingIcon;
        this.ctaText = ctaText;
        this.lastRunDate = lastRunDate;
        this.lastRunStats = lastRunStats;
        this.loadingSpinner = loadingSpinner;
        this.scrollView = scrollView;
        this.title = title;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * viewId is reassigned before each lookup, so an early exit reports the first missing child.
     * For example, a layout without loading_spinner passes the first five lookups and reports
     * R.id.loading_spinner.
     */
    public static CoachingTipLayoutBinding bind(View view) {
        int viewId = R.id.body_text;
        TextView bodyText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (bodyText != null) {
            viewId = R.id.coaching_icon;
            AppCompatImageView coachingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
            if (coachingIcon != null) {
                viewId = R.id.cta_text;
                TextView ctaText = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (ctaText != null) {
                    viewId = R.id.last_run_date;
                    TextView lastRunDate = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (lastRunDate != null) {
                        viewId = R.id.last_run_stats;
                        TextView lastRunStats = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (lastRunStats != null) {
                            viewId = R.id.loading_spinner;
                            ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
                            if (loadingSpinner != null) {
                                // Cast here, between the spinner and title lookups, and viewId is
                                // not changed; if title is missing, the message still names
                                // R.id.title.
                                ScrollView scrollView = (ScrollView) view;

                                viewId = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (title != null) {
                                    // The root cast is repeated for rootView, giving two fields
                                    // that refer to one ScrollView.
                                    return new CoachingTipLayoutBinding((ScrollView) view, bodyText, coachingIcon,
                                            ctaText, lastRunDate, lastRunStats, loadingSpinner,
                                            scrollView, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch arrives here with viewId set to the failing ID, which is turned into
        // its resource name for the message.
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    public static CoachingTipLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CoachingTipLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, root is the ScrollView itself, which is what bind expects to
        // cast.
        View root = inflater.inflate(R.layout.coaching_tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
