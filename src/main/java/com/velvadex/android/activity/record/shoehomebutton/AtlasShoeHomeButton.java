package com.velvadex.android.activity.record.shoehomebutton;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;

/**
 * The shoe button of the record toolbar: the shoe icon, with the look of the selected shoe's state
 * drawn over it by a {@link ViewState} (disconnected, Bluetooth error, firmware update available).
 * The state numbers are the BluetoothProfile connection states, 9 for a firmware update and 78 for
 * Bluetooth off, as ShoeHomeController reads them.
 */
public class AtlasShoeHomeButton extends AppCompatImageView {

    public static final int STATE_DEFAULT = -1;
    public static final int STATE_DISCONNECTED = BluetoothProfile.STATE_DISCONNECTED;
    public static final int STATE_CONNECTING = BluetoothProfile.STATE_CONNECTING;
    public static final int STATE_CONNECTED = BluetoothProfile.STATE_CONNECTED;
    public static final int STATE_UPDATE_AVAILABLE = 9;
    public static final int STATE_BLUETOOTH_ERROR = 78;

    /**
     * One look of the button: prepared when it starts showing or hiding, then drawn on each draw.
     */
    public interface ViewState {
        void onPreShow(View view, int centerX, int centerY);

        void onShow(int duration, Canvas canvas);

        void onPreHide(View view, int centerX, int centerY);

        void onHide(int duration, Canvas canvas);

        void clearState();
    }

    private final Drawable shoeDrawable;
    private final Drawable errorDrawable;
    private final ViewState disconnectedViewState;
    private final ViewState errorViewState;
    private final ViewState fotaViewState;

    private int state = STATE_DEFAULT;
    private ViewState shownState;
    private ViewState hiddenState;
    private long changedAt;

    public AtlasShoeHomeButton(Context context) {
        this(context, null);
    }

    public AtlasShoeHomeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_ua_chiclet_shoe);
        shoeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_ua_chiclet_shoe).mutate();
        errorDrawable = ContextCompat.getDrawable(context, R.drawable.atlas_error_icon);
        disconnectedViewState = new DisconnectedViewState(shoeDrawable);
        errorViewState = new ErrorViewState(errorDrawable);
        fotaViewState = new FotaViewState(ContextCompat.getDrawable(context, R.drawable.bluedot));
    }

    public int getState() {
        return state;
    }

    public void showDefault() {
        show(STATE_DEFAULT, null);
    }

    public void showDisconnected() {
        show(STATE_DISCONNECTED, disconnectedViewState);
    }

    public void showConnecting() {
        show(STATE_CONNECTING, null);
    }

    public void showConnected() {
        show(STATE_CONNECTED, null);
    }

    public void showBluetoothError() {
        show(STATE_BLUETOOTH_ERROR, errorViewState);
    }

    public void showUpdateAvailable() {
        show(STATE_UPDATE_AVAILABLE, fotaViewState);
    }

    /** Drops every look's state and shows the plain shoe. */
    public void clearState() {
        disconnectedViewState.clearState();
        errorViewState.clearState();
        fotaViewState.clearState();
        shownState = null;
        hiddenState = null;
        state = STATE_DEFAULT;
        invalidate();
    }

    private void show(int newState, ViewState viewState) {
        state = newState;
        if (viewState == shownState) {
            return;
        }
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        if (shownState != null) {
            shownState.onPreHide(this, centerX, centerY);
        }
        hiddenState = shownState;
        shownState = viewState;
        changedAt = SystemClock.uptimeMillis();
        if (shownState != null) {
            shownState.onPreShow(this, centerX, centerY);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shoeDrawable.setBounds(0, 0, w, h);
        errorDrawable.setBounds(w / 2, 0, w, h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int duration = (int) (SystemClock.uptimeMillis() - changedAt);
        if (hiddenState != null) {
            hiddenState.onHide(duration, canvas);
        }
        if (shownState != null) {
            shownState.onShow(duration, canvas);
        }
    }
}
