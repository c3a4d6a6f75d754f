/*
 * Defines a fixed set of document kinds as sealed singletons, each with a key that forms upload
 * file names.
 */
package documentupload

sealed class DocumentType(private val key: String) {

    data object NationalId : DocumentType("national_card")
    data object LorsaLor : DocumentType("vehicle_card_receipt")
    data object ProfilePhoto : DocumentType("profile_picture")
    data object CarCardFront: DocumentType("vehicle_card_front")
    data object CarCardBack: DocumentType("vehicle_card_back")
    data object DrivingLicense: DocumentType("driving_license_front")

    fun getKey(): String = key

    fun fileName(): String {
        // Whole seconds, so the key national_card at second 100 gives national_card_100.jpg, and
        // two calls within one second give the same name.
        val timestampSeconds = kotlinx.datetime.Clock.System.now().epochSeconds
        return "${key}_$timestampSeconds.jpg"
    }
}
