package com.ua.dalnelia.ui;

/**
 * The device SDK's timer ({@link com.ua.dalnelia.TimedEventController}) under the name its screens
 * use.
 */
public class TimedEventController extends com.ua.dalnelia.TimedEventController {
}
