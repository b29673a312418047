package com.velvadex.android.common;

/**
 * A screen part that its fragment or activity switches on and off with its own lifecycle:
 * {@link #register()} when it starts showing (hooks up listeners and loads), {@link #unregister()}
 * when it stops. Both return the controller so calls can be chained.
 */
public abstract class BaseController {

    public abstract BaseController register();

    public abstract BaseController unregister();

    /** Clears what the screen set on it so it can start over; a controller with such state overrides it. */
    public BaseController reset() {
        return this;
    }

    /** Called when its screen pauses; a controller with work in flight overrides it to stop that work. */
    public void onLifecyclePause() {
    }
}
