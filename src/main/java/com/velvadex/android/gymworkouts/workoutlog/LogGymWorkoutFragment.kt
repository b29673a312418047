package com.velvadex.android.gymworkouts.workoutlog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Logs a workout done from a routine: shows the routine's name and when it started, lets the
 * member set how long it took (minutes) and the calories burned, and logs it through the
 * controller; once the workout is stored the screen closes.
 */
@AndroidEntryPoint(BaseFragment::class)
class LogGymWorkoutFragment : Hilt_LogGymWorkoutFragment() {

    @Inject
    internal lateinit var logGymWorkoutController: LogGymWorkoutController

    private var durationInput: EditText? = null
    private var caloriesInput: EditText? = null
    private var logTask: LogWorkoutTask? = null

    override fun getAnalyticsKey(): String = "log_gym_workout"

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.log_gym_workout_fragment, container, false)
        hostActivity?.setContentTitle(R.string.log_workout)
        val controller = logGymWorkoutController.init()
        view.findViewById<TextView>(R.id.log_gym_workout_name).text = controller.routine?.name
        view.findViewById<TextView>(R.id.log_gym_workout_date).text = controller.formattedDate()
        durationInput = view.findViewById<EditText>(R.id.log_gym_workout_duration).apply {
            setText((controller.durationSeconds / SECONDS_PER_MINUTE).toString())
        }
        caloriesInput = view.findViewById<EditText>(R.id.log_gym_workout_calories).apply {
            setText(controller.calories.toString())
        }
        view.findViewById<Button>(R.id.log_gym_workout_save).setOnClickListener { logWorkout() }
        return view
    }

    override fun onStopSafe() {
        logTask?.cancel()
        logTask = null
        super.onStopSafe()
    }

    private fun logWorkout() {
        if (logTask != null) {
            return
        }
        durationInput?.text?.toString()?.toIntOrNull()?.let { logGymWorkoutController.durationSeconds = it * SECONDS_PER_MINUTE }
        caloriesInput?.text?.toString()?.toIntOrNull()?.let { logGymWorkoutController.calories = it }
        logTask = LogWorkoutTask().also { it.execute() }
    }

    private fun onLogged(success: Boolean) {
        logTask = null
        if (success) {
            finish()
            // Logged from the builder (flow 2): the builder under this screen closes too, back onto
            // the routine's view or the routines list, which keep the routine.
            if (arguments?.getInt(LOG_WORKOUT_FLOW) == 2) parentFragmentManager.popBackStack() else logGymWorkoutController.gymWorkoutManager.resetAll()
        } else {
            Toast.makeText(context, R.string.error, Toast.LENGTH_LONG).show()
        }
    }

    private inner class LogWorkoutTask : ExecutorTask<Void, Void, Void>() {
        override fun onExecute(vararg params: Void): Void? {
            logGymWorkoutController.logWorkout(object : PendingWorkoutManager.CreatePendingWorkoutCallback {
                override fun onSuccess(pendingWorkout: PendingWorkout) {
                    runOnUiThreadSafe { onLogged(true) }
                }

                override fun onFailed(t: Throwable) {
                    MmfLogger.error(LogGymWorkoutFragment::class.java, "Failed to store the logged gym workout", t)
                    runOnUiThreadSafe { onLogged(false) }
                }
            })
            return null
        }

        override fun onException(exception: Exception?) {
            MmfLogger.error(LogGymWorkoutFragment::class.java, "Failed to log the gym workout", exception)
            onLogged(false)
        }
    }

    companion object {
        private const val SECONDS_PER_MINUTE = 60
        private const val LOG_WORKOUT_FLOW = "log_workout_flow"

        /**
         * Callers name the flow the log was started from (1 from the routines list, 2 from the
         * builder).
         */
        @JvmStatic
        fun createArgs(logWorkoutFlow: Int) = Bundle().apply { putInt(LOG_WORKOUT_FLOW, logWorkoutFlow) }
    }
}
