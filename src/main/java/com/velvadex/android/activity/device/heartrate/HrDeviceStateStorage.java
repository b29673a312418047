/*
 * Reads (as a Flow) and saves a per-device auto-connect flag keyed by device id, using
 * Continuation-based suspend signatures.
 */
package com.velvadex.android.activity.device.heartrate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface HrDeviceStateStorage {
   Object getAutoConnectState(String deviceId, Continuation<? super Flow<Boolean>> continuation);

   Object saveAutoConnectState(String deviceId, boolean autoConnect, Continuation<? super Unit> continuation);
}
