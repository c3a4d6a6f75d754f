package app.notifications

import app.geo.DeliveryState
import app.geo.IncomingDataMessageDto
import app.geo.buildBlockingBan
import app.geo.buildBlockingUnban
import app.geo.buildForWebType
import app.geo.buildForceLogout
import app.geo.buildIdentityUpdate
import app.geo.buildNewIncentive
import app.geo.buildOrderBroadcast
import app.geo.buildVerificationReminder
import app.geo.labeledSamples
import com.valdetia.messaging.repository.domain.FakeUrlTypeEnum
import com.valdetia.messaging.repository.domain.NotificationRepository
import com.valdetia.messaging.repository.domain.model.NotificationType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The test channel: sample data messages built on request (developer tools) come in through it
 * like messages of the real channels, marked as delivered by [DeliveryState.Test].
 */
@Singleton
class TestMessagingChannel @Inject constructor() : ChannelConfig, NotificationRepository {

    private val channel = Channel<IncomingDataMessageDto>(Channel.UNLIMITED)

    override fun observeMessages(): Flow<IncomingDataMessageDto> = channel.receiveAsFlow()

    /**
     * Without a type an order broadcast is sent: the sample at [notificationId] (or the next one
     * in turn), as an at-destination offer when the biker is engaged.
     */
    override suspend fun createNotification(
        notificationType: NotificationType?,
        fakeUrlTypeEnum: FakeUrlTypeEnum?,
        enabled: Boolean,
        notificationId: Int?,
    ) {
        val message = when (notificationType) {
            NotificationType.BLOCKING_BAN -> buildBlockingBan()
            NotificationType.BLOCKING_UNBAN -> buildBlockingUnban()
            NotificationType.NEW_INCENTIVE -> buildNewIncentive()
            NotificationType.FORCE_LOGOUT -> buildForceLogout()
            NotificationType.IDENTITY_UPDATE -> buildIdentityUpdate()
            NotificationType.VERIFICATION_REMINDER -> buildVerificationReminder()
            NotificationType.COMMUNICATION -> buildForWebType(fakeUrlTypeEnum ?: FakeUrlTypeEnum.NO_URL)
            else -> buildOrderBroadcast(isAtDestination = enabled, itemIndex = notificationId)
        }
        message.state = DeliveryState.Test
        channel.send(message)
    }

    /**
     * The labels of the order samples, in the order that createNotification's index picks them.
     */
    override fun getPendingNotifications(): List<String> = labeledSamples.map { it.first }
}
