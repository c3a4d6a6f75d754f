/*
 * Builds the navigation actions that leave the form page list. One action carries a page index in
 * a Bundle under the key "pageIndex", and the other carries no arguments.
 */
package com.valdetia.baraneh.fragments.pageList

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdetia.baraneh.R

class FormPageListFragmentDirections private constructor() {
  /**
   * The page index defaults to 0 when none is given. The arguments getter builds a fresh Bundle
   * each time it is read.
   */
  private data class NavigateFormPageListToBikerInfoFragment(
    val pageIndex: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_formPageList_to_bikerInfoFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putInt("pageIndex", this.pageIndex)
      return result
    }
  }

  companion object {
    fun navigateFormPageListToBikerInfoFragment(pageIndex: Int = 0): NavDirections =
        NavigateFormPageListToBikerInfoFragment(pageIndex)

    fun navigateFormPageListToProfileReview(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_formPageList_to_profileReview)
  }
}
