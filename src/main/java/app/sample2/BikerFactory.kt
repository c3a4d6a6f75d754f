/*
 * Builds sample biker profiles from fixed values and SampleData helpers. createBikerProfile uses
 * createPersonalInfo, createDeliveryCategories, toRating and the shared SampleVehicleData vehicle
 * list as default arguments, so a caller can override any single part and keep the rest. The
 * object itself keeps no state between calls.
 */
package app.sample2

import app.model3.EmailAddress
import app.model3.Id
import app.model3.PersonName
import app.model3.PersonalInfo
import app.model3.PhoneNumber
import app.model3.Rating
import app.model3.SampleData
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.useraccount.domain.model.QualityControlStatus
import java.net.URI
import java.net.URL

object BikerFactory {

    fun createBikerProfile(
        personalInfo: PersonalInfo = createPersonalInfo(),
        referralCode: String = SampleData.buildCode(6),
        licenceNumber: String? = SampleData.buildCode(10),
        bikerVehicles: List<BikerVehicle> = SampleVehicleData.INSTANCE.vehicles,
        deliveryCategories: List<BikerDeliveryCategory> = createDeliveryCategories(),
        averageRating: Rating = toRating()
    ): BikerProfile {
        // Always sets VAN_HEAVY, VERIFIED and showing active categories, whatever
        // deliveryCategories are passed.
        return BikerProfile(
            personalInfo = personalInfo,
            referralCode = referralCode,
            licenceNumber = licenceNumber,
            bikerVehicles = bikerVehicles,
            deliveryCategories = deliveryCategories,
            mainDeliveryCategory = DeliveryCategory.VAN_HEAVY,
            averageRating = averageRating,
            qualityControlStatus = QualityControlStatus.VERIFIED,
            shouldShowActiveDeliveryCategories = true
        )
    }

    // Halves the value; whole results are shown without decimals
    fun toRating(value: Double = 5.0): Rating {
        // Example: the default 5.0 halves to 2.5, which has a fraction, so it is formatted as
        // "2.50"; 8.0 gives 4.0 and becomes "4".
        val converted = (value / 2)
        val text =
            if (converted % 1.0 == 0.0) converted.toInt().toString() else String.format("%.2f", converted)
        return Rating.create(text)
    }

    fun createDeliveryCategories(): List<BikerDeliveryCategory> {
        val deliveryTypes = listOf(
            "موتور جعبه\u200cدار",
            "ایزی دستینیشن",
            "باکس پلاس",
            "موتور ویژه مسافر",
            "موتور بدون جعبه",
            "پیک اشتراکی و ارزان"
        )
        // Every entry shares the name "bike_with_box" and differs only by display name; index % 3
        // == 1 marks indices 1 and 4 active and the other four inactive.
        return deliveryTypes.mapIndexed { index, name ->
            BikerDeliveryCategory(
                name = "bike_with_box",
                displayName = name,
                isActive = index % 3 == 1,
            )
        }
    }

    fun createPersonalInfo(
        id: Id = SampleData.defaultAmount(),
        name: PersonName = SampleData.items[1],
        nationalCode: String = SampleData.buildCode(10),
        phoneNumber: PhoneNumber = SampleData.phoneNumbers.first(),
        email: EmailAddress? = EmailAddress.parseOrNull(SampleData.fetchToken()),
        photo: URL? = URI("https://i.pravatar.cc").toURL(),
    ): PersonalInfo {
        // City, birthdate, vehicle type and the bikerRating of "3.2" are fixed, and referralCode
        // comes from its own buildCode(6) call, separate from the profile's referralCode default.
        return PersonalInfo(
            id = id,
            name = name,
            nationalCode = nationalCode,
            phoneNumber = phoneNumber,
            email = email,
            photoUrl = photo,
            city = "Tehran",
            bikerRating = Rating.create("3.2"),
            vehicleType = VehicleType.BIKE,
            birthdate = "1/1/1380",
            referralCode = SampleData.buildCode(6)
        )
    }


}
