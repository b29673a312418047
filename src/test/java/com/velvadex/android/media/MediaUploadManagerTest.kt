package com.velvadex.android.media

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.messaging.NotificationChannelHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import com.ua.zenvenix.UaNetworkFailedException
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.authentication.FilemobileCredentialManager
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.WorkoutRef
import java.io.File
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The media upload job: a photo attached to a workout is made ready (scaled, JPEG) and uploaded
 * to the server on this machine as that workout's attachment at its index.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaUploadManagerTest {

    private lateinit var server: LocalApiServer
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val client = OkHttpClient()

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder =
            builder.header("Authorization", "Bearer user-token")
        override fun isAuthenticated() = true
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun manager(baseUrl: String? = null): MediaUploadManager {
        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
        return MediaUploadManager(
            context, auth, client, UrlBuilderImpl(baseUrl), fake<UserManager>(), fake<FilemobileCredentialManager>(),
            MediaEmitter(DispatcherProvider()), ImageOptimizer(context),
            NotificationChannelHelper(context, notificationManager), notificationManager,
        )
    }

    private fun photo(width: Int, height: Int): Uri {
        val file = File(context.cacheDir, "photo-${width}x$height.png")
        file.outputStream().use {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return Uri.fromFile(file)
    }

    @Before
    fun start() {
        server = LocalApiServer.start()
    }

    @After
    fun stop() {
        server.close()
    }

    @Test
    fun aWorkoutPhotoIsUploadedScaledAsTheWorkoutsAttachment() {
        manager().uploadWorkoutMedia(photo(4096, 1024), WorkoutRef.getBuilder().setId("w1").build(), 2)

        val stored = client.newCall(Request.Builder().url(server.baseUrl() + "v7.1/workout/w1/attachment/2/").build())
            .execute().use { it.body!!.bytes() }
        val text = String(stored, Charsets.ISO_8859_1)
        assertTrue(text.contains("name=\"image\""))
        assertTrue(text.contains("Content-Type: image/jpeg"))

        // The JPEG part starts at its SOI marker and ends before the closing boundary.
        val start = text.indexOf("\u00FF\u00D8")
        val end = text.lastIndexOf("\r\n--")
        val jpeg = BitmapFactory.decodeByteArray(stored, start, end - start)
        assertEquals(ImageOptimizer.MAX_DIMENSION, jpeg.width)
        assertEquals(ImageOptimizer.MAX_DIMENSION / 4, jpeg.height)
    }

    @Test(expected = UaNetworkFailedException::class)
    fun anUnreachableServerIsANetworkFailure() {
        val base = server.baseUrl()
        server.close()
        manager(base).uploadWorkoutMedia(photo(10, 10), WorkoutRef.getBuilder().setId("w1").build(), 0)
    }

    @Test(expected = SecurityException::class)
    fun aPictureThatCannotBeReadIsBadMedia() {
        manager().uploadWorkoutMedia(Uri.fromFile(File(context.cacheDir, "missing.jpg")),
            WorkoutRef.getBuilder().setId("w1").build(), 0)
    }
}
