package com.velvadex.android.remote.events.remote;

/**
 * Holds one int calorie count fixed at construction; it is not checked for sign or range.
 */
public class SendToRemoteCaloriesEvent
{
    private int calories = 0;

    public SendToRemoteCaloriesEvent(int calorieCount)
    {
        calories = calorieCount;
    }

    public int getCalories()
    {
        return calories;
    }
}
