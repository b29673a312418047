/*
 * Holds an ordered list of string resource ids and a current index into it that moves forward and
 * back with wrap-around. Each method is synchronized, so the index is read and changed one call at
 * a time.
 */
package com.ua.qualevel.ui;

import androidx.annotation.StringRes;

import com.ua.dalnelia.DeviceLog;

import java.util.ArrayList;
import java.util.List;

public class TextStateMachine {

    public static class Builder {

        /**
         * Stays null until the first addTextState; the built machine uses this same list, not a
         * copy.
         */
        private List<Integer> textIds;

        public Builder() {}

        public Builder addTextState(@StringRes int textRes) {
            if(textIds == null) {
                textIds = new ArrayList<>();
            }

            textIds.add(textRes);

            return this;
        }

        public TextStateMachine build() {
            return new TextStateMachine(this);
        }

    }


    private List<Integer> textStates;
    private int currentState;

    private TextStateMachine(Builder builder) {
        textStates = builder.textIds;
        currentState = 0;
    }

    public synchronized int nextState() {
        // Increments first, then wraps: with three states, index 2 becomes 3 % 3 = 0.
        currentState = ++currentState % textStates.size();
        return currentState;
    }

    public synchronized int previousState() {
        if(currentState == 0) {
            // From 0 it wraps to the last index, for example 2 with three states; an empty list
            // leaves it at 0.
            currentState = textStates.size() == 0 ? 0 : textStates.size() - 1;
        } else {
            currentState--;
        }
        return currentState;
    }

    public synchronized int reset() {
        currentState = 0;
        return currentState;
    }

    public synchronized void setState(int state) {
        // An out-of-range value is logged and leaves the current state unchanged.
        if(state < 0 || state >= textStates.size()) {
            DeviceLog.error("Cannot change state to out of bounds state");
        } else {
            currentState = state;
        }
    }

    public synchronized int getState() {
        return currentState;
    }

    @StringRes
    public synchronized int getText() {
        return textStates.get(currentState);
    }
}
