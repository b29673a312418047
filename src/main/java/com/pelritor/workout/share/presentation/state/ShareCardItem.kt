package com.pelritor.workout.share.presentation.state

import android.graphics.Bitmap
import com.pelritor.workout.share.domain.model.ShareImageVariant

sealed interface ShareCardItem {
    /**
     * Nullable because an AddPhoto card may have no variant.
     */
    val variant: ShareImageVariant?

    data class Rendering(override val variant: ShareImageVariant) : ShareCardItem
    /**
     * Only this state carries a bitmap, so it is the only card that can be shared.
     */
    data class Rendered(
        override val variant: ShareImageVariant,
        val bitmap: Bitmap,
    ) : ShareCardItem

    /** A card prompting the user to add a photo, with an optional preview. */
    data class AddPhoto(
        override val variant: ShareImageVariant?,
        val preview: Bitmap?,
    ) : ShareCardItem
}
