/*
 * Shows a static calibration help page, with fonts set on its four titles and four copy blocks,
 * and borrows the host activity's toolbar while it is visible. onCreateView looks the toolbar up
 * in the activity, onStart switches its title to the help title and hides the help menu group, and
 * onStop restores the calibration label and shows the group again, so these two calls must stay
 * paired.
 */
package com.ua.qualevel.ui.calibration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;

public class AtlasCalibrationHelpFragment extends Fragment
{
    public static final String FRAGMENT_TAG = "calibrationHelp";

    private Toolbar toolbar;

    public static AtlasCalibrationHelpFragment newInstance()
    {
        return new AtlasCalibrationHelpFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_atlas_calibration_help, container, false);

        // The toolbar belongs to the activity, not to this layout, so it is found through
        // getActivity; onStart depends on this lookup having run first.
        toolbar = getActivity().findViewById(R.id.atlas_toolbar);

        TextView title1 = view.findViewById(R.id.atlas_calibration_help_title1);
        TextView title2 = view.findViewById(R.id.atlas_calibration_help_title2);
        TextView title3 = view.findViewById(R.id.atlas_calibration_help_title3);
        TextView title4 = view.findViewById(R.id.atlas_calibration_help_title4);
        TextView copy1 = view.findViewById(R.id.atlas_calibration_help_copy1);
        TextView copy2 = view.findViewById(R.id.atlas_calibration_help_copy2);
        TextView copy3 = view.findViewById(R.id.atlas_calibration_help_copy3);
        TextView copy4 = view.findViewById(R.id.atlas_calibration_help_copy4);

        AtlasTextUtil.setFontArmourBlackCd(getContext(), title1, title2, title3, title4);
        AtlasTextUtil.setFontRegular(getContext(), copy1, copy2, copy3, copy4);

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        initToolbar();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        revertToolbar();
    }

    private void initToolbar()
    {
        toolbar.setTitle(R.string.atlas_detail_calibration_help_title);
        // Hidden while help is showing, so the help entry cannot be chosen again; revertToolbar
        // shows it again.
        toolbar.getMenu().setGroupVisible(R.id.atlas_calibration_help, false);
    }

    private void revertToolbar()
    {
        toolbar.setTitle(R.string.atlas_detail_calibration_label);
        toolbar.getMenu().setGroupVisible(R.id.atlas_calibration_help, true);
    }

}
