package app.paperwork

import app.model3.EmailAddress
import app.model3.IdFactory
import app.model3.PersonName
import app.model3.PersonalInfo
import app.model3.PhoneNumber
import app.model3.Rating
import app.net.parseUrl
import com.valdetia.useraccount.data.dto.BikerProfileDto

/**
 * The getter returns null as soon as either name part is missing.
 */
val BikerProfileDto.coordinates: PersonName?
    get() = PersonName.of(firstName ?: return null, lastName ?: return null)

/**
 * Null only when phoneNumber is null; otherwise PhoneNumber.of decides.
 */
val BikerProfileDto.registrationStatus: PhoneNumber?
    get() = phoneNumber?.let { PhoneNumber.of(it) }

/**
 * Returns null if id, name, national code or phone number is missing; the remaining fields never
 * make it null.
 */
fun BikerProfileDto.toBikerProfile(): PersonalInfo? {

    val id = IdFactory.toIdOrNull<PersonalInfo>(id) ?: return null
    val coordinates = coordinates ?: return null
    val nationalCode = nationalCode ?: return null
    val phoneNumber = registrationStatus ?: return null
    val email = email?.let { EmailAddress.of(it) }
    val photoUrl = photoUrl.parseUrl("Biker profile dto ,field: photoUrl")
    val driverStatus = city
    val rating = Rating.of(averageRating)
    val vehicleType = activeVehicle.toVehicleType()
    val birthDate = birthdate
    val referralCode = referralCode

    return PersonalInfo(
        id = id,
        coordinates = coordinates,
        nationalCode = nationalCode,
        registrationStatus = phoneNumber,
        emailAddress = email,
        profileImageUrl = photoUrl,
        driverStatus = driverStatus,
        rating = rating,
        vehicleType = vehicleType,
        birthDate = birthDate,
        referralCode = referralCode,
    )
}
