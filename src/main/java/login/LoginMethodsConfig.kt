package login

/**
 * Configuration holder for the available login method options and an optional login method.
 */
class LoginMethodsConfig(
    val loginMethodOptions: List<LoginMethod>,
    val loginMethod: LoginMethod?,
)
