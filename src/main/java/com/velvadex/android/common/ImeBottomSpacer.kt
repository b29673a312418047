package com.velvadex.android.common

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps [target]'s bottom margin equal to the part of the IME that overlaps [root]'s bottom
 * edge within the window, so content pinned to [target]'s bottom is not covered by the
 * keyboard. The margin is re-evaluated on every global layout of [root] while it is attached.
 *
 * [insetsProvider] replaces the root window insets read by [applyImeSpacing], and
 * [geometryOverride] replaces the view-hierarchy reads behind [rootGeometry].
 */
class ImeBottomSpacer(
    private val root: View,
    private val target: View,
    private val insetsProvider: () -> WindowInsetsCompat? = { ViewCompat.getRootWindowInsets(root) },
    private val geometryOverride: (() -> RootGeometry)? = null,
) {

    /**
     * How much of the IME inset overlaps [root]'s bottom edge, with the root bottom clamped
     * to the window height and the result clamped to `0..imeInset`.
     */
    private fun imeOverlap(imeInset: Int, geometry: RootGeometry): Int {
        // Rows above windowHeight - imeInset are covered by the IME. Example: window 2000, IME 800
        // gives 1200; a root ending at 1500 overlaps by 300.
        val windowBottomInsetWithoutIme = geometry.windowHeight - imeInset
        // A root extending past the window bottom is treated as ending at the window edge, so the
        // overlap never exceeds the IME height.
        val rootBottomClampedToWindow = Math.min(geometry.rootBottom, geometry.windowHeight)
        // Negative means the root ends above the keyboard, so no margin is needed.
        return (rootBottomClampedToWindow - windowBottomInsetWithoutIme).coerceIn(0, imeInset)
    }

    /** Window height and [root]'s bottom edge in window coordinates, or null when not measurable. */
    private fun rootGeometry(): RootGeometry? {
        // The override bypasses the attachment and window-height checks, so it always yields a
        // geometry.
        geometryOverride?.let { return it() }
        if (!root.isAttachedToWindow) return null
        val windowHeight = root.rootView.height
        // A zero height means the window has not been laid out yet; computing an overlap from it
        // would give a wrong margin.
        if (windowHeight <= 0) return null
        // The array is reused across layout passes to avoid allocating on every global layout.
        val location = rootLocation
        root.getLocationInWindow(location)
        // location[1] is the root's top edge in window coordinates, so adding the height gives its
        // bottom edge.
        return RootGeometry(windowHeight = windowHeight, rootBottom = location[1] + root.height)
    }

    private var attached = false
    private var warnedAboutLayoutParams = false
    private val rootLocation = IntArray(2)
    private var layoutListenerRegistered = false

    // Runs on every global layout, including the one triggered by writing the target's layout
    // params; the equality check in applyImeSpacing stops that from looping.
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { applyImeSpacing() }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            registerLayoutListener()
        }

        override fun onViewDetachedFromWindow(v: View) {
            unregisterLayoutListener()
        }
    }

    // The flag keeps the listener from being added twice when attach() and onViewAttachedToWindow
    // both fire.
    private fun registerLayoutListener() {
        if (!layoutListenerRegistered) {
            layoutListenerRegistered = true
            // The observer is read at each registration because a detach and reattach can give the
            // root a different observer.
            root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }

    private fun unregisterLayoutListener() {
        if (layoutListenerRegistered) {
            layoutListenerRegistered = false
            root.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    internal fun applyImeSpacing() {
        // Only margin-capable params can carry the spacing; the warning is logged once per
        // instance.
        val lp = target.layoutParams as? ViewGroup.MarginLayoutParams ?: run {
            if (!warnedAboutLayoutParams) {
                warnedAboutLayoutParams = true
                MmfLogger.warn(ImeBottomSpacer::class.java, "target has no MarginLayoutParams, ime spacing will not be applied")
            }
            return
        }
        // Without insets the margin is left as it is rather than reset to zero.
        val insets = insetsProvider() ?: return
        val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val geometry = if (imeInset > 0) {
            // No geometry available right now (detached, or no window yet) -- leave the
            // current margin untouched until a later layout pass.
            rootGeometry() ?: return
        } else {
            // IME not shown at all, no overlap to measure.
            null
        }
        // When the IME is hidden the margin drops to 0, removing any earlier spacing.
        val imeOverlapPx = geometry?.let { imeOverlap(imeInset, it) } ?: 0
        // Skip the layout param write (and the log) when the value already matches.
        if (lp.bottomMargin != imeOverlapPx) {
            MmfLogger.debug(
                ImeBottomSpacer::class.java,
                "ime spacing changed: ime=$imeInset window=${geometry?.windowHeight} rootBottom=${geometry?.rootBottom} applied=$imeOverlapPx",
                true,
            )
            lp.bottomMargin = imeOverlapPx
            // Reassigning the params is what requests a new layout; mutating bottomMargin alone
            // does not.
            target.layoutParams = lp
        }
    }

    /** Symmetric with [detach]. */
    fun attach() {
        // Repeated calls are no-ops, so the attach-state listener is added only once.
        if (attached) return
        attached = true
        // Track attach state so the layout listener follows the root's window attachment;
        // register right away when the root is already attached.
        root.addOnAttachStateChangeListener(attachListener)
        if (root.isAttachedToWindow) registerLayoutListener()
    }

    /** Symmetric with [attach]. */
    fun detach() {
        if (!attached) return
        attached = false
        // The layout listener is removed before the attach-state listener so that no later attach
        // can register it again.
        unregisterLayoutListener()
        root.removeOnAttachStateChangeListener(attachListener)
    }
}
