/*
 * Shows one of two calibration screens, an intro or an exit, in one shared layout whose image,
 * texts and button label are filled in according to an integer state. The state comes from the
 * arguments given to newInstance, is saved into the instance state bundle and read back after
 * recreation, and setUi applies it each time the fragment starts. A tap on the confirm button is
 * passed to the host activity, which must implement CalibrationEntryListener, as onIntroConfirm or
 * onExitConfirm depending on that same state.
 */
package com.ua.qualevel.ui.calibration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;

/**
 * This fragment displays the intro and exit screens for Atlas calibration
 */
public class AtlasCalibrationEntryFragment extends Fragment
{
    /**
     * Callbacks the host activity implements; onAttach rejects a host without them, and each tap
     * on the confirm button calls at most one of the two.
     */
    public interface CalibrationEntryListener
    {
        void onIntroConfirm();
        void onExitConfirm();
    }

    /**
     * Tags for callers to use when adding the intro or exit instance; nothing in this class reads
     * them.
     */
    public static final String FRAGMENT_TAG_INTRO = "basicIntro";
    public static final String FRAGMENT_TAG_EXIT = "basicExit";
    /**
     * Key shared by the arguments and the saved instance state, so both bundles hold the state
     * under the same name.
     */
    private static final String BASIC_FRAGMENT_STATE = "fragmentState";
    public static final int FRAGMENT_STATE_INTRO = 1;
    public static final int FRAGMENT_STATE_EXIT = 2;

    /**
     * Either FRAGMENT_STATE_INTRO or FRAGMENT_STATE_EXIT when set through newInstance; stays 0
     * when no arguments are given, which setUi handles in its default case.
     */
    private int state;
    private CalibrationEntryListener calibrationEntryListener;

    // calibration views
    private ImageView calibrationImage;
    private TextView calibrationTitle1;
    private TextView calibrationTitle2;
    private TextView calibrationCopy;
    private TextView calibrationBullet1;
    private TextView calibrationBullet2;
    private TextView calibrationBullet3;
    private Button calibrationConfirmButton;

    /**
     * Puts the requested state in the arguments rather than a field, so the framework hands it
     * back to a recreated fragment through getArguments in onCreate.
     */
    public static AtlasCalibrationEntryFragment newInstance(int fragmentState)
    {
        AtlasCalibrationEntryFragment fragment = new AtlasCalibrationEntryFragment();

        Bundle args = new Bundle();
        args.putInt(BASIC_FRAGMENT_STATE, fragmentState);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Bundle.getInt yields 0 for a missing key, so arguments without the key also leave the
        // state at 0.
        if (getArguments() != null)
        {
            state = getArguments().getInt(BASIC_FRAGMENT_STATE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_atlas_calibration_basic, container, false);

        calibrationImage = view.findViewById(R.id.atlas_calibrate_image);
        calibrationTitle1 = view.findViewById(R.id.atlas_calibration_basic_title1);
        calibrationTitle2 = view.findViewById(R.id.atlas_calibration_basic_title2);
        calibrationCopy = view.findViewById(R.id.atlas_calibration_basic_copy_text);
        calibrationBullet1 = view.findViewById(R.id.atlas_calibration_basic_bullet1);
        calibrationBullet2 = view.findViewById(R.id.atlas_calibration_basic_bullet2);
        calibrationBullet3 = view.findViewById(R.id.atlas_calibration_basic_bullet3);
        calibrationConfirmButton = view.findViewById(R.id.atlas_calibration_basic_confirm_button);
        // The listener is an inner class, so it reads the fragment's state at click time rather
        // than when the view was made.
        calibrationConfirmButton.setOnClickListener(new CalibrationBasicClickListener());

        return view;
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Written under the same key so onViewStateRestored can read it back after the fragment is
        // recreated.
        outState.putInt(BASIC_FRAGMENT_STATE, state);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null)
        {
            // Runs before onStart, so the restored state is already in place when setUi fills the
            // views.
            state = savedInstanceState.getInt(BASIC_FRAGMENT_STATE);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Running setUi here, after onCreateView and onViewStateRestored, means the views exist
        // and the state is final before they are filled.
        setUi();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host context must implement the listener; otherwise attachment fails at once with a
        // RuntimeException naming the context.
        if (context instanceof  CalibrationEntryListener)
        {
            calibrationEntryListener = (CalibrationEntryListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement CalibrationEntryListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Cleared so the click listener, which checks for null, does nothing while the fragment is
        // detached.
        calibrationEntryListener = null;
    }



    private void setUi()
    {

        // Example: state 2 hides the image and shows the empty-calibration texts with the select
        // button label; state 0 matches neither case and leaves the layout's own texts in place.
        switch (state)
        {
            case FRAGMENT_STATE_INTRO:
            {
                calibrationImage.setVisibility(View.VISIBLE);
                calibrationTitle1.setText(R.string.atlas_detail_calibration_entry_title);
                calibrationCopy.setText(R.string.atlas_detail_calibration_entry_description);
                calibrationTitle2.setText(R.string.atlas_detail_calibration_entry_tips_title);
                calibrationBullet1.setText(R.string.atlas_detail_calibration_entry_tips_label_first);
                calibrationBullet2.setText(R.string.atlas_detail_calibration_entry_tips_label_second);
                calibrationBullet3.setText(R.string.atlas_detail_calibration_entry_tips_label_third);
                calibrationConfirmButton.setText(R.string.atlas_detail_calibration_entry_primary_button);
                break;
            }
            case FRAGMENT_STATE_EXIT:
            {
                calibrationImage.setVisibility(View.GONE);
                calibrationTitle1.setText(R.string.atlas_detail_calibration_empty_title);
                calibrationCopy.setText(R.string.atlas_detail_calibration_empty_description);
                calibrationTitle2.setText(R.string.atlas_detail_calibration_empty_tips_title);
                calibrationBullet1.setText(R.string.atlas_detail_calibration_empty_tips_label_first);
                calibrationBullet2.setText(R.string.atlas_detail_calibration_empty_tips_label_second);
                calibrationBullet3.setText(R.string.atlas_detail_calibration_empty_tips_label_third);
                calibrationConfirmButton.setText(R.string.atlas_detail_calibration_select_primary_button);
                break;
            }
            default:
            {
                // do nothing
            }
        }

        // Fonts are applied after the switch for every state, including the default case.
        AtlasTextUtil.setFontArmourBlackCd(getContext(), calibrationTitle1, calibrationTitle2, calibrationConfirmButton);
        AtlasTextUtil.setFontRegular(getContext(), calibrationCopy, calibrationBullet1, calibrationBullet2, calibrationBullet3);
    }


    private class CalibrationBasicClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            if (calibrationEntryListener != null)
            {
                // Any state other than intro, including 0, is confirmed as an exit.
                if (state == FRAGMENT_STATE_INTRO)
                {
                    calibrationEntryListener.onIntroConfirm();
                }
                else
                {
                    calibrationEntryListener.onExitConfirm();
                }
            }
        }
    }

}
