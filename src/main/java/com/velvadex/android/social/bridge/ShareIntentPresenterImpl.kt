package com.velvadex.android.social.bridge

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.velvadex.android.R
import com.velvadex.android.analytics.SocialShareReceiver
import com.pelritor.workout.share.domain.model.ShareDestination
import com.pelritor.workout.share.domain.usecase.BuildTaggedShareUrlUseCase
import com.pelritor.workout.share.domain.usecase.ResolveShareDestinationUseCase
import com.pelritor.workout.share.presentation.bridge.ShareCardRequest
import com.pelritor.workout.share.presentation.bridge.ShareIntentPresenter
import javax.inject.Inject

/**
 * App-side [ShareIntentPresenter] that opens the system share sheet.
 *
 *  - the chooser reports the selected target through a broadcast to
 *    [SocialShareReceiver], carrying an `origin` extra;
 *  - for card shares, the destination of every installed share target is resolved
 *    via [ResolveShareDestinationUseCase] and its link tagged via
 *    [BuildTaggedShareUrlUseCase], supplied to the chooser as `REPLACEMENT_EXTRAS`.
 */
class ShareIntentPresenterImpl @Inject constructor(
    private val context: Context,
    private val resolveShareDestination: ResolveShareDestinationUseCase,
    private val buildTaggedShareUrl: BuildTaggedShareUrlUseCase,
) : ShareIntentPresenter {

    override fun shareCard(request: ShareCardRequest) {
        val imageUri = Uri.parse(request.imageUri)
        // When the resolver reports no type for the URI, the generic image type keeps the chooser
        // offering image-capable targets.
        val imageType = context.contentResolver.getType(imageUri) ?: DEFAULT_IMAGE_MIME

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            setDataAndType(imageUri, imageType)
            // The grant lets the chosen target read the content URI; without it the receiving app
            // cannot open the image.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // The default body is tagged for an unspecified destination; targets listed in the
            // replacement extras get their own tagged text instead.
            putExtra(Intent.EXTRA_TEXT, bodyFor(request, ShareDestination.UNSPECIFIED))
            putExtra(Intent.EXTRA_SUBJECT, subjectFor(request))
        }

        // The share intent is fully built before this call because replacement extras are resolved
        // by querying the activities that handle it.
        startShareIntent(shareIntent, request, replacementExtras(shareIntent, request))
    }

    override fun copyLink(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The clip label is empty, so only the copied text carries meaning.
        clipboard?.setPrimaryClip(ClipData.newPlainText("", text))
        // The toast is shown even when no clipboard service is available and nothing was copied.
        Toast.makeText(context, R.string.copyToClipboard, Toast.LENGTH_SHORT).show()
    }

    override fun shareLink(link: String, packageName: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // A null or empty package leaves the intent open to every matching target; otherwise
            // the chooser is limited to that package.
            if (!packageName.isNullOrEmpty()) {
                `package` = packageName
            }
            putExtra(Intent.EXTRA_TEXT, link)
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.myWorkout))
        }
        startShareIntent(shareIntent)
    }

    override fun shareImage(imageUri: String, packageName: String?) {
        val imageUriParsed = Uri.parse(imageUri)
        val mimeType = context.contentResolver.getType(imageUriParsed) ?: DEFAULT_IMAGE_MIME

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(imageUriParsed, mimeType)
            putExtra(Intent.EXTRA_STREAM, imageUriParsed)
            if (!packageName.isNullOrEmpty()) {
                `package` = packageName
            }
        }

        startShareIntent(shareIntent)
    }

    /** Share text for [request] addressed at [destination] — body followed by the destination-tagged link. */
    private fun bodyFor(request: ShareCardRequest, destination: ShareDestination): String {
        // A blank link, or a destination that withholds links next to an image, yields the plain
        // share text with no link appended.
        val link = request.linkUrl
            ?.takeIf { it.isNotBlank() && !destination.withholdsLinkAlongsideImage }
            ?.let { buildTaggedShareUrl(it, destination, request.campaign) }
        // For example, text "Great run" and link L give "Great run", a blank line, then L.
        return if (link == null) request.shareText else "${request.shareText}\n\n$link"
    }

    // region helpers

    /**
     * One bundle of destination-tagged text and subject per package that can handle
     * [shareIntent], keyed by package name; null when no package resolves.
     */
    private fun replacementExtras(shareIntent: Intent, request: ShareCardRequest): Bundle? {
        // A failing package query is treated like no matching activities, so sharing proceeds
        // without replacement extras.
        val resolveInfoList = runCatching {
            context.packageManager.queryIntentActivities(shareIntent, 0)
        }.getOrDefault(emptyList())
        if (resolveInfoList.isEmpty()) return null
        val replacementExtras = Bundle()
        // Several activities can belong to one package, so names are deduplicated; each package
        // gets a single bundle keyed by its name.
        val packageNames = resolveInfoList.mapNotNull { it.activityInfo?.packageName }.distinct()
        // Activities without package info are dropped; if none remain, null is returned rather
        // than an empty bundle.
        if (packageNames.isEmpty()) return null
        packageNames.forEach { packageName ->
            val destination = resolveShareDestination(packageName)
            replacementExtras.putBundle(
                packageName,
                Bundle().apply {
                    putString(Intent.EXTRA_TEXT, bodyFor(request, destination))
                    putString(Intent.EXTRA_SUBJECT, subjectFor(request))
                },
            )
        }
        return replacementExtras
    }

    /**
     * Opens the chooser for [shareIntent]; the selected target is reported back as a
     * broadcast to [SocialShareReceiver]. Without a [request] the broadcast carries only
     * the `share_action_selected` origin (request code `1`); with one it carries the
     * `share_destination_selected` origin plus feed type, image and workout-privacy
     * extras (request code `2`).
     *
     * [replacementExtras] (the `REPLACEMENT_EXTRAS` bundle) is attached when given,
     * which only [shareCard] does.
     */
    private fun startShareIntent(
        shareIntent: Intent,
        request: ShareCardRequest? = null,
        replacementExtras: Bundle? = null,
    ) {
        // Distinct request codes keep the two broadcast variants as separate pending intents, so
        // updating one never overwrites the other's extras.
        val requestCode = if (request == null) LEGACY_RECEIVER_REQUEST_CODE else V2_RECEIVER_REQUEST_CODE
        val bundleData = Intent(context, SocialShareReceiver::class.java).apply {
            putExtra("origin", if (request == null) "share_action_selected" else "share_destination_selected")
            request?.let {
                putExtra("feed_type", it.originScreenName)
                putExtra("image_selected", it.imageAnalyticsKey)
                // The privacy extra is added only when present, so the receiver sees it absent
                // rather than null.
                it.workoutPrivacy?.let { privacy -> putExtra("workout_privacy", privacy) }
            }
        }
        // From Android 12 a pending intent must declare mutability; it is mutable so the chooser
        // can add the selected component to the broadcast.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
            // request code, so each share reports its own data.
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val sentIntent = PendingIntent.getBroadcast(context, requestCode, bundleData, flag)
        val chooser = Intent.createChooser(
            shareIntent,
            context.getString(com.velvadex.android.R.string.share_sheet_title),
            sentIntent.intentSender,
        )
        if (replacementExtras != null) {
            chooser.putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, replacementExtras)
        }
        context.startActivity(chooser)
    }

    private fun subjectFor(request: ShareCardRequest): String =
        context.getString(if (request.campaign == "challenge_share") R.string.myChallenge else R.string.myWorkout)

    // endregion

    private companion object {
        const val DEFAULT_IMAGE_MIME: String = "image/*"
        const val LEGACY_RECEIVER_REQUEST_CODE: Int = 1
        const val V2_RECEIVER_REQUEST_CODE: Int = 2
    }
}
