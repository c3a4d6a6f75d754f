/*
 * Serializable account record joining an Id, a validated phone number and primary credentials;
 * secondary credentials are nullable, so an account may lack them.
 */
package account.model

import app.model3.Id
import app.model3.PhoneNumber.ValidPhoneNumber
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.account.domain.model.UserAccount")
data class UserAccount(
    val id: Id,
    val phoneNumber: ValidPhoneNumber,
    val credentials: Credentials,
    val secondaryCredentials: SecondaryCredentials?,
)
