// Backend stand-in: the driving-licence form that the support module's SupportActivity fills (com.valdetia.support.model.BikerInfoDataModel) and the licence classes its drop-down lists.
package backend.standin

import kotlinx.serialization.json.JsonObject

internal object StandInDrivingLicence {

    /** The licence classes the drop-down offers: name (what is submitted) to the text shown. */
    val classes = listOf("A" to "Motorcycle (A)", "B" to "Car (B)")

    /** The one page of the form; its fields go to `v1/biker-profile/driving-licence`, its picture to the document upload. */
    fun form(baseUrl: String): JsonObject = StandInJson.obj("pages" to listOf(StandInJson.obj(
        "title" to "Driving licence",
        "hint" to "Enter the licence as the card shows it",
        "pageDataInputUrl" to "v1/biker-profile/driving-licence",
        "pageDataImageUrl" to "${baseUrl}v1/biker-profile/document",
        "fields" to listOf(
            field("licenceNumber", "INPUT_NUMBER", "Licence number", "validations" to listOf(validation("RegEx", "\\d{10}", "Enter the licence's 10-digit number"))),
            field("licenceClass", "SELECT", "Licence class", "options" to emptyList<Any>(),
                "dataSource" to StandInJson.obj("type" to "URL", "url" to "${baseUrl}v1/biker-profile/field-values/licenceClass?page={page}&size={size}&query={query}")),
            field("DRIVING_LICENCE", "DOCUMENT", "Licence picture", "imagePicker" to listOf("GALLERY", "CAMERA"),
                "validations" to listOf(validation(null, null, "Add a picture of the licence"))),
        ),
    )))

    /** SelectModelItemsContent: the values of [field] whose text holds [query]. */
    fun values(field: String, query: String): JsonObject = StandInJson.obj("content" to
        (if (field == "licenceClass") classes else emptyList()).filter { query in it.second }
            .map { (name, text) -> StandInJson.obj("name" to name, "displayName" to text) })

    private fun field(name: String, type: String, displayName: String, vararg more: Pair<String, Any?>) =
        StandInJson.obj("name" to name, "fieldName" to name, "type" to type, "displayName" to displayName, "hint" to displayName, "required" to true, *more)

    private fun validation(type: String?, function: String?, failMessage: String) =
        StandInJson.obj("type" to type, "function" to function, "failMessage" to failMessage)
}
