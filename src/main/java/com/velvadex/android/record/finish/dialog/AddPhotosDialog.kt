package com.velvadex.android.record.finish.dialog

import com.velvadex.android.ui.widget.BottomSheetAttachmentDialog

/** The save screen's sheet for adding photos to the workout: the camera or the library. */
class AddPhotosDialog : BottomSheetAttachmentDialog()
