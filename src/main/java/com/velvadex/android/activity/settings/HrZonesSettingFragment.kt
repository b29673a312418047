/*
 * Shows and edits the user's five heart rate zones and keeps them in step with the server. When
 * the view is built, it reads the current user, shows the birthdate and an age-based max heart
 * rate, and starts MyFetchHrZonesTask. That fetch's result sets customMaxHr from the top zone,
 * decides once whether the age switch is on, and calls displayZones. After that, zones come from
 * the age formula (switch turned on or a new birthdate), from a max heart rate picked in a list,
 * or from one zone edited in HrZoneEditDialog. Each of these passes through displayZones, which
 * stores them in heartRateZones before an upload task sends that field, and onStopSafe cancels any
 * pending fetch, upload and user save.
 */
package com.velvadex.android.activity.settings

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.activity.components.SettingItem.SettingItem
import com.velvadex.android.activity.components.SettingItem.SettingSwitchItem
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.user.UserAgeUtil
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.Request
import com.ua.zenvenix.SaveCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.heartrate.HeartRateZone
import com.ua.zenvenix.heartrate.HeartRateZones
import com.ua.zenvenix.heartrate.HeartRateZonesImpl
import com.ua.zenvenix.heartrate.HeartRateZonesListRef
import com.ua.zenvenix.heartrate.HeartRateZonesManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class HrZonesSettingFragment : Hilt_HrZonesSettingFragment() {

    // Injects
    @Inject
    internal lateinit var exceptionHandler: UaExceptionHandler

    /**
     * Computes zones locally from a max heart rate, and also fetches and creates the user's zones
     * on the server.
     */
    @Inject
    @ForApplication
    internal lateinit var heartRateZonesManager: HeartRateZonesManager

    @Inject
    @ForApplication
    internal lateinit var userManager: UserManager

    // UI
    private lateinit var useAgeSwitch: SettingSwitchItem
    private lateinit var suggestedActionHeaderText: TextView
    private lateinit var birthdayLayout: LinearLayout
    private lateinit var heartRateZonesLayout: LinearLayout
    private lateinit var maxHrItem: SettingItem
    private lateinit var birthDayItem: SettingItem

    // Tasks
    private var fetchHrZonesTask: MyFetchHrZonesTask? = null
    /**
     * Non-null only while an upload is running; sendZonesToServer checks it so a second call
     * during an upload starts nothing, and the task clears it in onFinally.
     */
    private var updateHrZoneToServerTask: MyUpdateHrZoneToServerTask? = null
    /**
     * Set by onStopSafe when it cancels a running fetch, so onStartSafe knows to start one again.
     */
    private var refetchOnStart: Boolean = false

    // Data
    private lateinit var user: User
    /**
     * Held so onStopSafe can cancel an unfinished user save; MySaveUserCallback clears it when the
     * save returns.
     */
    private var updateUserRequest: Request? = null
    /**
     * Lets updateUseAgeSwitch act on the first fetch result only; a later fetch, such as the one
     * started when the switch is turned off, could still match the age zones and would otherwise
     * turn the switch back on.
     */
    private var hasAgeSwitchUpdated: Boolean = false
    /**
     * The end of the fifth zone from the last fetch, or the value picked in the max heart rate
     * dialog; stays 0 until one of those happens.
     */
    private var customMaxHr: Int = 0

    /**
     * Age formula truncated to whole beats: age 40 gives 208 - 28 = 180, and age 35 gives 208 -
     * 24.5 = 183.5, kept as 183.
     */
    private val maxHeartRateByAge: Int
        get() = (208 - UserAgeUtil.getUserAge(user) * 0.7).toInt()

    /**
     * The zones currently shown; MyUpdateHrZoneToServerTask uploads whatever this holds when it
     * runs, and MyHrZoneEditListener builds edits from it, so it must be set before either is
     * used.
     */
    private lateinit var heartRateZones: HeartRateZones

    /**
     * Runs each time the view is built, so it re-reads the user and starts a fresh fetch;
     * onStartSafe skips its own refetch while this one is still running.
     */
    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup,
                                  savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_hr_zones_settings, container, false)

        hostActivity?.setContentTitle(R.string.calibrateHrZones)

        // View init
        suggestedActionHeaderText = view.findViewById<TextView>(R.id.suggestedActionHeaderText)
        heartRateZonesLayout = view.findViewById<LinearLayout>(R.id.hrZones)
        birthdayLayout = view.findViewById<LinearLayout>(R.id.birthDayLayout)
        // Read before the birthdate block below, which needs it for the date label and for
        // maxHeartRateByAge.
        user = userManager.getCurrentUser()
        // Learn More link
        view.findViewById<TextView>(R.id.learMoreLink).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                hostActivity?.let { WebViewFragment.showHearRateLearnMore(it) }
            }
        })

        maxHrItem = view.findViewById<SettingItem>(R.id.maxHrText)

        birthDayItem = view.findViewById<SettingItem>(R.id.birthDay)

        // Without a birthdate, the date and max heart rate labels keep their layout values until a
        // fetch or a pick fills them in.
        user.birthdate?.let { date ->
            val time = DateTime(date)
            birthDayItem.settingText = time.getLocaleDisplayDate(context)

            updateMaxHr(maxHeartRateByAge)
        }
        birthDayItem.setOnClickListener(MyOnBoBClickListener())

        useAgeSwitch = view.findViewById(R.id.useAgeSwitch)
        useAgeSwitch.setOnCheckedChangeListener(MyOnCheckChangedListener())

        // The screen always starts from the server copy; whether the age switch is on is decided
        // only when this fetch returns.
        populateHrFromServer()

        return view
    }


    /**
     * A fetch cancelled by onStopSafe is started again, unless a rebuilt view has started one.
     */
    override fun onStartSafe() {
        if (refetchOnStart && fetchHrZonesTask == null) {
            populateHrFromServer()
        }
        refetchOnStart = false
    }

    /**
     * Cancels the pending upload, fetch and user save and drops their references.
     */
    override fun onStopSafe() {
        updateHrZoneToServerTask?.cancel()
        updateHrZoneToServerTask = null

        // Recorded before the cancel and clearing below, since after them the field is always
        // null.
        refetchOnStart = fetchHrZonesTask != null
        fetchHrZonesTask?.cancel()
        fetchHrZonesTask = null

        updateUserRequest?.cancel()
        updateUserRequest = null
    }

    /**
     * Stores the given zones and displays them
     */
    private fun displayZones(hrZones: HeartRateZones) {
        // Fragment.getString throws once the fragment is no longer attached, so nothing is done
        // then and heartRateZones keeps its previous value.
        if (!isAdded) {
            return
        }

        heartRateZones = hrZones

        // Clear any prior views
        heartRateZonesLayout.removeAllViews()

        // Allows user to manually select a Max HR value.
        context?.let { context ->
            if (!useAgeSwitch.isChecked) {
                // In manual mode the max heart rate value is coloured as a link and opens the
                // picker; in age mode it is shown in black.
                maxHrItem.setting.setTextColor(ContextCompat.getColor(context, R.color.challenge_blue))
                maxHrItem.setOnClickListener(MyOnSelectMaxHrClickListener())
            } else {
                maxHrItem.setting.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }



        // Iterate through each zone
        for ((index, zone) in hrZones.zones.withIndex()) {
            // Lower bound handed to the edit dialog: MINIMUM_HR for the first two zones, otherwise
            // one above the previous zone's start; for index 3, with zone 2 starting at 144, it is
            // 145.
            val previousStartValue = if (index == 1 || index == 0) MINIMUM_HR else hrZones.getZone(index - 1).start + 1
            val startValue = zone.start
            val endValue = zone.end

            // Create our view
            val zoneView = HeartRateZoneView(context, null)

            // Create the range
            val zonePercentageRange = getString(R.string.hrZoneTextFormat, getZonePercentage(zone.start),
                    getZonePercentage(zone.end), getString(R.string.percentage))
            val zoneBpmRange = getString(R.string.hrZoneTextFormat, zone.start.toString(), zone.end.toString(),
                    getString(R.string.beatsPerMinute))

            // Names and colours are looked up by position, so the list relies on having at most
            // five zones, the size of HR_ZONE_NAMES and HR_ZONE_COLORS.
            zoneView.populateZone(getString(HR_ZONE_NAMES[index]), zonePercentageRange, zoneBpmRange)
            zoneView.setZoneColor(HR_ZONE_COLORS[index])

            // Zones can be edited only in manual mode; each listener captures this zone's position
            // and bounds as they are when the list is built.
            if (!useAgeSwitch.isChecked) {
                zoneView.setOnClickListener(MyOnZoneClickListener(index, previousStartValue, startValue, endValue))
                zoneView.displayEditButton()
            }
            heartRateZonesLayout.addView(zoneView.view)
        }
    }

    /**
     * Gets the percentage of the max Heart Rate that the given value represents
     */
    private fun getZonePercentage(value: Int): String {
        // Percent of the active max, truncated: 144 bpm gives 80 with a max of 180, and 78 with a
        // max of 183 (78.69 dropped to 78).
        return if (useAgeSwitch.isChecked) {
            (value * 100.0 / maxHeartRateByAge).toInt().toString()
        } else {
            (value * 100.0 / customMaxHr).toInt().toString()
        }
    }

    /**
     * Handle HR Zones manually or via age
     */
    private fun populateHrViews(useAge: Boolean) {
        // Turning the switch on replaces the zones with age-based ones and uploads them; turning
        // it off reloads the server copy instead of computing anything.
        if (useAge) {
            populateHrByAge()
        } else {
            populateHrFromServer()
        }
    }

    private fun updateUseAgeSwitch() {
        if (hasAgeSwitchUpdated) {
            return
        }
        // Age zones are recomputed from the current birthdate so they can be compared with the
        // fetched ones.
        val zones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(maxHeartRateByAge)
        val ageZones = zones.zones

        var i = 0
        var isUseAge = true
        // Zones are compared position by position on start and end only; names play no part, and
        // the first mismatch settles on manual mode.
        for (hrZone in heartRateZones.zones) {
            if (hrZone.start != ageZones[i].start || hrZone.end != ageZones[i].end) {
                isUseAge = false
                break
            }
            i++
        }

        // Changing the checked state fires MyOnCheckChangedListener, so turning it on here also
        // recomputes and uploads the age zones; if the state is already the same, nothing fires.
        useAgeSwitch.isChecked = isUseAge

        birthdayLayout.setVisibility(if (isUseAge) View.VISIBLE else View.GONE)
        hasAgeSwitchUpdated = true
    }

    /**
     * Manages input Zones
     */
    private fun populateHrByAge() {
        val maxHr = maxHeartRateByAge
        val hrZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(maxHr)
        // displayZones must run first: it stores the new zones in heartRateZones, which the task
        // started by sendZonesToServer uploads.
        displayZones(hrZones)
        sendZonesToServer()
    }

    /**
     * Called when the user chooses a Max Heart Rate
     * @param value the max heart rate
     */
    private fun populateHrByMaxHr(value: Int) {
        // Set first because the manual-mode percentages in displayZones divide by it and the zone
        // edit dialog receives it.
        customMaxHr = value
        updateMaxHr(customMaxHr)
        val hrZones = heartRateZonesManager.calculateHeartRateZonesWithMaxHeartRate(customMaxHr)
        displayZones(hrZones)
        sendZonesToServer()
    }

    /**
     * Updates newly selected HR zones to the server
     */
    private fun sendZonesToServer() {
        if (updateHrZoneToServerTask == null) {
            updateHrZoneToServerTask = MyUpdateHrZoneToServerTask()
            updateHrZoneToServerTask?.execute()
        }
    }

    /**
     * Fetches HR zones from the server
     */
    private fun populateHrFromServer() {
        // MyFetchHrZonesTask.onPostExecute turns this off again, on success and on error alike.
        hostActivity?.setProgressBarVisibility(true)
        fetchHrZonesTask = MyFetchHrZonesTask()
        fetchHrZonesTask?.execute()
    }

    /**
     * Updates the max HR view. Used generically so it can be updated from either custom values or HR Zones
     * @param maxHr used to set the maxHR view.
     */
    private fun updateMaxHr(maxHr: Int) {
        // Left unchanged without a context; otherwise formatted in the default locale, for example
        // 180 becomes "180 " followed by the beats per minute string.
        context?.let{
            maxHrItem.settingText = String.format("%d %s", maxHr, it.getString(R.string.beatsPerMinute))
        }
    }

    /**
     * Brings up a date picker dialog so the user can select a date of birth
     */
    private fun showDobDialog() {
        // The picker opens on the stored birthdate, or on DateTime() when none is set.
        val time: DateTime = if (user.birthdate!= null) (DateTime(user.birthdate)) else DateTime()

        val year = time.year
        val month = time.month
        val day = time.day

        activity?.let {
            val dpd = DatePickerDialog(it, MyDatePickerSetListener(), year, month, day)

            // 13 is the min age
            val cal = Calendar.getInstance(Locale.getDefault())
            // The latest selectable date is today minus 13 years, using the default time zone's
            // calendar; later dates are disabled in the picker.
            cal.add(Calendar.YEAR, -13)

            val date = cal.time
            val dateTime = DateTime(date)
            val datePicker = dpd.datePicker
            datePicker.maxDate = dateTime.timeInMillis

            dpd.show()
        }
    }

    /**
     * Brings up a selection dialog for choosing a maxHR
     */
    private fun showMaxHrSelectionDialog() {
        // The choices run from 150 to 249, one per beat, giving 100 entries; position 30 gives
        // 180.
        val minMaxHr = 150

        val maxHrList = arrayOfNulls<CharSequence>(100)
        for (i in maxHrList.indices) {
            maxHrList[i] = Integer.toString(minMaxHr + i)
        }
        val builder = AlertDialog.Builder(hostActivity as Context)
        builder.setTitle(getString(R.string.selectMaxHeartRate))
        builder.setItems(maxHrList) { _, which ->
            populateHrByMaxHr(Integer.parseInt(maxHrList[which].toString())) }
        builder.create().show()
    }

    override fun getAnalyticsKey(): String {
        return "heart_rate_zones_setting"
    }

    /**
     * Displays a selection dialog as the result of the user clicking on a MaxHR
     */
    private inner class MyOnSelectMaxHrClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            showMaxHrSelectionDialog()
        }
    }

    /**
     * Displays a selection dialog as the result of the user clicking on a birth day
     */
    private inner class MyOnBoBClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            showDobDialog()
        }
    }

    /**
     * Called when the user makes a birthDay selection
     */
    private inner class MyDatePickerSetListener : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            user.birthdate = LocalDate(year, monthOfYear, dayOfMonth)
            val time = DateTime(user.birthdate)
            birthDayItem.settingText = time.getLocaleDisplayDate(context)
            // The save runs alongside the zone update below; its callback only reports errors and
            // clears updateUserRequest.
            updateUserRequest = userManager.updateUser(user, MySaveUserCallback())
            updateMaxHr(maxHeartRateByAge)
            // Recomputes the zones from the new age and uploads them; the label above already uses
            // the same new age.
            populateHrByAge()
        }
    }

    private inner class MySaveUserCallback : SaveCallback<User> {
        override fun onSaved(entity: User, e: UaException?) {
            if (e != null) {
                exceptionHandler.handleException(HrZonesSettingFragment::class.java, "Error Saving User", e)
            }
            updateUserRequest = null
        }
    }

    /**
     * Notifies the UI that the user has changed the UseAge switch. A on position resets user entered HR values.
     */
    private inner class MyOnCheckChangedListener : CompoundButton.OnCheckedChangeListener {
        /**
         * populateHrViews runs before the labels change; in manual mode the label shows the
         * customMaxHr left from the last fetch or pick until the refetch returns and updates it.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            populateHrViews(isChecked)
            if (!isChecked) {
                birthdayLayout.setVisibility(View.GONE)
                maxHrItem.setVisibility(View.VISIBLE)
                suggestedActionHeaderText.setText(R.string.hrZoneHeader2)

                updateMaxHr(customMaxHr)
            } else {
                birthdayLayout.setVisibility(View.VISIBLE)
                maxHrItem.setVisibility(View.GONE)
                suggestedActionHeaderText.setText(R.string.hrZoneHeader)

                updateMaxHr(maxHeartRateByAge)
            }
        }
    }

    /**
     * HR Zones Recovery Task
     */

    private inner class MyFetchHrZonesTask : ExecutorTask<Void, Void, UaException?>() {
        private var hrZones: HeartRateZones? = null

        override fun onPreExecute() {
            hostActivity?.showToolbarLoadingSpinner(true)
        }

        /**
         * Server errors are returned rather than thrown so that onPostExecute can report them.
         */
        override fun onExecute(vararg params: Void?): UaException? {
            try {
                val userRef = userManager.currentUserRef
                val userId = userRef.id
                val hrzListRef = HeartRateZonesListRef.getBuilder().setUserId(userId).build()

                val entityList = heartRateZonesManager.fetchHeartRateZonesList(hrzListRef)
                // Only the first zone set of the current user is used; a null or empty list leaves
                // hrZones null, so onPostExecute changes nothing but the spinners.
                if (entityList != null && !entityList.isEmpty) {
                    hrZones = entityList[0]
                }
            } catch (uaException: UaException) {
                return uaException
            }

            return null
        }

        /**
         * On success, customMaxHr comes from the fifth zone's end (zones topping out at 180 give
         * 180) before the label and the list are rebuilt.
         */
        override fun onPostExecute(exception: UaException?) {
            if (exception != null) {
                exceptionHandler.handleException(HrZonesSettingFragment::class.java, "Error Fetching HeartRate Zones",
                        exception)
            } else if (hrZones != null) {
                // Critical: Pull maxHR from the range
                customMaxHr = hrZones!!.getZone(4).end
                heartRateZones = hrZones!!

                // heartRateZones must already hold the fetched zones here, because
                // updateUseAgeSwitch compares that field with the age zones.
                updateUseAgeSwitch()

                updateMaxHr(customMaxHr)
                displayZones(hrZones!!)
            }

            // The spinners are cleared whether the fetch failed, found nothing or found zones.
            hostActivity?.setProgressBarVisibility(false)
            hostActivity?.showToolbarLoadingSpinner(false)
        }

        override fun onFinally() {
            // Clearing the field marks that no fetch is running; a newer fetch keeps its place.
            if (fetchHrZonesTask === this) fetchHrZonesTask = null
        }
    }

    /**
     * Handles triggering the Zone Dialog
     */
    private inner class MyOnZoneClickListener(private val index: Int, private val previousStartValue: Int, private val startValue: Int,
                                              private val endValue: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            // The dialog also gets customMaxHr; the edited value comes back through
            // MyHrZoneEditListener.onEdit.
            val dialog = HrZoneEditDialog.getInstance(index, previousStartValue, startValue, endValue,
                    customMaxHr)
            dialog.setListener(MyHrZoneEditListener())

            // fragmentManager is null when the fragment is detached, and then no dialog is shown.
            val fragmentManager = fragmentManager
            fragmentManager?.let { dialog.show(fragmentManager, "hrZoneEditDialog") }
        }
    }

    /**
     * Alerts the Fragment the user has made a change to a zone
     */
    private inner class MyHrZoneEditListener : HrZoneEditDialog.HrZoneEditListener {
        /**
         * Editing zone index moves its start and sets the previous zone's end to one below it:
         * index 2 with new start 140 gives zone 1 ending at 139 and zone 2 starting at 140; for
         * index 0 only the start changes, since no zone has index -1.
         */
        override fun onEdit(index: Int, newStartValue: Int) {
            val newZones = HeartRateZonesImpl()
            // Always rebuilds exactly five zones from heartRateZones, reusing every zone other
            // than the edited pair as it is.
            for (i in 0..4) {
                val oldZone = heartRateZones.getZone(i)
                if (i == index - 1) {
                    // Create a new previous end value given our new start
                    newZones.add(HeartRateZone(oldZone.name, oldZone.start, newStartValue - 1))
                } else if (i == index) {
                    // Update startValue
                    newZones.add(HeartRateZone(oldZone.name, newStartValue, oldZone.end))
                } else {
                    newZones.add(oldZone)
                }
            }

            // displayZones stores newZones in heartRateZones, which the upload task below then
            // sends.
            displayZones(newZones)

            // Save the new zones to the server
            MyUpdateHrZoneToServerTask().execute()
        }
    }

    /**
     * Updates to the server in the background
     */
    private inner class MyUpdateHrZoneToServerTask : ExecutorTask<Void, Void, UaException?>() {

        override fun onPreExecute() {
            hostActivity?.showToolbarLoadingSpinner(true)
        }

        override fun onExecute(vararg params: Void?): UaException? {
            try {
                // Uploads heartRateZones as it is when this runs, not as it was when the task was
                // created.
                heartRateZonesManager.createHeartRateZones(heartRateZones)
            } catch (uaException: UaException) {
                return uaException
            }

            return null
        }

        override fun onPostExecute(exception: UaException?) {
            if (exception != null) {
                exceptionHandler.handleException(HrZonesSettingFragment::class.java, "Error Creating HeartRate Zones",
                        exception)
            }

            hostActivity?.showToolbarLoadingSpinner(false)
        }

        override fun onFinally() {
            // Same identity check as in the fetch task, so an older task finishing cannot clear
            // the field for a newer one and reopen the guard in sendZonesToServer.
            if (updateHrZoneToServerTask === this) updateHrZoneToServerTask = null
        }
    }

    companion object {

        // Constants
        private const val MINIMUM_HR = 40
        private const val DEFAULT_HR = 180

        // Arrays
        @JvmStatic
        private val HR_ZONE_COLORS = intArrayOf(R.color.hrZone1, R.color.hrZone2, R.color.hrZone3,
                R.color.hrZone4, R.color.hrZone5)
        /**
         * Public, unlike the colours; the order matches zone position 0 to 4.
         */
        @JvmStatic
        val HR_ZONE_NAMES = intArrayOf(R.string.hrZone1Title, R.string.hrZone2Title, R.string.hrZone3Title,
                R.string.hrZone4Title, R.string.hrZone5Title)

        /**
         * The arguments carry nothing; the fragment reads everything from the current user and the
         * server.
         */
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }
    }
}
