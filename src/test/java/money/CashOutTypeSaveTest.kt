package money

import app.availability.TripAvailabilityRepository
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.wallet.domain.model.cashout.CashOutType
import com.valdetia.wallet.domain.usecase.GetWalletHistoryUseCase
import com.valdetia.wallet.domain.usecase.RequestCashOutUseCase
import com.valdetia.wallet.domain.usecase.UpdateWalletSettingUseCase
import com.valdetia.wallet.presentation.CashOutTypeDestination
import com.valdetia.wallet.presentation.cashout.CashOutTypeEvent
import com.valdetia.wallet.presentation.cashout.CashOutTypeViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Test
import remoteconfig.RemoteConfig
import walletdata.WalletRepository

/** The cash-out type confirmed is saved once, even when the selection changes while it is sent. */
class CashOutTypeSaveTest {
    @Test
    fun confirmedTypeIsSavedOnce() = runTest {
        Dispatchers.setMain(UnconfinedTestDispatcher(testScheduler))
        try {
            val sent = mutableListOf<CashOutType>()
            val answer = CompletableDeferred<Unit>()
            val wallet = object : WalletRepository by unused() {
                override suspend fun requestCashOut(type: CashOutType) {
                    sent += type
                    answer.await()
                }
            }
            val config = object : TripAvailabilityRepository by unused() {
                override suspend fun fetchAvailability(): RemoteConfig = awaitCancellation()
            }
            val viewModel = CashOutTypeViewModel(
                RequestCashOutUseCase(wallet),
                FetchRemoteConfigUseCase(config),
                GetWalletHistoryUseCase(wallet),
                UpdateWalletSettingUseCase(wallet),
                CashOutTypeDestination(CashOutType.DAILY.name),
            )
            viewModel.eventSink(CashOutTypeEvent.CashOutTypeSelection(CashOutType.INSTANT))
            viewModel.eventSink(CashOutTypeEvent.UpdateCashOutType)
            viewModel.eventSink(CashOutTypeEvent.CashOutTypeSelection(CashOutType.DAILY))
            answer.complete(Unit)
            advanceUntilIdle()
            assertEquals(listOf(CashOutType.INSTANT), sent)
        } finally {
            Dispatchers.resetMain()
        }
    }

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ -> error("not called: ${method.name}") } as T
}
