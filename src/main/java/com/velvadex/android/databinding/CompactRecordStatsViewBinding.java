/*
 * Binds the compact_record_stats_view layout, whose RelativeLayout root holds a single required
 * LockableViewPager. bind finds the pager by ID, and both inflate methods end in bind.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.LockableViewPager;

import unnamed.NullPointerThrower;

public final class CompactRecordStatsViewBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LockableViewPager pager;

    private CompactRecordStatsViewBinding(RelativeLayout rootView,
            LockableViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CompactRecordStatsViewBinding bind(View view) {
        int viewId = R.id.pager;
        // The cast requires the view with this ID to be a LockableViewPager; a view of another
        // class here fails with a ClassCastException instead of the missing-view error.
        LockableViewPager pager = (LockableViewPager) ViewBindings.findChildViewById(view, viewId);
        if (pager != null) {
            return new CompactRecordStatsViewBinding((RelativeLayout) view, pager);
        }
        // Only the pager can be missing, so the message always names R.id.pager.
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    public static CompactRecordStatsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompactRecordStatsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the RelativeLayout root; adding it to the
        // parent is left to the lines below.
        View root = inflater.inflate(R.layout.compact_record_stats_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
