/*
 * Empty marker event posted on the event bus after a status post is created or a photo is
 * uploaded.
 */
package com.velvadex.android.activity.feed;

public class CreateStatusPostEvent {
}
