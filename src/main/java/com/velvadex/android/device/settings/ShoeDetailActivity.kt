/*
 * Hosts the detail screen for one shoe. It inflates the layout, reads the shoe, the units flag and
 * the entry point from saved state or launch extras, and hands them to ShoeDetailViewModel, which
 * then owns the observable shoe data. onSaveInstanceState writes the same three values back under
 * the keys onCreate reads, so a recreated activity restores from its own state. Pressing back
 * returns the shoe to the caller as the result and finishes the activity.
 */
package com.velvadex.android.device.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.velvadex.android.config.RootActivity
import com.velvadex.android.databinding.ActivityAtlasDetailBinding
import com.ua.qualevel.control.shoehome.AtlasShoeData
import unnamed.IllegalStateThrower

class ShoeDetailActivity : RootActivity() {

    companion object {
        private val TAG = ShoeDetailActivity::class.java.simpleName
        const val ATLAS_SHOE_NAMING_ACTIVE_VARIANT: String = "shoe_nickname_shown"
        const val ATLAS_SHOE = "atlasShoeData"
        const val USER_UNITS = "userUnits"
        const val EMPTY_TEXT_STATE = "-"
        const val ATLAS_DETAIL_REQUEST_CODE = 1001
        const val ATLAS_DETAIL_SUPPORT_RESULT_CODE = 2002
        const val ATLAS_DETAIL_RETIRE_RESULT_CODE = 2003
    }

    private lateinit var binding: ActivityAtlasDetailBinding

    /**
     * Scoped to this activity, so it outlives configuration changes, while onCreate runs again and
     * re-applies the bundle values to it.
     */
    private val shoeDetailsViewModel by viewModels<ShoeDetailViewModel>()

    private lateinit var entryPoint: String
    private lateinit var atlasShoeData: AtlasShoeData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtlasDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setUpWindowInsets(binding.root)

        registerOnBackPressedCallback()

        // Saved state is checked first, so after recreation the values written in
        // onSaveInstanceState win over the original launch extras. With neither bundle, the error
        // is reported and onCreate returns before any field or view model value is set.
        val args: Bundle = savedInstanceState ?: intent.extras ?: run {
            IllegalStateThrower.exception("null bundle")
            return
        }

        val shoeData = args.getParcelable<AtlasShoeData>(ATLAS_SHOE)
        if (shoeData == null) {
            IllegalStateThrower.exception("null shoe data")
        } else {
            atlasShoeData = shoeData
            val isMetric = args.getBoolean(USER_UNITS, false)
            // Falls back to "Empty" when no entry point was passed, and the same key is written
            // back on save.
            entryPoint = args.getString("entryPoint", "Empty")
            shoeDetailsViewModel.apply {
                entryPoint = this@ShoeDetailActivity.entryPoint
                this.isMetric = isMetric
                updateShoeData(atlasShoeData)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The literal matches ATLAS_SHOE, the key onCreate reads the shoe from.
        outState.putParcelable("atlasShoeData", atlasShoeData)
        outState.putBoolean(USER_UNITS, shoeDetailsViewModel.isMetric)
        outState.putString("entryPoint", entryPoint)
    }

    private fun registerOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(ATLAS_SHOE, atlasShoeData)
                })
                finish()
            }
        })
    }
}
