/*
 * Binds the session details layout, exposing its buttons, status indicators, planned and actual
 * distance and duration labels, description, scroll view and sponsor image as public fields, plus
 * a nested TrainingPlanActionLayoutBinding. bind checks each required child by id in a fixed order
 * and leaves the labeled block at the first missing one, so the message names that view. When all
 * are present, it binds the nested action layout and calls the private constructor. Both inflate
 * overloads hand the inflated root to bind, and getRoot returns that same root.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.SessionRepetitionsView;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class FragmentSessionDetailsBinding implements ViewBinding {
    /**
     * This is the private root returned by getRoot. It has a trailing underscore because a public
     * field below is already named rootView, and Java fields cannot share a name. bind passes
     * rootLayout for both fields, so they hold the same LinearLayout.
     */
    private final LinearLayout rootView_;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Despite its name, this is a FrameLayout. The ProgressBar widget in this layout is
     * tpSessionStatusLoader, so code needing ProgressBar methods should use that field instead.
     */
    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final SessionRepetitionsView repetitionsView;

    /**
     * This is the same object as rootView_ and as the view passed to bind, not a separately found
     * child.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Button and TextView here are the app's widget classes from com.velvadex.android.ui.widget,
     * not the android.widget ones, so assignments and casts must use those types.
     */
    @NonNull
    public final Button sessionButton;

    @NonNull
    public final LinearLayout sessionInfoContainer;

    @NonNull
    public final TextView tpSessionActivityType;

    @NonNull
    public final TextView tpSessionActualDistance;

    @NonNull
    public final TextView tpSessionActualDistanceUnits;

    @NonNull
    public final TextView tpSessionActualDuration;

    @NonNull
    public final TextView tpSessionActualDurationUnits;

    @NonNull
    public final LinearLayout tpSessionActualWorkoutDataContainer;

    @NonNull
    public final TextView tpSessionDateAndTime;

    @NonNull
    public final TextView tpSessionDescription;

    @NonNull
    public final LinearLayout tpSessionDescriptionContainer;

    /**
     * The numbered distance and duration fields are distinct views whose ids end in _1 and _2.
     * They are separate from tpSessionDistance and tpSessionDuration and from the actual-value
     * fields, and bind looks up each one on its own.
     */
    @NonNull
    public final TextView tpSessionDetailsDistance1;

    @NonNull
    public final TextView tpSessionDetailsDistance2;

    @NonNull
    public final TextView tpSessionDetailsDuration1;

    @NonNull
    public final TextView tpSessionDetailsDuration2;

    @NonNull
    public final ScrollView tpSessionDetailsScrollView;

    @NonNull
    public final ImageView tpSessionDetailsStatusImageview;

    @NonNull
    public final TextView tpSessionDistance;

    @NonNull
    public final TextView tpSessionDistanceUnits;

    @NonNull
    public final TextView tpSessionDuration;

    @NonNull
    public final TextView tpSessionDurationUnits;

    @NonNull
    public final TextView tpSessionSkippedReason;

    @NonNull
    public final LinearLayout tpSessionStatusCheckmark;

    @NonNull
    public final ProgressBar tpSessionStatusLoader;

    @NonNull
    public final ImageView tpSponsorBanner;

    /**
     * This field holds a binding object, not a View. bind finds the included layout's root by id
     * and wraps it with TrainingPlanActionLayoutBinding.bind, so the included layout's children
     * are reached through this field.
     */
    @NonNull
    public final TrainingPlanActionLayoutBinding trainingPlanActionLayout;

    /**
     * Many parameters share a type, especially the TextViews, so the compiler cannot detect
     * swapped arguments. The order must match the single call in bind field for field, and both
     * rootView_ and rootView receive the root.
     */
    private FragmentSessionDetailsBinding(@NonNull LinearLayout rootView_,
            @NonNull LinearLayout buttonLayout, @NonNull FrameLayout progressBar,
            @NonNull SessionRepetitionsView repetitionsView, @NonNull LinearLayout rootView,
            @NonNull Button sessionButton, @NonNull LinearLayout sessionInfoContainer,
            @NonNull TextView tpSessionActivityType, @NonNull TextView tpSessionActualDistance,
            @NonNull TextView tpSessionActualDistanceUnits,
            @NonNull TextView tpSessionActualDuration,
            @NonNull TextView tpSessionActualDurationUnits,
            @NonNull LinearLayout tpSessionActualWorkoutDataContainer,
            @NonNull TextView tpSessionDateAndTime, @NonNull TextView tpSessionDescription,
            @NonNull LinearLayout tpSessionDescriptionContainer,
            @NonNull TextView tpSessionDetailsDistance1,
            @NonNull TextView tpSessionDetailsDistance2,
            @NonNull TextView tpSessionDetailsDuration1,
            @NonNull TextView tpSessionDetailsDuration2,
            @NonNull ScrollView tpSessionDetailsScrollView,
            @NonNull ImageView tpSessionDetailsStatusImageview,
            @NonNull TextView tpSessionDistance, @NonNull TextView tpSessionDistanceUnits,
            @NonNull TextView tpSessionDuration, @NonNull TextView tpSessionDurationUnits,
            @NonNull TextView tpSessionSkippedReason,
            @NonNull LinearLayout tpSessionStatusCheckmark,
            @NonNull ProgressBar tpSessionStatusLoader, @NonNull ImageView tpSponsorBanner,
            @NonNull TrainingPlanActionLayoutBinding trainingPlanActionLayout) {
        this.rootView_ = rootView_;
        this.buttonLayout = buttonLayout;
        this.progressBar = progressBar;
        this.repetitionsView = repetitionsView;
        this.rootView = rootView;
        this.sessionButton = sessionButton;
        this.sessionInfoContainer = sessionInfoContainer;
        this.tpSessionActivityType = tpSessionActivityType;
        this.tpSessionActualDistance = tpSessionActualDistance;
        this.tpSessionActualDistanceUnits = tpSessionActualDistanceUnits;
        this.tpSessionActualDuration = tpSessionActualDuration;
        this.tpSessionActualDurationUnits = tpSessionActualDurationUnits;
        this.tpSessionActualWorkoutDataContainer = tpSessionActualWorkoutDataContainer;
        this.tpSessionDateAndTime = tpSessionDateAndTime;
        this.tpSessionDescription = tpSessionDescription;
        this.tpSessionDescriptionContainer = tpSessionDescriptionContainer;
        this.tpSessionDetailsDistance1 = tpSessionDetailsDistance1;
        this.tpSessionDetailsDistance2 = tpSessionDetailsDistance2;
        this.tpSessionDetailsDuration1 = tpSessionDetailsDuration1;
        this.tpSessionDetailsDuration2 = tpSessionDetailsDuration2;
        this.tpSessionDetailsScrollView = tpSessionDetailsScrollView;
        this.tpSessionDetailsStatusImageview = tpSessionDetailsStatusImageview;
        this.tpSessionDistance = tpSessionDistance;
        this.tpSessionDistanceUnits = tpSessionDistanceUnits;
        this.tpSessionDuration = tpSessionDuration;
        this.tpSessionDurationUnits = tpSessionDurationUnits;
        this.tpSessionSkippedReason = tpSessionSkippedReason;
        this.tpSessionStatusCheckmark = tpSessionStatusCheckmark;
        this.tpSessionStatusLoader = tpSessionStatusLoader;
        this.tpSponsorBanner = tpSponsorBanner;
        this.trainingPlanActionLayout = trainingPlanActionLayout;
    }

    /**
     * Returns the private reference to the root; the public rootView field refers to the same
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentSessionDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the id that failed. For
        // example, if tp_session_description is absent, all earlier lookups have succeeded, the
        // break fires there, the message names tp_session_description, and later ids are never
        // searched.
        missingId: {
            id = R.id.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // The generic lookup returns whatever type the assignment asks for. A layout view of a
            // different class therefore shows up as a ClassCastException at this assignment, not
            // as the missing-view message.
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.repetitions_view;
            SessionRepetitionsView repetitionsView = ViewBindings.findChildViewById(rootView, id);
            if (repetitionsView == null) {
                break missingId;
            }

            // The root cast comes after the first three lookups. A root that is not a LinearLayout
            // is only detected once button_layout, progress_bar and repetitions_view have all been
            // found.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.session_button;
            Button sessionButton = ViewBindings.findChildViewById(rootView, id);
            if (sessionButton == null) {
                break missingId;
            }

            id = R.id.session_info_container;
            LinearLayout sessionInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (sessionInfoContainer == null) {
                break missingId;
            }

            id = R.id.tp_session_activity_type;
            TextView tpSessionActivityType = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionActivityType == null) {
                break missingId;
            }

            // The actual-distance and actual-duration value and unit views, and their container,
            // are all required. A layout that drops any of them makes bind fail, whether or not
            // the screen later uses them.
            id = R.id.tp_session_actual_distance;
            TextView tpSessionActualDistance = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionActualDistance == null) {
                break missingId;
            }

            id = R.id.tp_session_actual_distance_units;
            TextView tpSessionActualDistanceUnits = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionActualDistanceUnits == null) {
                break missingId;
            }

            id = R.id.tp_session_actual_duration;
            TextView tpSessionActualDuration = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionActualDuration == null) {
                break missingId;
            }

            id = R.id.tp_session_actual_duration_units;
            TextView tpSessionActualDurationUnits = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionActualDurationUnits == null) {
                break missingId;
            }

            id = R.id.tp_session_actual_workout_data_container;
            LinearLayout tpSessionActualWorkoutDataContainer = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionActualWorkoutDataContainer == null) {
                break missingId;
            }

            id = R.id.tp_session_date_and_time;
            TextView tpSessionDateAndTime = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDateAndTime == null) {
                break missingId;
            }

            id = R.id.tp_session_description;
            TextView tpSessionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDescription == null) {
                break missingId;
            }

            id = R.id.tp_session_description_container;
            LinearLayout tpSessionDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDescriptionContainer == null) {
                break missingId;
            }

            id = R.id.tp_session_details_distance_1;
            TextView tpSessionDetailsDistance1 = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDetailsDistance1 == null) {
                break missingId;
            }

            id = R.id.tp_session_details_distance_2;
            TextView tpSessionDetailsDistance2 = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDetailsDistance2 == null) {
                break missingId;
            }

            id = R.id.tp_session_details_duration_1;
            TextView tpSessionDetailsDuration1 = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDetailsDuration1 == null) {
                break missingId;
            }

            id = R.id.tp_session_details_duration_2;
            TextView tpSessionDetailsDuration2 = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDetailsDuration2 == null) {
                break missingId;
            }

            id = R.id.tp_session_details_scroll_view;
            ScrollView tpSessionDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDetailsScrollView == null) {
                break missingId;
            }

            id = R.id.tp_session_details_status_imageview;
            ImageView tpSessionDetailsStatusImageview = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDetailsStatusImageview == null) {
                break missingId;
            }

            id = R.id.tp_session_distance;
            TextView tpSessionDistance = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDistance == null) {
                break missingId;
            }

            id = R.id.tp_session_distance_units;
            TextView tpSessionDistanceUnits = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDistanceUnits == null) {
                break missingId;
            }

            id = R.id.tp_session_duration;
            TextView tpSessionDuration = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDuration == null) {
                break missingId;
            }

            id = R.id.tp_session_duration_units;
            TextView tpSessionDurationUnits = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionDurationUnits == null) {
                break missingId;
            }

            id = R.id.tp_session_skipped_reason;
            TextView tpSessionSkippedReason = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionSkippedReason == null) {
                break missingId;
            }

            id = R.id.tp_session_status_checkmark;
            LinearLayout tpSessionStatusCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionStatusCheckmark == null) {
                break missingId;
            }

            id = R.id.tp_session_status_loader;
            ProgressBar tpSessionStatusLoader = ViewBindings.findChildViewById(rootView, id);
            if (tpSessionStatusLoader == null) {
                break missingId;
            }

            id = R.id.tp_sponsor_banner;
            ImageView tpSponsorBanner = ViewBindings.findChildViewById(rootView, id);
            if (tpSponsorBanner == null) {
                break missingId;
            }

            // The included action layout is looked up as a plain View because only its root is
            // needed here. Its own children are resolved by the nested bind on the next line.
            id = R.id.training_plan_action_layout;
            View trainingPlanActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (trainingPlanActionLayout == null) {
                break missingId;
            }
            // This nested bind runs only after every outer view has been found. Any failure inside
            // it does not pass through this method's missing-view message, which is reached only
            // by a break.
            TrainingPlanActionLayoutBinding binding_trainingPlanActionLayout = TrainingPlanActionLayoutBinding.bind(trainingPlanActionLayout);

            // rootLayout is passed twice, once for rootView_ and once for the public rootView. The
            // nested binding is passed in place of the raw View found above.
            return new FragmentSessionDetailsBinding(rootLayout, buttonLayout, progressBar,
                    repetitionsView, rootLayout, sessionButton, sessionInfoContainer,
                    tpSessionActivityType, tpSessionActualDistance, tpSessionActualDistanceUnits,
                    tpSessionActualDuration, tpSessionActualDurationUnits,
                    tpSessionActualWorkoutDataContainer, tpSessionDateAndTime, tpSessionDescription,
                    tpSessionDescriptionContainer, tpSessionDetailsDistance1, tpSessionDetailsDistance2,
                    tpSessionDetailsDuration1, tpSessionDetailsDuration2, tpSessionDetailsScrollView,
                    tpSessionDetailsStatusImageview, tpSessionDistance, tpSessionDistanceUnits,
                    tpSessionDuration, tpSessionDurationUnits, tpSessionSkippedReason,
                    tpSessionStatusCheckmark, tpSessionStatusLoader, tpSponsorBanner,
                    binding_trainingPlanActionLayout);
        }
        // Reached only through a break from the block above. getResourceName converts the recorded
        // id to its full resource name for the message, and the trailing return null only runs if
        // this call returns normally.
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static FragmentSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // parameters but returns the layout root itself. bind needs that root to find its children
        // and cast it to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_session_details, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null. The one-argument overload passes
            // null with false, so it skips this branch.
            parent.addView(root);
        }
        return bind(root);
    }
}
