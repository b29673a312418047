package com.velvadex.android.record.popups

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.trainingplan.data.TrainingPlanAction
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter
import com.velvadex.android.trainingplan.data.TrainingPlanTodayAction
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Today's training plan session popup: it shows the session's title, viewing it sends the VIEW
 * action with the session's reference, and closing it lets the next popup show.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanTodayPopupTest {

    private val dispatchers = object : DispatcherProvider() {
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    @Test
    fun viewingTheSessionSendsViewWithItsReference() {
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HostActivity::class.java))
            .setup().get()
        val popupEmitter = PopupDataEmitter(dispatchers)
        val trainingPlanEmitter = TrainingPlanDataEmitter(dispatchers)
        val popup = TrainingPlanTodayPopup().apply {
            context = host
            popupDataEmitter = popupEmitter
            trainingPlanDataEmitter = trainingPlanEmitter
            setSessionText("Easy 5k")
            sessionRef = "session/42"
        }
        FragmentPopup_MembersInjector.injectPopupSettings(
            popup, PopupSettings_Factory.create({ host.applicationContext }, { dispatchers }, { popupEmitter }).get()
        )

        val actions = mutableListOf<TrainingPlanTodayAction>()
        val finished = mutableListOf<String>()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        trainingPlanEmitter.trainingPlanTodayAction.onEach { actions.add(it) }.launchIn(scope)
        popupEmitter.popupFinished.onEach { finished.add(it) }.launchIn(scope)

        popup.launchPopup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(listOf(TrainingPlanTodayAction(TrainingPlanAction.VIEW, "session/42")), actions)
        assertEquals(listOf("TRAINING_PLAN_TODAY"), finished)
    }
}
