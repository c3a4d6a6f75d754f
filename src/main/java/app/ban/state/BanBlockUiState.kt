package app.ban.state

import android.net.Uri
import com.valdetia.rennovan.domain.model.UserBlockState
import offerlist.OffersState

/**
 * The defaults describe an active user, reasons still loading, and no selected link (Uri.EMPTY).
 */
data class BanBlockUiState(
    val lastBlockingState: UserBlockState = UserBlockState.ACTIVE,
    val state: OffersState = OffersState.Loading,
    val selectedLink: Uri = Uri.EMPTY,
)
