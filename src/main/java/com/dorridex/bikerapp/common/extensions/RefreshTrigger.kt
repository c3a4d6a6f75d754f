package com.dorridex.bikerapp.common.extensions

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData that only fires: it starts with a value, and each refresh() sets it again, so a
 * LiveData combined with it through refreshWith emits its current value anew.
 */
class RefreshTrigger : MutableLiveData<Unit>(Unit) {
    fun refresh() {
        emit(Unit)
    }
}
