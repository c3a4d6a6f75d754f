/*
 * A view implementing this supplies its own finger count to fingerCountOnView.
 */
package com.valdetia.biker.ext

import androidx.lifecycle.MutableLiveData

interface FingerCountAwareView {

    val fingers: MutableLiveData<Int>
}
