package delivery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayInputStream
import backend.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Phone
import start.Screens

/**
 * A verification reminder that reaches the courier during a delivery opens quality control over the proceed
 * screen: the courier reads its intro, takes the step's photo with the phone's camera app, and it is uploaded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class QualityControlTest {

    @Test
    fun theCourierTakesTheAskedPhotoAndItIsUploaded() {
        prepareCourierPhone()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = LauncherRun.launch().get()
        acceptOffer(activity, "09121234575")
        BackendStandIn.addVerificationRule(41, "PICKED_UP", "Show your delivery box", "Take a photo of the box, lid open")
        Screens.awaitText(activity, "Show your delivery box", 30_000)
        LauncherRun.click(activity, "introSubmitButton")
        Screens.clickText(activity, "Take photo")
        takePhotoAsCameraApp(activity)
        check(LauncherRun.within(20_000) { 41L in BackendStandIn.verificationFilesOf("09121234575") }) { "no photo was uploaded" }
        assertEquals(listOf("PICTURE", "QC0.bin"), BackendStandIn.verificationFilesOf("09121234575")[41L])
    }

    /**
     * The phone's camera app answers the app's capture request: a picture is at the asked output, and OK. (Robolectric
     * on Java 17 cannot close a provider's file descriptors, so the picture is what the resolver reads at that URI.)
     */
    private fun takePhotoAsCameraApp(activity: Activity) {
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val output = requireNotNull(request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)) { "no capture request: $request" }
        shadowOf(activity.contentResolver).registerInputStreamSupplier(output) { ByteArrayInputStream(byteArrayOf(-1, -40, -1, -32)) }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent())
        LauncherRun.runFor(2000)
    }
}
