package com.pelritor.workout.share.domain.usecase

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.pelritor.workout.share.data.service.ShareAppAvailabilityImpl_Factory
import com.pelritor.workout.share.domain.model.ShareOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Which share options a workout offers: by the apps on the device, and by the carousel page. */
@RunWith(RobolectricTestRunner::class)
class ShareOptionsRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val resolveOptions = ResolveShareOptionsUseCase_Factory.newInstance(
        ShareAppAvailabilityImpl_Factory.newInstance(context),
    )
    private val resolvePage = ResolvePageOptionsUseCase_Factory.newInstance()

    private fun install(packageName: String) {
        val component = ComponentName(packageName, "$packageName.ShareActivity")
        shadowOf(context.packageManager).addActivityIfNotPresent(component)
        shadowOf(context.packageManager).addIntentFilterForActivity(
            component,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") },
        )
    }

    @Test
    fun offersOnlyTheSocialAppsThatAreInstalled() {
        install("com.instagram.android")

        assertEquals(
            listOf(ShareOption.INSTAGRAM, ShareOption.DOWNLOAD, ShareOption.SHARE_LINK, ShareOption.COPY_LINK, ShareOption.MORE),
            resolveOptions(true, false),
        )
        // With neither a photo nor a route there is no image to share: the installed apps and the links stay.
        assertEquals(
            listOf(ShareOption.INSTAGRAM, ShareOption.SHARE_LINK, ShareOption.COPY_LINK),
            resolveOptions(false, false),
        )
    }

    @Test
    fun theAddPhotoPageOfAMapOnlyWorkoutOffersLinksOnly() {
        val all = ShareOption.entries

        // Page 0 of a workout with a route and no photos is the add-photo page.
        assertEquals(listOf(ShareOption.SHARE_LINK, ShareOption.COPY_LINK), resolvePage(all, false, true, 0))
        assertEquals(all, resolvePage(all, false, true, 1))
        // Nothing to draw at all: the pure image options go, the app options stay with the links.
        assertEquals(
            listOf(ShareOption.FACEBOOK, ShareOption.INSTAGRAM, ShareOption.TWITTER, ShareOption.SHARE_LINK, ShareOption.COPY_LINK),
            resolvePage(all, false, false, 0),
        )
    }
}
