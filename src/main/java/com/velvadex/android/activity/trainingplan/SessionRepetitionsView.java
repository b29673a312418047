package com.velvadex.android.activity.trainingplan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The session details' repetitions area (a vertical list the session details layout holds).
 */
public class SessionRepetitionsView extends LinearLayout {

    public SessionRepetitionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
