/*
 * Holds the composable lambdas used by the verification-code proof screen as vals of one object,
 * so callers reuse the same instances. The first three supply label, confirm and customer-support
 * slot content. The last two render a full VerificationCodeProofOfDelivery with no error and no-op
 * callbacks. They differ only in the visible flag, which the dispatcher fills from
 * showNewProofMethod.
 */
package com.valdetia.delivery.proof.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes2 as CommonStrings
import ej.ProofStrings
import app.theme.ValdeTiaTheme as AppTheme

internal object VerificationCodeProofOfDeliverySingletons {
    val verificationCodeLabelLambda: @Composable () -> Unit = {
        Text(stringResource(ProofStrings.label_verification_code))
    }

    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonStrings.label_confirm))
    }

    /**
     * This label is styled with the theme's legacyTypography bodySmall. The confirm label above
     * uses the default text style.
     */
    val customerSupportLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(CommonStrings.label_call_customer_support),
            style = AppTheme.legacyTypography.bodySmall,
        )
    }

    val codeSectionLambda: @Composable () -> Unit = {
        VerificationCodeProofOfDelivery(
            visible = false,
            error = null,
            onConfirm = {},
            onCallCustomerSupportClick = {},
            onBackPress = {},
        )
    }

    /**
     * This matches codeSectionLambda, but visible is true.
     */
    val codeSectionActionLambda: @Composable () -> Unit = {
        VerificationCodeProofOfDelivery(
            visible = true,
            error = null,
            onConfirm = {},
            onCallCustomerSupportClick = {},
            onBackPress = {},
        )
    }
}
