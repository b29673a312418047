package io.uacf.thumbprint.ui.internal.photo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import io.uacf.camera.CameraView
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfBaseSDKConfig
import io.uacf.identity.sdk.UacfIdentitySdkInitParams
import io.uacf.identity.sdk.UacfIdentitySdkManager
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkInitParamsForNewIdentity
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig
import io.uacf.thumbprint.ui.sdk.config.screen.UacfDisplayProfilePhotoFlowConfig.ProfilePhotoSource
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The profile photo screens as the app opens them through the thumbprint SDK: choose a source,
 * take and crop a photo, and show the profile photo full screen and replace it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private val sdk: UacfThumbprintUiSdkImpl = run {
        UacfIdentitySdkManager.initializeSdk(UacfIdentitySdkInitParams.Builder(UacfBaseSDKConfig.Builder()
            .setContext(app).setAppId(UacfAppId.MMF).setAppVersion("26.9.0").setClientId("client")
            .setClientSecret("secret").setEnvironmentType(UacfBaseSDKConfig.EnvironmentType.PRODUCTION)
            .setRedirectUri("panama://client").build()!!).build())
        UacfThumbprintUiSdkManager.initializeSdk(UacfThumbprintUiSdkInitParamsForNewIdentity.Builder()
            .setApplication(app)
            .setUserIdentitySdk(UacfIdentitySdkManager.getUserIdentitySdk())
            .setVerificationIdentitySdk(UacfIdentitySdkManager.getVerifierIdentitySdk())
            .setPasswordIdentitySdk(UacfIdentitySdkManager.getPasswordIdentitySdk())
            .build())
        UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl
    }

    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() {
        sdk.photoFlowResult = null
        sdk.displayPhotoFlowResult = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            Thread.sleep(10)
            idle()
        }
    }

    private fun redJpeg(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.JPEG, 95, it)
    }.toByteArray()

    private fun isRed(pixel: Int) = Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60

    @Test
    fun aPhotoTakenFromTheChosenCameraIsCroppedToASquareAndHandedToTheCaller() {
        var result: File? = null
        sdk.showPhotoPickerFlow(host, UacfPhotoFlowConfig(UacfPhotoFlowConfig.ProfileImageShape.CIRCLE), UacfPhotoResult { result = it })

        // the source chooser opens with its dialog; the user picks the camera
        val chooser = Robolectric.buildActivity(PhotoSourceChooserActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        idle()
        val dialog = chooser.supportFragmentManager.findFragmentByTag("PhotoSourceChooserDialog") as ProfilePhotoDialog
        dialog.dialog!!.findViewById<View>(R.id.take_photo_option)!!.performClick()
        idle()
        assertTrue(chooser.isFinishing)

        // the camera screen opens once its permissions are granted
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val flow = Robolectric.buildActivity(PhotoFlowNavigatorActivity::class.java, shadowOf(chooser).nextStartedActivity)
            .setup().get()
        idle()
        assertTrue(flow.supportFragmentManager.findFragmentById(R.id.photo_flow_root_layout) is CameraFragment)
        val viewModel = ViewModelProvider(flow, ThumbprintViewModelFactoryProvider.getInstance())[PhotoFlowViewModel::class.java]
        flow.findViewById<View>(R.id.take_picture_button)!!.performClick()
        // the camera (a stand-in here) reports the picture it took
        viewModel.cameraCallback.onPictureTaken(flow.findViewById<CameraView>(R.id.camera_view)!!, redJpeg(300, 200))
        waitFor { flow.supportFragmentManager.findFragmentById(R.id.photo_flow_root_layout) is CropImageFragment }
        waitFor { viewModel.cropImageState.value?.imageBitmap != null }

        // the crop screen is drawn, then the user keeps the photo
        val cropView = flow.findViewById<CropImageView>(R.id.crop_image_view)!!
        cropView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        cropView.layout(0, 0, 400, 400)
        cropView.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
        assertTrue(cropView.isReady)
        flow.findViewById<View>(R.id.confirm_button)!!.performClick()
        idle()
        assertTrue(flow.isFinishing)
        waitFor { result != null }

        val bytes = result!!.readBytes()
        val cropped = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(cropped.width, cropped.height)
        assertTrue(cropped.width > 0)
        assertTrue(isRed(cropped.getPixel(cropped.width / 2, cropped.height / 2)))
    }

    @Test
    fun aPhotoChosenFromTheLibraryOpensOnTheCropScreen() {
        sdk.showPhotoPickerFlow(host, UacfPhotoFlowConfig(UacfPhotoFlowConfig.ProfileImageShape.SQUARE), UacfPhotoResult { })
        val chooser = Robolectric.buildActivity(PhotoSourceChooserActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        idle()
        val dialog = chooser.supportFragmentManager.findFragmentByTag("PhotoSourceChooserDialog") as ProfilePhotoDialog
        dialog.dialog!!.findViewById<View>(R.id.choose_photo_option)!!.performClick()
        idle()

        // the system photo picker answers with the picked image
        val picked = File(app.filesDir, "picked.jpg").apply { writeBytes(redJpeg(60, 40)) }
        val pickerRequest = shadowOf(chooser).nextStartedActivityForResult
        shadowOf(chooser).receiveResult(pickerRequest.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        assertTrue(chooser.isFinishing)

        val flow = Robolectric.buildActivity(PhotoFlowNavigatorActivity::class.java, shadowOf(chooser).nextStartedActivity)
            .setup().get()
        idle()
        assertTrue(flow.supportFragmentManager.findFragmentById(R.id.photo_flow_root_layout) is CropImageFragment)
        val viewModel = ViewModelProvider(flow, ThumbprintViewModelFactoryProvider.getInstance())[PhotoFlowViewModel::class.java]
        waitFor { viewModel.cropImageState.value?.imageBitmap != null }
        val state = viewModel.cropImageState.value!!
        assertEquals(io.uacf.camera.ImageSource.LIBRARY, state.imageSource)
        assertEquals(UacfPhotoFlowConfig.ProfileImageShape.SQUARE, state.shape)
        assertEquals(60, state.imageBitmap!!.width)
    }

    @Test
    fun backingOutOfTheSourceDialogClosesTheChooser() {
        sdk.showPhotoPickerFlow(host, UacfPhotoFlowConfig(UacfPhotoFlowConfig.ProfileImageShape.SQUARE), UacfPhotoResult { })
        val chooser = Robolectric.buildActivity(PhotoSourceChooserActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        idle()
        (chooser.supportFragmentManager.findFragmentByTag("PhotoSourceChooserDialog") as ProfilePhotoDialog).dialog!!.cancel()
        idle()
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun theChooserWaitsForThePhotoPickerAndClosesWhenItIsBackedOutOf() {
        sdk.showPhotoPickerFlow(host, UacfPhotoFlowConfig(UacfPhotoFlowConfig.ProfileImageShape.SQUARE), UacfPhotoResult { })
        val chooser = Robolectric.buildActivity(PhotoSourceChooserActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        idle()
        val dialog = chooser.supportFragmentManager.findFragmentByTag("PhotoSourceChooserDialog") as ProfilePhotoDialog
        dialog.dialog!!.findViewById<View>(R.id.choose_photo_option)!!.performClick()
        idle()
        assertFalse(chooser.isFinishing)

        val pickerRequest = shadowOf(chooser).nextStartedActivityForResult
        shadowOf(chooser).receiveResult(pickerRequest.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun theProfilePhotoIsShownFullScreenAndAnEditedOneReplacesIt() {
        val photo = File(app.filesDir, "profile.jpg").apply { writeBytes(redJpeg(40, 40)) }
        val config = UacfDisplayProfilePhotoFlowConfig(
            UacfDisplayProfilePhotoFlowConfig.ProfileType.FIRST_PERSON,
            UacfDisplayProfilePhotoFlowConfig.ProfileImageShape.CIRCLE,
            ProfilePhotoSource.createWithUriSource(ProfilePhotoSource.UriSource(Uri.fromFile(photo), null)),
            "profile"
        )
        var replaced: File? = null
        sdk.showDisplayProfilePhotoFlow(host, config, UacfPhotoResult { replaced = it })

        val display = Robolectric.buildActivity(DisplayProfilePhotoFlowNavigatorActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        idle()
        assertTrue(display.supportFragmentManager.findFragmentById(R.id.display_profile_photo_flow_root_layout) is DisplayImageFragment)
        val viewModel = ViewModelProvider(display, ThumbprintViewModelFactoryProvider.getInstance())[DisplayProfilePhotoFlowViewModel::class.java]
        waitFor { viewModel.displayImageState.value?.bitmap != null }
        val shown = viewModel.displayImageState.value!!
        assertEquals(Uri.fromFile(photo).toString(), shown.source)
        assertEquals(DisplayProfilePhotoFlowStates.DisplayImageState.SourceType.URI, shown.sourceType)
        // cropped to a circle: the corner is clear, the centre is the photo
        assertEquals(0, Color.alpha(shown.bitmap!!.getPixel(0, 0)))
        assertTrue(isRed(shown.bitmap!!.getPixel(20, 20)))

        // edit opens the photo picker, whose new photo comes back to this screen and to the caller
        val edit = display.findViewById<View>(R.id.display_image_edit)!!
        assertEquals(View.VISIBLE, edit.visibility)
        edit.performClick()
        idle()
        assertEquals(PhotoSourceChooserActivity::class.java.name, shadowOf(display).nextStartedActivity.component!!.className)
        val newPhoto = File(app.filesDir, "new.jpg").apply { writeBytes(redJpeg(30, 30)) }
        val before = shown.bitmap
        sdk.photoFlowResult!!.resultCallback(newPhoto)
        waitFor { replaced != null }
        assertEquals(newPhoto, replaced)
        waitFor { viewModel.displayImageState.value?.bitmap !== before }
        assertEquals(30, viewModel.displayImageState.value!!.bitmap!!.width)

        display.findViewById<View>(R.id.display_image_close)!!.performClick()
        idle()
        assertTrue(display.isFinishing)
    }
}
