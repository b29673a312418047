/*
 * Shows the activate screen once a shoe and its firmware are known and spins the countdown ring.
 * After a fixed three second delay it tells the host activity to move on through ActivateListener.
 * The delay is posted on resume and removed on pause. The listener is taken from the host on
 * attach and dropped on detach.
 */
package com.ua.qualevel.ui.oobe.scanning.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.oobe.util.AtlasOobeAnimationUtil;
import com.ua.qualevel.ui.oobe.util.UaCountDownRingUtil;

public class AtlasOobeActivateFragment extends Fragment {

    public static final String TAG = "Activate";

    private UaCountDownRing countDownRing;
    private ValueAnimator rotationAnimation = AtlasOobeAnimationUtil.getRotationAnimation();
    private Handler handler;
    private ActivateListener activateListener;

    /**
     * Time from each resume to onActivateTransition, 3000 ms. A pause before it elapses means the
     * full wait starts again on the next resume.
     */
    public static final int FAKE_FOUND_DELAY_MILLIS = 3000;

    public AtlasOobeActivateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it posts to the looper of the thread running the fragment
        // lifecycle, which is the main thread.
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_atlas_oobe_activate, container, false);

        TextView title = v.findViewById(R.id.title);
        AtlasTextUtil.setFontMediumCd(getContext(), title);

        countDownRing = v.findViewById(R.id.countdown_ring);
        countDownRing.setShaderFactory(UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784));

        return v;
    }

    /**
     * Does nothing if the host does not implement ActivateListener or has already detached.
     */
    private Runnable fakeDelay = new Runnable() {
        @Override
        public void run() {
            if(activateListener != null){
                activateListener.onActivateTransition();
            }
        }
    };

    private ValueAnimator.AnimatorUpdateListener radarAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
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
        rotationAnimation.addUpdateListener(radarAnimationListener);
        rotationAnimation.start();

        handler.postDelayed(fakeDelay, FAKE_FOUND_DELAY_MILLIS);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the callback here keeps the transition from firing while the screen is not in
        // front.
        handler.removeCallbacks(fakeDelay);
    }

    @Override
    public void onStop() {
        super.onStop();
        rotationAnimation.cancel();
        rotationAnimation.removeUpdateListener(radarAnimationListener);
    }

    //-------------------------------------------------------------------------------------------------------
    // Override spec
    //-------------------------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ActivateListener is accepted without error; the screen
        // then never advances on its own.
        if(context instanceof ActivateListener){
            activateListener = (ActivateListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activateListener = null;
    }

    public interface ActivateListener{
        void onActivateTransition();
    }
}
