/*
 * Base for objects that push one statistic as text to a listener between start() and stop(), with
 * valueType selecting which figure a subclass reports.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.event.EventBus;

import javax.inject.Inject;

public abstract class StatDataObject {

    /**
     * Each subclass decides which kinds it supports, and a kind it ignores yields either no update
     * or a placeholder.
     */
    public enum StatValueType {
        AVERAGE, MAX, CURRENT;
    }

    public interface OnStatEventListener {
        public void onStatsEvent(String statsValue);
    }

    @Inject
    EventBus eventBus;

    /**
     * Set through setOnStatEventListener before start(), because subclasses call it without a null
     * check.
     */
    OnStatEventListener listener;
    protected StatValueType valueType;

    public abstract void start();

    public abstract void stop();

    public void setValueType(StatValueType valueType) {
        this.valueType = valueType;
    }

    public void setOnStatEventListener(OnStatEventListener listener) {
        this.listener = listener;
    }
}
