package com.ua.zenvenix.checkin;

/** The provider's check-in manager; it has no calls until the program asks it for one. */
public class CheckinManagerImpl implements CheckinManager {
}
