/*
 * Lets the user edit a shoe's nickname and save it through the activity-scoped
 * ShoeDetailViewModel. The observed shoe data fills the edit field and is kept in currentShoeData.
 * The toolbar's save item trims the typed text and falls back to the model name when the text is
 * empty. It then sends a changed AtlasShoeData through the view model. Success closes the screen,
 * and failure hides the loading view and offers a retry dialog; while a save is pending, isLoading
 * makes the menu ignore further taps.
 */
package com.velvadex.android.device.settings.naming

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeNicknameBinding
import com.velvadex.android.device.KeyboardUtil
import com.velvadex.android.device.settings.ShoeDetailViewModel
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeInfoUpdateCallback
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import java.util.Locale

class ShoeNicknameFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment shares the instance, and its shoeData, with
     * other users of that activity's ShoeDetailViewModel.
     */
    private val shoeDetailViewModel by activityViewModels<ShoeDetailViewModel>()

    /**
     * Built on the first failure and reused for later ones.
     */
    private var saveFailedDialog: AlertDialog? = null

    /**
     * Set only by the shoeData observer, so saveNickname needs at least one emission first;
     * reading it earlier throws.
     */
    private lateinit var currentShoeData: AtlasShoeData

    private var isLoading: Boolean = false

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentShoeNicknameBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentShoeNicknameBinding.inflate(inflater, container, false)
        // initToolbar reads binding, so it must run after the inflate above.
        initToolbar()

        binding.atlasNicknameEdit.setOnEditorActionListener(NicknameEditorListener())

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // observer never touches a null binding.
        shoeDetailViewModel.shoeData.observe(viewLifecycleOwner, { shoeData ->
            currentShoeData = shoeData
            updateNickname(shoeData)
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initToolbar() {
        val titleText = getString(R.string.atlas_edit_shoe_nickname_toolbar)
        binding.atlasNicknameToolbar.root.setNavigationIcon(R.drawable.actionbar_back_arrow)
        binding.atlasNicknameToolbar.root.title = titleText.uppercase(Locale.getDefault())
        binding.atlasNicknameToolbar.root.inflateMenu(R.menu.atlas_nickname_menu)
        binding.atlasNicknameToolbar.root.menu.findItem(R.id.atlas_nickname_save_item)
            .icon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_check_black_24dp)
        binding.atlasNicknameToolbar.root.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.atlasNicknameToolbar.root.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.atlas_nickname_save_item && !isLoading) {
                KeyboardUtil.hideKeyboard(activity)
                saveNickname()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    /**
     * Done only hides the keyboard and does not save; saving happens only through the toolbar item
     * or the retry button.
     */
    inner class NicknameEditorListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(activity)
                return true
            }
            return false
        }
    }

    private fun saveNickname() {
        AtlasAnalyticsUtil.trackAnalytics("atlasGeneric", "shoe_name_saved", "screen_name", "shoe_details")

        // A null text leaves the screen without saving.
        val updatedName = binding.atlasNicknameEdit.text?.toString()?.trim() ?: run {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        // Text equal to the placeholder string counts as no change, so nothing is sent.
        if (updatedName == getString(R.string.atlas_detail_shoe_nickname_placeholder)) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        var newName = updatedName
        // Blank input resets the name: "   " trims to "", and the name becomes
        // humanReadableModelName; if that is null, the screen closes without saving.
        if (newName.isEmpty()) {
            newName = currentShoeData.humanReadableModelName ?: run {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                return
            }
        }

        // The new name goes on a new AtlasShoeData built from currentShoeData, so currentShoeData
        // keeps its name until the observer delivers new data.
        val shoeDataCopy = AtlasShoeData(currentShoeData)
        shoeDataCopy.name = newName
        showLoading(true)
        shoeDetailViewModel.updateShoe(shoeDataCopy, object : AtlasShoeInfoUpdateCallback {
            override fun onAtlasShoeInfoUpdated(atlasShoeData: AtlasShoeData) {
                // If the view is already gone, only the flag is reset and no UI is touched.
                if (_binding == null) {
                    isLoading = false
                    return
                }
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            override fun onAtlasShoeInfoUpdateFailed(exception: Exception) {
                if (_binding == null) {
                    isLoading = false
                    return
                }
                showLoading(false)
                showSaveFailed()
            }
        })
    }

    private fun showNickname(nickname: String?) {
        binding.atlasNicknameEdit.setText(nickname)
    }

    /**
     * Only a real nickname is shown. For example, name "Trail" with model name "X" fills the
     * field, but a name equal to the model name, or an empty one, leaves the field as it was.
     */
    private fun updateNickname(shoeData: AtlasShoeData) {
        shoeData.name?.let { name ->
            if (name.isNotEmpty() && name != shoeData.humanReadableModelName) {
                showNickname(name)
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        if (isLoading) {
            binding.atlasNicknameLoadingView.visibility = View.VISIBLE
        } else {
            binding.atlasNicknameLoadingView.visibility = View.GONE
        }
    }

    fun showSaveFailed() {
        // Try again calls saveNickname directly, which shows loading again and sends a fresh
        // update.
        if (saveFailedDialog == null) {
            saveFailedDialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.ua_devices_shoe_nickname_save_error_dialog_title)
                .setMessage(R.string.ua_devices_shoe_nickname_save_error_dialog_message)
                .setPositiveButton(R.string.ua_devices_shoe_nickname_save_error_dialog_try_again) { dialog, _ ->
                    dialog.dismiss()
                    saveNickname()
                }
                .setNegativeButton(R.string.ua_devices_shoe_nickname_save_error_dialog_cancel) { dialog, _ ->
                    dialog.dismiss()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                .create()
        }
        // Shows the dialog only when it is not already showing, so repeated failures do not stack
        // dialogs.
        saveFailedDialog?.takeUnless { it.isShowing }?.show()
    }
}
