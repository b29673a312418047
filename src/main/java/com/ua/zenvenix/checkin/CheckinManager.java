package com.ua.zenvenix.checkin;

/**
 * Check-ins of the signed-in user, given to the internal activity story manager. It declares no
 * calls: the program makes none on it.
 */
public interface CheckinManager {
}
