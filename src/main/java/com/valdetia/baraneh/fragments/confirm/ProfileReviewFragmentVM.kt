/*
 * Declares an empty view model for the profile review screen.
 */
package com.valdetia.baraneh.fragments.confirm

import com.valdetia.support.viewmodel.BaseViewModel

class ProfileReviewFragmentVM : BaseViewModel() {
}
