/*
 * Wraps one inflated row layout so its arrow image and name text can be reached as fields beside
 * the ConstraintLayout root. The one-argument inflate passes a null parent to the three-argument
 * form, which inflates the layout, optionally attaches it and hands the view to bind; bind can
 * also be called on its own with a view inflated elsewhere. Only bind calls the private
 * constructor, so each instance holds children that were actually found under the root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

@SuppressWarnings("unused")
public final class ListItemAtlasMockDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView atlasMockDeviceItemArrow;

    @NonNull
    public final TextView atlasMockDeviceItemName;

    private ListItemAtlasMockDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView atlasMockDeviceItemArrow, @NonNull TextView atlasMockDeviceItemName) {
        this.rootView = rootView;
        this.atlasMockDeviceItemArrow = atlasMockDeviceItemArrow;
        this.atlasMockDeviceItemName = atlasMockDeviceItemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ListItemAtlasMockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAtlasMockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the row to it; attaching is done by hand below, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_atlas_mock_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAtlasMockDeviceBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the child that was
            // not found; the arrow is checked first, so if both children are absent the arrow is
            // the one reported.
            id = R.id.atlas_mock_device_item_arrow;
            ImageView atlasMockDeviceItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (atlasMockDeviceItemArrow == null) {
                break missingId;
            }

            id = R.id.atlas_mock_device_item_name;
            TextView atlasMockDeviceItemName = ViewBindings.findChildViewById(rootView, id);
            if (atlasMockDeviceItemName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a root of any other class fails this cast with
            // a ClassCastException.
            return new ListItemAtlasMockDeviceBinding((ConstraintLayout) rootView, atlasMockDeviceItemArrow, atlasMockDeviceItemName);
        }
        // getResourceName turns the kept id into a name of the form package:id/entry, so a row
        // lacking only the name text gives a message ending in id/atlas_mock_device_item_name.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // This line is reached only if throwNullPointer returns normally, and Java needs a value
        // on this path.
        return null;
    }
}
