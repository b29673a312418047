/*
 * Creates a group challenge from a ChallengeModel and invites the chosen users, loads a group's
 * member list, and lets the current user join a group. Each request runs in viewModelScope through
 * ChallengesRepository. Results reach the UI as one-shot SingleLiveEvent signals or through the
 * groupUserList LiveData. A UaException from creating or joining fires requestErrorEvent, while
 * one from loading members is only logged.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.challenge.ChallengesRepository
import com.velvadex.android.activity.challenge.SuggestedChallengeChecker
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.GroupBuilder
import com.ua.zenvenix.group.invite.GroupInviteBuilder
import com.ua.zenvenix.group.objective.CriteriaImpl
import com.ua.zenvenix.group.objective.GroupObjectiveBuilder
import com.ua.zenvenix.group.objective.SortCriteriaItem
import com.ua.zenvenix.group.user.GroupUser
import com.ua.zenvenix.group.user.GroupUserImpl
import com.ua.zenvenix.group.user.GroupUserListRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserRef
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChallengeDetailsViewModel @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    @ForApplication private val userManager: UserManager,
    private val suggestedChallengeChecker: SuggestedChallengeChecker,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper
) : BaseViewModel() {

    /**
     * Both createGroup and acceptInvite fire this event with no payload, so an observer cannot
     * tell which request failed.
     */
    private val mutableRequestErrorEvent = SingleLiveEvent<Unit>()
    val requestErrorEvent: LiveData<Unit> = mutableRequestErrorEvent

    private val mutableCreateInvitesEvent = SingleLiveEvent<Unit>()
    val createInvitesEvent: LiveData<Unit> = mutableCreateInvitesEvent

    private val mutableGroupUserList: MutableLiveData<EntityList<GroupUser>> = MutableLiveData()
    val groupUserList: LiveData<EntityList<GroupUser>> = mutableGroupUserList

    private val mutableCreateGroupUserEvent = SingleLiveEvent<Unit>()
    val createGroupUserEvent: LiveData<Unit> = mutableCreateGroupUserEvent

    /**
     * The group is built and the suggestion countdown is reset before the request starts, so the
     * reset happens even if creation later fails. createInvitesEvent fires only after creating the
     * group and patching the invites both succeed.
     */
    fun createGroup(model: ChallengeModel) {
        val group = prepareGroup(model)

        suggestedChallengeChecker.resetSuggestionCountDown()

        viewModelScope.launch {
            try {
                val createdGroup = challengesRepository.createGroup(group)

                // Invites are built only after creation returns, because each one needs the
                // created group's ref. With no invited ids, an empty invite set is still built and
                // patched.
                val groupInviteBuilder = GroupInviteBuilder()
                model.invitedUserIds.forEach {
                    groupInviteBuilder.addGroupInvite(UserRef.getBuilder().setId(it).build(), createdGroup?.ref)
                }

                val groupInvite = groupInviteBuilder.build()

                challengesRepository.patchGroupInvite(groupInvite)

                mutableCreateInvitesEvent.call()
            } catch (exception: UaException) {
                mutableRequestErrorEvent.call()
            }
        }
    }

    /**
     * The group always gets an empty description and does not require invitations. The objective
     * takes its dates, data type and field from the model, and takes a period only when the
     * duration supplies one.
     */
    private fun prepareGroup(model: ChallengeModel): Group {
        val groupBuilder = GroupBuilder().apply {
            setName(model.name)
            setDescription("")
            setInvitationRequired(false)

            val objective = GroupObjectiveBuilder().apply {
                setStartDate(model.startDate)
                setEndDate(model.endDate)
                setDataType(model.challengeType.dataType)
                setDataField(model.challengeType.dataField)

                model.duration.period?.let {
                    setPeriod(it)
                }

                // An activity type id of -1 means no activity type filter
                if (model.activityType != null && model.activityType.ref.id.toInt() != -1) {
                    val criteria = CriteriaImpl().apply {
                        addCriteriaItem(activityTypeManagerHelper.getCriteriaForActivity(model.activityType))
                        addCriteriaItem(SortCriteriaItem().also { it.setValue(SortCriteriaItem.Value.DESC) })
                    }

                    setCriteria(criteria)
                }
            }.build()

            setGroupObjective(objective)
        }

        return groupBuilder.build()
    }

    fun fetchGroupUserList(group: Group) {
        viewModelScope.launch {
            try {
                // The member list is addressed by the group's own id with type GROUP.
                val groupUserListRef = GroupUserListRef.Builder()
                    .setId(group.ref.id)
                    .setType(GroupUserListRef.Type.GROUP)
                    .build()

                mutableGroupUserList.value = challengesRepository.fetchGroupUserList(groupUserListRef)
            } catch (exception: UaException) {
                // The error is only logged, so groupUserList keeps its previous value and no error
                // event reaches the UI.
                MmfLogger.error(ChallengeDetailsViewModel::class.java, "Fetch group user list error", exception)
            }
        }
    }

    /**
     * A null group does nothing and fires no event.
     */
    fun acceptInvite(group: Group?) {
        group?.let {
            val groupUser = GroupUserImpl.Builder()
                .setGroupRef(it.ref)
                .setUserRef(userManager.currentUserRef)
                .build();


            viewModelScope.launch {
                try {
                    challengesRepository.createGroupUser(groupUser)

                    mutableCreateGroupUserEvent.call()
                } catch (exception: UaException) {
                    mutableRequestErrorEvent.call()
                }
            }
        }
    }
}
