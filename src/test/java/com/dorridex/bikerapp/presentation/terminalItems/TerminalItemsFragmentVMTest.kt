package com.dorridex.bikerapp.presentation.terminalItems

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.TerminalItemsHelper
import com.dorridex.bikerapp.data.repository.OrderRepository
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.StringResourceProvider

/** A failed items load still reaches the screen's observer, so its spinner stops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TerminalItemsFragmentVMTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aFailedLoadReachesTheObserver() {
        val failure = Resource.Failure(
            Error.Unknown(IOException(), StringResourceProvider(ApplicationProvider.getApplicationContext<Application>())),
        )
        val repository = Proxy.newProxyInstance(OrderRepository::class.java.classLoader, arrayOf(OrderRepository::class.java)) { _, method, _ ->
            if (method.name == "getOrderItems") failure else error("not called: ${method.name}")
        } as OrderRepository
        startKoin { modules(module { single<OrderRepository> { repository } }) }
        val viewModel = TerminalItemsFragmentVM()
        viewModel.order = OrderDetail(id = 7)
        val delivered = mutableListOf<TerminalItemsHelper?>()
        viewModel.terminalItems.observeForever(Observer<TerminalItemsHelper?> { delivered += it })
        viewModel.loadItems()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<TerminalItemsHelper?>(null), delivered)
    }
}
