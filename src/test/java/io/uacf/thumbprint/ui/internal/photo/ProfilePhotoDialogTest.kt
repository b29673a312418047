package io.uacf.thumbprint.ui.internal.photo

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import io.uacf.thumbprint.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The photo source chooser dialog: each option closes it and tells the chooser which source was picked. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoDialogTest {
    @Test
    fun choosingASourceClosesTheDialogAndReportsTheSource() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .create().apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.start().resume().get()
        val events = mutableListOf<String>()
        fun show() = ProfilePhotoDialog().apply {
            setOnDismissCallback(DialogInterface.OnDismissListener { events += "dismissed" })
            setCallback(object : ProfilePhotoDialog.Callback {
                override fun takePhotoClicked() { events += "take" }
                override fun choosePhotoClicked() { events += "choose" }
            })
            show(activity.supportFragmentManager, "PhotoSourceChooserDialog")
            ShadowLooper.idleMainLooper()
        }

        val first = show().dialog!!
        first.findViewById<android.view.View>(R.id.take_photo_option)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(first.isShowing)
        show().dialog!!.findViewById<android.view.View>(R.id.choose_photo_option)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("take", "choose"), events.filter { it != "dismissed" })
    }
}
