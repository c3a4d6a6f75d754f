package walletdata

import androidx.paging.PagingData
import app.wallet.sample.TransactionDetails
import app.wallet.sample.Wallet
import com.valdetia.wallet.domain.model.cashout.CashOutDetails
import com.valdetia.wallet.domain.model.cashout.CashOutResult
import com.valdetia.wallet.domain.model.cashout.CashOutType
import com.valdetia.wallet.domain.model.wallet.WalletModel
import kotlinx.coroutines.flow.Flow

/**
 * The biker's wallets, cash-out and transaction history from the wallet API, and the wallet
 * screen's stored flags.
 */
interface WalletRepository {

    suspend fun getWallets(): List<WalletModel>

    suspend fun setHasPayoutWallet(hasPayoutWallet: Boolean)

    suspend fun getWalletSummary(): List<Wallet>

    suspend fun getWalletLimits(): CashOutResult

    suspend fun getWalletState(): CashOutDetails?

    fun observeRecentTransactions(pageSize: Int): Flow<PagingData<TransactionDetails>>

    suspend fun requestCashOut(type: CashOutType)

    suspend fun getWalletHistory(): Boolean

    suspend fun updateWalletSetting(enabled: Boolean)

    suspend fun updateWalletFlag(flag: Boolean)

    suspend fun shouldShowCreditDetailsTooltip(): Boolean

    suspend fun isCreditDetailsTooltipDismissed(): Boolean
}
