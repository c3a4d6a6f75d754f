package account.model

/**
 * Whether a user account is stored on the device. A logged-in state carries the stored account.
 */
sealed interface LogInState {

    data class LoggedIn(val userAccount: UserAccount) : LogInState {
        /**
         * The same stored account as [userAccount].
         */
        val user: UserAccount
            get() = userAccount
    }

    data object LoggedOut : LogInState
}
