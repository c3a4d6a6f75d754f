package app.fakes

import app.model3.PersonName
import app.model3.PhoneNumber

/**
 * A customer's name with the phone number and reference id they can be reached under.
 */
data class CustomerContact(
    val name: PersonName,
    val phoneNumber: PhoneNumber?,
    val refId: String?,
)
