package com.velvadex.android.device.atlas

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.uacf.rollouts.internal.service.UacfVariantSdkImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AtlasRolloutManagerImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun rolloutManager(storedVariantsJson: String?): AtlasRolloutManagerImpl {
        val prefs = context.getSharedPreferences("uacf_rollouts_variants", Context.MODE_PRIVATE)
        prefs.edit().clear().apply {
            if (storedVariantsJson != null) putString("variants", storedVariantsJson)
        }.commit()
        val variantSdk = UacfVariantSdkImpl(context, "app", "1.0", null, null, null, null, null, null, null)
        return AtlasRolloutManagerImpl(variantSdk)
    }

    @Test
    fun theShoeNamingRolloutAnswersTheVariantTheUserWasGiven() {
        val manager = rolloutManager(
            """[{"rolloutName":"atlas-shoe-naming","variantName":"enabled","rolloutVersion":2,"variantIndex":1},
                {"rolloutName":"mmf-and-fota-server","variantName":"control"}]"""
        )

        assertEquals("enabled", manager.getVariant("atlas-shoe-naming"))
        assertEquals("control", manager.getVariant("mmf-and-fota-server"))
    }

    @Test
    fun aRolloutTheUserWasNotGivenHasNoVariant() {
        assertNull(rolloutManager("""[{"rolloutName":"other","variantName":"on"}]""").getVariant("atlas-shoe-naming"))
        assertNull(rolloutManager(null).getVariant("atlas-shoe-naming"))
    }
}
