package com.ua.qualevel.ui.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.ua.qualevel.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityAtlasOobeGearFailedBindingTest {
    @Test
    fun inflatesTheLayoutWithEveryViewTheBindingLooksUp() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.velvadex.android.R.style.AppTheme)
        val binding = ActivityAtlasOobeGearFailedBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.root, binding.gearFailedRootLayout)
        assertEquals(R.id.gear_failed_root_layout, binding.root.id)
        assertSame(binding.retryButton, binding.root.findViewById(R.id.retry_button))
        assertSame(binding.activityAtlasOobeGearFailedTitle, binding.root.findViewById(R.id.activity_atlas_oobe_gear_failed_title))
        listOf(R.id.activity_atlas_oobe_gear_failed_subtitle, R.id.atlas_oobe_gear_failed_icon,
            R.id.atlas_oobe_gear_failed_support_button, R.id.atlas_pairing_cancel_button)
            .forEach { assertNotNull(binding.root.findViewById(it)) }
    }
}
