package drasatia

/**
 * Events of the loading assistance screen. The screen only shows the assistance page and its
 * price, so no event is defined yet and the view model's sink ignores everything it gets.
 */
sealed interface DrasaTiaEvent
