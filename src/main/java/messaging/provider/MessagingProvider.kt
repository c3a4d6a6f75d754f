/*
 * Supplies push-messaging dependencies, a Retrofit client for the FCM registration API and the
 * Firebase Messaging instance, as companion functions callable without implementing the interface.
 */
package messaging.provider

import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.messaging
import com.valdetia.messaging.channel.data.firebase.source.FcmRegistrationApi
import retrofit2.Retrofit

interface MessagingProvider {

    companion object {
        fun providerApi(retrofit: Retrofit): FcmRegistrationApi =
            retrofit.create(FcmRegistrationApi::class.java)

        fun providerFirebaseMessaging(): FirebaseMessaging =
            Firebase.messaging
    }
}
