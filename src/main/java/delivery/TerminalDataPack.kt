/*
 * Groups pickup and drop-off terminal details with a list of terminal items.
 */
package delivery

data class TerminalDataPack(
    val pickupTerminal: TerminalDetails,
    val dropOffTerminal: TerminalDetails,
    val items: List<TerminalItem>
)
