/*
 * A horizontal, warning-bordered row that inflates a description text and a verify button into
 * itself. At construction it looks up fonts for each of them in the shared default style provider.
 * When a font is found it replaces the typeface set by the layout. Callers then attach the
 * button's click handler through setButtonOnClickListener.
 */
package io.uacf.thumbprint.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.uacf.thumbprint.ui.R;
import io.uacf.thumbprint.ui.config.ui.UacfFont;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle;

public final class UacfVerifyNowView extends LinearLayout {
    private Button verifyNow;
    private TextView descriptionText;

    public UacfVerifyNowView(Context context) {
        super(context);
        init(context);
    }

    public UacfVerifyNowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UacfVerifyNowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here, so inflation and font setup run once per instance, whether
     * the view is built in code or from XML.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.warning_border));
        // Passing true attaches the inflated children directly to this view, so the returned view
        // is this layout and the lookups below search those children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.verify_now_view, this, true);
        verifyNow = rootView.findViewById(R.id.verify_now_button);
        descriptionText = rootView.findViewById(R.id.description_text);

        // Each link in the provider, style and font chain may be null. Any null leaves the font
        // null, and the layout's own typeface stays in place.
        Typeface descriptionFont = null;
        // The static provider is read only here, so changing it later does not restyle views that
        // already exist.
        UacfStyleProvider descriptionStyleProvider = UacfStyleProvider.defaultStyleProvider;
        if (descriptionStyleProvider != null) {
            UacfTextStyle textStyle = descriptionStyleProvider.getTextStyle(UacfTextStyle.Type.DETAIL_VERIFY_NOW);
            if (textStyle != null) {
                UacfFont font = textStyle.getUacfFont();
                if (font != null) {
                    descriptionFont = font.getTypeface(getContext());
                }
            }
        }
        // The check on descriptionText also covers a layout that has no view with that id.
        if (descriptionFont != null && descriptionText != null) {
            descriptionText.setTypeface(descriptionFont);
        }

        Typeface buttonFont = null;
        UacfStyleProvider buttonStyleProvider = UacfStyleProvider.defaultStyleProvider;
        if (buttonStyleProvider != null) {
            UacfTextStyle textStyle = buttonStyleProvider.getTextStyle(UacfTextStyle.Type.BUTTON_VERIFY_NOW);
            if (textStyle != null) {
                UacfFont font = textStyle.getUacfFont();
                if (font != null) {
                    buttonFont = font.getTypeface(getContext());
                }
            }
        }
        // The button gets its typeface separately, from the BUTTON_VERIFY_NOW style, so it can
        // differ from the description's.
        if (buttonFont != null && verifyNow != null) {
            verifyNow.setTypeface(buttonFont);
        }
    }

    /**
     * This does nothing when the layout has no verify button.
     */
    public void setButtonOnClickListener(OnClickListener onClickListener) {
        if (verifyNow != null) {
            verifyNow.setOnClickListener(onClickListener);
        }
    }
}
