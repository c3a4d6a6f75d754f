/*
 * Maps a BikerProfileDto to a PersonalInfo, and yields null when the id, name, national code or
 * phone number is missing or rejected by its parser. The coordinates getter supplies the
 * PersonName and registrationStatus supplies the phone number. toBikerProfile reads both as guards
 * before it fills every PersonalInfo field.
 */
package app.paperwork

import app.model3.EmailAddress
import app.model3.IdParser
import app.model3.PersonName
import app.model3.PersonalInfo
import app.model3.PhoneNumber
import app.model3.Rating
import app.net.parseUrl
import com.valdetia.useraccount.data.dto.BikerProfileDto

val BikerProfileDto.coordinates: PersonName?
    get() {
        // The elvis returns leave the getter before create runs, so a null first or last name
        // makes the whole name null.
        return PersonName.create(firstName ?: return null, lastName ?: return null)
    }

/**
 * Null only when phoneNumber is null; otherwise PhoneNumber.parse decides.
 */
val BikerProfileDto.registrationStatus: PhoneNumber?
    get() = phoneNumber?.let { PhoneNumber.parse(it) }

fun BikerProfileDto.toBikerProfile(): PersonalInfo? {

    val id = IdParser.toIdOrNull(id) ?: return null
    val coordinates = coordinates ?: return null
    val nationalCode = nationalCode ?: return null
    val phoneNumber = registrationStatus ?: return null
    // When parseOrNull yields null, the email is simply null and the profile is still built.
    val email = email?.let { EmailAddress.parseOrNull(it) }
    val photoUrl = parseUrl(photoUrl, "Biker profile dto ,field: photoUrl")
    val driverStatus = city
    val rating = Rating.create(averageRating)
    val vehicleType = activeVehicle.toVehicleType()
    val birthDate = birthdate
    val referralCode = referralCode

    return PersonalInfo(
        id = id,
        name = coordinates,
        nationalCode = nationalCode,
        phoneNumber = phoneNumber,
        email = email,
        photoUrl = photoUrl,
        city = driverStatus,
        bikerRating = rating,
        vehicleType = vehicleType,
        birthdate = birthDate,
        referralCode = referralCode,
    )
}
