/*
 * View model on BaseViewModel2 that adds no state or behavior.
 */
package com.dorridex.bikerapp.presentation.loadingAssistant

import com.dorridex.bikerapp.presentation.BaseViewModel2

class LoadingAssistantFragmentVM : BaseViewModel2() {

}
