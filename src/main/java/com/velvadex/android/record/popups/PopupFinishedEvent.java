package com.velvadex.android.record.popups;

/**
 * Event bus message that the popup on screen has closed, so the older record screen's popup
 * coordinator can show the next one.
 */
public class PopupFinishedEvent {
}
