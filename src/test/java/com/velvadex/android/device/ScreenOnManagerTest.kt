package com.velvadex.android.device

import android.app.Activity
import android.view.WindowManager
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.core.coroutines.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenOnManagerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val storage = RecordSettingsStorage(activity, RecordEmitter(DispatcherProvider()))

    private fun manager() = ScreenOnManager_Factory.newInstance().also {
        ScreenOnManager_MembersInjector.injectTestContext(it, activity)
        ScreenOnManager_MembersInjector.injectRecordSettingsStorage(it, storage)
    }

    private fun keepsScreenOn() =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun theRecordScreenStaysOnOnlyWhileTheSettingIsOn() {
        storage.setScreenOn(true)
        manager().setScreenOnFromSettings()
        assertEquals(true, keepsScreenOn())

        storage.setScreenOn(false)
        manager().setScreenOnFromSettings()
        assertEquals(false, keepsScreenOn())
    }

    @Test
    fun aContextThatIsNoActivityIsLeftAlone() {
        storage.setScreenOn(true)
        ScreenOnManager_Factory.newInstance().also {
            ScreenOnManager_MembersInjector.injectTestContext(it, activity.applicationContext)
            ScreenOnManager_MembersInjector.injectRecordSettingsStorage(it, storage)
        }.setScreenOnFromSettings()
        assertEquals(false, keepsScreenOn())
    }
}
