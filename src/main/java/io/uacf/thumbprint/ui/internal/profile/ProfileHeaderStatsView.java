/*
 * Shows a horizontal row of one to three profile stat cells, each inflated from a layout and
 * filled from a UacfProfileHeaderStat, with a thin vertical divider between neighbouring cells.
 * Every constructor runs init to fix the orientation and layout params. setProfileHeaderStats
 * rebuilds all children from scratch on each call, so the view carries nothing between calls
 * except its current child views.
 */
package io.uacf.thumbprint.ui.internal.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle;
import io.uacf.thumbprint.ui.internal.util.UiUtils;
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStat;
import io.uacf.thumbprint.ui.sdk.profile.UacfProfileHeaderStatsContainer;

public final class ProfileHeaderStatsView extends LinearLayout {

    public ProfileHeaderStatsView(Context context) {
        super(context);
        init(context);
    }

    public ProfileHeaderStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileHeaderStatsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Sets full-width, content-height params and horizontal orientation; a parent that adds this
     * view with its own params replaces the ones set here.
     */
    private void init(Context context) {
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                                                           LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        setOrientation(HORIZONTAL);
    }

    /**
     * Clears old children first so repeated calls do not stack cells. The first stat is always
     * added, while the second and third each bring a leading divider, so a container holding only
     * a first and a third stat yields cell, divider, cell.
     */
    public void setProfileHeaderStats(final UacfProfileHeaderStatsContainer profileHeaderStats) {
        removeAllViews();

        addChildViewForStat(profileHeaderStats.getFirstStat());

        final UacfProfileHeaderStat secondStat = profileHeaderStats.getSecondStat();
        if (secondStat != null) {
            addDividerView();
            addChildViewForStat(secondStat);
        }

        final UacfProfileHeaderStat thirdStat = profileHeaderStats.getThirdStat();
        if (thirdStat != null) {
            addDividerView();
            addChildViewForStat(thirdStat);
        }
    }

    /**
     * Inflates one cell, fills its label icon, value text and main icon, then appends it at the
     * end of the row, so call order decides left-to-right order.
     */
    private void addChildViewForStat(UacfProfileHeaderStat stat) {
        // Passing this as parent with attachToRoot false lets the layout's root params resolve as
        // LinearLayout params, while the addView call below does the actual attaching.
        final View childViewForStat = LayoutInflater.from(getContext())
                                                    .inflate(R.layout.profile_header_stats_view,
                                                             this,
                                                             false);

        if (stat.getOnClickListener() != null) {
            childViewForStat.setOnClickListener(stat.getOnClickListener());
        }

        final ImageView headerStatLabelIcon = childViewForStat.findViewById(R.id.header_stat_label_icon);
        final Integer labelIconResourceId = stat.getLabelIconResourceId();
        // The label tint is applied only when a label icon exists; without a resource id the icon
        // is set to GONE, so it takes no space, and any tint is ignored.
        if (labelIconResourceId != null) {
            headerStatLabelIcon.setImageResource(labelIconResourceId);

            final Number labelIconTint = stat.getLabelIconTint();
            if (labelIconTint != null) {
                // The tint arrives as a Number and is narrowed with intValue to a packed int
                // color.
                ImageViewCompat.setImageTintList(headerStatLabelIcon, ColorStateList.valueOf(labelIconTint.intValue()));
            }
        } else {
            headerStatLabelIcon.setVisibility(GONE);
        }

        final TextView headerStatLabelText = childViewForStat.findViewById(R.id.header_stat_label_text);
        headerStatLabelText.setText(stat.getValue());

        final Integer textColor = stat.getTextColor();
        if (textColor != null) {
            headerStatLabelText.setTextColor(textColor);
        } else {
            headerStatLabelText.setTextColor(ContextCompat.getColor(headerStatLabelText.getContext(),
                                                                    R.color.ua_black));
        }

        // Bold sans-serif is applied to every value whatever the stat holds, replacing any
        // typeface set in the layout.
        headerStatLabelText.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));

        final ImageView headerStatIcon = childViewForStat.findViewById(R.id.header_stat_icon);
        headerStatIcon.setImageResource(stat.getIconResourceId());

        final Integer mainIconTint = stat.getMainIconTint();
        // Unlike the label icon, the main icon is always tinted, falling back to ua_brownish_gray
        // when the stat supplies no tint.
        ImageViewCompat.setImageTintList(headerStatIcon,
                                         ColorStateList.valueOf(mainIconTint != null
                                                                        ? mainIconTint
                                                                        : ContextCompat.getColor(
                                                                                headerStatIcon.getContext(),
                                                                                R.color.ua_brownish_gray)));

        addView(childViewForStat);
    }

    private void addDividerView() {
        final View dividerView = new View(getContext());
        // Each divider is 2dp wide and 24dp tall, centered vertically so it sits at mid-height
        // when the cells are taller.
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtils.dpToPx(2),
                                                                           UiUtils.dpToPx(24));
        lp.gravity = Gravity.CENTER_VERTICAL;
        dividerView.setLayoutParams(lp);
        dividerView.setBackgroundResource(R.color.ua_black_12_alpha);
        addView(dividerView);
    }

    /**
     * Applies the font, pixel size and color from the default style provider for the given type;
     * when the provider returns no style, the text view is left unchanged.
     */
    private void styleText(TextView textView, UacfTextStyle.Type textStyleType) {
        final UacfTextStyle textStyle = UacfStyleProvider.defaultStyleProvider.getTextStyle(textStyleType);

        if (textStyle != null) {
            final Typeface uacfTypeface = textStyle.getUacfFont().getTypeface(getContext());
            // Typeface.NORMAL adds no synthetic bold or italic to the font.
            textView.setTypeface(uacfTypeface, Typeface.NORMAL);
            // COMPLEX_UNIT_PX takes the size as-is because the style already gives pixels, so no
            // further sp scaling is applied.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textStyle.getSizeInPixels());
            textView.setTextColor(ContextCompat.getColor(getContext(), textStyle.getColorId()));
        }
    }
}
