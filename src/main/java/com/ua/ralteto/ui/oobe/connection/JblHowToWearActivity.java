/*
 * Shows a single "how to wear" step inside the inherited connection flow. onCreate registers one
 * JblConnectionFragment and supplies a shared header view, which getHeaderForFragment fills with
 * the fragment's title and message. It reads whether the screen is part of first-time setup. In
 * that case back is disabled and the continue button appears only after a 3 s timer. The timer
 * pauses with the activity and its state survives recreation through startTimer. While the window
 * has focus and a resource flag is set, an overlay draws a circle on the image with a line to the
 * message text. completeProcess then goes on to the tutorial or simply finishes.
 */
package com.ua.ralteto.ui.oobe.connection;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.ResourceUtil;
import com.ua.dalnelia.ui.ScreenDrawingUtil;
import com.ua.dalnelia.ui.ScreenDrawingView;
import com.ua.dalnelia.ui.TimedEventCallback;
import com.ua.dalnelia.ui.TimedEventController;
import com.ua.dalnelia.ui.connection.ConnectionActivity;
import com.ua.dalnelia.ui.connection.ConnectionFragmentBundleBuilder;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.ralteto.ui.oobe.tutorial.JblTutorialActivity;

import java.util.HashMap;
import java.util.Map;

public class JblHowToWearActivity extends ConnectionActivity {

    /**
     * Identifier used both as the map key and as the starting fragment name, so the two must
     * match.
     */
    private static final String HOW_TO_WEAR_FRAGMENT = "jblHowToWear";
    /**
     * Intent extra key; when true, the activity runs the first-time setup path.
     */
    public static final String OOBE_PATH = "oobePath";

    /**
     * Saved-state key for startTimer.
     */
    private static final String START_TIMER = "startTimer";
    /**
     * Delay in milliseconds before the continue button appears.
     */
    private static final long REVEAL_TIME = 3000;
    /**
     * True until the reveal callback fires; saved and restored so recreation knows whether the
     * reveal already happened.
     */
    private boolean startTimer;
    /**
     * Not saved in instance state; onCreate reads it from the intent again, before
     * onRestoreInstanceState runs.
     */
    private boolean isOobe;
    private TimedEventController timer = new TimedEventController();

    /**
     * Inflated once and reused for every fragment header and as the text end point of the overlay.
     */
    View headerView;

    /**
     * Non-null only while the overlay is attached.
     */
    private ScreenDrawingView circleView;
    ViewGroup viewGroup;

    // Position of the helper circle as fractions of the image's width and height.
    private static final float HOW_TO_WEAR_CIRCLE_X_PERCENT = 0.5271F;
    private static final float HOW_TO_WEAR_CIRCLE_Y_PERCENT = 0.5905F;

    /**
     * The header is inflated before startConnectionFlow so it is ready when the flow asks for
     * headers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        headerView = getLayoutInflater().inflate(R.layout.view_jbl_connection_header, (ViewGroup) findViewById(R.id.header_frame), false);

        viewGroup = findViewById(android.R.id.content);

        setConnectionFragmentSpecifiers(getConnectionFragments(), HOW_TO_WEAR_FRAGMENT);
        startConnectionFlow();

        // The TypedArray is recycled inside getActionBarLogoId and must not be used afterwards.
        TypedArray attributes = getTheme().obtainStyledAttributes(R.styleable.JblHowToWear);
        int actionBarLogoId = getActionBarLogoId(attributes);

        actionBar.setDisplayShowTitleEnabled(false);

        // A result of 0 means the theme sets no actionBarImage, so the bundled logo is used.
        if (actionBarLogoId != 0) {
            setActionBarCenterView(actionBarLogoId);
        }
        else {
            setActionBarCenterView(R.drawable.jbl_hr_logo_type_black);
        }
        setButtonTypeface(JblCustomFonts.getInstance().getTitleTypeface());

        showActionBar(true);
        callCompleteProcessOnClick();

        Bundle extras = getIntent().getExtras();

        if(extras != null && extras.containsKey(OOBE_PATH)) {
            isOobe = extras.getBoolean(OOBE_PATH);
        }

        // The button starts hidden on both paths. In setup mode the timer reveals it, and back
        // stays disabled so the user must wait.
        showButton(false);
        if(isOobe) {
            startTimer = true;
            showBackButton(false);
        } else {
            startTimer = false;
            showBackButton(true);
        }
        setButtonText(R.string.how_to_wear_button_text);
    }

    /**
     * The finally block recycles the array even if the lookup throws.
     */
    private int getActionBarLogoId(TypedArray attributes) {
        try {
            return attributes.getResourceId(R.styleable.JblHowToWear_actionBarImage, 0);
        }
        finally {
            attributes.recycle();
        }
    }

    /**
     * During setup a back press is swallowed entirely; otherwise the result is marked cancelled
     * before closing.
     */
    @Override
    public void onBackPressed() {
        if(!isOobe) {
            setResult(Activity.RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(START_TIMER, startTimer);

    }

    /**
     * onCreate hid the button again, so after recreation in setup mode it is re-shown once the
     * reveal has already fired.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState.containsKey(START_TIMER)) {
            startTimer = savedInstanceState.getBoolean(START_TIMER);
            if (isOobe && !startTimer) {
                showButton(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh start sets up the 3 s reveal. Otherwise the paused timer resumes; a button that
        // was already shown before recreation is shown again by onRestoreInstanceState.
        if (startTimer) {
            // If recreation happens before the reveal, startTimer was saved as true, so the full 3
            // s starts over.
            timer.startTimer(REVEAL_TIME, getButtonRevealCallback());
        } else {
            timer.resumeTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing keeps time spent in the background from counting toward the reveal.
        timer.pauseTimer();
    }

    /**
     * Clearing startTimer makes later resumes call resumeTimer instead of restarting the reveal,
     * and records the reveal in saved state.
     */
    private TimedEventCallback getButtonRevealCallback() {
        return new TimedEventCallback() {
            @Override
            public void timerEventTriggered() {
                timer.stopTimer();
                startTimer = false;

                showButton(true);
            }
        };
    }

    private Map<String, FragmentSpecifier> getConnectionFragments() {
        Map<String, FragmentSpecifier> fragmentList = new HashMap<>(1);

        fragmentList.put(HOW_TO_WEAR_FRAGMENT, getHowToWearFragment());

        return fragmentList;
    }

    /**
     * The extra IMG_IS_ANIMATION_DRAWABLE flag makes the fragment treat jbl_fit_animation as a
     * background animation and start it on resume.
     */
    private FragmentSpecifier getHowToWearFragment() {
        Bundle bundle = new ConnectionFragmentBundleBuilder()
                .setIdentifier(HOW_TO_WEAR_FRAGMENT)
                .setTitleStringId(R.string.tutorial_how_to_wear_label)
                .setMessageStringId(R.string.tutorial_how_to_wear_msg)
                .setImageDrawableId(R.drawable.jbl_fit_animation)
                .build();

        bundle.putBoolean(JblConnectionFragment.IMG_IS_ANIMATION_DRAWABLE, true);

        return new FragmentSpecifier(bundle, JblConnectionFragment.class);
    }

    /**
     * The overlay is built on focus gain because view sizes and positions are laid out by then. It
     * is removed on focus loss, so focus changes alternate between adding and removing it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if(hasFocus) {
            if( getResources().getBoolean(R.bool.leadline_text_bg_visibility)) {

                // Assumes the current fragment's view exists and holds the connection image.
                ImageView imageView = getCurrentFragment().getView().findViewById(R.id.connection_fragment_image);
                TextView startPoint = headerView.findViewById(R.id.connection_jbl_msg);

                // Get the correct starting/end points and parameters
                float[] startPointFloat = ScreenDrawingUtil.getPointFromPercentages(HOW_TO_WEAR_CIRCLE_X_PERCENT, HOW_TO_WEAR_CIRCLE_Y_PERCENT, imageView);
                int circleRadius = getResources().getDimensionPixelSize(R.dimen.how_to_wear_circle_radius);
                int strokeSize = getResources().getDimensionPixelSize(R.dimen.helper_circle_stroke_size);
                // The line ends at the end of the header message text.
                float[] endPointFloat = ScreenDrawingUtil.getEndOfTextPoint(startPoint);

                //Set up paint for lines
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(strokeSize);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(ResourceUtil.getColor(JblHowToWearActivity.this, R.color.leadline_text_bg));

                // Create and get the view
                circleView = new ScreenDrawingView.Builder(this).addDefaultConnection(startPointFloat[0], startPointFloat[1], endPointFloat[0], endPointFloat[1], circleRadius, strokeSize, paint).build();

                // Draw it
                viewGroup.addView(circleView);
            }
        }
        else if (circleView != null) {
            viewGroup.removeView(circleView);
            circleView = null;
        }
    }

    /**
     * With attachToRoot true, inflate returns the parent actionBarCenterFrame, not the inflated
     * layout; the logo is then found inside it.
     */
    private void setActionBarCenterView(int imageId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        FrameLayout frame = (FrameLayout) inflater.inflate(R.layout.view_jbl_how_to_wear_action_bar_logo, actionBarCenterFrame, true);
        ImageView logo = frame.findViewById(R.id.logo);
        logo.setImageResource(imageId);
    }

    /**
     * Empty: this step has no connection work to perform.
     */
    @Override
    protected void startConnectionProcess() { }

    /**
     * Both paths finish this activity; only setup mode also opens the tutorial first.
     */
    @Override
    protected void completeProcess() {

        if(isOobe) {
            startActivity(new Intent(this, JblTutorialActivity.class));
        }
        finish();
    }

    /**
     * The same header view is returned for every fragment; without a bundle it is returned
     * unchanged.
     */
    @Override
    protected View getHeaderForFragment(FragmentSpecifier fragmentSpecifier) {

        Bundle args = fragmentSpecifier.getBundle();
        if (args == null) {
            return headerView;
        }

        if (args.containsKey("titleStringId")) {
            setTitle(headerView, args.getInt("titleStringId"));
        }
        if (args.containsKey("messageStringId")) {
            setMessage(headerView, args.getInt("messageStringId"));
        }

        return headerView;
    }

    private void setTitle(View headerView, @StringRes int titleStringId) {
        TextView titleView = (TextView) headerView.findViewById(R.id.connection_jbl_title);
        titleView.setText(titleStringId);
        titleView.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * With the flag set, the message is padded to " text " and one background span covers all of
     * it, padding included. For example, "Hi" becomes a 4-character string spanned 0..4. Going
     * through StringBuilder turns the text into a plain string, so any styling in the resource
     * text is dropped.
     */
    private void setMessage(View headerView, int msgStringId) {
        TextView messageView = (TextView) headerView.findViewById(R.id.connection_jbl_msg);
        messageView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());

        CharSequence message = getText(msgStringId);

        if( getResources().getBoolean(R.bool.leadline_text_bg_visibility)) {
            StringBuilder builder = new StringBuilder();
            builder.append(" ").append(message).append(" ");
            Spannable spannable = new SpannableString(builder.toString());
            spannable.setSpan(
                    new BackgroundColorSpan(ResourceUtil.getColor(this, R.color.leadline_text_bg)),
                    0,
                    spannable.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            messageView.setTextColor(ResourceUtil.getColor(this, android.R.color.white));
            messageView.setText(spannable);
        }
        else {
            messageView.setTextColor(ResourceUtil.getColor(this, R.color.connection_msg_color));
            messageView.setText(message);
        }

        messageView.setVisibility(View.VISIBLE);
    }
}
