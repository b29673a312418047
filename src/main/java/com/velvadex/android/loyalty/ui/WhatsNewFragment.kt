/*
 * Shows a bottom sheet dialog about loyalty features that opens fully expanded and ignores taps
 * outside it. When a network is available, its button reports the tap to the view model and asks
 * the host activity to open the reward locker screen with an entry point argument. The time the
 * view is built is kept and handed to the view model when the view is destroyed. Cancelling the
 * dialog is reported to the view model separately.
 */
package com.velvadex.android.loyalty.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels

import com.velvadex.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.databinding.FragmentLoyaltyWhatsnewBinding
import com.velvadex.android.loyalty.util.ConnectionUtil
import com.velvadex.android.loyalty.viewmodel.WhatsNewViewModel
import com.ua.jalriro.api.loyalty.LoyaltyManager

import javax.inject.Inject

class WhatsNewFragment(val analytics: AnalyticsManager? = null): BottomSheetDialogFragment() {

    // A sheet the system recreates (rotation, process restore) has no analytics passed in; the
    // host's are used then.
    private val viewModel: WhatsNewViewModel by viewModels {
        WhatsNewViewModel.provideFactory(analytics ?: (requireActivity() as HostActivity).analyticsManager)
    }
    private var _binding: FragmentLoyaltyWhatsnewBinding? = null
    /**
     * Throws IllegalStateException whenever _binding is null, which is before onCreateView and
     * after onDestroyView, so views must only be touched in between.
     */
    private val binding get() = checkNotNull(_binding)
    var startingTime = 0L
    @Inject
    lateinit var loyaltyManager: LoyaltyManager
    /**
     * Runs only when the dialog is cancelled, for example by the back button, because outside
     * touches are disabled in onCreateView.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.screenClosed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet's content is inflated against this themed context, and the dialog gets its own
        // bottom sheet theme on top of it.
        val themedContext: Context = ContextThemeWrapper(
            requireContext(), R.style.Ua
        )
        val dialog: BottomSheetDialog = BottomSheetDialog(
            themedContext, R.style.MmfBottomSheetDialogTheme
        )
        // The design_bottom_sheet view exists only once the dialog is showing, so its behavior is
        // looked up here rather than right after construction.
        dialog.setOnShowListener { dialog1 ->
            val bottomSheet: View? = (dialog1 as BottomSheetDialog).findViewById(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // If the layout has no view with that id, the sheet is left in its default state.
            if (bottomSheet != null) {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoyaltyWhatsnewBinding.inflate(inflater, container, false)
        dialog?.setContentView(binding.root)
        binding.interestButton.setOnClickListener {
            // When offline, the tap shows a toast and returns before reporting to the view model,
            // so the tap is not counted and no navigation happens.
            if (!ConnectionUtil.isConnectedToNetwork(
                    requireContext()
                )
            ) {
                Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            var bundle = Bundle()
            bundle.putString("entry_point", "loyal_whats_new")
            // The tap is reported before the host activity switches screens.
            viewModel.whatsNewButtonTapped()
            (activity as HostActivity).show(LoyaltyUARewardLockerFragment::class.java, bundle)
        }
        // Milliseconds since the epoch, as returned by System.currentTimeMillis().
        startingTime = System.currentTimeMillis()
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Each destroyed view reports the start time from the most recent onCreateView.
        viewModel.whatsNewScreenViewed(startingTime)
        _binding = null
    }
}
