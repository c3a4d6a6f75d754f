/*
 * Holds the colors and label resource used to draw one transaction type.
 */
package wallet.finance.ui

import androidx.compose.ui.graphics.Color

data class TransactionTypeUiModel(
    val containerColor: Color,
    val contentColor: Color,
    val labelResId: Int,
    val priceColor: Color,
)
