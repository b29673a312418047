/*
 * Shows the searching screen while the pairing flow keeps scanning after setup was pressed with no
 * shoe ready. It reuses the error layout with a fixed no-shoes payload and spins the countdown
 * ring with a rotation animator that runs from onResume until onStop.
 */
package com.ua.qualevel.ui.oobe.scanning.fragment;

import android.animation.ValueAnimator;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ua.qualevel.ui.AtlasConnectionTroubleshootingPayload;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.oobe.util.AtlasOobeAnimationUtil;
import com.ua.qualevel.ui.oobe.util.UaCountDownRingUtil;

public class AtlasNoShoeFoundFragment extends Fragment {

    public static final String TAG = "No Shoe Found";

    private UaCountDownRing countDownRing;
    private ValueAnimator ringAnimator = AtlasOobeAnimationUtil.getRotationAnimation();

    /**
     * Fixed to NO_SHOES. Unlike the error screen this fragment takes no arguments, so its text and
     * icon never change.
     */
    private AtlasConnectionTroubleshootingPayload errorPayload = AtlasConnectionTroubleshootingPayload.NO_SHOES;

    public AtlasNoShoeFoundFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_atlas_oobe_error, container, false);

        ImageView icon = v.findViewById(R.id.atlas_oobe_error_icon);
        TextView searchingText = v.findViewById(R.id.atlas_oobe_error_searching_text);
        TextView notWorking = v.findViewById(R.id.atlas_oobe_error_not_working_button);
        TextView subtitle = v.findViewById(R.id.subtitle);
        TextView title = v.findViewById(R.id.title);

        // Fonts are applied with the application context, so nothing here holds on to the
        // activity.
        AtlasTextUtil.setFontRegular(inflater.getContext().getApplicationContext(), searchingText, notWorking, subtitle);
        AtlasTextUtil.setFontMediumCd(inflater.getContext().getApplicationContext(), title);

        icon.setImageResource(errorPayload.getImageId());
        title.setText(errorPayload.getTitleId());
        subtitle.setText(errorPayload.getSubtextId());

        countDownRing = v.findViewById(R.id.countdown_ring);
        // Uses the same two shader colour values as the activate and error screens, so the rings
        // look alike.
        ShapeDrawable.ShaderFactory fadeOut = UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784);
        countDownRing.setShaderFactory(fadeOut);

        return v;
    }

    private ValueAnimator.AnimatorUpdateListener ringAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Skips any update that arrives before the view has set the ring.
            if (countDownRing != null) {
                Float value = (Float) animation.getAnimatedValue();
                countDownRing.setRotationAngle(value);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached on resume and detached on stop, so the animator does not drive
        // the ring of a stopped fragment. cancel leaves the ring at its current angle.
        ringAnimator.addUpdateListener(ringAnimationListener);
        ringAnimator.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        ringAnimator.cancel();
        ringAnimator.removeUpdateListener(ringAnimationListener);
    }
}
