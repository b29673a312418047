/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.velvadex.android.remote.events.remote;

public class SendToRemoteLocServStatEvent {
}
