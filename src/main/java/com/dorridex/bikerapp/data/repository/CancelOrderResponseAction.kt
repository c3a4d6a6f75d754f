package com.dorridex.bikerapp.data.repository

/**
 * The counter changes only when the returned lambda runs, not on this call.
 */
private fun OrderRepositoryImpl.cancelOrderResponseAction(): () -> Unit = {
    prefs.changeReserveCounter()
}
