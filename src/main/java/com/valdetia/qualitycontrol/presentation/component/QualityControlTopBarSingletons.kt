/*
 * Holds three composable lambdas as properties of one object, so each is created once: a top bar
 * with default state, an empty slot and a support-call row.
 */
package com.valdetia.qualitycontrol.presentation.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.StringRes2
import com.valdetia.qualitycontrol.presentation.presenter.QualityControlUiState

object QualityControlTopBarSingletons {
    /**
     * Renders the top bar with a default-constructed UI state and click callbacks that do nothing.
     */
    val lambda1: @Composable () -> Unit = {
        QualityControlTopBar(
            uiState = QualityControlUiState(),
            onBackIconClick = {},
            onCustomerSupportClick = {},
        )
    }

    /**
     * Emits no content.
     */
    val lambda2: @Composable () -> Unit = {}

    /**
     * Row content: an outlined phone icon with 8dp of horizontal padding and no content
     * description, followed by the call-customer-support label.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
        Icon(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            imageVector = Icons.Outlined.Phone,
            contentDescription = null,
        )
        Text(text = stringResource(StringRes2.label_call_customer_support))
    }
}
