/*
 * Builds the static help screen shown at the end of troubleshooting: onCreateView inflates its
 * layout, sets the splash background, and applies the medium font to the title and both buttons
 * and the regular font to the subtitle and extra description. No click listeners are attached in
 * this class.
 */
package com.ua.qualevel.ui.oobe.troubleshooting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;

/**
 * This is the last page in the troubleshooting flow.  This is displayed when the customer is having trouble
 * with setup and needs additional help.
 */
public class AtlasOobeFinalTroubleShootingFragment extends Fragment {
    /**
     * Public constant; the fragment itself never reads it.
     */
    public static final String TAG = "Final Troubleshooting";

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false so the container attaches the returned view itself.
        final View retView = inflater.inflate(R.layout.activity_atlas_oobe_final_trouble_shooting, container, false);
        // getContext() here is the host activity, unlike the sibling screens, which use the
        // application context.
        retView.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.splash_vector_bg));

        TextView title = retView.findViewById(R.id.title);
        Button supportButton = retView.findViewById(R.id.support_button);
        Button wearLaterButton = retView.findViewById(R.id.bottom_button);
        AtlasTextUtil.setFontMediumCd(getContext(), title, supportButton, wearLaterButton);

        TextView subtitle = retView.findViewById(R.id.subtitle);
        TextView extraDescription = retView.findViewById(R.id.extra_description);
        AtlasTextUtil.setFontRegular(getContext(), subtitle, extraDescription);

        return retView;
    }
}
