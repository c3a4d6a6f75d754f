/*
 * Logs the user into WebEngage once and registers the push client id with it, persisting login
 * state, registration state and client id in the local data source. A login and a token may arrive
 * in either order. Whichever of submitItems or fetchDetails finds both present and the id
 * unregistered calls updateRegistrationId. observeItems and observeEvents expose the login and
 * registration state flows.
 */
package com.valdetia.messaging.channel.data.webengage

import account.model.UserAccount
import com.valdetia.messaging.channel.data.webengage.source.WebEngageLocalDataSource
import com.webengage.sdk.android.AbstractWebEngage
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.UserProfile
import com.webengage.sdk.android.utils.Gender
import javax.inject.Inject
import app.model3.PersonName
import delivery.items.repository.ItemsRepository

internal class WebEngageClientRepositoryImpl @Inject constructor(
    private val webEngageLocalDataSource: WebEngageLocalDataSource,
    private val userIdProvider: PhoneNumberHasher,
    private val webEngageProvider: WebEngageProvider,
) : ItemsRepository {
    private val itemsFlow = webEngageLocalDataSource.loginStateFlow
    private val eventsFlow = webEngageLocalDataSource.registrationStateFlow

    override fun observeItems() = itemsFlow

    override suspend fun submitItems(userAccount: UserAccount, personName: PersonName?, email: String?) {
        // A null login state counts as not logged in, so the profile is sent.
        if (webEngageLocalDataSource.getLoginState() == true) return
        webEngage().apply {
            user().apply {
                // Logs in with the hashed phone number, while the raw number is still set below as
                // a profile field.
                login(userIdProvider.hashPhoneNumber(userAccount.phoneNumber))
                setOptIn(Channel.PUSH, true)
                setFirstName(personName?.firstName.orEmpty())
                setLastName(personName?.lastName.orEmpty())
                setPhoneNumber(userAccount.phoneNumber.value)
                setEmail(email.orEmpty())
                setGender(Gender.MALE)
                setUserProfile(
                    UserProfile.Builder()
                        .setCompany("acme-courier")
                        .setBirthDate("N/A")
                        .build(),
                )
            }
        }
        // Login is recorded before the token check, so a token arriving later through fetchDetails
        // registers itself.
        webEngageLocalDataSource.updateWebEngageLoginState(isLoginDoneCorrectly = true)
        // With no token saved yet, registration is left to fetchDetails.
        val clientId = webEngageLocalDataSource.getClientId() ?: return
        if (webEngageLocalDataSource.getRegistrationState() != true) updateRegistrationId(clientId)
    }

    override fun observeEvents() = eventsFlow

    override suspend fun fetchDetails(token: String) {
        // A repeated identical token is ignored, keeping the current registration state.
        if (webEngageLocalDataSource.getClientId() == token) return
        webEngageLocalDataSource.saveClientId(token)
        // A new token is marked unregistered first. If the user is not logged in yet, submitItems
        // registers it later.
        webEngageLocalDataSource.updateRegisterState(false)
        if (webEngageLocalDataSource.getLoginState() == true) {
            updateRegistrationId(token)
        }
    }

    private fun webEngage(): AbstractWebEngage = webEngageProvider.getWebEngage()

    /**
     * Sets the id on the SDK before storing the registered flag, so the flag is true only after
     * the SDK call returns.
     */
    private suspend fun updateRegistrationId(registrationId: String) {
        webEngage().setRegistrationID(registrationId)
        webEngageLocalDataSource.updateRegisterState(true)
    }
}
