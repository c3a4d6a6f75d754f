/*
 * Closed set of pickup code kinds, where only GeneralPickupCode carries a code and a masking flag.
 */
package delivery

sealed interface PickupCodeType {
    data class GeneralPickupCode(
        val popCode: String,
        val isMasked: Boolean,
    ) : PickupCodeType

    data object WithoutGeneralPickupCode : PickupCodeType
    data object SingleBypassByAdmin : PickupCodeType
}
