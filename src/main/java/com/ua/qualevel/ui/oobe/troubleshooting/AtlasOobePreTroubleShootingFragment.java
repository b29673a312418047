/*
 * Builds the screen that opens troubleshooting: onCreateView inflates its layout, sets the splash
 * background, and applies the medium font to the title and bottom button and the regular font to
 * the subtitle. Every resource lookup goes through the application context taken from the inflater
 * rather than the fragment's own context.
 */
package com.ua.qualevel.ui.oobe.troubleshooting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;

/**
 * This is the page shown in the OOBE flow if a customer is having trouble with setup.
 */
public class AtlasOobePreTroubleShootingFragment extends Fragment {
    public static final String TAG = "Pre-TroubleShooting";

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View retView = inflater.inflate(R.layout.activity_atlas_oobe_pre_trouble_shooting, container, false);
        // Drawable and font lookups below use the application context, not the activity's themed
        // context.
        final Context context = inflater.getContext().getApplicationContext();
        retView.setBackground(AppCompatResources.getDrawable(context, R.drawable.splash_vector_bg));

        final TextView title = retView.findViewById(R.id.title);
        final Button wearLaterButton = retView.findViewById(R.id.bottom_button);
        AtlasTextUtil.setFontMediumCd(context, title, wearLaterButton);

        final TextView subtitle = retView.findViewById(R.id.subtitle);
        AtlasTextUtil.setFontRegular(context, subtitle);

        return retView;
    }
}
