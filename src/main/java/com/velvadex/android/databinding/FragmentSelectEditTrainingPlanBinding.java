/*
 * Wraps the inflated select-and-edit training plan layout, holding its root LinearLayout, the
 * add-custom-plan text widget and the plan RecyclerView. Both inflate overloads end in bind, and
 * bind can also be called directly on an already inflated view. bind looks up each child by id and
 * builds the instance only after every lookup has succeeded.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class FragmentSelectEditTrainingPlanBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView addCustomPlan;

    @NonNull
    public final RecyclerView trainingPlanList;

    private FragmentSelectEditTrainingPlanBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addCustomPlan, @NonNull RecyclerView trainingPlanList) {
        this.rootView = rootView;
        this.addCustomPlan = addCustomPlan;
        this.trainingPlanList = trainingPlanList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectEditTrainingPlanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. When a lookup returns null and the break
        // leaves this block, id still names the missing view, so the message below reports that
        // one and later views are never searched.
        missingId: {
            id = R.id.add_custom_plan;
            TextView addCustomPlan = ViewBindings.findChildViewById(rootView, id);
            if (addCustomPlan == null) {
                break missingId;
            }

            id = R.id.training_plan_list;
            RecyclerView trainingPlanList = ViewBindings.findChildViewById(rootView, id);
            if (trainingPlanList == null) {
                break missingId;
            }

            // The root itself is cast rather than searched for. A root that is not a LinearLayout
            // fails here with a ClassCastException, not with the missing-view message.
            return new FragmentSelectEditTrainingPlanBinding((LinearLayout) rootView, addCustomPlan, trainingPlanList);
        }
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static FragmentSelectEditTrainingPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectEditTrainingPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false lets the inflater take layout parameters from
        // the parent. It still returns the layout's own root rather than the parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.fragment_select_edit_training_plan, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}
