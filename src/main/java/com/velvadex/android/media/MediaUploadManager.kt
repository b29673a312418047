package com.velvadex.android.media

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.messaging.NotificationChannelHelper
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.UaNetworkFailedException
import com.ua.zenvenix.UaRequestFailedException
import com.ua.zenvenix.activitystory.ActivityStoryBuilder
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.authentication.FilemobileCredentialManager
import com.ua.zenvenix.premium.net.UrlBuilder
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.workout.WorkoutRef
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Uploads pictures to the server: a workout's photos (one attachment a request, at its index) and
 * the user's profile picture. Each picture is made ready by [ImageOptimizer] and sent as a
 * single-part multipart body (part `image`) signed as the user; progress goes out through [MediaEmitter] under a
 * uuid made for each upload. The calls block, so they run off the main thread (the workers and
 * repositories call them from their own threads).
 *
 * A failed request throws [UaRequestFailedException] with the server's status and body, a network
 * failure [UaNetworkFailedException]; the photo upload worker tells them apart.
 */
@Singleton
class MediaUploadManager @Inject constructor(
    private val context: Context,
    private val authenticationManager: AuthenticationManager,
    private val okHttpClient: OkHttpClient,
    private val urlBuilder: UrlBuilder,
    private val userManager: UserManager,
    private val filemobileCredentialManager: FilemobileCredentialManager,
    private val mediaEmitter: MediaEmitter,
    private val imageOptimizer: ImageOptimizer,
    private val notificationChannelHelper: NotificationChannelHelper,
    private val notificationManager: NotificationManager,
) {

    /** Uploads one photo of a workout as its attachment number [attachmentIndex]. */
    @Throws(UaException::class, IOException::class)
    fun uploadWorkoutMedia(asset: Uri, workoutRef: WorkoutRef, attachmentIndex: Int) {
        val workoutId = workoutRef.id ?: throw UaException("A workout photo needs a saved workout")
        upload(asset, "$WORKOUT_PATH$workoutId/attachment/$attachmentIndex/")
    }

    /** Uploads the builder's photo onto the story at [storyRef] as its attachment number [attachmentIndex]. */
    @Throws(UaException::class, IOException::class)
    fun uploadActivityStoryMedia(builder: ActivityStoryBuilder, storyRef: EntityRef<*>, attachmentIndex: Int) {
        val storyId = storyRef.id ?: throw UaException("A story photo needs a saved story")
        val asset = builder.images.firstOrNull() ?: throw UaException("No photo to upload onto the story")
        upload(asset, "$ACTIVITY_STORY_PATH$storyId/attachment/$attachmentIndex/")
    }

    /**
     * Uploads the user's profile picture, over the current one when [photoRef] names it, else to
     * the signed-in user's profile photo.
     */
    @Throws(UaException::class, IOException::class)
    fun uploadProfileImage(asset: Uri, photoRef: EntityRef<UserProfilePhoto>?) {
        val href = photoRef?.href
            ?: userManager.currentUserRef?.id?.let { "$PROFILE_PHOTO_PATH$it/" }
            ?: throw UaException("No user to upload a profile picture for")
        upload(asset, href)
    }

    private fun upload(asset: Uri, href: String) {
        // An unreadable or undecodable picture is bad media, not a network problem: it is not
        // worth retrying.
        val image = try {
            imageOptimizer.optimize(asset)
        } catch (e: IOException) {
            throw SecurityException("Cannot read the picture at $asset", e)
        }

        val uuid = UUID.randomUUID().toString()
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(IMAGE_PART, "$uuid.jpg", ProgressBody(uuid, image))
            .build()
        val request = authenticationManager
            .addAuthentication(Request.Builder().url(urlBuilder.buildUrl(href)), AuthenticationType.USER)
            .post(body)
            .build()

        MmfLogger.info(MediaUploadManager::class.java, "Uploading ${image.size} bytes to $href")
        val response = try {
            okHttpClient.newCall(request).execute()
        } catch (e: IOException) {
            throw UaNetworkFailedException(UaException.Code.NETWORK, e)
        }
        response.use {
            if (!it.isSuccessful) {
                throw UaRequestFailedException(it.code, it.body?.string())
            }
        }
    }

    /** A JPEG body that reports how much of it has been written. */
    private inner class ProgressBody(
        private val uuid: String,
        private val bytes: ByteArray,
    ) : RequestBody() {
        override fun contentType() = JPEG

        override fun contentLength() = bytes.size.toLong()

        override fun writeTo(sink: BufferedSink) {
            var written = 0
            while (written < bytes.size) {
                val count = minOf(CHUNK, bytes.size - written)
                sink.write(bytes, written, count)
                written += count
                mediaEmitter.updateUploadProgress(uuid, written.toLong(), written * 100 / bytes.size)
            }
        }
    }

    companion object {
        private const val WORKOUT_PATH = "v7.1/workout/"
        private const val ACTIVITY_STORY_PATH = "v7.0/activity_story/"
        private const val PROFILE_PHOTO_PATH = "v7.2/user_profile_photo/"
        private const val IMAGE_PART = "image"
        private const val CHUNK = 16 * 1024
        private val JPEG = "image/jpeg".toMediaType()
    }
}
