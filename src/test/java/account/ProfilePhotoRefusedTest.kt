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
import start.Screens

/** A profile photo the backend refuses stays on its preview, with the backend's message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class ProfilePhotoRefusedTest {

    @Test
    fun aRefusedPhotoKeepsItsPreview() {
        BackendStandIn.refuseUploads(PHONE, "The photo is too dark")
        BackendStandIn.setProfile(PHONE, "Omid", "Rahimi", "0090123456")
        val activity = openProfilePhotoChange(PHONE)
        LauncherRun.click(activity, "profilePhotoTakePhotoButton")
        takePicture(activity)
        LauncherRun.click(activity, "previewSubmitButton")
        Screens.awaitText(activity, "The photo is too dark")
        LauncherRun.await(activity, "previewSubmitButton")
        assertEquals(emptyList<String>(), BackendStandIn.uploadsOf(PHONE).map { it.key })
    }

    private companion object {
        const val PHONE = "09121237403"
    }
}
