package com.fennora.baselayer.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.fennora.baselayer.compose.component.button.DestructiveButton
import com.fennora.baselayer.compose.component.button.PrimaryButton
import com.fennora.baselayer.compose.component.button.UnderlinedLinkButton
import com.fennora.baselayer.compose.component.listitem.NavigationRow
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ThemeAndButtonsTest {

    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return rootOf(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun screenInThemeShowsButtonsThatRunTheirActions() {
        val clicks = mutableListOf<String>()
        var primary = Color.Unspecified
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MMFTheme {
                primary = MaterialTheme.colorScheme.primary
                Column {
                    PrimaryButton(text = "Accept", onClick = { clicks += "accept" })
                    DestructiveButton(text = "Retry", onClick = { clicks += "retry" }, enabled = false)
                    UnderlinedLinkButton(text = "Contact support", onClick = { clicks += "support" })
                    NavigationRow("Privacy policy", { clicks += "policy" }, subtitle = "Read it")
                }
            }
        }
        val nodes = nodes(activity)
        fun node(text: String) = nodes.first { it.text() == text }

        assertEquals(MMFColors.brandPrimary, primary)
        node("ACCEPT").config[SemanticsActions.OnClick].action!!.invoke()   // labels are upper-cased
        node("Contact support").config[SemanticsActions.OnClick].action!!.invoke()
        node("Privacy policy, Read it").config[SemanticsActions.OnClick].action!!.invoke()
        assertNotNull(node("RETRY").config.getOrNull(SemanticsProperties.Disabled))
        assertNull(node("ACCEPT").config.getOrNull(SemanticsProperties.Disabled))
        assertEquals(listOf("accept", "support", "policy"), clicks)
        assertFalse(nodes.any { it.text() == "Accept" })
    }
}
