package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * What a list shows in its place when it has nothing to show: an image, a title, a message and a
 * button that leads somewhere to fill it. A part given 0 (or no text) is hidden.
 */
public class EmptyView extends LinearLayout {

    private final ImageView image;
    private final TextView title;
    private final TextView message;
    private final Button button;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        image = new ImageView(context);
        title = new TextView(context);
        message = new TextView(context);
        button = new Button(context);
        title.setGravity(Gravity.CENTER);
        message.setGravity(Gravity.CENTER);
        addView(image);
        addView(title);
        addView(message);
        addView(button);
        image.setVisibility(GONE);
        button.setVisibility(GONE);
    }

    public void configureImage(int imageRes) {
        if (imageRes == 0) {
            image.setVisibility(GONE);
        } else {
            image.setImageResource(imageRes);
            image.setVisibility(VISIBLE);
        }
    }

    public void configureText(int titleRes, int messageRes) {
        configureText(titleRes == 0 ? null : getContext().getString(titleRes),
                messageRes == 0 ? null : getContext().getString(messageRes));
    }

    public void configureText(String titleText, String messageText) {
        setText(title, titleText);
        setText(message, messageText);
    }

    /** The button with that title and action; 0 hides it. */
    public void configureButton(int titleRes, View.OnClickListener listener) {
        if (titleRes == 0) {
            button.setVisibility(GONE);
            button.setOnClickListener(null);
        } else {
            button.setText(titleRes);
            button.setOnClickListener(listener);
            button.setVisibility(VISIBLE);
        }
    }

    /** The list could not be loaded for want of a connection. */
    public void showNoConnectionMessage() {
        showNoConnectionMessage(R.string.empty_no_connection_main, R.string.empty_no_connection_info);
    }

    public void showNoConnectionMessage(int titleRes, int messageRes) {
        configureImage(0);
        configureText(titleRes, messageRes);
        configureButton(0, null);
        setVisibility(VISIBLE);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }
}
