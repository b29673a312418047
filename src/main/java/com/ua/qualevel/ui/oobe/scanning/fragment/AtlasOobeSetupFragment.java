/*
 * Shows the setup start screen: it inflates the layout, applies the medium font to the title and
 * button, and applies the regular font to the subtitle.
 */
package com.ua.qualevel.ui.oobe.scanning.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;

public class AtlasOobeSetupFragment extends Fragment {

    public static final String TAG = "Setup";

    public AtlasOobeSetupFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_atlas_oobe_setup, container, false);

        TextView mainText = v.findViewById(R.id.title);
        TextView subText = v.findViewById(R.id.subtitle);
        // No click listener is attached in this class; the button only gets its font here.
        Button button = v.findViewById(R.id.bottom_button);

        AtlasTextUtil.setFontMediumCd(getContext(), mainText, button);
        AtlasTextUtil.setFontRegular(getContext(), subText);

        return v;
    }

}
