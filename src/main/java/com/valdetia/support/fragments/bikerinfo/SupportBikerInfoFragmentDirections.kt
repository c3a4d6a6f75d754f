package com.valdetia.support.fragments.bikerinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valdetia.support.ViewIds
import com.valdetia.support.model.BikerInfoDataModel
import java.io.Serializable

class SupportBikerInfoFragmentDirections private constructor() {
  data class NavigateBikerInfoToNextPage(
    val bikerInfoDataModel: BikerInfoDataModel?,
    val pageIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = ViewIds.navigate_bikerInfo_to_next_page

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("pageIndex", this.pageIndex)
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

  data class ActionBikerInfoFragmentToSuccessFragment(
    val title: String
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_bikerInfoFragment_to_successFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun navigateBikerInfoToNextPage(bikerInfoDataModel: BikerInfoDataModel?, pageIndex: Int = 0):
        NavDirections = NavigateBikerInfoToNextPage(bikerInfoDataModel, pageIndex)

    fun actionBikerInfoFragmentToSuccessFragment(title: String): NavDirections =
        ActionBikerInfoFragmentToSuccessFragment(title)
  }
}
