package com.velvadex.android.record.popups.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvadex.android.common.MmfLogger
import com.ua.jalriro.api.challenges.model.ChallengeInterstitial
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The post-workout bottom sheet: one content fragment for each content type in its arguments,
 * stacked one below the other. It closes when a content reports that it is finished.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BottomSheetContentModal : Hilt_BottomSheetContentModal() {

    @Inject
    lateinit var finisher: BottomSheetContentFinisher

    private var challengeInterstitialData: ChallengeInterstitial? = null

    /** The content types from the arguments, in order; names no type has are skipped. */
    val contentTypes: List<BottomSheetContentType>
        get() = arguments?.getStringArrayList(ARG_CONTENT_TYPES).orEmpty()
            .mapNotNull { name -> BottomSheetContentType.values().firstOrNull { it.name == name } }

    /** True when the content was chosen directly rather than as part of a carousel. */
    val isDirect: Boolean
        get() = arguments?.getBoolean(ARG_IS_DIRECT, false) ?: false

    /** The challenge a CHALLENGE_INTERSTITIAL content shows; set before the sheet is shown. */
    fun setChallengeInterstitialData(data: ChallengeInterstitial) {
        challengeInterstitialData = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LinearLayout(inflater.context).apply {
        orientation = LinearLayout.VERTICAL
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The challenge data is held in memory only, so a sheet recreated from saved state has
        // nothing to show.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        val layout = view as LinearLayout
        val transaction = childFragmentManager.beginTransaction()
        var added = 0
        contentTypes.forEach { type ->
            val fragment = createContentFragment(type) ?: return@forEach
            val frame = FrameLayout(layout.context).apply { id = View.generateViewId() }
            layout.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            transaction.add(frame.id, fragment, type.name)
            added++
        }
        if (added == 0) {
            MmfLogger.warn(BottomSheetContentModal::class.java, "no content to show for $contentTypes")
            dismissAllowingStateLoss()
            return
        }
        transaction.commitNow()

        viewLifecycleOwner.lifecycleScope.launch {
            finisher.finishedFlow.collect { dismissAllowingStateLoss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Content chosen directly opens fully; a carousel's opens at its peek height.
        (dialog as? BottomSheetDialog)?.behavior?.state =
            if (isDirect) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun createContentFragment(type: BottomSheetContentType): Fragment? = when (type) {
        BottomSheetContentType.CHALLENGE_INTERSTITIAL -> challengeInterstitialData?.let { data ->
            ChallengeInterstitial2ContentFragment().also { it.setChallengeInterstitial(data) }
        }
    }

    companion object {
        const val ARG_CONTENT_TYPES = "bottomSheetContentTypes"
        const val ARG_IS_DIRECT = "bottomSheetIsDirect"

        @JvmStatic
        fun createArgs(contentTypes: List<BottomSheetContentType>, isDirect: Boolean): Bundle =
            Bundle().apply {
                putStringArrayList(ARG_CONTENT_TYPES, ArrayList(contentTypes.map { it.name }))
                putBoolean(ARG_IS_DIRECT, isDirect)
            }
    }
}
