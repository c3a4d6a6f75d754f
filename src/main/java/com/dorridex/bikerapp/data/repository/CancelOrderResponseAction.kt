/*
 * Returns a callback that changes the stored reserve counter.
 */
package com.dorridex.bikerapp.data.repository

internal fun OrderRepositoryImpl.cancelOrderResponseAction(): () -> Unit = {
    prefs.changeReserveCounter()
}
