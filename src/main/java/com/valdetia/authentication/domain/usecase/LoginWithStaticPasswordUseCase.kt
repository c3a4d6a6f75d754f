package com.valdetia.authentication.domain.usecase

import account.model.UserAccount
import javax.inject.Inject
import auth.AuthenticationRepository
import app.model3.PhoneNumber
import app.data.source.SyncSource

/**
 * Use case that logs a user in with a static password.
 *
 * The resulting [UserAccount] is then passed to [userAccountRepository].
 */
class LoginWithStaticPasswordUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val userAccountRepository: SyncSource<UserAccount>,
) {
    suspend operator fun invoke(
        phoneNumber: PhoneNumber.ValidPhoneNumber,
        password: String,
    ) {
        // The account is pushed only after loginWithStaticPassword returns; if it throws, nothing
        // is pushed and the exception reaches the caller.
        val userAccount = authenticationRepository.verifyWithStaticPasswordRequest(phoneNumber, password)
        userAccountRepository.push(userAccount)
    }
}
