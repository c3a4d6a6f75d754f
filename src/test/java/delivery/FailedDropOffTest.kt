package delivery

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

/**
 * At the drop-off the courier reports that the delivery failed, with a reason; the order goes back to its
 * pickup, and "Continue delivery" there reports it returned, which ends it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class FailedDropOffTest {

    @Test
    fun aFailedDropOffGoesBackToThePickupAndEndsReturned() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        prepareCourierPhone()
        val activity = LauncherRun.launch().get()
        val orderId = acceptOffer(activity, PHONE)
        moveToDropOff(activity, orderId)
        LauncherRun.screenshot(activity, java.io.File("target/dbg-1-dropoff.png"))
        Screens.clickText(activity, "Failed drop-off")
        LauncherRun.runFor(1000); LauncherRun.screenshot(activity, java.io.File("target/dbg-2-sheet.png"))
        Screens.typeText(activity, "Nobody answered the door")
        Screens.clickText(activity, "Report failed delivery")
        awaitOrder(PHONE, orderId, listOf("PICKED_UP", "PICKED_UP", "FAILED"))
        LauncherRun.runFor(3000)
        LauncherRun.screenshot(activity, java.io.File("target/dbg-3-failed.png"))
        Screens.clickText(activity, "Continue delivery") // back at the pickup: returned to the source
        check(LauncherRun.within(20_000) { orderId in BackendStandIn.finishedOrdersOf(PHONE) }) { "order $orderId was not returned" }
        LauncherRun.runFor(3000); LauncherRun.screenshot(activity, java.io.File("target/dbg-4-returned.png"))
        assertEquals(mapOf(orderId to "Nobody answered the door"), BackendStandIn.failuresOf(PHONE))
        assertEquals(mapOf(orderId to listOf("CANCELLED", "RETURN", "FAILED")), BackendStandIn.finishedOrdersOf(PHONE))
    }

    /** Moves the accepted order on with "Continue delivery" until the courier has arrived at its drop-off. */
    private fun moveToDropOff(activity: android.app.Activity, orderId: Long) {
        listOf(
            listOf("ACCEPTED", "ARRIVED_AT_PICKUP", "PENDING"),
            listOf("PICKED_UP", "PICKED_UP", "PENDING"),
            listOf("PICKED_UP", "PICKED_UP", "ARRIVED_AT_DROP_OFF"),
        ).forEach { statuses ->
            Screens.clickText(activity, "Continue delivery")
            awaitOrder(PHONE, orderId, statuses)
            LauncherRun.runFor(3000)
        }
    }

    private companion object {
        const val PHONE = "09121232301"
    }
}
