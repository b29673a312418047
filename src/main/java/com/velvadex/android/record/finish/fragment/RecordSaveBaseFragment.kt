package com.velvadex.android.record.finish.fragment

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.record.finish.PhotoComposerStatHelper
import com.velvadex.android.record.finish.viewmodel.RecordSaveViewModel
import com.velvadex.android.ui.controller.EditPhotoController
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

/**
 * What the save screen and its photo editing share: the save view model of the host (one per
 * recording being saved), the photo controller and its stat helper, and the activity types.
 */
@AndroidEntryPoint(BaseFragment::class)
abstract class RecordSaveBaseFragment : Hilt_RecordSaveBaseFragment() {

    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var imageCache: ImageCache
    @Inject lateinit var editPhotoControllerStatHelper: PhotoComposerStatHelper
    @Inject lateinit var editPhotoController: EditPhotoController

    protected val recordSaveViewModel: RecordSaveViewModel by activityViewModels()

    private var showNavBar = true

    /** Observes the view model; called once the view and the host are ready. */
    protected abstract fun observerLiveData()

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        editPhotoController.onCreate(savedInstanceState)
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        observerLiveData()
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        editPhotoController.onSaveInstanceState(outState)
    }

    override fun showBottomNavigation(): Boolean = showNavBar

    fun setShowNavBar(show: Boolean) {
        showNavBar = show
        hostActivity?.setShowBottomNav(show)
    }

    /**
     * A picked photo as a file the upload can read: a file is taken as it is, other content is
     * copied into the app's cache; null when it can't be read.
     */
    protected fun resolveUploadablePhotoUri(uri: Uri): Uri? {
        if (uri.scheme == null || uri.scheme == "file") {
            val file = File(uri.path ?: return null)
            return if (file.canRead()) Uri.fromFile(file) else null
        }
        return try {
            val copy = File(File(requireContext().cacheDir, PHOTO_DIR).apply { mkdirs() }, "${UUID.randomUUID()}.jpg")
            val input = requireContext().contentResolver.openInputStream(uri) ?: return null
            input.use { source -> copy.outputStream().use { source.copyTo(it) } }
            Uri.fromFile(copy)
        } catch (e: IOException) {
            MmfLogger.error(RecordSaveBaseFragment::class.java, "could not read the picked photo $uri", e)
            null
        } catch (e: SecurityException) {
            MmfLogger.error(RecordSaveBaseFragment::class.java, "could not read the picked photo $uri", e)
            null
        }
    }

    /** Drops the stopped recording and closes the screen. */
    protected suspend fun discardWorkoutRecording() {
        recordSaveViewModel.discardWorkout()
        finish()
    }

    companion object {
        private const val PHOTO_DIR = "record_save_photos"
    }
}
