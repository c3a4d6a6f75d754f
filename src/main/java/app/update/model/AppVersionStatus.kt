/*
 * Models whether the app is current as a closed set of two serializable cases.
 */
package app.update.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.splash.domain.model.AppVersionStatus")
sealed interface AppVersionStatus {

    /**
     * The serial names here become the type discriminator in polymorphic output.
     */
    @Serializable
    @SerialName("com.valdetia.splash.domain.model.AppVersionStatus.UpToDate")
    data object UpToDate : AppVersionStatus
    /**
     * Only this case carries the available update.
     */
    @Serializable
    @SerialName("com.valdetia.splash.domain.model.AppVersionStatus.OutDated")
    data class OutDated(val update: AppUpdate) : AppVersionStatus

}
