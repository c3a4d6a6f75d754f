/*
 * Submits the logged-in user's account, the given user id and the hashed phone number through the
 * repository; the login state is read fresh on every call.
 */
package com.valdetia.messaging.channel.domain.webengage.usecase

import account.model.LogInState
import com.valdetia.account.domain.usecase.GetUserLogInStateUseCase
import app.model3.PersonName
import delivery.items.repository.ItemsRepository

internal class LoginIntoWebEngageUseCase(
    private val getUserLoginState: GetUserLogInStateUseCase,
    private val webEngageClientRepository: ItemsRepository
) {

    suspend operator fun invoke(userId: PersonName, hashedPhoneNumber: String) {
        val loginState = getUserLoginState()
        // Any other login state submits nothing and returns silently.
        if (loginState is LogInState.LoggedIn) {
            webEngageClientRepository.submitItems(
                loginState.userAccount,
                userId,
                hashedPhoneNumber
            )
        }
    }
}
