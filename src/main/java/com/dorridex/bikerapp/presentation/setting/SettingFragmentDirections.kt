package com.dorridex.bikerapp.presentation.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.bikerapp.R

public class SettingFragmentDirections private constructor() {
  public companion object {
    public fun navigateSettingToSoundAndVibration(): NavDirections = ActionOnlyNavDirections(R.id.navigate_setting_to_sound_and_vibration)

    public fun navigateSettingToPermissions(): NavDirections = ActionOnlyNavDirections(R.id.navigate_setting_to_permissions)
  }
}
