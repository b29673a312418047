package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

/**
 * Binds activity_atlas_debug_tool: the filter and mock switches, the two lists and the delete-all
 * button under a LinearLayout root.
 */
@SuppressWarnings("unused")
public final class ActivityAtlasDebugToolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button deleteAllMockDevicesButton;

    @NonNull
    public final SwitchCompat enableMockDevicesToggleSwitch;

    @NonNull
    public final SwitchCompat filterAllToggleSwitch;

    @NonNull
    public final SwitchCompat iramToggleSwitch;

    @NonNull
    public final RecyclerView mockDevicesRecyclerView;

    @NonNull
    public final RecyclerView shoeBdaFilteredRecyclerView;

    private ActivityAtlasDebugToolBinding(@NonNull LinearLayout rootView, @NonNull Button deleteAllMockDevicesButton,
            @NonNull SwitchCompat enableMockDevicesToggleSwitch, @NonNull SwitchCompat filterAllToggleSwitch,
            @NonNull SwitchCompat iramToggleSwitch, @NonNull RecyclerView mockDevicesRecyclerView,
            @NonNull RecyclerView shoeBdaFilteredRecyclerView) {
        this.rootView = rootView;
        this.deleteAllMockDevicesButton = deleteAllMockDevicesButton;
        this.enableMockDevicesToggleSwitch = enableMockDevicesToggleSwitch;
        this.filterAllToggleSwitch = filterAllToggleSwitch;
        this.iramToggleSwitch = iramToggleSwitch;
        this.mockDevicesRecyclerView = mockDevicesRecyclerView;
        this.shoeBdaFilteredRecyclerView = shoeBdaFilteredRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAtlasDebugToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAtlasDebugToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_atlas_debug_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAtlasDebugToolBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.delete_all_mock_devices_button;
            Button deleteAllMockDevicesButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllMockDevicesButton == null) {
                break missingId;
            }

            id = R.id.enable_mock_devices_toggle_switch;
            SwitchCompat enableMockDevicesToggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableMockDevicesToggleSwitch == null) {
                break missingId;
            }

            id = R.id.filter_all_toggle_switch;
            SwitchCompat filterAllToggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (filterAllToggleSwitch == null) {
                break missingId;
            }

            id = R.id.iram_toggle_switch;
            SwitchCompat iramToggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (iramToggleSwitch == null) {
                break missingId;
            }

            id = R.id.mock_devices_recycler_view;
            RecyclerView mockDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mockDevicesRecyclerView == null) {
                break missingId;
            }

            id = R.id.shoe_bda_filtered_recycler_view;
            RecyclerView shoeBdaFilteredRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shoeBdaFilteredRecyclerView == null) {
                break missingId;
            }

            return new ActivityAtlasDebugToolBinding((LinearLayout) rootView, deleteAllMockDevicesButton,
                    enableMockDevicesToggleSwitch, filterAllToggleSwitch, iramToggleSwitch, mockDevicesRecyclerView,
                    shoeBdaFilteredRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
