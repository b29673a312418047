/*
 * Fetches the group list for the given reference from the repository's group manager and hands it
 * back through the Ref's element.
 */
package com.velvadex.android.activity.challenge

import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.group.Group

import kotlin.jvm.internal.Ref

internal fun fetchGroupChallenges(
    groups: Ref.ObjectRef<EntityList<Group>>,
    repository: ChallengesRepository,
    ref: EntityListRef<Group>
) {
    groups.element = repository.groupManager.fetchGroupList(ref)
}
