/*
 * Returns the captured fragment on every call, for APIs that take a function that produces an
 * owner.
 */
package com.valdetia.bikerapp.presentation.orderflow

import androidx.fragment.app.Fragment

private class FragmentProvider(private val `$this_fragmentViewModel`: Fragment) : Function0<Fragment> {
   override operator fun invoke(): Fragment {
      return `$this_fragmentViewModel`
   }
}
