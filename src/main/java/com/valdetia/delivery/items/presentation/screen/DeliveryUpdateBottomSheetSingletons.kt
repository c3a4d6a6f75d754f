/*
 * Holds composable lambdas as fields of an object, so each lambda is created once when the object
 * is first used and callers get the same instance every time. One field draws a localized got-it
 * label inside a row, and the other renders DeliveryUpdateBottomSheet with fixed sample texts and
 * a dismiss callback that does nothing.
 */
package com.valdetia.delivery.items.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.valdetia.common.presentation.StringRes
import com.valdetia.delivery.items.presentation.presenter.UpdateBottomSheetData

internal object DeliveryUpdateBottomSheetSingletons {
    val gotItButtonLambda: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(StringRes.label_got_it))
    }

    val deliveryUpdateSheetLambda: @Composable () -> Unit = {
        val sampleData = UpdateBottomSheetData(
            title = "بسته‌ها را با موفقیت تحویل گرفتید",
            description = "لطفا سفر خود را ادامه و بسته را تحویل دهید."
        )
        DeliveryUpdateBottomSheet(
            data = sampleData,
            onDismissRequest = { }
        )
    }
}
