/*
 * Turns comment activity stories into CommentData rows for the feed and supplies its
 * comment-related strings. Any comment that the moderation helper reports is hidden. preview looks
 * at one story's comment list, drops hidden entries, keeps the last two that remain, and adds a
 * "read all" label while the adjusted total exceeds two. allComments applies the same filter with
 * no limit. Both build their rows through toData, which picks the name and avatar according to the
 * actor's type.
 */
package com.velvadex.android.activity.feed.bridge

import android.content.Context
import com.velvadex.android.R
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.Utils
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryActor
import com.ua.zenvenix.activitystory.ActivityStoryCommentObject
import com.ua.zenvenix.activitystory.ActivityStoryPageActor
import com.ua.zenvenix.activitystory.ActivityStoryUserActor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedCommentFormatterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moderationHelper: ModerationHelper
) : FeedCommentFormatter {

    override fun preview(story: ActivityStory?): CommentPreview {
        // A null story, or one with no comment data, gives an empty default preview.
        val data = story?.commentsData ?: return CommentPreview()
        val comments = data.comments.orEmpty()
        if (comments.isEmpty()) return CommentPreview()

        // Starts from the server's total rather than the list size, so the label can count
        // comments that were never loaded.
        var count = data.totalCount.toInt()
        // mapNotNull runs over the whole list before take, so every hidden comment lowers count.
        // With [a,b,c,d], d hidden and a total of 4, the rows are b and c, in list order, and
        // count becomes 3.
        val previewComments = comments
            .asReversed()
            .mapNotNull { comment ->
                val commentId = comment.id
                if (moderationHelper.containsComment(commentId)) {
                    count--
                    return@mapNotNull null
                }
                comment
            }
            .take(2)
            .reversed()

        // The label appears only for counts of 3 or more; at 2 or below it is null.
        val remainingCount = if (count > 2) context.getString(R.string.readAllComments, count) else null

        return CommentPreview(
            previewComments.map { it.toData() },
            remainingCount
        )
    }

    override fun allComments(comments: List<ActivityStory>): List<CommentData> =
        comments.filterNot { moderationHelper.containsComment(it.id) }
            .map { it.toData() }

    override fun getAddCommentHint(): String = context.getString(R.string.addComment)

    override fun getPostCommentLabel(): String = context.getString(R.string.post)

    private fun ActivityStory.toData(): CommentData {
        // Computed for each comment and used for both the width and the height of the custom
        // avatar.
        val avatarSize = Utils.calculateDpiPixels(context, 60)
        return CommentData(
            id = id.orEmpty(),
            name = when (actor?.type) {
                ActivityStoryActor.Type.USER -> (actor as? ActivityStoryUserActor)?.fullNameUnified
                ActivityStoryActor.Type.PAGE -> (actor as? ActivityStoryPageActor)?.name
                else -> null
            }.orEmpty(),
            photoUrl = when (actor?.type) {
                ActivityStoryActor.Type.USER -> (actor as? ActivityStoryUserActor)?.avatarRef?.getCustom(
                    avatarSize,
                    avatarSize
                )

                ActivityStoryActor.Type.PAGE -> (actor as? ActivityStoryPageActor)?.iconRef?.getCustom(
                    avatarSize,
                    avatarSize
                )

                else -> null
            },
            date = DateTime(createdAt).howLongAgo(context).orEmpty(),
            text = when (`object`) {
                is ActivityStoryCommentObject -> (`object` as ActivityStoryCommentObject).text
                else -> null
            }.orEmpty(),
            self = this,
        )
    }
}
