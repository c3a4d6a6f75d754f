/*
 * Carries one person's profile: identity, name, national code, contact details, photo, city,
 * rating, vehicle type, birthdate and referral code. Being a plain class, it has equality, hashing
 * and printing written out by hand over all eleven properties, so instances with the same values
 * compare equal.
 */
package app.model3

import com.valdetia.common.domain.model.VehicleType
import java.net.URL

/**
 * Represents personal information of a person.
 */
class PersonalInfo(
    val id: Id,
    val name: PersonName,
    val nationalCode: String,
    val phoneNumber: PhoneNumber,
    val email: EmailAddress?,
    val photoUrl: URL?,
    val city: String?,
    val bikerRating: Rating,
    val vehicleType: VehicleType,
    val birthdate: String?,
    val referralCode: String?
) {

    /**
     * Same reference returns true at once; null or any other type is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalInfo) return false

        // Each property uses Kotlin's ==, so nullable properties match when both are null.
        if (id != other.id) return false
        if (name != other.name) return false
        if (nationalCode != other.nationalCode) return false
        if (phoneNumber != other.phoneNumber) return false
        if (email != other.email) return false
        if (photoUrl != other.photoUrl) return false
        if (city != other.city) return false
        if (bikerRating != other.bikerRating) return false
        if (vehicleType != other.vehicleType) return false
        if (birthdate != other.birthdate) return false
        if (referralCode != other.referralCode) return false

        return true
    }

    /**
     * Must cover the same properties as equals, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + nationalCode.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        // A null optional property adds 0, and the running value is still multiplied by 31.
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + bikerRating.hashCode()
        result = 31 * result + vehicleType.hashCode()
        result = 31 * result + (birthdate?.hashCode() ?: 0)
        result = 31 * result + (referralCode?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints every property, including national code and phone number, wherever this object is
     * logged.
     */
    override fun toString(): String {
        return "PersonalInfo(" +
            "id=$id, " +
            "name=$name, " +
            "nationalCode=$nationalCode, " +
            "phoneNumber=$phoneNumber, " +
            "email=$email, " +
            "photoUrl=$photoUrl, " +
            "city=$city," +
            " bikerRating=$bikerRating, " +
            "vehicleType=$vehicleType, " +
            "birthdate=$birthdate," +
            " referralCode=$referralCode" +
            ")"
    }

}
