package com.ua.zenvenix.gear.user;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A piece of gear (such as a pair of shoes) that a user owns and can link to workouts.
 */
public interface UserGear extends Entity<EntityRef<UserGear>> {
}
