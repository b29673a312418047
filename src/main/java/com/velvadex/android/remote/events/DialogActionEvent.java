/*
 * An event that carries one Action value chosen at construction, with no setter; a null passed in
 * is returned as is.
 */
package com.velvadex.android.remote.events;

public class DialogActionEvent
{
    public enum Action
    {
        CANCEL_START,
        START_WITHOUT_GPS,
        SHOW_BAD_GPS_AFTER_RECORDING,
        POWER_SAVE_MODE,
        SYSTEM_CLOCK_WRONG,
    }

    private Action mAction = null;

    public DialogActionEvent(Action action)
    {
        mAction = action;
    }

    public Action getAction()
    {
        return mAction;
    }
}
