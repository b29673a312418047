/*
 * Renders a view into a bitmap, saves bitmaps as PNG files in the app cache behind a FileProvider
 * uri, and copies the content of a uri into the shared Pictures collection through MediaStore. A
 * bitmap from createBitmapFromView can be written by downloadBitmapToCache, and the content uri it
 * returns can be passed to downloadBitmapToDownloads. All injected fields must be set before any
 * method is called, because coroutineContext and every method read them.
 */
package com.velvadex.android.social

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.FileProvider
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.core.coroutines.DispatcherProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class DownloadBitmapProcess
@Inject constructor() : CoroutineScope {

    @Inject
    @BaseApplicationQualifier
    lateinit var context: BaseApplication
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.main()

    suspend fun createBitmapFromView(view: View): Bitmap? {
        var bitmap: Bitmap? = null
        // Creating and drawing the bitmap runs on the io dispatcher, and the result is captured in
        // the outer variable. A view with zero width or height, for example one not yet laid out,
        // makes createBitmap throw rather than return null.
        withContext(dispatcherProvider.io()) {
            Bitmap.createBitmap(
                view.width,
                view.height, Bitmap.Config.ARGB_8888
            )?.let {
                bitmap = it
                val canvas = Canvas(it)
                view.draw(canvas)
            }
        }
        return bitmap
    }


    // Runs on the calling thread, so the PNG compression and disk write block the caller.
    fun downloadBitmapToCache(bitmap: Bitmap): Uri {
        val imagesFolder = File(context.cacheDir, IMAGE_CACHE_DIRECTORY)
        imagesFolder.mkdirs()
        // The file name has second precision with a 12-hour "hh" field and no AM/PM, so a unique
        // suffix is added to keep each save in its own file.
        val fileName = File.createTempFile(
            DateFormat.format(FILE_NAME_DATE_FORMAT, Date()).toString() + "_", ".png", imagesFolder
        ).name
        val shotUri =
            FileOutputStream("$imagesFolder/$fileName")
        // PNG is lossless, so the quality value of 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, shotUri)
        shotUri.close()
        val file = File(imagesFolder, fileName)
        // getUriForFile throws IllegalArgumentException unless a provider with this authority is
        // configured to cover the images cache folder.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )
    }


    suspend fun downloadBitmapToDownloads(uri: Uri): Boolean {
        var success = false
        withContext(dispatcherProvider.io()) {
            var outputStream: OutputStream? = null
            var inputStream: InputStream? = null
            var newUri: Uri? = null

            try {
                // Create a new MediaStore entry
                val contentValues = ContentValues().apply {
                    // The name is the app name followed by epoch milliseconds, for example
                    // "App1700000000000", so two saves in the same millisecond get the same name.
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "${appConfig.appName}${System.currentTimeMillis()}")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                // Get the new media content uri
                val contentResolver = context.contentResolver
                // insert can return null, in which case no output stream is opened and success
                // stays false.
                newUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                // Open output stream to write the file
                outputStream = newUri?.let {
                    contentResolver.openOutputStream(it)
                }

                // Open input stream to read the file from the source Uri
                inputStream = contentResolver.openInputStream(uri)
                inputStream?.let { source ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // read returns -1 at end of stream, which ends the loop. A 2500-byte source is
                    // copied as 1024, 1024 and 452 bytes.
                    while (source.read(buffer).also { length = it } > 0) {
                        outputStream?.write(buffer, 0, length)
                    }
                    outputStream?.flush()
                    // Success is set only when the output stream was opened, since writes to a
                    // null stream are skipped by "?.".
                    success = outputStream != null
                }
            } catch (e: Exception) {
                // The exception is logged and not rethrown, so the caller only sees a false
                // result.
                MmfLogger.error(DownloadBitmapProcess::class.java, " Error saving image to gallery", e)
            } finally {
                outputStream?.close()
                inputStream?.close()
                // Deletes the new MediaStore entry when the copy did not finish, so no empty or
                // partial image is left in the gallery.
                if (!success) newUri?.let { context.contentResolver.delete(it, null, null) }
            }
        }
        return success
    }

    private companion object {
        const val FILE_NAME_DATE_FORMAT = "yyyy-MM-dd_hh-mm-ss"
        const val IMAGE_CACHE_DIRECTORY = "images"
    }
}
