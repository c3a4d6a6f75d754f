/*
 * View model with no state or behaviour beyond BaseViewModel2.
 */
package com.dorridex.bikerapp.presentation.aboutus

import com.dorridex.bikerapp.presentation.BaseViewModel2

class AboutUsFragmentVM : BaseViewModel2()
