package com.ua.qualevel.activity;

/**
 * This interface is a container for the callback methods for the {@link AtlasActivityFeature} class
 */
public interface AtlasActivityNotificationCallBack {

    /**
     * Callback method which transfers data returned from the {@code AtlasActivityFeature#requestActivityDataFile(int)} to the
     * {@link AtlasActivityNotificationCallBack}class.
     *
     * @param data The activity data that was the result of the read.
     */
    void onReadActivityFile(AtlasActivityData data);

    /**
     * Callback method which returns strides of current day from notifications
     *
     * @param steps Strides count of current day
     */
    void onStepsNotificationUpdate(int steps);

    /**
     * Callback method which indicates the notifications been disabled for the activity Data.
     *
     * @return State of notifications
     */
    boolean onActivityDataNotifyDisabled();
}
