/*
 * Builds the NotificationApi implementation from a supplied Retrofit instance.
 */
package app.notification

import retrofit2.Retrofit

internal interface RemoteServiceFactory {

    companion object {
        fun create(retrofit: Retrofit): NotificationApi = retrofit.create(NotificationApi::class.java)
    }
}
