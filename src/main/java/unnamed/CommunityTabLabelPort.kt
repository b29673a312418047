package unnamed

/** The activity feed's community tab title, as the tab-name rollout names it. */
interface CommunityTabLabelPort {
    fun getCommunityTabLabel(): String
}
