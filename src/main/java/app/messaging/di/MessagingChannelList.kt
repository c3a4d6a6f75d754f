/*
 * Declares the Dagger bindings that gather the app's messaging channels. A plain helper collects
 * the five injected channels into one ordered list, and the provider method wraps that list so the
 * messaging repository can read it. The test channel is also bound as the notification repository,
 * so that one object serves both as a channel and as that repository.
 */
package app.messaging.di

import app.notifications.ChannelConfig
import app.notifications.TestMessagingChannel
import com.valdetia.messaging.channel.data.firebase.FirebaseMessageChannel
import com.valdetia.messaging.channel.data.webengage.WebEngageMessageChannel
import com.valdetia.messaging.channel.herald.data.HeraldMessagingChannel
import com.valdetia.messaging.channel.mqtt.data.CourierMessagingChannel
import com.valdetia.messaging.repository.domain.NotificationRepository
import dagger.Module
import dagger.Provides
import ps.MessagingChannelsProvider

@Module
object MessagingChannelList {
    fun getMessagingChannels(
        cloudMessagingChannel: FirebaseMessageChannel,
        courierMessagingChannel: CourierMessagingChannel,
        webEngageMessagingChannel: WebEngageMessageChannel,
        heraldMessagingChannel: HeraldMessagingChannel,
        testMessagingChannelRepositoryImpl: TestMessagingChannel,
    ): List<ChannelConfig> =
        listOf(
            cloudMessagingChannel,
            courierMessagingChannel,
            webEngageMessagingChannel,
            heraldMessagingChannel,
            testMessagingChannelRepositoryImpl,
        )

    /**
     * The messaging repository reads its channels through this provider.
     */
    @Provides
    fun provideMessagingChannels(
        cloudMessagingChannel: FirebaseMessageChannel,
        courierMessagingChannel: CourierMessagingChannel,
        webEngageMessagingChannel: WebEngageMessageChannel,
        heraldMessagingChannel: HeraldMessagingChannel,
        testMessagingChannelRepositoryImpl: TestMessagingChannel,
    ): MessagingChannelsProvider {
        val channels = getMessagingChannels(
            cloudMessagingChannel,
            courierMessagingChannel,
            webEngageMessagingChannel,
            heraldMessagingChannel,
            testMessagingChannelRepositoryImpl,
        )
        // The lambda captures the list built just above, so every read through this provider
        // returns that same list instance rather than a new one.
        return MessagingChannelsProvider { channels }
    }

    /**
     * Fake messages (developer tools) are created by the test channel.
     */
    @Provides
    fun provideNotificationRepository(testMessagingChannel: TestMessagingChannel): NotificationRepository =
        testMessagingChannel
}
