/*
 * Shows a workout-rating prompt: a title, a logo line and five image buttons whose icons come from
 * a RatingCampaign, plus a description that follows the chosen badge. setRatingCampaign hides the
 * view and starts Glide loads for the logo and up to five badges. Each load that completes for the
 * current campaign calls onSuccess, which reveals the view once six have arrived. Badge taps
 * toggle selectedButtonIndex, which drives updateView, the badge getters and the saved instance
 * state, while a WorkoutRatingListener hears when the prompt first appears and when the choice
 * changes.
 */
package com.velvadex.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvadex.android.R;
import com.ua.zenvenix.internal.workoutrating.RatingBadge;
import com.ua.zenvenix.internal.workoutrating.RatingBadgeRef;
import com.ua.zenvenix.internal.workoutrating.RatingCampaign;

import java.util.List;
import java.util.Locale;

public class RateMyWorkoutView extends LinearLayout
{

    /**
     * Marks that no badge is chosen; isRatingSelected and the toggle in BadgeClickListener compare
     * against it.
     */
    private static final int INVALID_BUTTON_INDEX = -1;
    /**
     * Number of badge buttons in the layout; it also caps how many badges are loaded and, plus one
     * for the logo, sets how many loads onSuccess waits for.
     */
    private static final int RATING_BUTTON_COUNT = 5;

    private static final String BUNDLE_KEY_INSTANCE_STATE = "instanceState";
    private static final String BUNDLE_KEY_SELECTED_INDEX = "selectedIndex";

    private WorkoutRatingListener workoutRatingListener;

    private ImageButton[] ratingButtons;
    private TextView ratingTitle;
    private TextView ratingText;
    private RightImageTextView preLogoText;

    private int selectedButtonIndex;
    private RatingCampaign ratingCampaign;
    /**
     * Successful image loads for the current campaign; onSuccess reveals the view when this
     * reaches six.
     */
    private int imageFetchCount;
    /**
     * Bumped on every setRatingCampaign so that MySimpleTarget callbacks started for an earlier
     * campaign see a mismatch and do nothing.
     */
    private int imageLoadGeneration;
    /**
     * Limits onRatingShownEvent to one call per view instance, even when later campaigns make the
     * view visible again.
     */
    private boolean analyticEventShown = false;


    @Override
    protected Parcelable onSaveInstanceState()
    {
        // Wraps the superclass state together with the selected index so a recreated view keeps
        // the choice; onRestoreInstanceState unpacks the same two keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putInt(BUNDLE_KEY_SELECTED_INDEX, selectedButtonIndex);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        // State that is not a Bundle goes to the superclass unchanged.
        if (state instanceof Bundle)
        {
            Bundle bundle = (Bundle) state;
            selectedButtonIndex = bundle.getInt(BUNDLE_KEY_SELECTED_INDEX);
            state = bundle.getParcelable(BUNDLE_KEY_INSTANCE_STATE);
        }
        super.onRestoreInstanceState(state);
    }

    public RateMyWorkoutView(Context context)
    {
        super(context);
        init();
    }

    public RateMyWorkoutView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RateMyWorkoutView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.workout_rating, this, true);

        setOrientation(VERTICAL);
        // Starts hidden; only onSuccess makes it visible.
        setVisibility(View.GONE);

        ratingText = (TextView) findViewById(R.id.ratingText);

        // Index i in this array is paired with badge i of the campaign, so the five lookups must
        // stay in button order.
        ratingButtons = new ImageButton[RATING_BUTTON_COUNT];
        ratingButtons[0] = (ImageButton) findViewById(R.id.ratingButton1);
        ratingButtons[1] = (ImageButton) findViewById(R.id.ratingButton2);
        ratingButtons[2] = (ImageButton) findViewById(R.id.ratingButton3);
        ratingButtons[3] = (ImageButton) findViewById(R.id.ratingButton4);
        ratingButtons[4] = (ImageButton) findViewById(R.id.ratingButton5);

        ratingTitle = (TextView) findViewById(R.id.ratingTitle);
        preLogoText = (RightImageTextView) findViewById(R.id.logoTextView);
    }

    public void setWorkoutRatingListener(WorkoutRatingListener listener)
    {
        this.workoutRatingListener = listener;
    }

    public void setRatingCampaign(RatingCampaign ratingCampaign)
    {
        this.ratingCampaign = ratingCampaign;
        // Pending image callbacks from a previous campaign are invalidated, the choice is cleared
        // and the view hidden before anything loads, so a null campaign or non-English locale
        // leaves it hidden.
        ++imageLoadGeneration;
        selectedButtonIndex = INVALID_BUTTON_INDEX;
        setVisibility(View.GONE);

        // Only an English default locale gets content; otherwise nothing loads and the view stays
        // gone.
        if (ratingCampaign != null && Locale.getDefault().getLanguage().equals("en"))
        {
            // Counting restarts here; stale callbacks cannot add to it because their generation no
            // longer matches.
            imageFetchCount = 0;
            ratingTitle.setText(ratingCampaign.getRateTitle());
            preLogoText.setText(ratingCampaign.getPreLogoText());

            Context context = getContext().getApplicationContext();
            // Glide is given the application context, so these loads follow the application's
            // lifecycle rather than this view's host.
            RequestManager glideRequestManager = Glide.with(context);
            Resources resources = getResources();

            int ratingLogoWidth = (int) resources.getDimensionPixelSize(R.dimen.rating_logo_width);
            int ratingLogoHeight = (int) resources.getDimensionPixelSize(R.dimen.rating_logo_height);
            int ratingBadgeWidth = (int) resources.getDimensionPixelSize(R.dimen.rating_badge_width);

            //fetch the logo and badge images; each loaded image counts toward showing the view
            String url = ratingCampaign.getLogoUrl().getCustom(ratingLogoWidth, ratingLogoHeight);
            glideRequestManager.as(BitmapDrawable.class).load(url).into(new MySimpleTarget(preLogoText));

            List<RatingBadge> ratingBadges = ratingCampaign.getBadges();
            if (ratingBadges != null)
            {
                // Loads at most five badges and gives each button a click listener holding its own
                // index; with three badges, only buttons 0 to 2 get images and listeners.
                for (int i = 0; i < ratingBadges.size() && i < RATING_BUTTON_COUNT; ++i)
                {
                    String badgeCustomUrl = ratingBadges.get(i).getImageUrl().getCustom(ratingBadgeWidth, ratingBadgeWidth);

                    glideRequestManager.as(BitmapDrawable.class).load(badgeCustomUrl).into(new MySimpleTarget(ratingButtons[i]));
                    ratingButtons[i].setOnClickListener(new BadgeClickListener(i));

                }
            }
        }
    }

    public boolean hasRatingCampaign()
    {
        return ratingCampaign != null;
    }

    public class MySimpleTarget extends SimpleTarget<BitmapDrawable>
    {
        private final View view;
        /**
         * Captured when the target is created, at request time, and compared with the current
         * generation when the image arrives.
         */
        private final int generation = imageLoadGeneration;
        private MySimpleTarget(View view)
        {
            this.view = view;
        }
        @Override
        public void onResourceReady(BitmapDrawable bitmapDrawable, Transition<? super BitmapDrawable> transition)
        {
            if (generation != imageLoadGeneration)
            {
                return;
            }

            // Badge buttons receive the bitmap directly, while the logo line hands it to
            // RightImageTextView.loadBitmap.
            if (view instanceof ImageView)
            {
                ImageView imageView = (ImageView) view;
                imageView.setImageBitmap(bitmapDrawable.getBitmap());
            }

            if (view instanceof RightImageTextView)
            {
                RightImageTextView textView = (RightImageTextView) view;
                textView.loadBitmap(bitmapDrawable.getBitmap());
            }

            // Only loads that pass the generation check count toward showing the view.
            onSuccess();
        }
    }

    public boolean isRatingSelected()
    {
        return (selectedButtonIndex != INVALID_BUTTON_INDEX);
    }

    public RatingBadgeRef getSelectedBadgeRef()
    {
        RatingBadge badge = getSelectedBadge();
        return (badge != null ? (RatingBadgeRef) badge.getRef() : null);
    }

    public String getSelectedBadgeCode()
    {
        RatingBadge badge = getSelectedBadge();
        return (badge != null ? badge.getCode() : null);
    }

    /**
     * Returns null when nothing is chosen or there is no campaign; getSelectedBadgeRef and
     * getSelectedBadgeCode build on this.
     */
    private RatingBadge getSelectedBadge()
    {
        if (ratingCampaign != null && isRatingSelected())
        {
            List<RatingBadge> ratingBadges = ratingCampaign.getBadges();
            // Guards against a restored or stale index past the current badge list; index 4 with
            // three badges yields null.
            if (selectedButtonIndex < ratingBadges.size())
            {
                return ratingBadges.get(selectedButtonIndex);
            }
        }
        return null;
    }

    private void updateView()
    {
        if (ratingCampaign != null)
        {
            List<RatingBadge> ratingBadges = ratingCampaign.getBadges();
            String ratingDescription;
            // Uses the chosen badge's description when the index fits the list, otherwise the
            // campaign's no-selection text; a null text shows as empty.
            if (isRatingSelected() && selectedButtonIndex < ratingBadges.size())
            {
                ratingDescription = ratingBadges.get(selectedButtonIndex).getDescription();
            }
            else
            {
                ratingDescription = ratingCampaign.getNoBadgeSelectedText();
            }
            ratingText.setText(ratingDescription != null ? ratingDescription : "");
        }

        // Marks only the chosen button as selected; with no choice, index -1 matches none.
        for(int i =0 ; i < RATING_BUTTON_COUNT ; ++i)
        {
            ratingButtons[i].setSelected(i == selectedButtonIndex);
        }
    }

    public void onSuccess()
    {
        ++imageFetchCount;
        // Reveals the view at a count of 6, one logo plus five badges; with fewer successful loads
        // it stays hidden.
        if (imageFetchCount == 1 + RATING_BUTTON_COUNT)
        {
            setVisibility(View.VISIBLE);
            updateView();

            if (!analyticEventShown)
            {
                analyticEventShown = true;
                if (workoutRatingListener != null)
                {
                    workoutRatingListener.onRatingShownEvent();
                }
            }
        }
    }

    private class BadgeClickListener implements OnClickListener
    {
        private int buttonIndex;

        private BadgeClickListener(int buttonIndex)
        {
            this.buttonIndex = buttonIndex;
        }

        @Override
        public void onClick(View v)
        {
            // Tapping the chosen badge again clears the choice and tapping another moves it: with
            // badge 2 chosen, tapping 2 gives -1 and tapping 4 gives 4.
            if (buttonIndex == selectedButtonIndex)
            {
                selectedButtonIndex = INVALID_BUTTON_INDEX;
            }
            else
            {
                selectedButtonIndex = buttonIndex;
            }
            updateView();
            // The listener is told after updateView, so the badge getters already return the new
            // choice.
            if (workoutRatingListener != null)
            {
                workoutRatingListener.onWorkoutRatingChanged();
            }
        }
    }

    /**
     * Host callbacks: onRatingShownEvent when the prompt first becomes visible,
     * onWorkoutRatingChanged after every badge tap.
     */
    public interface WorkoutRatingListener
    {
        void onRatingShownEvent();

        void onWorkoutRatingChanged();
    }
}
