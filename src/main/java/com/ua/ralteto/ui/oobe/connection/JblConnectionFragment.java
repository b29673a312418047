/*
 * Builds one step screen of a connection flow entirely from its argument Bundle. onCreateView
 * reads optional keys and shows only the pieces present: a moiree view, a still image, a
 * background, an animation, extra text and a button. Animation and moiree starts are not run
 * during view creation. They are recorded as one-shot flags that onResume consumes. Button clicks
 * go back to the hosting flow through the inherited fragmentListener.
 */
package com.ua.ralteto.ui.oobe.connection;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ua.dalnelia.ui.common.SuccessMoireeView;
import com.ua.dalnelia.ui.connection.BaseConnectionFragment;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

public class JblConnectionFragment extends BaseConnectionFragment {

    /**
     * Argument key; when true, the imageSrcId drawable is used as a background animation that
     * starts on resume.
     */
    public static final String IMG_IS_ANIMATION_DRAWABLE = "imgIsAnimationDrawable";

    /**
     * Argument key; its presence shows the moiree view, and its value decides whether it starts on
     * resume.
     */
    public static final String MOIREE = "startMoiree";
    private ImageView imageView;
    private SuccessMoireeView moireeView;

    private int titleId;
    private int msgId;

    /**
     * One-shot flags: onResume starts the effect once and clears the flag, so later resumes do not
     * restart it.
     */
    private boolean startMoiree;
    private boolean startAnimation;

    /**
     * Arguments are required; onCreate and onCreateView call containsKey on getArguments() without
     * a null check.
     */
    public static JblConnectionFragment newInstance(Bundle args) {
        JblConnectionFragment fragment = new JblConnectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args.containsKey("titleStringId")) {
            titleId = args.getInt("titleStringId");
        }
        if (args.containsKey("messageStringId")) {
            msgId = args.getInt("messageStringId");
        }
    }

    /**
     * Order matters: setupAnimation runs after setupImage and setupBackground and clears the image
     * drawable so the animated background shows. If imageSrcId is absent, getInt returns 0 for the
     * animation resource.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle args = getArguments();

        View view = inflater.inflate(getLayoutResourceId(), container, false);

        if (args.containsKey(MOIREE)) {
            setupMoiree(view, args.getBoolean(MOIREE));
        }

        if (args.containsKey("imageSrcId")) {
            setupImage(view, args.getInt("imageSrcId"));
        }

        if (args.containsKey("backgroundSrcId")) {
            setupBackground(view, args.getInt("backgroundSrcId"));
        }

        if (args.containsKey(IMG_IS_ANIMATION_DRAWABLE)) {
            setupAnimation(view, args.getBoolean(IMG_IS_ANIMATION_DRAWABLE), args.getInt("imageSrcId"));
        }

        // Extra text goes below the image frame unless alignExtraTextToBottom is present and true.
        if (args.containsKey("extraTextId")) {
            boolean extraTextAlignBottom = false;
            if (args.containsKey("alignExtraTextToBottom")) {
                extraTextAlignBottom = args.getBoolean("alignExtraTextToBottom");
            }
            setupExtraText(view, args.getInt("extraTextId"), extraTextAlignBottom);
        }

        if (args.containsKey("buttonStringId")) {
            setButton(view, args.getInt("buttonStringId"));
        }

        return view;
    }

    /**
     * Overridable so a subclass can supply a different layout that holds the same view ids.
     */
    @LayoutRes
    protected int getLayoutResourceId() {
        return R.layout.fragment_jbl_connection;
    }

    /**
     * The cast requires the background set by setupAnimation to be an AnimationDrawable; a plain
     * drawable there would throw ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (imageView != null && startAnimation) {
            ((AnimationDrawable) imageView.getBackground()).start();
            startAnimation = false;
        }
        if (moireeView != null && startMoiree) {
            moireeView.start();
            startMoiree = false;
        }
    }

    protected void setupMoiree(View view, boolean startMoiree) {
        moireeView = (SuccessMoireeView) view.findViewById(R.id.connection_fragment_moiree);
        moireeView.setVisibility(View.VISIBLE);
        this.startMoiree = startMoiree;
    }

    /**
     * Sets the resource as background, not image, because onResume reads the animation from
     * getBackground().
     */
    protected void setupAnimation(View view, boolean startAnimation, @DrawableRes int resourceId) {
        imageView = getImageView(view);
        imageView.setImageDrawable(null);
        imageView.setBackgroundResource(resourceId);
        imageView.setVisibility(View.VISIBLE);

        this.startAnimation = startAnimation;
    }

    protected void setupBackground(View view, @DrawableRes int resourceId) {
        imageView = getImageView(view);
        imageView.setBackgroundResource(resourceId);
        imageView.setVisibility(View.VISIBLE);
    }

    protected void setupImage(View view, @DrawableRes int resourceId) {
        imageView = getImageView(view);
        imageView.setImageResource(resourceId);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Each setup method calls this lookup, so a subclass can redirect all of them to another
     * ImageView.
     */
    protected ImageView getImageView(View view) {
        return (ImageView) view.findViewById(R.id.connection_fragment_image);
    }

    /**
     * addRule changes the existing LayoutParams object in place; alignment is one of two mutually
     * exclusive rules.
     */
    protected void setupExtraText(View view, @StringRes int textResourceId, boolean align_bottom) {
        TextView extraText = (TextView) view.findViewById(R.id.connection_fragment_text);
        extraText.setText(textResourceId);
        extraText.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        extraText.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) extraText.getLayoutParams();
        if (align_bottom) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        else {
            lp.addRule(RelativeLayout.BELOW, R.id.connection_fragment_image_frame);
        }
    }

    /**
     * Unlike the title, the button uses the message typeface; clicks report this fragment instance
     * to the host.
     */
    protected void setButton(View view, int btnStringId) {
        Button button = view.findViewById(R.id.connection_fragment_btn);
        button.setText(btnStringId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentListener.onFragmentButtonSelected(JblConnectionFragment.this);
            }
        });
        button.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        button.setVisibility(View.VISIBLE);
    }
}
