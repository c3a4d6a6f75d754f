package messaging.provider

import com.valdetia.messaging.channel.data.webengage.WebEngageProvider as WebEngageMessagingChannel
import com.webengage.sdk.android.WebEngage

/**
 * A factory only: each call returns a new channel.
 */
interface WebEngageProvider {

    companion object {

        // The channel resolves the WebEngage instance lazily on each request.
        fun providerChannel(): WebEngageMessagingChannel =
            WebEngageMessagingChannel { WebEngage.get() }
    }
}
