/*
 * Predicate that accepts a raw notification only when it is a communication test carrying the
 * expected UUID.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.notification.NotificationRaw

internal class CommunicationTestFilter(
    private val expectedUuid: String
) : (NotificationRaw) -> Boolean {
    override fun invoke(notification: NotificationRaw): Boolean {
        // Both conditions must hold, and the UUID check is exact, case-sensitive string equality.
        return notification.type == NotificationType.COMMUNICATION_TEST &&
            notification.uuid == expectedUuid
    }
}
