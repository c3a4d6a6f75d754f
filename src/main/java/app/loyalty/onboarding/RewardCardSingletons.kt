/*
 * Holds reusable composable lambdas for reward cards as properties of one object, so each lambda
 * is created once and the same reference is passed wherever it is used. Two lambdas draw success
 * and failure icons. Another draws a centred reward label for a row slot. The last lays out a
 * column of sample reward cards covering several reward statuses and selection states.
 */
package app.loyalty.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircleOutline
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdetia.common.presentation.StringRes2
import com.valdetia.loyalty.presentation.model.RewardUiStatus
import obdatix.RewardUiFactory

object RewardCardSingletons {

    /**
     * The content description gives the icon a spoken label for accessibility services, unlike a
     * null description.
     */
    val successIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.CheckCircleOutline,
            contentDescription = "Success icon"
        )
    }
    val failureIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Cancel,
            contentDescription = "Failure icon"
        )
    }
    /**
     * The RowScope receiver lets this fill slots whose content is laid out in a row. The text
     * fills the full row width so that its centred alignment spans the whole row.
     */
    val receiveRewardLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringRes2.label_receive_reward),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }

    val statusColumnLambda: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All five cards use fixed reward texts and empty click handlers, so tapping them does
            // nothing. This first card relies on whatever status the factory uses by default.
            RewardCard(
                rewardText = "12",
                rewardUiModel = RewardUiFactory.createReward(),
                isSelected = true,
                modifier = Modifier.padding(12.dp),
                onClickListener = {}
            )
            // This card has the same READY status as the next one but is unselected, so the pair
            // shows how selection changes the card.
            RewardCard(
                rewardText = "14",
                rewardUiModel = RewardUiFactory.createReward(status = RewardUiStatus.READY),
                isSelected = false,
                modifier = Modifier.padding(12.dp),
                onClickListener = {}
            )
            RewardCard(
                rewardText = "14",
                rewardUiModel = RewardUiFactory.createReward(status = RewardUiStatus.READY),
                isSelected = true,
                modifier = Modifier.padding(12.dp),
                onClickListener = {}
            )
            // The NEEDS card and the OUT_OF_QUANTITY card below show the remaining statuses, both
            // selected.
            RewardCard(
                rewardText = "15",
                rewardUiModel = RewardUiFactory.createReward(status = RewardUiStatus.NEEDS),
                isSelected = true,
                modifier = Modifier.padding(12.dp),
                onClickListener = {}
            )
            RewardCard(
                rewardText = "15",
                rewardUiModel = RewardUiFactory.createReward(status = RewardUiStatus.OUT_OF_QUANTITY),
                isSelected = true,
                modifier = Modifier.padding(12.dp),
                onClickListener = {}
            )
        }
    }

}
