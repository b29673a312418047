package com.velvadex.android.activity.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor
import com.ua.zenvenix.activitystory.ActivityStoryListRef
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists who liked a story: the likes are read from the server by the story's likes reference, and
 * each is shown by its actor's name.
 */
@AndroidEntryPoint(BaseFragment::class)
class LikeSummaryFragment : Hilt_LikeSummaryFragment() {

    @Inject
    lateinit var activityStoryManager: ActivityStoryManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    override fun getAnalyticsKey(): String = "like_summary"

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_like_summary, container, false)

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        hostActivity?.setContentTitle(R.string.likes)
        val list = view.findViewById<ListView>(R.id.like_summary_list)
        val empty = view.findViewById<View>(R.id.like_summary_empty)
        val likesRef: ActivityStoryListRef? = arguments?.getParcelable(ARG_LIKES_REF)
        viewLifecycleOwner.lifecycleScope.launch {
            val names = likesRef?.let { fetchLikerNames(it) }.orEmpty()
            list?.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, names)
            empty?.visibility = if (names.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private suspend fun fetchLikerNames(likesRef: ActivityStoryListRef): List<String> =
        withContext(dispatcherProvider.io()) {
            try {
                activityStoryManager.fetchActivityStoryList(likesRef)?.all.orEmpty().mapNotNull { actorName(it) }
            } catch (e: UaException) {
                MmfLogger.error(LikeSummaryFragment::class.java, "Error fetching the story's likes", e)
                emptyList()
            }
        }

    companion object {
        const val ARG_LIKES_REF = "likesRef"

        @JvmStatic
        fun createArgs(likesRef: ActivityStoryListRef?): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_LIKES_REF, likesRef)
            return args
        }

        /** The name a like is shown by: its actor's title, or a group's name; null for an actor of another kind. */
        @JvmStatic
        fun actorName(like: ActivityStory?): String? = when (val actor: ActivityStoryActor? = like?.actor) {
            is ActivityStoryUserActor -> actor.title
            is ActivityStoryPageActor -> actor.title
            is ActivityStoryGroupActor -> actor.name
            else -> null
        }
    }
}
