package com.dorridex.bikerapp.common.util.event

/**
 * The causes [reportOfferProcessSkipPrerequisites] appends when an offer broadcast is skipped
 * because a prerequisite of the biker's state is not met.
 */
object OfferProcessMessages {
    const val OFFER_PROCESS_SKIPPED_PREREQUISITES_NOT_LOGGED_IN = "Not Logged In"
    const val OFFER_PROCESS_SKIPPED_PREREQUISITES_NOT_ONLINE = "Not Online"
    const val OFFER_PROCESS_SKIPPED_PREREQUISITES_BANNED = "Banned"
    const val OFFER_PROCESS_SKIPPED_PREREQUISITES_BLOCKED = "Blocked"
    const val OFFER_PROCESS_SKIPPED_PREREQUISITES_BANNED_OR_BLOCKED = "Banned Or Blocked"
}
