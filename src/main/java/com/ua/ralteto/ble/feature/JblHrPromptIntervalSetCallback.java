/*
 * Receives the results of HR prompt interval writes and reads.
 */
package com.ua.ralteto.ble.feature;

public interface JblHrPromptIntervalSetCallback
{
    void onHrPromptIntervalSet();
    void onHrPromptIntervalRead(byte interval);
}
