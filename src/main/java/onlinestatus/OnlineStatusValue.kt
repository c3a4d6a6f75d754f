package onlinestatus

/**
 * The value reported for the biker's online status in analytics payloads.
 */
object OnlineStatusValue {
    /** "online" when [isOnline] is true, "offline" otherwise. */
    fun of(isOnline: Boolean): String = if (isOnline) "online" else "offline"
}
