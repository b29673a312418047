package io.uacf.thumbprint.ui.internal.photo

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import io.uacf.camera.CameraView
import io.uacf.camera.ImageSource
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes.UniproPhotoUploadEntered
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CameraAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowActions.CropImageAction
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CameraEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.CropImageEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowEvents.NavigationEvent
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState.Facing
import io.uacf.thumbprint.ui.internal.photo.PhotoFlowStates.CameraState.Flash
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfBaseSDKConfig
import io.uacf.identity.sdk.UacfIdentitySdkInitParams
import io.uacf.identity.sdk.UacfIdentitySdkManager
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkInitParamsForNewIdentity
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The take-a-photo, crop and hand-back flow of the profile photo screens. */
@RunWith(RobolectricTestRunner::class)
class PhotoFlowViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val reported = mutableListOf<Pair<String, Any>>()
    private val events = object : UacfClientEventsCallback {
        override fun reportEvent(eventName: String, eventDataObject: Any) {
            reported.add(eventName to eventDataObject)
        }

        override fun reportEvent(eventName: String, eventDataObject: Any, time: Date) {
            reported.add(eventName to eventDataObject)
        }
    }
    private val viewModel = PhotoFlowViewModel(app, events)

    // The SDK as the app's start sets it up, which holds the running flow's result callback.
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

    @After
    fun tearDown() {
        sdk.photoFlowResult = null
        viewModel.onCleared()
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun photoTakenWithTheCameraIsCroppedAndHandedToTheCaller() {
        var result: File? = null
        sdk.photoFlowResult = UacfPhotoResult { result = it }
        viewModel.provideNavigatorExtras(Bundle().apply {
            putParcelable("PhotoFlowConfigTag", UacfPhotoFlowConfig(UacfPhotoFlowConfig.ProfileImageShape.SQUARE))
        })
        assertEquals(NavigationEvent.DISPLAY_TAKE_PHOTO, viewModel.navigationEvent.value)
        assertTrue(NavigationEvent.DISPLAY_TAKE_PHOTO.animateTakePhoto)

        // the user turns to the rear camera and sets the flash to auto, then takes the picture
        viewModel.consumeCameraAction(CameraAction.FLIP_CAMERA)
        viewModel.consumeCameraAction(CameraAction.FLASH_CHANGED)
        assertEquals(Facing.REAR, viewModel.cameraState.value!!.facing)
        assertEquals(Flash.AUTO, viewModel.cameraState.value!!.flash)
        viewModel.consumeCameraAction(CameraAction.TAKE_PICTURE)
        assertEquals(CameraEvent.CAPTURE_PICTURE, viewModel.cameraEvent.value)

        val camera = CameraView(app).apply { addCallback(viewModel.cameraCallback) }
        viewModel.cameraCallback.onPictureTaken(camera, jpeg())
        waitFor { viewModel.navigationEvent.value == NavigationEvent.DISPLAY_EDIT_IMAGE }
        val crop = viewModel.cropImageState.value!!
        assertEquals(ImageSource.CAMERA_BACK, crop.imageSource)
        assertEquals(UacfPhotoFlowConfig.ProfileImageShape.SQUARE, crop.shape)
        val taken = File(crop.imageUri!!.path!!)
        assertTrue(taken.length() > 0)

        // use it: the camera file is removed and the crop screen is asked for the cropped image
        viewModel.consumeCropImageAction(CropImageAction.USE_IMAGE)
        assertFalse(taken.exists())
        assertEquals(CropImageEvent.CREATE_CROPPED_IMAGE, viewModel.displayImageEvent.value)
        assertEquals(
            "unipro_photo_upload_entered" to UniproPhotoUploadEntered(
                UniproPhotoUploadEntered.Outcome.USE_PHOTO, UniproPhotoUploadEntered.Source.BACK_CAM
            ),
            reported.last()
        )

        val cropped = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        viewModel.consumeCropImageAction(CropImageAction.CROPPED_IMAGE_CREATED.invoke(cropped))
        assertEquals(NavigationEvent.FINISH_ACTIVITY, viewModel.navigationEvent.value)
        waitFor { result != null }
        assertTrue(result!!.name.endsWith(".jpg"))
        assertTrue(result!!.length() > 0)
    }

    @Test
    fun theCroppedImageStillReachesTheCallerWhenTheFinishedFlowIsCleared() {
        var result: File? = null
        sdk.photoFlowResult = UacfPhotoResult { result = it }
        viewModel.consumeCropImageAction(
            CropImageAction.CROPPED_IMAGE_CREATED.invoke(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        )
        // the finishing activity clears its view model before the write has run
        viewModel.onCleared()
        waitFor { result != null }
        assertTrue(result!!.length() > 0)
    }

    @Test
    fun retakingALibraryPhotoReopensTheGalleryAndClearsTheCrop() {
        val picked = File(app.filesDir, "picked.jpg").apply { writeBytes(jpeg()) }
        viewModel.chooseFromGalleryResult(android.net.Uri.fromFile(picked))
        assertEquals(NavigationEvent.DISPLAY_EDIT_IMAGE, viewModel.navigationEvent.value)
        waitFor { viewModel.cropImageState.value?.imageBitmap != null }
        assertEquals(ImageSource.LIBRARY, viewModel.cropImageState.value!!.imageSource)

        viewModel.consumeCropImageAction(CropImageAction.UNDO)
        assertEquals(NavigationEvent.CHOOSE_FROM_GALLERY, viewModel.navigationEvent.value)
        assertNull(viewModel.cropImageState.value!!.imageSource)
        assertNull(viewModel.cropImageState.value!!.imageUri)
    }

    @Test
    fun closingTheCameraOrDenyingAPermissionEndsTheFlow() {
        viewModel.consumeCameraAction(CameraAction.CLOSE_PRESSED)
        assertEquals(NavigationEvent.FINISH_ACTIVITY, viewModel.navigationEvent.value)
        assertEquals(
            UniproPhotoUploadEntered(UniproPhotoUploadEntered.Outcome.EXIT, UniproPhotoUploadEntered.Source.FRONT_CAM),
            reported.single().second
        )

        viewModel.navigationEvent.value = null
        viewModel.consumeCameraAction(CameraAction.REQUEST_PERMISSIONS)
        val asked = NavigationEvent.REQUEST_PERMISSIONS.permissionsToRequest
        assertNotNull(asked)
        viewModel.requestPermissionsResult(
            PhotoFlowViewModel.REQUEST_PERMISSIONS_CODE, asked,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        assertEquals(NavigationEvent.FINISH_ACTIVITY, viewModel.navigationEvent.value)
    }

    @Test(expected = RuntimeException::class)
    fun permissionResultsThatDoNotMatchTheRequestAreAnError() {
        viewModel.requestPermissionsResult(
            PhotoFlowViewModel.REQUEST_PERMISSIONS_CODE, arrayOf("android.permission.CAMERA"),
            intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
    }
}
