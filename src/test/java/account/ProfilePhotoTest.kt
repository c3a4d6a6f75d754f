package account

import backend.standin.BackendStandIn
import com.google.firebase.messaging.RemoteMessage
import com.valdetia.messaging.channel.data.firebase.source.service.FirebaseMessagingService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone

/**
 * A profile photo taken on the app's camera screen and confirmed on its preview reaches the backend; told by FCM that
 * the profile changed, the account screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class ProfilePhotoTest {

    @Test
    fun theCourierTakesANewProfilePhoto() {
        BackendStandIn.setProfile(PHONE, "Reza", "Karimi", "0078901234")
        val activity = openProfilePhotoChange(PHONE)
        val fcm = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        fcm.onNewToken(TOKEN)
        LauncherRun.click(activity, "profilePhotoTakePhotoButton")
        takePicture(activity)
        LauncherRun.click(activity, "previewSubmitButton")
        LauncherRun.await(activity, "verificationConfirmButton")
        assertEquals(listOf("profile_picture"), BackendStandIn.uploadsOf(PHONE).map { it.key })
        // back from the flow's steps (verification, preview, instructions) and the personal information to the account screen
        repeat(4) { @Suppress("DEPRECATION") activity.onBackPressed(); LauncherRun.runFor(500) }
        val (clientId, data) = checkNotNull(BackendStandIn.pushIdentityUpdate(PHONE)) { "the app did not register its FCM token" }
        fcm.onMessageReceived(RemoteMessage.Builder(clientId).setData(data).build())
        // the account screen's image loads once the screen is drawn (Robolectric draws nothing by itself)
        check(LauncherRun.within(20_000) { LauncherRun.screenshot(activity, File("target/account-screen.png")); BackendStandIn.profilePhotoServed(PHONE) }) {
            "the account screen did not show the new photo"
        }
    }

    private companion object {
        const val PHONE = "09121237401"
        const val TOKEN = "fcm-token-of-this-phone"
    }
}
