package com.velvadex.android.socialutils

import android.app.Activity
import com.facebook.android.Facebook
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Facebook sign-in tells its listener when it does not get through. */
@RunWith(RobolectricTestRunner::class)
class FacebookProviderTest {

    private val canceled = CountDownLatch(1)

    private val listener = object : SocialConnect.ResponseListener {
        override fun response(response: SocialResponse?) = Unit
        override fun postCanceled() = canceled.countDown()
        override fun postStarted() = Unit
    }

    private val activity: Activity get() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aFailedLoginDialogTellsTheListener() {
        FacebookProvider().login(activity, listener)

        assertTrue(canceled.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun aFailedProfileRequestTellsTheListener() {
        val provider = FacebookProvider()
        provider.facebook = object : Facebook("app") {
            override fun isSessionValid() = true
        }

        provider.login(activity, listener)

        assertTrue(canceled.await(5, TimeUnit.SECONDS))
    }
}
