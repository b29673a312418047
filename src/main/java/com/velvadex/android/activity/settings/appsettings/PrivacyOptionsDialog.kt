/*
 * Shows a dialog where the user picks one of three privacy levels (private, friends, public) for
 * one of three setting types, and reports the pick through a listener when OK is pressed.
 * newInstance puts the setting type and the starting level into the fragment arguments.
 * onCreateDialogSafe reads them back, builds the rows with getListValues and flags the row that
 * matches the starting level. PrivacyAdapter shows a check mark on whichever row is flagged.
 * Tapping a row stores it in selectedItem and moves the flag to it, and setListener must be called
 * before OK for the result to go anywhere.
 */
package com.velvadex.android.activity.settings.appsettings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment
import com.fennora.baselayer.component.listitem.ListItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(BaseDialogFragment::class)
class PrivacyOptionsDialog : Hilt_PrivacyOptionsDialog() {

    /**
     * Indexes privacyDescription, which has three entries, and picks the branch in getListValues,
     * so it must be 0, 1 or 2.
     */
    private var settingType: Int = 0
    /**
     * A 0-based index, not a resource id: 0 means private, 1 means friends, and any other value
     * means public.
     */
    private var privacyLevel: Int = 0
    private var listener: PrivacyOptionsDialogListener? = null
    private lateinit var listValues: ArrayList<PrivacyView>
    private lateinit var adapter: ArrayAdapter<PrivacyView>
    /**
     * Set only by a row tap, so it stays uninitialized if the user presses OK without tapping.
     */
    private lateinit var selectedItem: PrivacyView
    /**
     * Reassigned on every getView call, so it ends up holding the indicator of the row drawn last.
     */
    lateinit var checkMark: ImageView

    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    fun setListener(listener: PrivacyOptionsDialogListener) {
        this.listener = listener
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // Without arguments both fields stay 0, which means the profile type at the private level.
        if (arguments != null) {
            settingType = arguments!!.getInt(SETTING_TYPE)
            privacyLevel = arguments!!.getInt(PRIVACY_LEVEL)
        }
        // The themed context is used both for the builder and for inflating the layout, so the
        // list rows also get the dialog style.
        val context = ContextThemeWrapper(activity, R.style.UaDialog)
        val builder = MaterialAlertDialogBuilder(context)
        // Both buttons share this listener, and `which` tells them apart.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Only a row tap sets selectedItem. Without this check, OK after only the
                    // pre-selection would throw on an uninitialized lateinit.
                    if (::selectedItem.isInitialized && this@PrivacyOptionsDialog.listener != null) {
                        // The level passed out is the row's title string resource id, not the 0..2
                        // index that came in. For example, tapping the friends row reports
                        // R.string.privacyMyFriends.
                        this@PrivacyOptionsDialog.listener!!.onResult(selectedItem.privacyLevel, settingType, selectedItem)
                    }
                    dialog.dismiss()
                }

                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            }
        }
        builder.setNegativeButton(getString(R.string.cancel), listener)
        builder.setPositiveButton(R.string.ok, listener)
        builder.setCancelable(true)
        builder.setOnCancelListener { dialog -> dialog.dismiss() }

        // Display the correct message in the title
        builder.setTitle(
            getString(
                PrivacySettingsFragment.PRIVACY_LEVELS[settingType]
            )
        )
        val layout = View.inflate(context, R.layout.privacy_options_dialog, null)
        listValues = getListValues()
        val tv =
            layout.findViewById<View>(R.id.privacy_text) as TextView
        tv.text = getString(privacyDescription[settingType])
        adapter = PrivacyAdapter(context, listValues)
        val listView: ListView =
            layout.findViewById<View>(R.id.privacy_listview) as ListView
        // Rows are keyed by their title resource id, so the starting index is turned into that id
        // first. For example, privacyLevel 1 becomes R.string.privacyMyFriends, which matches the
        // second row.
        var lookupValue = 0
        // Find which privacy level text to pre-select
        lookupValue = when (privacyLevel) {
            0 -> {
                R.string.privacyPrivate
            }

            1 -> {
                R.string.privacyMyFriends
            }

            else -> R.string.privacyPublic
        }


        // Go through and pre-select
        for (privacyView in listValues) {
            // The three rows have different title ids, so only one row is flagged here.
            if (privacyView.privacyLevel == lookupValue) {
                privacyView.isSelected = true
            }
        }
        listView.adapter = adapter
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                selectedItem = parent.getItemAtPosition(position) as PrivacyView
                // Clear out all the indicators and re-select one
                for (privacyView in listValues) {
                    // Comparing by title id clears every other row and flags only the tapped one.
                    // notifyDataSetChanged then redraws the rows so the check mark moves.
                    privacyView.isSelected = (privacyView.privacyLevel == selectedItem.privacyLevel)
                }
                adapter.notifyDataSetChanged()
            }


        builder.setView(layout)
        val dialog = builder.create()
        // Cancelling by an outside touch or by back only dismisses the dialog and never calls
        // onResult.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Returns three unselected rows in a fixed order (private, friends, public), with subtitles
     * chosen by settingType. For any other settingType the list is empty.
     */
    private fun getListValues(): ArrayList<PrivacyView> {
        val privacyViews = ArrayList<PrivacyView>()
        var privacyView: PrivacyView?
        when (settingType) {
            0 -> {
                privacyView = PrivacyView(
                    R.string.privacyPrivate,
                    R.string.profile_sharing_dialog_private, false
                )
                privacyViews.add(privacyView!!)
                privacyView = PrivacyView(
                    R.string.privacyMyFriends,
                    R.string.profile_sharing_dialog_friends, false
                )
                privacyViews.add(privacyView!!)

                privacyView = PrivacyView(
                    R.string.privacyPublic,
                    R.string.profile_sharing_dialog_public, false
                )
                privacyViews.add(privacyView!!)
            }

            1 -> {
                privacyView = PrivacyView(
                    R.string.privacyPrivate,
                    R.string.route_sharing_dialog_private, false
                )
                privacyViews.add(privacyView!!)
                privacyView = PrivacyView(
                    R.string.privacyMyFriends,
                    R.string.route_sharing_dialog_friends, false
                )
                privacyViews.add(privacyView!!)

                privacyView = PrivacyView(
                    R.string.privacyPublic,
                    R.string.route_sharing_dialog_public, false
                )
                privacyViews.add(privacyView!!)
            }

            2 -> {
                privacyView = PrivacyView(
                    R.string.privacyPrivate,
                    R.string.workout_sharing_dialog_private, false
                )
                privacyViews.add(privacyView!!)
                privacyView = PrivacyView(
                    R.string.privacyMyFriends,
                    R.string.workout_sharing_dialog_friends, false
                )
                privacyViews.add(privacyView!!)

                privacyView = PrivacyView(
                    R.string.privacyPublic,
                    R.string.workout_sharing_dialog_public, false
                )
                privacyViews.add(privacyView!!)
            }
        }


        return privacyViews

    }

    /**
     * An inner class, so getView can assign the dialog's checkMark field.
     */
    inner class PrivacyAdapter(context: Context, arrayList: ArrayList<PrivacyView>) :
        ArrayAdapter<PrivacyView>(
            context,
            R.layout.privacy_list_view,
            arrayList
        ) {

        private val context: Context
        private val arrayList: ArrayList<PrivacyView>

        // Builds a new row or reuses the given one
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row: View
            var privacyView: PrivacyView?

            if (convertView == null) {
                // Inflate a new row from the list item layout
                val inflater = LayoutInflater.from(context)
                // Inflating against the parent with attachToRoot false gives the row the list's
                // layout params without adding it to the list.
                row = inflater.inflate(R.layout.privacy_list_view, parent, false)
            } else {
                row = convertView
            }


            // The adapter is backed by listValues itself, so selection changes made in the dialog
            // show up here.
            privacyView = getItem(position)


            val listItem = row.findViewById<ListItem>(R.id.privacy_description)
            checkMark = row.findViewById<View>(R.id.privacy_indicator) as ImageView
            if (privacyView != null) {
                listItem.setTitleText(privacyView.privacyLevel)
                listItem.setSubtitleText(privacyView.privacySubtext)
                // Visibility is set in both branches because a recycled row keeps the check-mark
                // state of the item it showed before.
                if (!privacyView.isSelected) {
                    checkMark.visibility = View.GONE
                } else {
                    checkMark.visibility = View.VISIBLE
                }
            }

            return row
        }

        init {
            this.context = context
            this.arrayList = arrayList
        }
    }

    interface PrivacyOptionsDialogListener {
        fun onResult(privacyLevel: Int, settingType: Int, selectedItem: PrivacyView)
    }

    companion object {
        private const val SETTING_TYPE = "setting"
        private const val PRIVACY_LEVEL = "privacy"
        /**
         * Indexed by settingType to choose the body text shown above the list.
         */
        private val privacyDescription =
            intArrayOf(
                R.string.profile_sharing_dialog_body,
                R.string.route_sharing_dialog_body,
                R.string.workout_sharing_dialog_body
            )

        /**
         * Passing the values through the arguments bundle lets them survive fragment recreation,
         * which a constructor parameter would not.
         */
        fun newInstance(settingType: Int, privacyLevel: Int): PrivacyOptionsDialog {
            val bundle = Bundle()
            bundle.putInt(SETTING_TYPE, settingType)
            bundle.putInt(PRIVACY_LEVEL, privacyLevel)
            val dialog = PrivacyOptionsDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
