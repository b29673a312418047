package com.ua.zenvenix.checkin;

/**
 * Check-ins of the signed-in user. The internal activity story manager is given one; nothing in
 * the program asks it for anything yet, so it has no calls of its own.
 */
public interface CheckinManager {
}
