package com.velvadex.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.ui.model.ComposerStatModel

/**
 * The photo editing panel: the photo composer over the row of attached photos. Its mode tells
 * what the panel shows: no photo yet, a photo picked, the photos in full, or the photo being
 * edited; its listener hears when editing starts or ends and which stat of the drawer was picked.
 */
class EditPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Mode { EMPTY, SELECT_PHOTO, SELECT_PHOTO_FULL, EDIT_PHOTO }

    interface ActionListener {
        fun drawerStatClicked(statModel: ComposerStatModel)
        fun changedEditMode(isDirectEdit: Boolean)
    }

    var mode: Mode = Mode.EMPTY
        set(value) {
            field = value
            photoViewer.visibility = if (value == Mode.EDIT_PHOTO) GONE else VISIBLE
        }

    var actionListener: ActionListener? = null

    /** The stats the member may put on the photo. */
    var stats: List<ComposerStatModel> = emptyList()

    /** Whether the photos or their stats changed since the panel was shown. */
    var isEdited = false
        private set

    val photoComposer: PhotoComposer = PhotoComposer(context)

    private val photoViewer: HorizontalPhotoViewer = HorizontalPhotoViewer(context).apply { id = R.id.horizontal_photo_viewer }

    init {
        orientation = VERTICAL
        addView(photoComposer, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.edit_photo_composer_height)))
        addView(photoViewer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun photoEdited() {
        isEdited = true
    }
}
