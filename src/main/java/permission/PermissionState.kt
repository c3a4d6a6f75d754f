package permission

import android.content.Intent

/**
 * State of one permission the app asks for.
 */
sealed interface PermissionState {

    /** The device needs no such permission, for example on an older Android version. */
    data object NotRequired : PermissionState

    /** The permission exists on the device and the user has answered it. */
    sealed interface Responded : PermissionState {

        data object Granted : Responded

        /**
         * Not granted; [requestIntent] opens the system screen where it can be granted, when
         * there is one.
         */
        data class NotGranted(val requestIntent: Intent?) : Responded
    }
}
