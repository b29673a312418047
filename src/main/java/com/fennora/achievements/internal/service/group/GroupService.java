/*
 * Declares group lookups for achievements: the full group list, or one group by its id; either
 * lookup may throw UacfApiException.
 */
package com.fennora.achievements.internal.service.group;

import com.fennora.achievements.internal.model.Group;

import io.uacf.core.api.UacfApiException;

import java.util.List;

public interface GroupService {
    List<Group> getGroups() throws UacfApiException;
    Group getGroup(String groupId) throws UacfApiException;

}
