package app.ban.state

import android.net.Uri
import com.valdetia.rennovan.domain.model.UserBlockState

/**
 * The defaults describe an active user, the default back event, and no selected link (Uri.EMPTY).
 */
data class BanBlockUiState(
    val lastBlockingState: UserBlockState = UserBlockState.ACTIVE,
    val screenState: BackEvent = BackEvent.Default,
    val selectedLink: Uri = Uri.EMPTY,
)
