/*
 * A non-express order's cargos, deny reasons and counts, plus deniable, scannable and read-only
 * flags.
 */
package app.delivery.nonexpress

data class NonExpressOrderItems(
    val totalCount: Int,
    val verifiedCount: Int,
    val cargos: List<NonExpressCargo>,
    val denyReasons: List<NonExpressDenyReason>,
    val terminalComment: String?,
    val isDeniable: Boolean,
    val isScannable: Boolean,
    val isReadOnly: Boolean,
)
