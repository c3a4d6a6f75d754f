package account

import backend.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone

/** After the new profile photo, the driving licence chosen to verify it is taken on the camera screen and reaches the backend under its key. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class DocumentUploadTest {

    @Test
    fun theCourierVerifiesTheirPhotoWithTheirDrivingLicence() {
        BackendStandIn.setProfile(PHONE, "Leila", "Moradi", "0089012345")
        val activity = openProfilePhotoChange(PHONE)
        LauncherRun.click(activity, "profilePhotoTakePhotoButton")
        takePicture(activity)
        LauncherRun.click(activity, "previewSubmitButton")
        LauncherRun.click(activity, "verificationDrivingLicenseOption")
        LauncherRun.click(activity, "verificationConfirmButton")
        LauncherRun.click(activity, "instructionsTakePhotoButton")
        takePicture(activity)
        LauncherRun.click(activity, "previewSubmitButton")
        LauncherRun.await(activity, "uploadSuccessTitle")
        val uploads = BackendStandIn.uploadsOf(PHONE)
        assertEquals(listOf("profile_picture", "driving_license_front"), uploads.map { it.key })
        assertEquals(1, uploads.map { it.paperWorkId }.distinct().size)
    }

    private companion object {
        const val PHONE = "09121237402"
    }
}
