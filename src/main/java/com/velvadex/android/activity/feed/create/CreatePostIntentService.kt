/*
 * Runs in a background job: it builds a status story from a parceled CreatePostData, creates it
 * through ActivityStoryManager, then passes each photo to the inherited attachImage with its
 * position. Intents without the POST_DATA extra go to the parent handler. Failures raise a
 * notification. When an image URI is known, that notification carries a pending intent that
 * restarts this service with the URI and the story ref. The lateinit managers must be injected
 * before onHandleWork reads them, because reading an uninitialized lateinit field throws.
 */
package com.velvadex.android.activity.feed.create

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat

import com.velvadex.android.R
import com.velvadex.android.activity.PhotoUploadIntentService
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.scope.ForApplication
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStoryBuilder
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.SocialSettings
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy

import javax.inject.Inject

/**
 * A service that handles saving posts.
 */

class CreatePostIntentService : PhotoUploadIntentService() {

    /* Activity Story Manager */
    @Inject
    @ForApplication
    lateinit var activityStoryManager: ActivityStoryManager

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    /* Create Post Data */
    private lateinit var model: CreatePostData

    override fun inject() {
        getApplicationComponent().inject(this)
    }

    /**
     * This method is invoked for every call on [Context.startService]
     *
     * @param intent call from [Context.startService]
     */
    override fun onHandleWork(intent: Intent) {

        // Only intents built with POST_DATA carry a CreatePostData. Retry intents from
        // showRetryNotification carry uri and entityRef instead, so they reach the parent handler.
        val promiseData = intent.getParcelableExtra<CreatePostData>(POST_DATA)
        if (promiseData != null) {
            model = promiseData

            try {

                val socialSettings = SocialSettings.getBuilder().build()
                val builder = ActivityStoryBuilder()
                    .setStatus(model.post, getPrivacyLevel(model.privacyLevel), socialSettings)
                    .setActor(userManager.currentUserRef)

                //Uri array for retry notification
                val uris = arrayListOf<Uri>()
                //Add Uri(s) to post
                if (model.photoUris.isNotEmpty()) {
                    for (uri in model.photoUris) {
                        builder.addImageAttachment(uri)
                        uris.add(uri)
                    }
                }

                // The story is created with the photos attached to the builder, and the photos are
                // then uploaded one by one below.
                val activityStory = activityStoryManager.createStatus(builder)
                if (model.photoUris.isNotEmpty()) {
                    // If photos were requested but the builder reports no images, only the first
                    // photo is offered for retry and no uploads run.
                    if (builder.getImages().isEmpty()) {
                        showRetryNotification(model.photoUris[0], activityStory.ref)
                        return
                    }
                }

                // uris mirrors photoUris, so a text-only post stops here after the story is
                // created.
                if (uris.isEmpty()) return

                // The index follows the photo order. For example, three photos lead to attachImage
                // calls with indexes 0, 1 and 2.
                for ((index, value) in uris.withIndex()) {
                    attachImage(value, activityStory.ref, index)
                }
            } catch (e: UaException) {
                // A null URI means the notification gets the failure text but no retry action.
                showRetryNotification(null, null)
                MmfLogger.error(CreatePostIntentService::class.java, "Error saving post", e)
            }
        } else {
            super.onHandleWork(intent)
        }
    }

    /**
     * A fresh builder holds just this one image, and the upload is tied to the created story
     * through entityRef and index.
     */
    override fun uploadImage(uri: Uri, entityRef: EntityRef<*>, index: Int) {
        val builder = ActivityStoryBuilder()
            .addImageAttachment(uri)
        mediaUploadManager.uploadActivityStoryMedia(builder, entityRef, index)
    }

    /**
     * Show and update retry notification
     *
     * @param argUri the image to retry, or null
     * @param argRef [EntityRef]
     */
    override fun showRetryNotification(argUri: Uri?, argRef: EntityRef<*>?) {
        // The fixed id and the channel-name tag make each new failure notification replace the
        // previous one instead of stacking.
        val retryNotificationType = 4

        // Create retry pending intent
        val retryIntent = Intent(this, CreatePostIntentService::class.java)
        //ADD EXTENDED DATA TO INTENT, USE SEPARATE EXTRA KEYS FOR SEPARATE TYPES OF RETRIES
        retryIntent.putExtra("uri", argUri)
        retryIntent.putExtra("entityRef", argRef)

        // The request code is the current time in milliseconds truncated to an Int. Successive
        // retries therefore get distinct PendingIntents, and FLAG_UPDATE_CURRENT does not
        // overwrite one shared set of extras.
        val retryPendingIntent = PendingIntent.getService(
            this,
            mmfSystemTime.currentTimeMillis().toInt(),
            retryIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Create and show the new notification
        val notificationBuilder = NotificationCompat.Builder(
            applicationContext,
            "miscellaneous_notification_channel"
        )
            .setSmallIcon(R.drawable.common_ic_notification)
            .setContentTitle(getString(R.string.notification_post_fail))
            .setAutoCancel(true)
            .setContentText(getString(R.string.create_post_failed))
            .setGroup("miscellaneous_notification_channel")

        // Only a failure with a known image gets a tap action, and its retry wording replaces the
        // content text set above.
        if (argUri != null) {
            notificationBuilder.setContentIntent(retryPendingIntent)
                .setContentText(getString(R.string.upload_retry))
        }

        notificationChannelHelper.setNotificationChannel(notificationBuilder, "miscellaneous_notification_channel")


        notificationManager.notify(
            "miscellaneous_notification_channel",
            retryNotificationType,
            notificationBuilder.build()
        )
    }

    /**
     * Maps 1 to FRIENDS and 3 to PUBLIC. Any other value, including the default 0 and also 2,
     * falls through to PRIVATE.
     */
    private fun getPrivacyLevel(level: Long): Privacy.Level {
        when(level.toInt()) {
            1 -> { return Privacy.Level.FRIENDS }
            3 -> { return Privacy.Level.PUBLIC }
        }

        return Privacy.Level.PRIVATE
    }

    companion object {
        const val POST_DATA = "createPostData"

        /**
         * Convenience method for enqueuing work to this service.
         *
         * @param context Context
         * @param intent The Intent to create the ComponentName to execute the Job on
         */
        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            // JobIntentService expects the same job id, here 1003, on every enqueue for this
            // service class.
            JobIntentService
                .enqueueWork(context, CreatePostIntentService::class.java, 1003, intent)
        }
    }
}
