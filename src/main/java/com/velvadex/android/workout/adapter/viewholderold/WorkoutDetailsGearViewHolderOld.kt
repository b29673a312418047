/*
 * Shows one gear item in the workout details list, and lets a tap on it open or return to the shoe
 * home screen. On bind, a gear model with showGear set fills in the name, brand and thumbnail; any
 * other model, or no model, hides the row. A tap first reports GEAR_CLICKED straight to the
 * callback. Then, if the gear has a serial number, it posts either "backOut" or "launchActivity"
 * through a main-looper handler. setUiInteractionCallback must run before any tap, because the
 * callback is lateinit.
 */
package com.velvadex.android.workout.adapter.viewholderold

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity
import com.velvadex.android.workout.ActivityLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.viewholder.InteractiveViewHolder
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsGearModel
import com.ua.zenvenix.gear.user.UserGear

/**
 * ViewHolder for GearView
 */
class WorkoutDetailsGearViewHolderOld(parent: ViewGroup, workoutDetailsModuleHelper: WorkoutDetailsModuleHelper) :
        WorkoutDetailsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.gear_view_old, parent, false), workoutDetailsModuleHelper),
        InteractiveViewHolder {

    /**
     * Set only through setUiInteractionCallback; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uiInteractionCallback: UiInteractionCallback
    private val gearView: View = itemView.findViewById(R.id.gear_item)
    private val gearName: TextView = itemView.findViewById(R.id.gearName)
    private val brandName: TextView = itemView.findViewById(R.id.gearBrand)
    private val gearImageThumbnail: ImageView = itemView.findViewById(R.id.gearImageThumbnail)

    /**
     * Commands posted here run on a later main-thread turn, after the current onClick has
     * returned.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun setUiInteractionCallback(interactionCallback: UiInteractionCallback) {
        uiInteractionCallback = interactionCallback
    }

    override fun onBind(model: Any?) {
        // Covers a null model, a model of another type, and showGear == false; all three hide the
        // whole row.
        if (model is WorkoutDetailsGearModel && model.showGear) {
            showView(itemView)
            // A fresh listener on each bind ties the tap to the model bound now, not to the one
            // this recycled holder showed before.
            gearView.setOnClickListener(MyGearClickListener(model))
            gearName.text = model.model
            brandName.text = model.brand

            moduleHelper.imageCache.loadImage(gearImageThumbnail, model.photoUrl)
        } else {
            hideView(itemView)
        }
    }

    private fun postCommand(command: String, params: Any?) {
        handler.post { uiInteractionCallback.onInteraction(WorkoutDetailsModulePosition.GEAR.value, command, params) }
    }

    private inner class MyGearClickListener(val model: WorkoutDetailsGearModel) : View.OnClickListener {

        override fun onClick(v: View) {
            // Sent directly rather than posted, so the callback sees GEAR_CLICKED before any
            // posted "backOut" or "launchActivity".
            uiInteractionCallback.onInteraction(WorkoutDetailsModulePosition.GEAR.value, GEAR_CLICKED, null)

            // With a null userGear, only the GEAR_CLICKED event goes out.
            model.userGear?.let {
                returnToSourceScreen(it)
            }
        }
        fun returnToSourceScreen(gear: UserGear) {
            // A null or empty serial number means no navigation at all.
            if (gear.serialNumber.isNullOrEmpty()) {
                return
            }
            // Coming from shoe home, the holder asks to back out instead of stacking a second shoe
            // home screen.
            if (model.isEnteredFromShoeHome) {
                postCommand("backOut", null)
                return
            }
            val intent = Intent(moduleHelper.context, ShoeHomeActivity::class.java)
            // If ShoeHomeActivity is already in the task, the activities above it are cleared and
            // it is reused.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("entryPoint", "workout_detail")
            intent.putExtra("selectedShoeUserGearId", gear.ref.id)
            val launchParams = ActivityLaunchParams(intent, 1001)
            postCommand("launchActivity", launchParams)
        }
    }

    companion object {
        const val GEAR_CLICKED: String = "GEAR_CLICKED"
    }
}
