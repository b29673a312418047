// Stands in for the UACF camera library (not served): io.uacf.camera.TapToFocusView, the layer over
// the camera preview that reports where the user tapped, so the camera can focus there.
package io.uacf.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class TapToFocusView extends View {

    private Function2<Integer, Integer, Unit> actions;

    public TapToFocusView(Context context) {
        this(context, null);
    }

    public TapToFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Receives the x and y, in this view's pixels, of each tap. */
    public void setActions(Function2<Integer, Integer, Unit> actions) {
        this.actions = actions;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && actions != null) {
            actions.invoke((int) event.getX(), (int) event.getY());
            return true;
        }
        return event.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }
}
