package com.velvadex.android.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvadex.android.R

/**
 * What can be done with one attached photo: make it the cover, replace it or remove it. The
 * choice goes to the listener with the photo's uri.
 */
class PhotoOptionsBottomSheetDialog : BottomSheetDialogFragment() {

    interface PhotoOptionsListener {
        fun onAnalyticsEvent(eventName: String, eventParams: MutableMap<String, Any>?)
        fun onPhotoDelete(selectedPhotoUrl: String)
        fun onPhotoReplace(selectedPhotoUrl: String)
        fun onSetHeroPhoto(selectedPhotoUrl: String)
    }

    private var photoUri: String? = null
    private var listener: PhotoOptionsListener? = null

    fun init(photoUri: String, listener: PhotoOptionsListener) {
        this.photoUri = photoUri
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheet = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        sheet.addView(option(inflater, R.string.photo_option_cover, "photo_set_cover") { listener?.onSetHeroPhoto(it) })
        sheet.addView(option(inflater, R.string.photo_option_replace, "photo_replace") { listener?.onPhotoReplace(it) })
        sheet.addView(option(inflater, R.string.photo_option_delete, "photo_delete") { listener?.onPhotoDelete(it) })
        return sheet
    }

    private fun option(inflater: LayoutInflater, text: Int, eventName: String, onChosen: (String) -> Unit): View =
        TextView(inflater.context).apply {
            setText(text)
            setOnClickListener {
                photoUri?.let { uri ->
                    listener?.onAnalyticsEvent(eventName, null)
                    onChosen(uri)
                }
                dismiss()
            }
        }
}
