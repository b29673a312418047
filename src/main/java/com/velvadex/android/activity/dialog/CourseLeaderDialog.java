package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.velvadex.android.R;

/**
 * Filters a course's leaderboard by gender and age group, starting from the current choice; its
 * listener hears the choice on OK.
 */
public class CourseLeaderDialog extends DialogFragment {

    private static final String ARG_GENDER = "gender";
    private static final String ARG_AGE_GROUP = "ageGroup";

    /** The genders the leaderboard can be narrowed to, with the name the server takes. */
    public enum GenderSelect {
        ALL(R.string.course_leader_all, "all"),
        MALE(R.string.male, "male"),
        FEMALE(R.string.female, "female");

        final int labelRes;
        private final String paramName;

        GenderSelect(int labelRes, String paramName) {
            this.labelRes = labelRes;
            this.paramName = paramName;
        }

        public String getParamName() {
            return paramName;
        }
    }

    /** The age groups the leaderboard can be narrowed to. */
    public enum AgeGroupSelect {
        ALL_AGES("", R.string.course_leader_all_ages),
        AGE_14_19("14-19", 0),
        AGE_20_29("20-29", 0),
        AGE_30_39("30-39", 0),
        AGE_40_49("40-49", 0),
        AGE_50_59("50-59", 0),
        AGE_60_69("60-69", 0),
        AGE_70_PLUS("70+", 0);

        final String label;
        final int labelRes;

        AgeGroupSelect(String label, int labelRes) {
            this.label = label;
            this.labelRes = labelRes;
        }
    }

    public interface CourseDialogListener {
        void onResult(GenderSelect selectedGender, AgeGroupSelect selectedAgeGroup);
    }

    private CourseDialogListener listener;

    public void setArguments(GenderSelect gender, AgeGroupSelect ageGroup) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_GENDER, gender);
        args.putSerializable(ARG_AGE_GROUP, ageGroup);
        setArguments(args);
    }

    public void setListener(CourseDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        GenderSelect gender = (GenderSelect) args.getSerializable(ARG_GENDER);
        AgeGroupSelect ageGroup = (AgeGroupSelect) args.getSerializable(ARG_AGE_GROUP);

        ArrayAdapter<String> genders = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item);
        for (GenderSelect g : GenderSelect.values()) {
            genders.add(getString(g.labelRes));
        }
        ArrayAdapter<String> ageGroups = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item);
        for (AgeGroupSelect a : AgeGroupSelect.values()) {
            ageGroups.add(a.labelRes != 0 ? getString(a.labelRes) : a.label);
        }

        final Spinner genderSpinner = new Spinner(requireContext());
        genderSpinner.setAdapter(genders);
        genderSpinner.setSelection(gender.ordinal());
        final Spinner ageGroupSpinner = new Spinner(requireContext());
        ageGroupSpinner.setAdapter(ageGroups);
        ageGroupSpinner.setSelection(ageGroup.ordinal());

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(genderSpinner);
        layout.addView(ageGroupSpinner);

        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.filter)
                .setView(layout)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onResult(GenderSelect.values()[genderSpinner.getSelectedItemPosition()],
                                AgeGroupSelect.values()[ageGroupSpinner.getSelectedItemPosition()]);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
