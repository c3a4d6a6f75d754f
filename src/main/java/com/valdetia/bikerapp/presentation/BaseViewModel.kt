/*
 * Gives every view model preferences and order repositories that are fetched from the global Koin
 * container the first time each is read, not passed in through the constructor.
 */
package com.valdetia.bikerapp.presentation

import androidx.lifecycle.ViewModel
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.data.repository.ReserveOrderRepository

abstract class BaseViewModel : ViewModel() {
    /**
     * The lookup runs on first read, so Koin must already be started before a subclass reads this
     * field.
     */
    private val preferences by lazy {
        org.koin.java.KoinJavaComponent.getKoin().get<AppPreferences>()
    }

    private val orderRepository: OrderRepository by lazy {
        org.koin.java.KoinJavaComponent.getKoin().get<OrderRepository>()
    }

    private val reserveOrderRepository: ReserveOrderRepository by lazy {
        org.koin.java.KoinJavaComponent.getKoin().get<ReserveOrderRepository>()
    }
}
