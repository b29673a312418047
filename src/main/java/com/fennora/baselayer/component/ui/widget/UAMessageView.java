/*
 * A message panel with a title, a subtitle and an optional action button, inflated into this
 * LinearLayout by every constructor through init. Callers fill it with configureText, from string
 * resources or plain strings, and with configureButton. showNoConnectionMessage combines both to
 * show text with the button hidden. Each view reference is null-checked before use, so a layout
 * lacking one of the ids skips that view instead of failing.
 */
package com.fennora.baselayer.component.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.baselayer.R;
import com.fennora.baselayer.component.button.Button;

public final class UAMessageView extends LinearLayout {
    public static final int $stable = 8;

    private TextView mainText;
    private TextView infoText;
    private Button button;

    public UAMessageView(Context context) {
        super(context);
        init(context);
    }

    public UAMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UAMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public UAMessageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and
     * findViewById on it can locate them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.baselayer_empty_view, this, true);

        button = findViewById(R.id.button);
        mainText = findViewById(R.id.title);
        infoText = findViewById(R.id.subtitle);
    }

    /**
     * A cta of 0 hides the button and leaves its text and listener unchanged. Any other value is
     * used as a string resource id for the label and installs clickListener, which may be null.
     */
    public final void configureButton(int cta, OnClickListener clickListener) {
        View btn = button;
        if (cta == 0) {
            if (btn != null) {
                btn.setVisibility(View.GONE);
            }
        } else {
            if (btn != null) {
                btn.setVisibility(View.VISIBLE);
            }
            // The same Button is read again as a TextView to set its label, which compiles only
            // because Button is a TextView subtype.
            TextView txtBtn = button;
            if (txtBtn != null) {
                txtBtn.setText(cta);
            }
            if (btn != null) {
                btn.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Zero for either id clears that view to an empty string instead of looking up resource 0.
     */
    public final void configureText(int title, int subtitle) {
        TextView titleView = mainText;
        if (title == 0) {
            if (titleView != null) {
                titleView.setText("");
            }
        } else if (titleView != null) {
            titleView.setText(title);
        }
        TextView subtitleView = infoText;
        if (subtitle == 0) {
            if (subtitleView != null) {
                subtitleView.setText("");
            }
        } else if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    /**
     * This is an overloaded method to allow string titles and subtitles
     * in addition to existing string resource Id overload
     */
    public final void configureText(String title, String subtitle) {
        // Unlike the resource overload there is no zero check; null passes straight to setText,
        // which shows empty text.
        TextView titleView = mainText;
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView subtitleView = infoText;
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    /**
     * Because cta is 0, any listener set earlier stays attached to the hidden button.
     */
    public final void showNoConnectionMessage(int title, int subtitle) {
        configureText(title, subtitle);
        configureButton(0, null);
    }
}
