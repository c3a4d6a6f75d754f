package com.valdetia.bikerapp.presentation

import androidx.lifecycle.ViewModel
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.data.repository.OrderRepository
import com.valdetia.bikerapp.data.repository.ReserveOrderRepository

abstract class BaseViewModel : ViewModel() {
    /**
     * Each dependency is resolved lazily on first access, so creating a subclass performs no
     * lookup.
     */
    private val preferences by lazy {
        o.d.d.a.a().get<AppPreferences>()
    }

    private val orderRepository: OrderRepository by lazy {
        o.d.d.a.a().get<OrderRepository>()
    }

    private val reserveOrderRepository: ReserveOrderRepository by lazy {
        o.d.d.a.a().get<ReserveOrderRepository>()
    }
}
