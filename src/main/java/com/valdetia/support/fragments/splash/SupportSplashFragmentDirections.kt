/*
 * Builds the navigation action from the splash screen to the biker info screen. The two arguments
 * are packed into a new Bundle each time the arguments property is read. SupportSplashFragment
 * calls the companion function, which returns the data class typed as NavDirections.
 */
package com.valdetia.support.fragments.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdetia.support.ViewIds
import com.valdetia.support.model.BikerInfoDataModel
import java.io.Serializable

class SupportSplashFragmentDirections private constructor() {
  data class NavigateSplashToBikerInfoFragment(
    val bikerInfoDataModel: BikerInfoDataModel?,
    val pageIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = ViewIds.navigate_splash_to_biker_info_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("pageIndex", this.pageIndex)
        // Parcelable is checked before Serializable. If the model type implements neither, reading
        // arguments throws, even when bikerInfoDataModel is null.
        if (Parcelable::class.java.isAssignableFrom(BikerInfoDataModel::class.java)) {
          result.putParcelable("bikerInfoDataModel", this.bikerInfoDataModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BikerInfoDataModel::class.java)) {
          result.putSerializable("bikerInfoDataModel", this.bikerInfoDataModel as Serializable?)
        } else {
          throw UnsupportedOperationException(BikerInfoDataModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun navigateSplashToBikerInfoFragment(bikerInfoDataModel: BikerInfoDataModel?,
        pageIndex: Int = 0): NavDirections = NavigateSplashToBikerInfoFragment(bikerInfoDataModel,
        pageIndex)
  }
}
