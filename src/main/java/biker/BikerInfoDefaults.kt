package biker

import app.biker.BikerInfo

/**
 * The sample biker of the app menu previews: a name and a phone number, with BikerInfo's defaults
 * for the rest (no image, not rated, a bike).
 */
fun createDefault(): BikerInfo = BikerInfo(
    name = "علی رضایی",
    phoneNumber = "09120000000",
)
