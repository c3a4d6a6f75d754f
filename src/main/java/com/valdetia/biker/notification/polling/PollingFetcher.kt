package com.valdetia.biker.notification.polling

interface PollingFetcher {
    /**
     * Suspends until the pending notifications are fetched.
     */
    suspend fun getNewNotifications(): List<RemoteNotification>
}
