package attachment

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Limits a picker session checks picked files against. An empty [mimeTypes] list accepts every
 * type. The defaults follow the chat's default attachment limits: 2 MB and 10 second videos.
 */
data class TicketConfig(
    val mimeTypes: List<String> = emptyList(),
    val maxSizeMb: Int = 2,
    val maxDuration: Duration = 10.seconds,
)
