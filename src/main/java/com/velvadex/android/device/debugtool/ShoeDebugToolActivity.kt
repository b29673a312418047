package com.velvadex.android.device.debugtool

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvadex.android.config.RootActivity
import com.velvadex.android.databinding.ActivityAtlasDebugToolBinding
import com.velvadex.android.device.ShoeUiManager
import com.ua.qualevel.ui.debugtool.contracts.AtlasDebugToolPresenter as DebugToolPresenter
import com.ua.qualevel.ui.debugtool.contracts.AtlasDebugToolView as DebugToolView
import com.ua.qualevel.ui.debugtool.deviceAddressFilter.AtlasShoeFilterRecyclerViewAdapter as ShoeFilterRecyclerViewAdapter
import com.velvadex.android.device.debugtool.mockDevice.MockShoeRecyclerAdapter
import com.velvadex.android.device.mock.MockDeviceToolActivity
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel
import com.ua.dalnelia.mock.MockDevice

/**
 * Atlas debug tool allows to configure mocked devices and provides filtering options
 */
class ShoeDebugToolActivity : RootActivity(), DebugToolView {
    private lateinit var binding: ActivityAtlasDebugToolBinding
    private var debugToolPresenter: DebugToolPresenter? = null
    private var adapter: ShoeFilterRecyclerViewAdapter? = null
    private var mockAdapter: MockShoeRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtlasDebugToolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applied to the root after setContentView so insets reach the inflated layout.
        setUpWindowInsets(binding.root)

        binding.shoeBdaFilteredRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mockDevicesRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ShoeFilterRecyclerViewAdapter()
        binding.shoeBdaFilteredRecyclerView.adapter = adapter
        val atlasMockController = ShoeUiManager.atlasMockController
        // The presenter gets the view, the shared mock controller and the persistence object, and
        // handles all loading and saving.
        debugToolPresenter = ShoeDebugToolPresenterImpl(
            this,
                atlasMockController, AtlasDebugPersistence.INSTANCE
        )
        // Starts empty; rows come in through showMockedDevices once the presenter loads them in
        // onResume.
        mockAdapter =
            MockShoeRecyclerAdapter(
                emptyList(),
                this,
                    atlasMockController
            )
        binding.mockDevicesRecyclerView.adapter = mockAdapter
        binding.deleteAllMockDevicesButton.setOnClickListener { onRequestDeleteAllDevices() }
    }

    public override fun onPause() {
        super.onPause()
        // State is saved on every pause, including when leaving for the mock detail screen, so
        // edits made here survive that trip. A null adapter list is passed through as is.
        debugToolPresenter?.onSave(
            adapter?.atlasDebugModelList,
            binding.filterAllToggleSwitch.isChecked,
            binding.iramToggleSwitch.isChecked,
            binding.enableMockDevicesToggleSwitch.isChecked
        )
    }

    public override fun onResume() {
        super.onResume()
        // Reloaded on each resume so devices created or changed in MockDeviceToolActivity show up
        // on return.
        debugToolPresenter?.loadMockDevices()
    }

    /**
     * @param atlasMockDevices - list of mocked devices
     * Update recycler view with mocked devices
     */
    override fun showMockedDevices(atlasMockDevices: List<MockDevice>) {
        mockAdapter?.updateMockedDevices(atlasMockDevices)
    }

    /**
     * @param mockId string
     * Allows to navigate to mocked device details page
     */
    override fun onMockDeviceClick(mockId: String) {
        startActivity(MockDeviceToolActivity.getIntent(this, mockId))
    }

    private fun onRequestDeleteAllDevices() {
        // Deletion runs only after OK; Cancel does nothing.
        val alertDialogBuilder = AlertDialog.Builder(this)
            .setTitle("ALL mocked device configurations will be lost!")
            .setPositiveButton("OK") { _, _ -> deleteAllMockedDevices() }
            .setNegativeButton("Cancel") { _: DialogInterface?, _: Int -> }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    private fun deleteAllMockedDevices() {
        debugToolPresenter?.deleteAllMockDevices()
    }

    /**
     * @param atlasDeviceDebugModels list of white listed devices, needed
     * to populate the list
     * @param isFilterAll state if filter all shoes option is on or off
     * @param isIram state if iram filter option is on or off
     * @param isMockDevicesEnabled state if mock devices option is on or off
     * Loads data into the UI
     */
    override fun onLoad(
        atlasDeviceDebugModels: List<AtlasFilteredDeviceModel>,
        isFilterAll: Boolean,
        isIram: Boolean,
        isMockDevicesEnabled: Boolean
    ) {
        // Setting the list replaces the adapter's filter data; the toggles below restore the three
        // saved flags.
        adapter?.setAtlasDeviceDebugList(atlasDeviceDebugModels)
        binding.filterAllToggleSwitch.isChecked = isFilterAll
        binding.iramToggleSwitch.isChecked = isIram
        binding.enableMockDevicesToggleSwitch.isChecked = isMockDevicesEnabled
    }

    /**
     * Used to create new mocked device
     */
    override fun addMockDevice() {
        // A new mock is opened only when the presenter returns an id; a null result starts
        // nothing.
        debugToolPresenter?.createNewMockDevice()?.let {
            startActivity(
                MockDeviceToolActivity.getIntent(this, it)
            )
        }
    }

    /**
     * @param model - filter devices model that failed to save
     * @param exception - exception received to display
     * Error message to the screen if it was failed to save filter device
     */
    override fun onFailedToSaveFilterBDA(model: AtlasFilteredDeviceModel, exception: Exception) {
        // The long toast names the identifier and exception message so a failed save is visible to
        // the user.
        Toast.makeText(
            this,
            "Failed to save filter BDA: " + model.identifier + ".\nError: " + exception.message,
            Toast.LENGTH_LONG
        ).show()
    }

    companion object {

        /**
         * @param context
         * @return intent for navigation to debugging tool
         */
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, ShoeDebugToolActivity::class.java)
        }
    }
}
