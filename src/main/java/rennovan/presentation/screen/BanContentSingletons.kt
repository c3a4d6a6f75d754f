/*
 * Holds a design-time preview of BanContentScreen filled with sample restriction notices. It also
 * holds the loading box that BanContent shows when showSpacer is true.
 */
package rennovan.presentation.screen

import account.restriction.BlockReason
import account.restriction.BlockReasonSamples
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.component.ValdeTiaLoadingIndicator

object BanContentSingletons {

    @Preview
    @Composable
    fun BanContentPreview() {

        BanContentScreen(
            list = BlockReasonSamples.restrictionNotices,
            onItemClick = { ignoreItemClick(it) },
            showSpacer = false,
        )
    }

    /**
     * Clicks in the preview are discarded.
     */
    private fun ignoreItemClick(it: BlockReason) {

    }

    @Composable
    fun LazyItemScope.renderSpacerBox() {
        // Full width plus 64dp of vertical padding gives the indicator a fixed band, centered both
        // ways.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 64.dp),
            contentAlignment = Alignment.Center,
        ) {
            ValdeTiaLoadingIndicator()
        }
    }
}
