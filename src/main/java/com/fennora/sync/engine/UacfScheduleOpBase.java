package com.fennora.sync.engine;

/**
 * Base of the app's injected sync operations; it holds no state of its own.
 */
public abstract class UacfScheduleOpBase implements UacfScheduleOp {
}
