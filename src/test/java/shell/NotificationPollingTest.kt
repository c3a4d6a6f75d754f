package shell

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import backend.standin.BackendStandIn
import delivery.prepareCourierPhone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowApplication
import start.LauncherRun
import start.Phone

/**
 * With polling turned on by the config, a notification the backend holds for the courier is fetched in the background
 * by the scheduled polling work and shows among the phone's notifications with its title and text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Phone.FullScreenIntentAllowed::class])
class NotificationPollingTest {

    @Test
    fun aNotificationTheBackendHoldsIsPolledAndShown() {
        BackendStandIn.addPopupNotification(PHONE, "Bonus hours tonight", "Deliveries from 8 to 10 pm pay double")
        prepareCourierPhone()
        // Android names the app's process after its package (Robolectric leaves it unnamed): WorkManager runs work at
        // once only in the app's default process
        val application = ApplicationProvider.getApplicationContext<Application>()
        application.applicationInfo.processName = application.packageName
        ShadowApplication.setProcessName(application.packageName)
        val activity = LauncherRun.launch().get()
        LauncherRun.logIn(activity, PHONE)

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        fun shown() = notifications.allNotifications.firstOrNull {
            it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Bonus hours tonight"
        }
        check(LauncherRun.within(30_000) { shown() != null }) { "the polled notification did not show" }
        check(shown()!!.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Deliveries from 8 to 10 pm pay double")
    }

    private companion object {
        const val PHONE = "09121234601"
    }
}
