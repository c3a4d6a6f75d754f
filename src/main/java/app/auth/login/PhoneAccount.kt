package app.auth.login

import account.model.Credentials
import account.model.UserAccount
import app.model3.PhoneNumber
import app.model3.PhoneNumber.ValidPhoneNumber
import app.model3.IdParser

/**
 * Gets [Credentials] instance from [UserAccountDto] if [UserAccountDto.accessToken]
 * and [UserAccountDto.refreshToken] are both non-null, return null otherwise
 *
 */
private fun UserAccountDto.toCredentials(): Credentials? {
    val accessToken = this.accessToken ?: return null
    val refreshToken = this.refreshToken ?: return null
    return Credentials.create(accessToken, refreshToken)
}

/**
 * Extracts phone number from userAccountDto if valid
 * otherwise return null
 *
 */
private fun UserAccountDto.parsePhoneNumber(): ValidPhoneNumber? {
    val phoneNumberInString = this.phoneNumber
    // A number that is absent, or parses to anything other than ValidPhoneNumber, gives null, so
    // the caller's default is used.
    return phoneNumberInString?.let { PhoneNumber.parse(it) } as? ValidPhoneNumber
}

/**
 * Converts [UserAccountDto] to [UserAccount] with a given default [phoneNumber].
 * The [phoneNumber] from userAccountDto takes precedence.
 * Returns `null` if the DTO cannot be converted.
 *
 */
fun UserAccountDto.toAccountInfo(defaultPhoneNumber: ValidPhoneNumber): UserAccount? {
    // The id and both tokens are required; only the phone number may fall back to the default.
    val userId = IdParser.parseIdOrNull(this.userId) ?: return null
    val credentials = this.toCredentials() ?: return null
    val phoneNumber = this.parsePhoneNumber() ?: defaultPhoneNumber
    return UserAccount(userId, phoneNumber, credentials, null)
}
