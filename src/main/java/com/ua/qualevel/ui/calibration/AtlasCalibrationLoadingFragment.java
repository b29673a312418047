/*
 * Shows a loading layout whose message is a string resource passed in through the arguments;
 * without arguments the layout's own text stays.
 */
package com.ua.qualevel.ui.calibration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.ua.qualevel.ui.R;

public class AtlasCalibrationLoadingFragment extends Fragment
{
    public final static String FRAGMENT_TAG = "calibrationLoading";
    private static final String LOADING_TEXT = "loadingText";

    /**
     * @param textRes you must use a string resource
     * @return new fragment
     */
    public static AtlasCalibrationLoadingFragment newInstance(@StringRes int textRes)
    {
        AtlasCalibrationLoadingFragment fragment = new AtlasCalibrationLoadingFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so a recreated fragment shows the same message.
        args.putInt(LOADING_TEXT, textRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_atlas_calibration_loading, container, false);

        TextView loadingText = view.findViewById(R.id.atlas_calibration_loading_text);
        if (getArguments() != null)
        {
            // TextView.setText(int) looks the value up as a resource id, which is why newInstance
            // asks for a string resource.
            loadingText.setText(getArguments().getInt(LOADING_TEXT));
        }

        return view;
    }
}
