/*
 * Picks and shows a VAST companion inside a NimbusAdView. Companions from the inline ad's
 * creatives are ordered against the ad's width and height. The first one with a non-empty static
 * resource that can render natively starts downloading and decoding to a Bitmap on IO as soon as
 * the controller is built. showCompanion inflates an end card when only placeholders exist.
 * Otherwise it awaits that download and shows the bitmap, or falls back to rendering companion
 * markup with a StaticAdRenderer on Main. The resulting AdController is kept until destroy
 * releases it.
 */
package com.valtator.render

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import androidx.collection.SimpleArrayMap
import com.valtator.NimbusAd
import com.valtator.NimbusError
import com.valtator.util.Macro
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

public class CompanionController(
    public val ad: NimbusAd,
    public val document: VastDocument,
    public val scope: CoroutineScope,
) {
    public interface Listener {
        public fun onCompanionError(error: NimbusError)
        public fun onCompanionClicked()
    }

    /**
     * Is empty when the document has no inline ad or creatives, which makes isDefaultCompanion
     * true.
     */
    private val companions = document.ad?.inlineAd?.creatives?.creatives
        ?.flatMap { it.companions }.orEmpty().sortByAspectRatioAndResourceType(ad.width(), ad.height())

    private val okHttpClient by lazy { OkHttpClient() }

    internal val staticCompanion = companions.firstOrNull { !it.staticResource?.value.isNullOrEmpty() }

    /**
     * Runs during construction, so the download starts before showCompanion is called. It must
     * stay below staticCompanion, because property initializers run in declaration order and
     * staticCompanion would not be set yet.
     */
    private val staticPreload = preloadStatic()

    // True when only injected placeholder companions (or none) are present
    private val isDefaultCompanion = companions.all { it.id == "nimbus-injected" }

    /**
     * Scans by index and returns the first matching value in the map's storage order, or null if
     * none match.
     */
    private inline fun <K, T> SimpleArrayMap<K, T>.firstValueOrNull(predicate: (T) -> Boolean): T? {
        for (i in 0 until size()) {
            val value = valueAt(i)
            if (predicate(value)) return value
        }
        return null
    }

    /**
     * Returns null when no download is possible. A failed request yields a failed Result and fires
     * the VAST error. An empty body or undecodable image yields a successful Result holding null.
     */
    private fun preloadStatic(): Deferred<Result<Bitmap?>>? {
        val static = staticCompanion?.staticResource ?: return null
        if (static.value.isNullOrEmpty()) return null
        val staticResource = VastCompanionResource.Static(
            static.value,
            static.creativeType
        )
        if (!staticResource.canRenderNative) return null
        return scope.async(Dispatchers.IO) {
            runCatching {
                okHttpClient.newCall(Request.Builder().url(staticResource.url).get().build()).execute().use {
                    it.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
                }
            }.onFailure { document.fireError(VastError.cantFetchCompanionResource) }
        }
    }

    /**
     * runCatching only sees exceptions thrown before launch returns, so failures inside the
     * launched coroutine never reach this onFailure. The Result holds Unit for the end card and a
     * Job otherwise.
     */
    internal fun showCompanion(
        container: NimbusAdView,
        macros: Map<Macro, String>,
        listener: Listener
    ): Result<Any> = runCatching {
        if (isDefaultCompanion) {
            showDefaultCompanion(container)
        } else scope.launch(Dispatchers.IO) {
            val bitmapDeferred = staticPreload
            if (bitmapDeferred == null) {
                renderWebViewCompanion(container, macros, listener)
            } else {
                // A failed or null bitmap falls through to the markup path, so a broken image
                // still gets a web companion.
                bitmapDeferred.await().getOrNull()?.let {
                    showStaticCompanion(it, container, macros, listener)
                } ?: renderWebViewCompanion(container, macros, listener)
            }
        }
    }.onFailure {
        listener.onCompanionError(
            NimbusError(
                NimbusError.ErrorType.RENDERER_ERROR,
                "Error rendering companion ad",
                it
            )
        )
    }

    private fun showStaticCompanion(
        bitmap: Bitmap,
        container: NimbusAdView,
        macros: Map<Macro, String>,
        listener: Listener
    ) = scope.launch(Dispatchers.Main) {
        container.showStaticCompanionContent(bitmap, this@CompanionController, macros, listener)
    }

    private fun renderWebViewCompanion(
        container: NimbusAdView,
        macros: Map<Macro, String>,
        listener: Listener
    ) = scope.launch(Dispatchers.Main) {
        // Takes the first companion in sorted order that yields markup. If none does, the end card
        // is shown instead.
        val markup = companions.firstNotNullOfOrNull { it.getMarkup() }
        if (markup == null) {
            showDefaultCompanion(container)
        } else {
            // Reuses a registered StaticAdRenderer when one exists and otherwise creates a fresh
            // one.
            val renderer = Renderer.INLINE.firstValueOrNull {
                it is StaticAdRenderer
            } as? StaticAdRenderer ?: StaticAdRenderer()

            renderer.render(CompanionNimbusAd(ad, markup), container, false, object : Renderer.Listener, NimbusError.Listener {
                override fun onAdRendered(controller: AdController) {
                    document.fireEvent(VastDocument.TrackingEvent.creativeView, macros)
                    // Stored so destroy can release the rendered companion.
                    staticController = controller
                    controller.listeners.add(object : AdController.Listener {
                        override fun onAdEvent(event: AdEvent) {
                            if (event == AdEvent.CLICKED) {
                                listener.onCompanionClicked()
                            }
                        }
                        override fun onError(error: NimbusError) {
                            document.fireError(VastError.cantFetchCompanionResource)
                            listener.onCompanionError(NimbusError(NimbusError.ErrorType.RENDERER_ERROR, "Error rendering static web companion", error))
                        }
                    })
                }
                // Covers failure before any controller exists, so staticController stays null.
                override fun onError(error: NimbusError) {
                    document.fireError(VastError.cantFetchCompanionResource)
                    listener.onCompanionError(NimbusError(NimbusError.ErrorType.RENDERER_ERROR, "Error rendering web companion ad", error))
                }
            })
        }
    }

    private fun showDefaultCompanion(view: NimbusAdView) {
        // attachToRoot is true, so the end card is added straight into the container.
        LayoutInflater.from(view.context).inflate(R.layout.nimbus_endcard, view, true)
    }

    /**
     * Set only on the Main thread after a web companion renders. It stays null for static and end
     * card companions.
     */
    internal var staticController: AdController? = null

    internal fun destroy() {
        // Clearing the field after destroy makes a second call a no-op.
        staticController?.destroy()
        staticController = null
    }
}
