package com.valdetia.useraccount.data.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The wire format comes from BikerProfileDtoSerializer below, not from these property names.
 * Several properties travel under different keys, so renaming a property here leaves the encoded
 * form unchanged, and changing a key means editing the descriptor.
 */
@Serializable(with = BikerProfileDto.BikerProfileDtoSerializer::class)
data class BikerProfileDto(
    val id: Long?,
    val firstName: String?,
    val lastName: String?,
    val nationalCode: String?,
    val referralCode: String?,
    val phoneNumber: String?,
    val email: String?,
    val city: String?,
    val photoUrl: String?,
    val averageRating: String?,
    val qualityControlStatus: String?,
    val status: String?,
    val deliveryCategory: String?,
    val activeVehicle: VehicleTypeDto,
    val shouldShowActiveDeliveryCategories: Boolean?,
    val deliveryCategories: List<BikerDeliveryCategoryDto>?,
    val licenseNumber: String?,
    val vehicles: List<BikerVehicleDto>?,
    val vehicleDeliveryCategoryName: String?,
    val birthdate: String?
) {
    companion object {
        fun serializer(): KSerializer<BikerProfileDto> =
            BikerProfileDtoSerializer
    }

    /**
     * Each element index ties together the descriptor, childSerializers, deserialize and
     * serialize. Index n must name the same property with the same serializer in all four places.
     * Adding or reordering a field means renumbering every one of them, including the seen bits.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object BikerProfileDtoSerializer : GeneratedSerializer<BikerProfileDto> {

        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.valdetia.useraccount.data.dto.BikerProfileDto") {
                // isOptional = false on every element means each key must be present in the input
                // even when its value may be null. An absent key fails with a missing-field error,
                // while an explicit null is accepted, except for activeVehicle.
                element<Long?>("id", isOptional = false)
                element<String?>("firstName", isOptional = false)
                element<String?>("lastName", isOptional = false)
                element<String?>("nationalCode", isOptional = false)
                // referralCode is read and written under this serial name, not its property name.
                element<String?>("snappReferralCode", isOptional = false)
                element<String?>("phoneNumber", isOptional = false)
                element<String?>("email", isOptional = false)
                element<String?>("city", isOptional = false)
                element<String?>("photoUrl", isOptional = false)
                // averageRating travels as "avgRating" and stays a String, so no number parsing
                // happens here.
                element<String?>("avgRating", isOptional = false)
                // qualityControlStatus maps to the "authStatus" key.
                element<String?>("authStatus", isOptional = false)
                element<String?>("status", isOptional = false)
                element<String?>("deliveryCategory", isOptional = false)
                // This is the only non-nullable element, so an explicit null here is rejected by
                // VehicleTypeDto's serializer instead of being stored.
                element<VehicleTypeDto>("activeVehicle", isOptional = false)
                // shouldShowActiveDeliveryCategories travels as "showActiveDeliveryCategories".
                element<Boolean?>("showActiveDeliveryCategories", isOptional = false)
                // deliveryCategories travels as "bikerDeliveryCategories". An empty list and null
                // are distinct values and both pass through unchanged.
                element<List<BikerDeliveryCategoryDto>?>(
                    "bikerDeliveryCategories",
                    isOptional = false
                )
                element<String?>("licenseNumber", isOptional = false)
                element<List<BikerVehicleDto>?>("vehicles", isOptional = false)
                // vehicleDeliveryCategoryName travels as "deliveryCategoryDisplayName".
                element<String?>("deliveryCategoryDisplayName", isOptional = false)
                element<String?>("birthdate", isOptional = false)
            }

        /**
         * These follow the same order and nullability as the descriptor elements. Index 13 is the
         * only entry without .nullable.
         */
        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                Long.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                VehicleTypeDto.serializer(),
                Boolean.serializer().nullable,
                ListSerializer(BikerDeliveryCategoryDto.serializer()).nullable,
                String.serializer().nullable,
                ListSerializer(BikerVehicleDto.serializer()).nullable,
                String.serializer().nullable,
                String.serializer().nullable
            )

        override fun deserialize(decoder: Decoder): BikerProfileDto =
            decoder.decodeStructure(descriptor) {
                // The locals start as null. For nullable fields, null cannot be told apart from
                // "not read yet", which is why presence is tracked separately in seen.
                var id: Long? = null
                var firstName: String? = null
                var lastName: String? = null
                var nationalCode: String? = null
                var referralCode: String? = null
                var phoneNumber: String? = null
                var email: String? = null
                var city: String? = null
                var photoUrl: String? = null
                var averageRating: String? = null
                var qualityControlStatus: String? = null
                var status: String? = null
                var deliveryCategory: String? = null
                var activeVehicle: VehicleTypeDto? = null
                var shouldShowActiveDeliveryCategories: Boolean? = null
                var deliveryCategories: List<BikerDeliveryCategoryDto>? = null
                var licenseNumber: String? = null
                var vehicles: List<BikerVehicleDto>? = null
                var vehicleDeliveryCategoryName: String? = null
                var birthdate: String? = null
                // Bit per element index, set once that element has been read
                var seen = 0

                // This is true when the format guarantees every element in index order with none
                // skipped. Each element is then read exactly once and all bits are set together.
                if (decodeSequentially()) {
                    id = decodeNullableSerializableElement(descriptor, 0, Long.serializer())
                    firstName =
                        decodeNullableSerializableElement(descriptor, 1, String.serializer())
                    lastName = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                    nationalCode =
                        decodeNullableSerializableElement(descriptor, 3, String.serializer())
                    referralCode =
                        decodeNullableSerializableElement(descriptor, 4, String.serializer())
                    phoneNumber = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                    email = decodeNullableSerializableElement(descriptor, 6, String.serializer())
                    city = decodeNullableSerializableElement(descriptor, 7, String.serializer())
                    photoUrl = decodeNullableSerializableElement(descriptor, 8, String.serializer())
                    averageRating =
                        decodeNullableSerializableElement(descriptor, 9, String.serializer())
                    qualityControlStatus =
                        decodeNullableSerializableElement(descriptor, 10, String.serializer())
                    status = decodeNullableSerializableElement(descriptor, 11, String.serializer())
                    deliveryCategory =
                        decodeNullableSerializableElement(descriptor, 12, String.serializer())
                    activeVehicle =
                        decodeSerializableElement(descriptor, 13, VehicleTypeDto.serializer())
                    shouldShowActiveDeliveryCategories =
                        decodeNullableSerializableElement(descriptor, 14, Boolean.serializer())
                    deliveryCategories = decodeNullableSerializableElement(
                        descriptor,
                        15,
                        ListSerializer(BikerDeliveryCategoryDto.serializer())
                    )
                    licenseNumber =
                        decodeNullableSerializableElement(descriptor, 16, String.serializer())
                    vehicles = decodeNullableSerializableElement(
                        descriptor,
                        17,
                        ListSerializer(BikerVehicleDto.serializer())
                    )
                    vehicleDeliveryCategoryName =
                        decodeNullableSerializableElement(descriptor, 18, String.serializer())
                    birthdate =
                        decodeNullableSerializableElement(descriptor, 19, String.serializer())
                    // 1048575 is 0xFFFFF, i.e. 2^20 - 1, with one bit for each of the 20 elements.
                    seen = 1048575
                } else {
                    while (true) {
                        // Keyed formats such as JSON hand back indices in input order until -1
                        // (DECODE_DONE). Any other index throws UnknownFieldException. With Json
                        // ignoreUnknownKeys, the decoder skips unknown keys before they reach this
                        // point.
                        when (val index = decodeElementIndex(descriptor)) {
                            0 -> {
                                // The current value is passed as the previous value, so a repeated
                                // key hands the earlier result to the element decoder. How the two
                                // are combined is up to the format and the element serializer.
                                id = decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    Long.serializer(),
                                    id
                                )
                                // Bit n marks element index n; for example, index 4 sets 0x10 = 1
                                // shl 4.
                                seen = seen or 0x1
                            }

                            1 -> {
                                firstName = decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    String.serializer(),
                                    firstName
                                )
                                seen = seen or 0x2
                            }

                            2 -> {
                                lastName = decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    String.serializer(),
                                    lastName
                                )
                                seen = seen or 0x4
                            }

                            3 -> {
                                nationalCode = decodeNullableSerializableElement(
                                    descriptor,
                                    3,
                                    String.serializer(),
                                    nationalCode
                                )
                                seen = seen or 0x8
                            }

                            4 -> {
                                referralCode = decodeNullableSerializableElement(
                                    descriptor,
                                    4,
                                    String.serializer(),
                                    referralCode
                                )
                                seen = seen or 0x10
                            }

                            5 -> {
                                phoneNumber = decodeNullableSerializableElement(
                                    descriptor,
                                    5,
                                    String.serializer(),
                                    phoneNumber
                                )
                                seen = seen or 0x20
                            }

                            6 -> {
                                email = decodeNullableSerializableElement(
                                    descriptor,
                                    6,
                                    String.serializer(),
                                    email
                                )
                                seen = seen or 0x40
                            }

                            7 -> {
                                city = decodeNullableSerializableElement(
                                    descriptor,
                                    7,
                                    String.serializer(),
                                    city
                                )
                                seen = seen or 0x80
                            }

                            8 -> {
                                photoUrl = decodeNullableSerializableElement(
                                    descriptor,
                                    8,
                                    String.serializer(),
                                    photoUrl
                                )
                                seen = seen or 0x100
                            }

                            9 -> {
                                averageRating = decodeNullableSerializableElement(
                                    descriptor,
                                    9,
                                    String.serializer(),
                                    averageRating
                                )
                                seen = seen or 0x200
                            }

                            10 -> {
                                qualityControlStatus = decodeNullableSerializableElement(
                                    descriptor,
                                    10,
                                    String.serializer(),
                                    qualityControlStatus
                                )
                                seen = seen or 0x400
                            }

                            11 -> {
                                status = decodeNullableSerializableElement(
                                    descriptor,
                                    11,
                                    String.serializer(),
                                    status
                                )
                                seen = seen or 0x800
                            }

                            12 -> {
                                deliveryCategory = decodeNullableSerializableElement(
                                    descriptor,
                                    12,
                                    String.serializer(),
                                    deliveryCategory
                                )
                                seen = seen or 0x1000
                            }

                            13 -> {
                                // This uses the non-nullable decode call to match element 13's
                                // serializer.
                                activeVehicle = decodeSerializableElement(
                                    descriptor,
                                    13,
                                    VehicleTypeDto.serializer(),
                                    activeVehicle
                                )
                                seen = seen or 0x2000
                            }

                            14 -> {
                                shouldShowActiveDeliveryCategories =
                                    decodeNullableSerializableElement(
                                        descriptor,
                                        14,
                                        Boolean.serializer(),
                                        shouldShowActiveDeliveryCategories
                                    )
                                seen = seen or 0x4000
                            }

                            15 -> {
                                deliveryCategories = decodeNullableSerializableElement(
                                    descriptor,
                                    15,
                                    ListSerializer(BikerDeliveryCategoryDto.serializer()),
                                    deliveryCategories
                                )
                                seen = seen or 0x8000
                            }

                            16 -> {
                                licenseNumber = decodeNullableSerializableElement(
                                    descriptor,
                                    16,
                                    String.serializer(),
                                    licenseNumber
                                )
                                seen = seen or 0x10000
                            }

                            17 -> {
                                vehicles = decodeNullableSerializableElement(
                                    descriptor,
                                    17,
                                    ListSerializer(BikerVehicleDto.serializer()),
                                    vehicles
                                )
                                seen = seen or 0x20000
                            }

                            18 -> {
                                vehicleDeliveryCategoryName =
                                    decodeNullableSerializableElement(
                                        descriptor,
                                        18,
                                        String.serializer(),
                                        vehicleDeliveryCategoryName
                                    )
                                seen = seen or 0x40000
                            }

                            19 -> {
                                birthdate = decodeNullableSerializableElement(
                                    descriptor,
                                    19,
                                    String.serializer(),
                                    birthdate
                                )
                                seen = seen or 0x80000
                            }

                            -1 -> break
                            else -> throw SerializationException("An unknown field for index $index")
                        }
                    }
                }

                // Every element is required
                if (1048575 != (seen and 0xfffff)) {
                    // This reports the serial names (for example "avgRating", not averageRating)
                    // of the elements whose bits are unset. Input missing only "birthdate" leaves
                    // seen = 0x7FFFF, so the 0x80000 bit is the one reported.
                    throwMissingFieldException(seen, 1048575, descriptor)
                }

                // activeVehicle!! cannot fail at this point: reaching here means bit 0x2000 is
                // set, and element 13 only ever decodes to a non-null value.
                BikerProfileDto(
                    id = id,
                    firstName = firstName,
                    lastName = lastName,
                    nationalCode = nationalCode,
                    referralCode = referralCode,
                    phoneNumber = phoneNumber,
                    email = email,
                    city = city,
                    photoUrl = photoUrl,
                    averageRating = averageRating,
                    qualityControlStatus = qualityControlStatus,
                    status = status,
                    deliveryCategory = deliveryCategory,
                    activeVehicle = activeVehicle!!,
                    shouldShowActiveDeliveryCategories = shouldShowActiveDeliveryCategories,
                    deliveryCategories = deliveryCategories,
                    licenseNumber = licenseNumber,
                    vehicles = vehicles,
                    vehicleDeliveryCategoryName = vehicleDeliveryCategoryName,
                    birthdate = birthdate
                )
            }

        /**
         * All 20 elements are written in index order, nulls included, which matches what the
         * sequential decode branch expects. Whether null entries actually appear in JSON output
         * depends on encoder settings such as explicitNulls.
         */
        override fun serialize(encoder: Encoder, value: BikerProfileDto) =
            encoder.encodeStructure(descriptor) {
                encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.id)
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.firstName
                )
                encodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    value.lastName
                )
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    value.nationalCode
                )
                encodeNullableSerializableElement(
                    descriptor,
                    4,
                    String.serializer(),
                    value.referralCode
                )
                encodeNullableSerializableElement(
                    descriptor,
                    5,
                    String.serializer(),
                    value.phoneNumber
                )
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.email)
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.city)
                encodeNullableSerializableElement(
                    descriptor,
                    8,
                    String.serializer(),
                    value.photoUrl
                )
                encodeNullableSerializableElement(
                    descriptor,
                    9,
                    String.serializer(),
                    value.averageRating
                )
                encodeNullableSerializableElement(
                    descriptor,
                    10,
                    String.serializer(),
                    value.qualityControlStatus
                )
                encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.status)
                encodeNullableSerializableElement(
                    descriptor,
                    12,
                    String.serializer(),
                    value.deliveryCategory
                )
                // This is the non-null writer, matching non-nullable element 13.
                encodeSerializableElement(
                    descriptor,
                    13,
                    VehicleTypeDto.serializer(),
                    value.activeVehicle
                )
                encodeNullableSerializableElement(
                    descriptor,
                    14,
                    Boolean.serializer(),
                    value.shouldShowActiveDeliveryCategories
                )
                encodeNullableSerializableElement(
                    descriptor,
                    15,
                    ListSerializer(BikerDeliveryCategoryDto.serializer()),
                    value.deliveryCategories
                )
                encodeNullableSerializableElement(
                    descriptor,
                    16,
                    String.serializer(),
                    value.licenseNumber
                )
                encodeNullableSerializableElement(
                    descriptor,
                    17,
                    ListSerializer(BikerVehicleDto.serializer()),
                    value.vehicles
                )
                encodeNullableSerializableElement(
                    descriptor,
                    18,
                    String.serializer(),
                    value.vehicleDeliveryCategoryName
                )
                encodeNullableSerializableElement(
                    descriptor,
                    19,
                    String.serializer(),
                    value.birthdate
                )
            }
    }
}
