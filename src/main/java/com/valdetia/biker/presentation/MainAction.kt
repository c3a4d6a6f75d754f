/*
 * Closed set of action values, each either a singleton object or a data class carrying its
 * payload; because the interface is sealed, an exhaustive when over MainAction fails to compile
 * until every variant, including any new one, is handled.
 */
package com.valdetia.biker.presentation

import app.model3.Id
import com.valdetia.messaging.repository.domain.FakeUrlTypeEnum
import com.valdetia.messaging.repository.domain.model.NotificationType
import com.valdetia.note.domain.model.Note
import com.valdetia.note.domain.model.NoteAction
import remoteconfig.RemoteConfig

sealed interface MainAction {
    /**
     * remoteConfig is nullable, so handlers must also accept startup finishing without a config.
     */
    data class AppStartupDone(val remoteConfig: RemoteConfig?) : MainAction
    /**
     * Data objects are singletons with a generated toString, so they carry no payload and all uses
     * compare equal.
     */
    data object StopSoundAndVibration : MainAction
    data object SplashScreenBypassed : MainAction

    data class LocationSettingStatus(val shouldBeEnable: Boolean) : MainAction

    data object LocationPermissionGranted : MainAction

    data object CheckRequiredPermissionsGranted : MainAction

    data object CheckFakeLocation : MainAction
    data object DismissFakeLocationBottomSheet : MainAction

    data object VolumeKeyDebugAction : MainAction

    data object DismissTestOfferSelector : MainAction

    /**
     * selectedNoteAction is nullable, so a shown note may arrive with no selected action.
     */
    data class NoteShown(val selectedNoteAction: NoteAction?) : MainAction
    data class NewDelivery(val deliveryId: Id) : MainAction
    data class NoteIgnored(val note: Note) : MainAction
    data class SendTestNotification(val type: NotificationType, val linkType: FakeUrlTypeEnum, val offerIndex: Int?) : MainAction

    data object Logout : MainAction

    data object RefreshLocation : MainAction
}
