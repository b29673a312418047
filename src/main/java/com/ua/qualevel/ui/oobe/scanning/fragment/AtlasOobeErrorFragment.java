/*
 * Shows a pairing error screen for one troubleshooting payload: multiple shoes, weak signal or no
 * shoes. newInstance stores the payload in the arguments and onCreate reads it back. onCreateView
 * fills the icon, title, subtitle and optional button from the payload, falling back to no shoes
 * when it is missing. The countdown ring rotates from onResume until onStop.
 */
package com.ua.qualevel.ui.oobe.scanning.fragment;

import android.animation.ValueAnimator;
import android.graphics.drawable.ShapeDrawable;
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

import com.ua.qualevel.ui.AtlasConnectionTroubleshootingPayload;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.oobe.util.AtlasOobeAnimationUtil;
import com.ua.qualevel.ui.oobe.util.UaCountDownRingUtil;

public class AtlasOobeErrorFragment extends Fragment {

    public static final String TAG = "Error Fragment";

    private UaCountDownRing countDownRing;
    private ValueAnimator ringAnimator;
    /**
     * Argument key under which newInstance stores the payload and onCreate reads it.
     */
    public static final String ERROR_PAYLOAD = "error_payload";
    private AtlasConnectionTroubleshootingPayload pairingErrorPayload;

    /**
     * The payload travels in the fragment arguments, which the framework restores when it
     * recreates the fragment through the empty constructor, so the payload survives recreation.
     */
    public static AtlasOobeErrorFragment newInstance(AtlasConnectionTroubleshootingPayload errorPayload) {
        Bundle args = new Bundle();
        args.putSerializable(ERROR_PAYLOAD, errorPayload);
        AtlasOobeErrorFragment fragment = new AtlasOobeErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public AtlasOobeErrorFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the payload stays null here, and onCreateView uses the default.
        if(args != null){
            pairingErrorPayload = (AtlasConnectionTroubleshootingPayload) args.getSerializable(ERROR_PAYLOAD);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_atlas_oobe_error, container, false);

        ImageView icon = v.findViewById(R.id.atlas_oobe_error_icon);
        TextView title = v.findViewById(R.id.title);
        TextView searchingText = v.findViewById(R.id.atlas_oobe_error_searching_text);
        TextView subTitle = v.findViewById(R.id.subtitle);
        Button button = v.findViewById(R.id.atlas_oobe_error_not_working_button);

        if(pairingErrorPayload == null){
            pairingErrorPayload = AtlasConnectionTroubleshootingPayload.NO_SHOES;//set to default if payload is null
        }

        icon.setImageResource(pairingErrorPayload.getImageId());
        title.setText(pairingErrorPayload.getTitleId());
        subTitle.setText(pairingErrorPayload.getSubtextId());
        // The button is shown only for payloads that ask for it; GONE also removes its space from
        // the layout.
        button.setVisibility(pairingErrorPayload.getShowButton() ? View.VISIBLE : View.GONE);

        AtlasTextUtil.setFontRegular(inflater.getContext().getApplicationContext(), searchingText, subTitle, button);
        AtlasTextUtil.setFontMediumCd(inflater.getContext().getApplicationContext(), title);

        countDownRing = v.findViewById(R.id.countdown_ring);
        ShapeDrawable.ShaderFactory fadeOut = UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784);
        countDownRing.setShaderFactory(fadeOut);
        // A new animator is made for each created view, whereas the other two screens make one per
        // fragment instance.
        ringAnimator = AtlasOobeAnimationUtil.getRotationAnimation();

        return v;
    }

    private ValueAnimator.AnimatorUpdateListener ringAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (countDownRing != null) {
                Float value = (Float) animation.getAnimatedValue();
                countDownRing.setRotationAngle(value);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        ringAnimator.addUpdateListener(ringAnimationListener);
        ringAnimator.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // end jumps the ring to its final angle before the listener is removed; the other two
        // screens cancel instead.
        ringAnimator.end();
        ringAnimator.removeUpdateListener(ringAnimationListener);
    }
}
