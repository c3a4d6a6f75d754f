/*
 * Renders a padded lazy column of block reasons in exactly one of three states: a centered loading
 * indicator, a failure message with a back action, or a divided list of block reasons.
 * BanContentScreen passes its inputs to populateList, which picks the state by priority. The two
 * doNotShowSpacer overloads then emit either the single message item or one item per reason. If
 * showSpacer is false and both message and list are null, the column stays empty.
 */
package rennovan.presentation.screen

import account.restriction.BlockReason
import account.restriction.actionLabel
import rennovan.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import blockreason.BlockReasonFailure
import blockreason.BlockReasonItem
import com.valdetia.common.presentation.text.UiString

@Composable
fun BanContentScreen(
    list: List<BlockReason>?,
    onItemClick: (BlockReason) -> Unit,
    showSpacer: Boolean,
    modifier: Modifier = Modifier,
    message: String? = null,
    onBack: () -> Unit = ::doNothing,
) {
    LazyColumn(
        modifier = modifier.padding(horizontal = 12.dp),
    ) {
        populateList(
            showSpacer = showSpacer,
            message = message,
            list = list,
            onBack = onBack,
            onItemClick = onItemClick,
        )
    }
}

/**
 * Serves as the default onBack, so callers that never show a message need not pass a handler.
 */
private fun doNothing() {
}

private fun LazyListScope.populateList(
    showSpacer: Boolean,
    message: String?,
    list: List<BlockReason>?,
    onBack: () -> Unit,
    onItemClick: (BlockReason) -> Unit,
) {
    // The branch order sets the priority: showSpacer beats message, and message beats list. For
    // example, showSpacer=false, message="x" and a two-item list show only the message. An empty
    // but non-null list emits no items.
    when {
        showSpacer -> doShowSpacer()
        message != null -> doNotShowSpacer(message, onBack)
        list != null -> doNotShowSpacer(list, onItemClick)
    }
}

@Composable
private fun LazyItemScope.BanMessageText(
    message: String,
    onBack: () -> Unit,
) {
    // The raw message is wrapped as a literal UiString, and the component's retry click is wired
    // to onBack.
    BlockReasonFailure(
        reason = UiString.ofLiteral(message),
        onRetryClick = onBack,
        modifier = Modifier
            .padding(6.dp)
            .fillMaxWidth(),
    )
}

private fun LazyListScope.doShowSpacer() {
    item {
        // renderSpacerBox is a member extension of BanContentSingletons, so it can only be called
        // inside this with block and an item scope.
        with(BanContentSingletons) {
            renderSpacerBox()
        }
    }
}

private fun LazyListScope.doNotShowSpacer(
    message: String,
    onBack: () -> Unit,
) {
    item {
        BanMessageText(
            message,
            onBack
        )
    }
}

private fun LazyListScope.doNotShowSpacer(
    list: List<BlockReason>,
    onItemClick: (BlockReason) -> Unit
) {
    // Title, description, period and action label come from each item, but the reason text is the
    // same fixed string resource on every row.
    itemsIndexed(list) { index, item ->
        BlockReasonItem(
            title = item.title,
            description = item.description,
            reason = stringResource(R.string.message_you_are_not_permitted_to_receive_offer),
            period = item.restrictionPeriod,
            buttonText = actionLabel(item.action),
            onClick = { onItemClick( item) },
            modifier = Modifier.padding(vertical = 16.dp),
        )
        // Dividers appear only between rows. With three items, indices 0 and 1 get one and index 2
        // does not, so a single-item list has none.
        if (index < list.lastIndex) {
            HorizontalDivider()
        }
    }
}
