package com.dorridex.bikerapp.common.util.connectivityTroubleshoot

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorridex.bikerapp.common.enums.TroubleShootActionType

/**
 * What the biker can do about a failed troubleshoot step: a primary action is shown as an icon
 * button, a secondary one as a titled text button.
 */
sealed class ConnectivityAction(val type: TroubleShootActionType) {

    class PrimaryAction(type: TroubleShootActionType, @DrawableRes val icon: Int) : ConnectivityAction(type)

    class SecondaryAction(type: TroubleShootActionType, @StringRes val title: Int) : ConnectivityAction(type)
}
