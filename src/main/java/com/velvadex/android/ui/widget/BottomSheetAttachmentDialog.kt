package com.velvadex.android.ui.widget

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * A sheet that attaches a photo: take one with the camera (kept as a file in the app's cache,
 * whose path goes to the listener) or choose one from the library (the listener launches the
 * picker).
 */
open class BottomSheetAttachmentDialog : BottomSheetDialogFragment() {

    interface AttachmentListener {
        fun onPhotoTaken(filePath: String)
        fun onSelectPhotoRequested(candidateUri: Uri?)
    }

    private var attachmentListener: AttachmentListener? = null

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { onPictureTaken(it) }
    }

    fun setAttachmentListener(attachmentListener: AttachmentListener?) {
        this.attachmentListener = attachmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sheet = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        sheet.addView(option(inflater, R.id.btnCamera, R.string.attachment_take_photo) { startCameraCaptureIntentForResult() })
        sheet.addView(option(inflater, R.id.choose_photo_option, R.string.attachment_choose_photo) {
            attachmentListener?.onSelectPhotoRequested(null)
            dismiss()
        })
        return sheet
    }

    private fun option(inflater: LayoutInflater, id: Int, text: Int, onClick: () -> Unit): View =
        TextView(inflater.context).apply {
            this.id = id
            setText(text)
            setOnClickListener { onClick() }
        }

    /** Opens the camera; the picture it takes goes to the listener as a file. */
    fun startCameraCaptureIntentForResult() {
        takePicture.launch(null)
    }

    private fun onPictureTaken(bitmap: Bitmap) {
        try {
            val file = File(File(requireContext().cacheDir, PHOTO_DIR).apply { mkdirs() }, "${UUID.randomUUID()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            attachmentListener?.onPhotoTaken(file.absolutePath)
        } catch (e: IOException) {
            MmfLogger.error(BottomSheetAttachmentDialog::class.java, "could not keep the picture taken", e)
        }
        dismissAllowingStateLoss()
    }

    companion object {
        private const val PHOTO_DIR = "attachments"
        private const val JPEG_QUALITY = 85
    }
}
