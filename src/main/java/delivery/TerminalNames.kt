/*
 * Picks the drop-off terminal's customer name when the customer is the buyer, otherwise the pickup
 * terminal's.
 */
package delivery

fun TerminalDataPack.resolveName(
    customerIsBuyer: Boolean,
): String = if (customerIsBuyer) {
    dropOffTerminal.customerName
} else {
    pickupTerminal.customerName
}
