/*
 * A loading overlay that the constructor inflates into this CoordinatorLayout and styles from XML
 * attributes; the setters later restyle the same three views. Colors come either from color
 * resources resolved against the current theme, or from theme attributes resolved through
 * setColorAttributeOnView. Description text is removed from layout whenever none is set, so the
 * card never shows an empty label.
 */
package com.fennora.baselayer.component.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fennora.baselayer.R;

@SuppressWarnings("unused")
public final class UaProgressBar extends CoordinatorLayout {
    public static final int $stable = 8;

    private final View root;
    private final TextView descriptionTextView;
    private final CardView progressBarCardView;

    public UaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot true, inflate returns this view itself, so root is the progress bar
        // and the overlay color fills its whole area.
        root = LayoutInflater.from(context).inflate(R.layout.view_ua_progress_bar, this, true);
        descriptionTextView = root.findViewById(R.id.progress_detail_text_view);
        progressBarCardView = root.findViewById(R.id.progress_background_card);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.UaProgressBar);
        // Each id defaults to 0 when the attribute is absent from XML, and 0 is treated as "not
        // set" below.
        int descText = arr.getResourceId(R.styleable.UaProgressBar_loadingDescriptionText, 0);
        int loadingOverlayBg = arr.getResourceId(R.styleable.UaProgressBar_loadingOverlayBackgroundColor, 0);
        int loadingBg = arr.getResourceId(R.styleable.UaProgressBar_loadingBackgroundColor, 0);

        // Without a description attribute the text view is set GONE rather than left empty.
        if (descText != 0) {
            descriptionTextView.setText(descText);
        } else {
            descriptionTextView.setVisibility(GONE);
        }

        // An unset color leaves the inflated layout's own background in place.
        if (loadingOverlayBg != 0) {
            root.setBackgroundColor(getResources().getColor(loadingOverlayBg, context.getTheme()));
        }

        if (loadingBg != 0) {
            progressBarCardView.setCardBackgroundColor(getResources().getColor(loadingBg, context.getTheme()));
        }

        // Recycled only after all three ids have been read, since a recycled TypedArray must not
        // be used again.
        arr.recycle();
    }

    public final void setBackgroundOverlayColor(@ColorRes int colorId) {
        root.setBackgroundColor(getResources().getColor(colorId, getContext().getTheme()));
    }

    public final void setBackgroundOverlayColorAttribute(@AttrRes int attributeId) {
        setColorAttributeOnView(attributeId, root);
    }

    public final void setDescriptionText(@StringRes int resId) {
        setDescriptionText(getContext().getString(resId));
    }

    /**
     * Null hides the view, but an empty string still shows it, taking up space with no visible
     * text.
     */
    public final void setDescriptionText(String text) {
        if (text != null) {
            descriptionTextView.setText(text);
            descriptionTextView.setVisibility(VISIBLE);
        } else {
            descriptionTextView.setText(null);
            descriptionTextView.setVisibility(GONE);
        }
    }

    public final void setLoadingCardBackgroundColor(@ColorRes int color) {
        progressBarCardView.setCardBackgroundColor(getResources().getColor(color, getContext().getTheme()));
    }

    public final void setLoadingCardBackgroundColorAttribute(@AttrRes int attributeId) {
        setColorAttributeOnView(attributeId, progressBarCardView);
    }

    /**
     * Resolves a theme attribute and applies its data as a background color; resolveRefs true
     * follows references to the final value. Callers should pass an attribute that resolves to a
     * color, since typedValue.data is used as is.
     */
    private void setColorAttributeOnView(@AttrRes int attributeId, View view) {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(attributeId, typedValue, true);
        view.setBackgroundColor(typedValue.data);
    }
}
