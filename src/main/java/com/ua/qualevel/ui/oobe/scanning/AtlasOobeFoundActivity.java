/*
 * Shows the found-shoe screen with a pop-in scale animation of the shoe image, then leads to model
 * selection and passes that screen's result back to the caller. A tap opens model selection, and
 * any result other than cancelled is forwarded with setResult before this screen finishes. Back
 * and a confirmed cancel both finish with result 86, which AtlasOobeFlowUtil.shouldCancelScreen
 * treats as a cancel.
 */
package com.ua.qualevel.ui.oobe.scanning;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.oobe.modelselect.AtlasModelSelectActivity;
import com.ua.qualevel.ui.oobe.util.AtlasOobeAlertDialogUtil;

public class AtlasOobeFoundActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView shoeImage;
    private ValueAnimator shoeOvershootAnimation;
    private AlertDialog cancelOobeShoeFoundAlertDialog;

    public static final int OOBE_FOUND_RESULT_CODE = 19293;
    public static final int PAIRING_OOBE_REQUEST_CODE = 1020;
    private static final int MODEL_SELECT_REQUEST = 1021;

    /**
     * Applies the animated value to both scale axes; it is skipped if the image view is missing.
     */
    private ValueAnimator.AnimatorUpdateListener shoeOvershootAnimationListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (shoeImage != null) {
                Float value = (Float) animation.getAnimatedValue();
                shoeImage.setScaleX(value);
                shoeImage.setScaleY(value);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_oobe_found);
        findViewById(R.id.oobe_found_root_layout).setBackground(AppCompatResources.getDrawable(this, R.drawable.splash_vector_bg));

        shoeImage = findViewById(R.id.shoe_image);

        // Animates from 0 to 1 over 500 ms. The overshoot interpolator makes the shoe grow briefly
        // past full size before it settles at scale 1.
        shoeOvershootAnimation = ValueAnimator.ofFloat(0, 1);
        shoeOvershootAnimation.setDuration(500);
        shoeOvershootAnimation.setInterpolator(new OvershootInterpolator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shoeOvershootAnimation != null) {
            // The listener is added on each resume and removed on pause, so only one copy is
            // attached at a time, and the animation replays whenever the screen returns.
            shoeOvershootAnimation.addUpdateListener(shoeOvershootAnimationListener);
            shoeOvershootAnimation.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (shoeOvershootAnimation != null) {
            shoeOvershootAnimation.removeUpdateListener(shoeOvershootAnimationListener);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives 86.
        setResult(86);
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(final View v) {
        startActivityForResult(new Intent(this, AtlasModelSelectActivity.class),
                MODEL_SELECT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is ignored. Any result other than cancelled ends this screen with the
        // same code, while cancelled leaves it open.
        if (resultCode !=  Activity.RESULT_CANCELED) {
            setResult(resultCode);
            finish();
        }
    }

    public void onCancelPressed(@Nullable final View view){
        // The dialog is built once and reused on later presses; confirming it runs
        // cancelOobeShoeFound.
        if (cancelOobeShoeFoundAlertDialog == null){
            cancelOobeShoeFoundAlertDialog = AtlasOobeAlertDialogUtil.createOobeConfirmCancelDialog(this, () -> cancelOobeShoeFound());
        }
        cancelOobeShoeFoundAlertDialog.show();
    }

    /**
     * Sets the cancel result before finishing so the caller receives it, and turns off the exit
     * transition.
     */
    private void cancelOobeShoeFound(){
        setResult(86);
        finish();
        overridePendingTransition(0, 0);
    }
}
