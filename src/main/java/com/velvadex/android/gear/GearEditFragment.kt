/*
 * Lets the user either add a catalog gear item to their own gear, setting start date, lifespan,
 * starting distance and nickname, or edit an existing user gear item, renaming, retiring or
 * deleting it. The mode is fixed by whether a user gear object arrives in the arguments or the
 * saved state; the view is then built by one of two populate methods. The row callbacks and
 * dialogs write into shared fields (startDate, targetDistance, existingDistance), which the create
 * handler reads when it builds the new object. Create, update and delete each run on a background
 * task kept in its own field, and that field being non-null blocks a second run while one is
 * pending. Most exits report an integer result code to the host before finishing.
 */
package com.velvadex.android.gear

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.velvadex.android.R
import com.velvadex.android.activity.components.InlineEditRow
import com.velvadex.android.activity.components.LinkEditRow
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.premium.PremiumManager
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.UaException
import com.ua.zenvenix.gear.Gear
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.premium.user.UserManager
import java.text.NumberFormat
import java.text.ParseException
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class GearEditFragment : Hilt_GearEditFragment() {

    @Inject
    @ForApplication
    lateinit var gearManager: GearManager

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    @Inject
    @ForApplication
    lateinit var imageCache: ImageCache

    @Inject
    @ForApplication
    lateinit var selectedGearManager: SelectedGearManager

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    lateinit var uaExceptionHandler: UaExceptionHandler

    /**
     * Distance text as the user entered it, in the display units. Null means no starting distance
     * was given or an import was chosen, and the create handler then stores 0.0.
     */
    private var existingDistance: String? = null
    /**
     * Lifespan text in display units. setDistance always sets it, falling back to a default, and
     * the create handler converts it to meters.
     */
    private var targetDistance: String? = null
    private var userGear: UserGear? = null
    private var gear: Gear? = null
    /**
     * Fixed once in onCreateSafe from the current user. It decides the units shown and how typed
     * distances are converted.
     */
    private lateinit var measurementSystem: MeasurementSystem
    /**
     * Holds the chosen start day. Month values pass unchanged between this Calendar, the date
     * picker and LocalDate, so they stay zero-based throughout (March is 2).
     */
    private lateinit var startDate: Calendar
    private lateinit var brand: TextView
    private lateinit var name: TextView
    private lateinit var link: LinearLayout
    private lateinit var editTopRow: ViewGroup
    private lateinit var image: ImageView
    private lateinit var editRows: LinearLayout
    private lateinit var retire: Button
    private lateinit var delete: Button
    private lateinit var cancel: Button
    private lateinit var save: Button
    private lateinit var add: Button
    private lateinit var date: LinkEditRow
    /**
     * Only created in add mode, so in edit mode these stay null and every use goes through a safe
     * call.
     */
    private var lifespan: LinkEditRow? = null
    private var startMiles: LinkEditRow? = null
    private lateinit var nickname: InlineEditRow
    private var isReactivated: Boolean = false

    /**
     * Each loader field is non-null only while its task is pending. Click handlers check it so
     * that a double tap does not start a second create, update or delete.
     */
    private var myCreateUserGearLoader: MyCreateUserGearLoader? = null
    private var myUpdateUserGearLoader: MyUpdateUserGearLoader? = null
    private var myDeleteUserGearLoader: MyDeleteUserGearLoader? = null

    override fun onCreateSafe(savedInstanceState: Bundle?) {

        // Saved state wins over the arguments, so a recreated fragment keeps the objects it held.
        // When arguments supply a user gear, its catalog gear replaces any separately passed one.
        if (savedInstanceState != null) {
            userGear = savedInstanceState.getParcelable("userGear")
            gear = savedInstanceState.getParcelable("gear")
            isReactivated = savedInstanceState.getBoolean("isReactivated")
        } else {
            userGear = arguments?.getParcelable("userGear")
            gear = arguments?.getParcelable("gear")
            isReactivated = arguments?.getBoolean("isReactivated") ?: false
            userGear?.let {
                gear = it.gear
            }
        }

        val currentUser = userManager.currentUser
        measurementSystem = currentUser.displayMeasurementSystem
        selectedGearManager.gearSettings
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_gear_edit, container, false)

        brand = view.findViewById(R.id.gearEditBrand)
        name = view.findViewById(R.id.gearEditName)
        image = view.findViewById(R.id.gearEditImage)
        editRows = view.findViewById(R.id.gearEditRows)
        link = view.findViewById(R.id.gearEditLink)
        editTopRow = view.findViewById(R.id.gearEditTopRow)
        retire = view.findViewById(R.id.gearEditRetireBtn)
        delete = view.findViewById(R.id.gearEditDeleteBtn)
        cancel = view.findViewById(R.id.gearEditCancel)
        save = view.findViewById(R.id.gearEditSave)
        add = view.findViewById(R.id.gearEditAdd)

        brand.text = gear?.brand
        name.text = gear?.model
        retire.setOnClickListener(MyOnRetireClick())
        delete.setOnClickListener(MyOnDeleteButtonClick())
        cancel.setOnClickListener(MyOnCancelClick())
        save.setOnClickListener(MyOnSaveButtonClick())
        add.setOnClickListener(MyOnCreateButtonClick())
        link.setOnClickListener(MyOnLinkButtonClick())
        // With no user gear the screen adds new gear. Otherwise it edits the existing one.
        if (userGear == null) {
            populateAddGear()
            getHostActivity()?.setContentTitle(getString(R.string.addShoe))
        } else {
            getHostActivity()?.setContentTitle(gear?.model)
            populateEditGear()
        }
        // The ad fragment is added as a child into R.id.frameZappos only when the premium manager
        // says ads are shown.
        if (premiumManager.showAds()) {
            childFragmentManager.beginTransaction().add(R.id.frameZappos, GearZapposAdFragment())
                    .commit()
        }

        imageCache.loadImage(image, gear?.photoUrl)

        return view
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        outState.putParcelable("gear", gear)
        outState.putParcelable("userGear", userGear)
        outState.putBoolean("isReactivated", isReactivated)
    }

    override fun onBackPressed(): Boolean {
        // Result 13 is reported whenever a reactivated item is left, whether by back, the toolbar
        // home button or cancel.
        if (isReactivated) {
            setResult(13)
        }
        return super.onBackPressed()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home && isReactivated) {
            setResult(13)
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    private fun populateAddGear() {

        // Add mode hides the top row with retire and delete and shows only the add button. The
        // start date stays editable through a picker.
        editTopRow.visibility = View.GONE
        add.visibility = View.VISIBLE
        save.visibility = View.GONE
        cancel.visibility = View.GONE
        date = LinkEditRow(activity, R.string.startDate, MyStarDateClickListener())
        date.showBottomSeparator(true)
        editRows.addView(date.view)

        val imperial = measurementSystem == MeasurementSystem.IMPERIAL
        val mile = getString(R.string.mile)
        val km = getString(R.string.km)
        val lifespanHint = getString(R.string.setLifespanHint)

        val lifespan = LinkEditRow(activity, R.string.setLifespan, MyLifespanClick())
        if (imperial) {
            lifespan.setUnits(mile)
            // The hint string is formatted with the localized unit word and then lowercased as a
            // whole.
            lifespan.setSubLabel(String.format(lifespanHint, getString(R.string.mileText)).lowercase())
        } else {
            lifespan.setUnits(km)
            lifespan.setSubLabel(String.format(lifespanHint, getString(R.string.kmText)).lowercase())
        }

        editRows.addView(lifespan.view)
        this.lifespan = lifespan

        // The label is forced onto one line and wraps its content. The link text starts as the
        // zero string, while existingDistance stays null until the distance dialog reports a
        // value.
        val startMiles = LinkEditRow(activity, if (imperial) R.string.addMiles else R.string.addKm, MyAddMilesClick())
        val startMilesTextView = startMiles.view.findViewById<TextView>(R.id.rowLabel)
        startMilesTextView.setLines(1)
        startMilesTextView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        startMiles.setLinkText(getString(R.string.zero))
        startMiles.setUnits(if (imperial) mile else km)

        editRows.addView(startMiles.view)
        this.startMiles = startMiles
        // Seeds the lifespan row with the default for the current units.
        setDistance(null)

        nickname = InlineEditRow(activity, R.string.nickname, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        nickname.setCharacterLimit(48)
        nickname.setHint(getString(R.string.nicknameHint))
        nickname.showBottomSeparator(true)
        // set to existing nick name... unless it matches default
        if (!userGear?.name.isNullOrEmpty() && userGear?.name != gear?.model) {
            if (!userGear?.name?.trim().isNullOrEmpty()) {
                nickname.setValueText(userGear?.name)
            }
        }
        editRows.addView(nickname.view)

        populateStartDate()
    }

    private fun populateEditGear() {

        // Edit mode shows retire and delete. The date row gets a null listener and supporting-text
        // color, so the start date is only displayed and not editable here.
        editTopRow.visibility = View.VISIBLE
        add.visibility = View.GONE
        save.visibility = View.VISIBLE

        date = LinkEditRow(activity, R.string.startDate, null)
        date.link.setTextColor(resources.getColor(R.color.mmfSupportingText))
        date.showBottomSeparator(true)

        nickname = InlineEditRow(activity, R.string.nickname, InputType.TYPE_CLASS_TEXT)
        nickname.setHint(getString(R.string.nicknameHint))
        nickname.showBottomSeparator(true)

        editRows.addView(date.view)
        editRows.addView(nickname.view)
        // set to existing nick name... unless it matches default
        if (userGear?.name != gear?.model) {
            nickname.setValueText(userGear?.name)
        }
        populateStartDate()
    }

    private fun populateStartDate() {
        // Uses the purchase date if there is one, otherwise today. Calendar.set changes only year,
        // month and day, so the time of day from getInstance remains.
        userGear?.purchaseDate?.let {
            val calendar = Calendar.getInstance()
            calendar.set(it.year,
                    it.month,
                    it.dayOfMonth)
            startDate = calendar
        } ?: run {
            startDate = Calendar.getInstance()
        }
        date.setLinkText(DateFormat.format(Utils.getLocalizedDateFormat("E, MMMM d"), startDate).toString())
    }

    internal fun updateDateView(dateTime: LocalDate) {

        // Modifies the existing startDate in place, so populateStartDate must have run first. The
        // label is then reformatted with the same localized pattern.
        startDate.set(dateTime.year,
                dateTime.month,
                dateTime.dayOfMonth)
        date.setLinkText(DateFormat.format(Utils.getLocalizedDateFormat("E, MMMM d"), startDate).toString())
    }

    internal fun setDistance(miles: String?) {
        // Null, empty and any text starting with "0" fall back to the default. "250" stays 250,
        // while "0.5" and "050" both become "300" for imperial or "480" otherwise.
        targetDistance = if (miles.isNullOrEmpty() || miles!!.startsWith("0")) {
            if (measurementSystem === MeasurementSystem.IMPERIAL)
                "300"
            else
                "480"
        } else {
            miles
        }
        lifespan?.setLinkText(targetDistance)
    }

    /**
     * Picking import clears any typed distance, so create stores an initial distance of 0.0. It
     * replaces the row text with the import label, hides the units and moves the start date to the
     * returned date.
     */
    internal fun setImportDate(localDate: LocalDate) {

        existingDistance = null
        startMiles?.setLinkText(getString(R.string.imports))
        startMiles?.units?.visibility = View.GONE
        updateDateView(localDate)
    }

    internal fun setExistingDistance(miles: String?) {

        existingDistance = miles
        startMiles?.setLinkText(existingDistance)
        // Units are shown again, since setImportDate may have hidden them.
        startMiles?.units?.visibility = View.VISIBLE
    }

    /**
     * Parses with the default locale's NumberFormat, so "1,5" reads as 1.5 where the comma is the
     * decimal separator. The value is then converted from miles or kilometers to meters according
     * to measurementSystem. For example, "2.5" under imperial gives Utils.milesToMeters(2.5).
     * Unparseable text shows a toast and returns 0.0.
     */
    private fun distanceConvert(miles: String?): Double {
        var milesDouble = 0.0
        try {
            milesDouble = NumberFormat.getInstance().parse(miles).toDouble()
        } catch (e: ParseException) {
            Toast.makeText(activity, R.string.gear_distance_popup_error, Toast.LENGTH_SHORT).show()
            return milesDouble
        }

        return if (measurementSystem === MeasurementSystem.IMPERIAL)
            Utils.milesToMeters(milesDouble)
        else
            Utils.kmToMeters(milesDouble)
    }

    /**
     * Called before any create, update, retire, delete or cancel, so that buttons cannot fire
     * again while that action is pending.
     */
    private fun disableButtons() {

        add.isEnabled = false
        delete.isEnabled = false
        retire.isEnabled = false
        cancel.isEnabled = false
        save.isEnabled = false
    }

    internal fun enableButtons() {

        add.isEnabled = true
        delete.isEnabled = true
        retire.isEnabled = true
        cancel.isEnabled = true
        save.isEnabled = true
    }

    private fun deselectCurrentUserGear() {

        // Clears the selection only when the selected gear is this user gear. The clearing runs on
        // a background task.
        val selectedGearUserGearId = selectedGearManager.selectedGearUserGearId
        val currentUserGearId = userGear?.ref?.id
        if (selectedGearUserGearId != null && selectedGearUserGearId == currentUserGearId) {
            ClearSelectedGearTask().execute()
        }
    }

    //**********************
    //  INNER CLASSES
    //**********************
    override fun getAnalyticsKey(): String? {

        return null
    }

    internal inner class MyStarDateClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // The picker opens on the current startDate, and maxDate set to the current time
            // blocks picking a future day.
            activity?.let {
                val datePickerDialog = DatePickerDialog(
                        it, object : DatePickerDialog.OnDateSetListener {
                            override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                                updateDateView(LocalDate(year, month, dayOfMonth))
                            }
                        },
                        startDate.get(Calendar.YEAR),
                        startDate.get(Calendar.MONTH),
                        startDate.get(Calendar.DAY_OF_MONTH))
                val datePicker = datePickerDialog.datePicker
                datePicker.maxDate = mmfSystemTime.currentTimeMillis()
                datePickerDialog.show()
            }
        }
    }

    internal inner class MyLifespanClick : View.OnClickListener {
        override fun onClick(view: View) {
            fragmentManager?.let {
                // The dialog starts from the current lifespan text, and its result goes through
                // setDistance, so an empty or leading-zero answer restores the default.
                val dialog = GearSetLifespanDialog.getInstance(targetDistance)
                dialog.setLifespanDialogListener(object : GearSetLifespanDialog.LifespanDialogListener {
                    override fun onResult(distance: String?) {
                        setDistance(distance)
                    }
                })
                dialog.show(it, "LifespanDialog")
            }
        }
    }

    internal inner class MyAddMilesClick : View.OnClickListener {
        override fun onClick(v: View) {
            fragmentManager?.let {
                // The dialog receives the current typed distance and start date. It reports either
                // a typed distance or an import choice with a date, and these go to
                // setExistingDistance or setImportDate.
                val dialog = GearAddDistanceDialog.getInstance(existingDistance,
                        LocalDate(startDate.get(Calendar.YEAR),
                                startDate.get(Calendar.MONTH),
                                startDate.get(Calendar.DAY_OF_MONTH)))
                dialog.setListener(object : GearAddDistanceDialog.GearAddDistanceListener {
                    override fun onDistanceAdded(distance: String?) {
                        setExistingDistance(distance)
                    }

                    override fun onImportSelected(localDate: LocalDate) {
                        setImportDate(localDate)
                    }
                })
                dialog.show(it, "AddMilesDialog")
            }
        }
    }

    private inner class MyOnSaveButtonClick : View.OnClickListener {
        override fun onClick(v: View) {
            disableButtons()
            // no new nickname.. reset to original
            if (userGear?.name == gear?.model && nickname.valueString?.trim().isNullOrEmpty()) {
                finish()
                return
            }
            // A blank field here saves the blank text as the name. Result 10 is only set when a
            // new update task actually starts.
            userGear?.name = nickname.valueString
            if (myUpdateUserGearLoader == null) {
                myUpdateUserGearLoader = MyUpdateUserGearLoader()
                myUpdateUserGearLoader?.execute(userGear)
                setResult(10)
            }
        }
    }

    private inner class MyOnCreateButtonClick : View.OnClickListener {
        override fun onClick(v: View) {
            disableButtons()
            // Builds a new user gear from the catalog gear. The name is the nickname if one was
            // typed, otherwise the model name. Both distances are converted from display units to
            // meters before the create task runs.
            val gear = gearManager.createEmptyUserGearObject()
            gear.gear = this@GearEditFragment.gear
            if (!nickname.valueString.isNullOrEmpty()) {
                gear.name = nickname.valueString
            } else {
                gear.name = this@GearEditFragment.gear?.model
            }
            gear.purchaseDate = LocalDate(startDate.get(Calendar.YEAR),
                    startDate.get(Calendar.MONTH),
                    startDate.get(Calendar.DAY_OF_MONTH))
            gear.targetDistance = distanceConvert(targetDistance)
            if (existingDistance == null) {
                gear.initialDistance = 0.0
            } else {
                gear.initialDistance = distanceConvert(existingDistance)
            }

            if (myCreateUserGearLoader == null) {
                myCreateUserGearLoader = MyCreateUserGearLoader()
                myCreateUserGearLoader?.execute(gear)
            }
        }
    }

    internal inner class MyOnDeleteButtonClick : View.OnClickListener {
        override fun onClick(v: View) {


            // Buttons stay disabled while the confirmation dialog is open. Cancelling the dialog
            // re-enables them, and confirming starts the delete task once.
            fragmentManager?.let {
                disableButtons()
                val builder = GearDeleteDialog.getInstance()
                builder.setListener(object : GearDeleteDialog.GearDialogListener {
                    override fun onDelete() {
                        if (myDeleteUserGearLoader == null) {
                            myDeleteUserGearLoader = MyDeleteUserGearLoader()
                            myDeleteUserGearLoader?.execute()
                        }
                    }

                    override fun onCancel() {
                        enableButtons()
                    }
                })
                builder.show(it, "DeleteGearDialog")
            }
        }
    }

    private inner class MyOnRetireClick : View.OnClickListener {
        override fun onClick(v: View) {

            disableButtons()
            // Retiring is saved through the same update task as a rename, with result 12.
            // deselectCurrentUserGear runs even when an update task was already pending.
            userGear?.setRetired(true)
            if (myUpdateUserGearLoader == null) {
                myUpdateUserGearLoader = MyUpdateUserGearLoader()
                myUpdateUserGearLoader?.execute(userGear)
                setResult(12)
            }
            deselectCurrentUserGear()
        }
    }

    private inner class MyOnCancelClick : View.OnClickListener {
        override fun onClick(view: View) {
            disableButtons()
            // A reactivated item reports 13 and add mode reports 0. Edit mode with no reactivation
            // finishes without setting a result here.
            if (isReactivated) {
                setResult(13)
            } else {
                if (userGear == null) {
                    setResult(0)
                }
            }
            finish()
        }
    }

    private inner class MyOnLinkButtonClick : View.OnClickListener {
        override fun onClick(view: View) {

            // Opens the catalog gear's product URL with a view intent, leaving the choice of
            // handling app to the system.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(gear?.productUrl))
            startActivity(intent)
        }
    }

    private inner class ClearSelectedGearTask : ExecutorTask<Void, Void, Void?>() {
        protected override fun onExecute(vararg params: Void): Void? {
            selectedGearManager.clearSelectedGear()
            return null
        }
    }

    private inner class MyCreateUserGearLoader : ExecutorTask<UserGear, Void, UserGear?>() {

        protected override fun onPreExecute() {
            getHostActivity()?.showToolbarLoadingSpinner(true)
        }

        /**
         * Creates the user gear on the background thread and makes the new item the selected gear.
         * On UaException it reports the error, clears its field so create can be tried again, and
         * cancels itself.
         */
        protected override fun onExecute(vararg params: UserGear): UserGear? {

            var userGear: UserGear? = null
            try {
                userGear = gearManager
                        .createUserGear(params[0])
                selectedGearManager.setSelectedGearFromUserGear(userGear)

            } catch (e: UaException) {
                uaExceptionHandler.handleException(GearEditFragment::class.java, "Unable to create user gear", e)
                myCreateUserGearLoader = null
                cancel()
            }

            return userGear
        }

        protected override fun onPostExecute(newGear: UserGear?) {
            getHostActivity()?.showToolbarLoadingSpinner(false)
            myCreateUserGearLoader = null
            // Hides the spinner, releases the guard and moves the host to the gear-added screen.
            getHostActivity()?.show(GearAddedFragment::class.java, GearAddedFragment.createArgs(), true)
        }
    }

    private inner class MyUpdateUserGearLoader : ExecutorTask<UserGear, Void, Void?>() {

        protected override fun onPreExecute() {
            getHostActivity()?.showToolbarLoadingSpinner(true)
        }

        protected override fun onExecute(vararg params: UserGear): Void? {
            try {
                val gear = params[0]
                // The item's ref is cast to an EntityRef of UserGear and passed with the whole
                // object, so the name and retired flag set on the UI thread are sent together.
                gearManager.updateUserGear(gear.ref as EntityRef<UserGear>, gear)
            } catch (e: UaException) {
                uaExceptionHandler.handleException(GearEditFragment::class.java, "Unable to update user gear", e)
                cancel()
            }

            return null
        }

        protected override fun onPostExecute(userGear: Void?) {
            getHostActivity()?.showToolbarLoadingSpinner(false)
            // The guard is reset after finish. It is also never cleared on the failure path, so a
            // failed update is not retried from this screen.
            finish()
            myUpdateUserGearLoader = null
        }
    }

    internal inner class MyDeleteUserGearLoader : ExecutorTask<Void, Void, Void?>() {

        protected override fun onPreExecute() {
            getHostActivity()?.showToolbarLoadingSpinner(true)
        }

        protected override fun onExecute(vararg params: Void): Void? {

            (userGear?.ref as? EntityRef<UserGear>)?.let {
                try {
                    gearManager.deleteUserGear(it)
                } catch (e: UaException) {
                    uaExceptionHandler.handleException(GearEditFragment::class.java, "Unable to delete user gear", e)
                    cancel()
                } catch (e: Exception) {
                    // No Implementation
                }
            }

            return null
        }

        protected override fun onPostExecute(userGear: Void?) {

            // Deselecting uses userGear's ref id, which is still set, so a deleted item that was
            // selected is also cleared from the selection.
            deselectCurrentUserGear()
            getHostActivity()?.showToolbarLoadingSpinner(false)

            finish()

            myDeleteUserGearLoader = null
        }
    }

    //********************
    // OBJECT
    //********************
    companion object {
        /**
         * The bundle keys match those read in onCreateSafe. The user gear overloads open edit
         * mode, with or without the reactivated flag, and the Gear overload opens add mode.
         */
        @JvmStatic fun createArgs(userGear: UserGear): Bundle {
            val args = Bundle(1)
            args.putParcelable("userGear", userGear)
            return args
        }

        @JvmStatic fun createArgs(userGear: UserGear, isReactivated: Boolean): Bundle {
            val args = Bundle(2)
            args.putParcelable("userGear", userGear)
            args.putBoolean("isReactivated", isReactivated)
            return args
        }

        @JvmStatic fun createArgs(gear: Gear): Bundle {
            val args = Bundle(1)
            args.putParcelable("gear", gear)
            return args
        }
    }
}
