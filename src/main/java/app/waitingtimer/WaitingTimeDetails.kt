/*
 * Pairs one action button with one timer; create builds both together.
 */
package app.waitingtimer

data class WaitingTimeDetails(
    val action: WaitingTimeAction,
    val timer: WaitingTimer,
)
