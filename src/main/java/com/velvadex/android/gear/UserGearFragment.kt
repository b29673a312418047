/*
 * Shows the signed-in user's gear as a list in which tapping a row makes it the selected gear and
 * closes the screen. On resume, loadData resolves the user's gear list ref (from saved state or
 * from the current user) and hands it to a background loader. The loader's result has retired gear
 * removed before the adapter is filled, and a fixed "Other" footer row is added once. The adapter
 * fetches the next page itself as rendering nears the end of the list. Selection is written
 * through SelectedGearManager in a background task, which then finishes the host screen.
 */
package com.velvadex.android.gear

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentTransaction

import com.velvadex.android.R
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.premium.PremiumManager
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearListRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class UserGearFragment : Hilt_UserGearFragment() {

    /**
     * Created in onCreateSafe and reused across reloads, so loadData clears it rather than
     * building a new one.
     */
    private lateinit var userGearAdapter: UserGearAdapter
    @Inject
    lateinit var systemFeatures: SystemFeatures
    @Inject
    @ForApplication
    lateinit var gearManager: GearManager
    private lateinit var gearList: ListView
    /**
     * Ref for the user's whole gear list; restored from saved state or built by
     * MyGetCurrentUserLoader, and once set it lets loadData skip the current-user lookup.
     */
    private var userGearListRef: UserGearListRef? = null
    @Inject
    @ForApplication
    lateinit var userManager: UserManager
    /**
     * Ref for the next page of gear; null when there is no further page or while a page fetch is
     * already running.
     */
    private var resourceListRef: EntityListRef<*>? = null
    /**
     * Keeps the "Other" footer from being added again when data is reloaded on each resume.
     */
    private var isFooterAdded: Boolean = false
    /**
     * Id of the currently selected user gear, used by getView to decide which row shows the
     * selected glow.
     */
    private var userGearId: String? = null

    @Inject
    @ForApplication
    lateinit var imageCache: ImageCache
    @Inject
    lateinit var premiumManager: PremiumManager
    @Inject
    lateinit var selectedGearManager: SelectedGearManager
    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject
    lateinit var uaExceptionHandler: UaExceptionHandler

    private lateinit var progressBar: ProgressBar

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        userGearAdapter = UserGearAdapter(activity!!)
        if (savedInstanceState != null) {
            userGearListRef = savedInstanceState.getParcelable(ARG_USER_GEAR_REF)
        }
    }

    override fun onStartSafe() {
        // Read in onStart, before onResume triggers loadData, so freshly drawn rows already
        // highlight the current selection.
        userGearId = selectedGearManager.selectedGearUserGearId
    }

    override fun onResumeSafe() {
        // Reloads on every resume, so gear added on another screen appears when the user returns.
        loadData()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup,
            savedInstanceState: Bundle?): View {
        hostActivity?.setContentTitle(R.string.gearTracker)
        val rootView = inflater.inflate(R.layout.fragment_gear_my_gear, container, false)
        gearList = rootView.findViewById(R.id.myGear)
        val addGearBtn = rootView.findViewById<Button>(R.id.addGearBtn)
        progressBar = rootView.findViewById(R.id.mmfprogress)
        addGearBtn.setOnClickListener(MyOnAddGear())
        // The ad fragment is placed into the frameZappos container only when
        // premiumManager.showAds() returns true; otherwise that container gets no fragment.
        if (premiumManager.showAds()) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.frameZappos, GearZapposAdFragment())
                .commit()
        }
        return rootView
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        // Stores the list ref, which may still be null, so a recreated fragment can skip resolving
        // the current user.
        outState.putParcelable(ARG_USER_GEAR_REF, userGearListRef)
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            loadData()
        }
    }

    private fun loadData() {
        // Clearing first means a reload replaces the rows instead of appending a second copy of
        // the same gear.
        userGearAdapter.clear()
        if (userGearListRef != null) {
            MyUserGearLoader().execute(userGearListRef)
        }
        else {
            MyGetCurrentUserLoader().execute()
        }
    }

    private fun loadUserGear(gearList: EntityList<UserGear>) {
        // The filter works in place, so the retired items are removed from the loader's list
        // itself.
        val filteredList = removeRetiredGear(gearList)
        userGearAdapter.addItems(filteredList.all, false)
        // Because the flag is set here, the footer is built only on the first load.
        if (!isFooterAdded) {
            loadFooterRows()
            isFooterAdded = true
        }
        userGearAdapter.notifyDataSetChanged()
    }

    private fun loadFooterRows() {
        val inflater = hostActivity?.layoutInflater
        inflater?.let {
            var footer = inflater.inflate(R.layout.gear_list_item, null)
            footer = setOtherRow(footer)
            gearList.addFooterView(footer)
            // The adapter is attached after the footer is added, an order that older ListView
            // versions require for footers to show.
            gearList.adapter = userGearAdapter
        }
    }

    private fun setOtherRow(footer: View): View {
        val gearBrand = footer.findViewById<TextView>(R.id.gearBrand)
        val gearName = footer.findViewById<TextView>(R.id.gearName)
        footer.findViewById<AppCompatImageView>(
            R.id.gearImageThumbnail).setImageResource(R.drawable.ic_wkosettings_nogear)
        gearBrand.setText(R.string.other)
        gearName.setText(R.string.otherShoes)
        // A null gear makes MyUserGearUpdator clear the selection instead of setting one.
        footer.setOnClickListener(MyOnSelectClicked(null))
        return footer
    }

    private fun removeRetiredGear(
        userGearEntityList: EntityList<UserGear>): EntityList<UserGear> {
        // Iterates from the end so that removing an item does not shift the indices still to be
        // visited; for example, with items retired at 0 and 1 of three, i=2 is kept, then 1 and 0
        // are removed.
        for (i in userGearEntityList.size - 1 downTo 0) {
            val userGear = userGearEntityList[i]
            // Only an explicit true removes an item.
            if (userGear.isRetired == true) {
                userGearEntityList.remove(i)
            }
        }
        return userGearEntityList
    }

    private inner class UserGearAdapter internal constructor(context: Context) : ListAdapter<UserGear>(
        context) {

        override fun getItem(position: Int): UserGear {
            // Fetch the next page when the list is close to its end
            val ref = resourceListRef
            // The next page is requested when row count-10 is drawn; lists with fewer than ten
            // items never reach that position. Clearing the ref first stops repeated getItem calls
            // from starting duplicate fetches. The loader stores the following page's ref when it
            // finishes.
            if (position == this.count - 10 && ref != null) {
                resourceListRef = null
                MyUserGearLoader().execute(ref)
            }
            return super.getItem(position) as UserGear
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            val holder: Holder
            // Standard holder pattern: child views are looked up once per inflated row and reused
            // through the tag.
            if (view == null) {
                view = inflater.inflate(R.layout.gear_list_item, parent, false)
                holder = Holder()
                holder.gearBrand = view.findViewById(R.id.gearBrand)
                holder.gearName = view.findViewById(R.id.gearName)
                holder.gearNickName = view.findViewById(R.id.gearNickname)
                holder.gearImage = view.findViewById(R.id.gearImageThumbnail)
                holder.selectedGlow = view.findViewById(R.id.selectedItemGlow)
                view.tag = holder
            }
            else {
                holder = view.tag as Holder
            }
            val userGear = getItem(position)
            // A new listener is set on every bind because recycled rows would otherwise keep the
            // previous gear.
            view.setOnClickListener(MyOnSelectClicked(userGear))
            holder.gearBrand.text = userGear.gear.brand
            val nickName = userGear.name
            val gearModel = userGear.gear.model
            // When either the nickname or the model is null, the model (or else the nickname) is
            // shown without quotes.
            if (nickName != null && gearModel != null) {
                // Example: nickname "Speedy" with model "Ghost" shows "\"Speedy\"" in the nickname
                // view; nickname "ghost" matches case-insensitively, so "Ghost" is shown in the
                // name view instead.
                if ((nickName.lowercase() != gearModel.lowercase())) {
                    // A blank nickname such as "   " trims to empty and falls back to the model.
                    if (nickName.trim { it <= ' ' }.isNotEmpty()) {
                        holder.gearName.visibility = View.GONE
                        holder.gearNickName.visibility = View.VISIBLE
                        holder.gearNickName.text = String.format(
                            "\"%s\"", nickName)
                    }
                    else {
                        holder.gearName.visibility = View.VISIBLE
                        holder.gearNickName.visibility = View.GONE
                        holder.gearName.text = gearModel
                    }
                }
                else {
                    holder.gearName.visibility = View.VISIBLE
                    holder.gearNickName.visibility = View.GONE
                    holder.gearName.text = gearModel
                }
            }
            else {
                holder.gearName.visibility = View.VISIBLE
                holder.gearNickName.visibility = View.GONE
                holder.gearName.text = gearModel ?: nickName
            }
            // Every branch sets the glow explicitly, since recycled rows may still be showing it
            // from an earlier item.
            if (userGearId != null) {
                if (userGearId == userGear.ref.id) {
                    holder.selectedGlow.visibility = View.VISIBLE
                }
                else {
                    holder.selectedGlow.visibility = View.GONE
                }
            }
            else {
                holder.selectedGlow.visibility = View.GONE
            }
            UserGearUtil.loadImage(imageCache, userGear, holder.gearImage)
            return view
        }

        private inner class Holder {
            internal lateinit var gearBrand: TextView
            internal lateinit var gearName: TextView
            internal lateinit var gearNickName: TextView
            internal lateinit var gearImage: ImageView
            internal lateinit var selectedGlow: FrameLayout
        }
    }

    private inner class MyOnSelectClicked(val userGear: UserGear?) : View.OnClickListener {
        override fun onClick(view: View) {
            setResult(RESULT_OK)
            MyUserGearUpdator().execute(userGear)
        }
    }

    private inner class MyOnAddGear : View.OnClickListener {
        override fun onClick(view: View) {
            hostActivity?.show(GearSearchBrandFragment::class.java,
                    GearSearchBrandFragment.createArgs(), this@UserGearFragment,
                    VALUE_USER_GEAR_REQUEST_CODE)
        }
    }

    private inner class MyUserGearLoader : ExecutorTask<EntityListRef<*>, Void, EntityList<UserGear>>() {

        override fun onExecute(vararg userGearRefs: EntityListRef<*>?): EntityList<UserGear>? {
            try {
                // Only the first ref is used; MyUserGearLoader is always started with a single
                // ref.
                val userGearRef = userGearRefs[0] as EntityListRef<UserGear>
                return gearManager.fetchUserGear(userGearRef)
            }
            catch (e: UaException) {
                uaExceptionHandler.handleException(UserGearFragment::class.java,
                    "Error loading user gear", e)
                // After the error is reported the task is cancelled and null is returned instead
                // of a list.
                cancel()
            }

            return null
        }

        override fun onPostExecute(userGearEntityList: EntityList<UserGear>) {
            // Guards against touching views after the fragment has been detached while the fetch
            // ran.
            if (isAdded) {
                progressBar.visibility = View.GONE
                // Show the welcome screen when the user has no gear
                if (userGearEntityList.isEmpty()) {
                    // The welcome fragment replaces this screen, but the code below still stores
                    // the next-page ref and fills the adapter.
                    fragmentManager?.beginTransaction()?.replace(
                        R.id.content_frame, GearWelcomeFragment())?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)?.commit()
                }
                // Load the resource list Ref before loading gear. this will allow pagination
                resourceListRef = userGearEntityList.nextPage

                // The next-page ref is set before rows are added, so getItem calls during
                // rendering can already trigger pagination.
                loadUserGear(userGearEntityList)
            }
        }
    }

    private inner class MyUserGearUpdator : ExecutorTask<UserGear, Void, Void>() {
        override fun onExecute(vararg userGears: UserGear?): Void? {
            // The item is null for the "Other" footer row.
            val userGear = userGears[0]
            // first lets set the selected gear if the user has a new one
            if (userGear != null) {
                selectedGearManager.setSelectedGearFromUserGear(userGear)

                // If the user has a serial number try to connect to it if they have a SDK-supported
                // device
                if (userGear.serialNumber != null && systemFeatures.hasBleSupport()) {
                    val serialNumber = userGear.serialNumber
                    val device = deviceManagerWrapper.getDeviceBySerialNumber(
                        serialNumber!!)
                    if (device != null && !device.isConnected) {
                        device.connect()
                    }
                }
            }
            else {
                // Clearing the id here makes the following notifyDataSetChanged hide every
                // selected glow.
                userGearId = null
                selectedGearManager.clearSelectedGear()
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            if (isAdded) {
                userGearAdapter.notifyDataSetChanged()
                // The result was already set to RESULT_OK when the row was clicked, so finishing
                // here returns the selection to the caller.
                finish()
            }
        }
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    private inner class MyGetCurrentUserLoader : ExecutorTask<Void, Void, EntityRef<User>>() {

        override fun onExecute(vararg aVoids: Void): EntityRef<User> {
            return userManager.currentUserRef
        }

        override fun onPostExecute(userEntityRef: EntityRef<User>) {
            if (isAdded) {
                val userGearRef = UserGearListRef.getBuilder().setUser(
                    userEntityRef!!).build()
                userGearListRef = userGearRef
                MyUserGearLoader().execute(userGearListRef)
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the gear list ref is saved across recreation.
         */
        private val ARG_USER_GEAR_REF = "userGearRef"
        /**
         * Request code passed to hostActivity.show when opening the add-gear brand search.
         */
        private val VALUE_USER_GEAR_REQUEST_CODE = 64259
    }
}
