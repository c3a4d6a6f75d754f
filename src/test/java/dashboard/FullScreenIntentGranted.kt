package dashboard

import android.app.NotificationManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager

/**
 * A user who allowed the app full-screen notifications in the system settings (Android 14+): Robolectric's
 * own notification manager keeps no such setting, so its answer is given here.
 */
@Implements(NotificationManager::class)
class FullScreenIntentGranted : ShadowNotificationManager() {

    @Implementation(minSdk = 34)
    fun canUseFullScreenIntent(): Boolean = true
}
