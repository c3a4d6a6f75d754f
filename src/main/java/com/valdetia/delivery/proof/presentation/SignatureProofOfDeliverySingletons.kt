/*
 * Holds the composable lambdas used by the signature proof screen as vals of one object. Each
 * lambda is built once, and every caller reuses the same instance. The first five fill in text,
 * icon and button slots with string and drawable resources. The last two render a full
 * SignatureProofOfDelivery with no-op callbacks and differ only in isBusy.
 */
package com.valdetia.delivery.proof.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes2 as CommonStrings
import ej.ProofDrawables
import ej.ProofStrings

internal object SignatureProofOfDeliverySingletons {
    val recipientNameLambda: @Composable () -> Unit = {
        Text(stringResource(ProofStrings.label_recipient_name))
    }

    val recipientPhoneLambda: @Composable () -> Unit = {
        Text(stringResource(ProofStrings.label_recipient_phone_number))
    }

    /**
     * fillMaxSize makes the eraser icon take up whatever bounds its caller gives it.
     */
    val eraserIconLambda: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(ProofDrawables.ic_ink_eraser),
            contentDescription = "Eraser",
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a Row-scoped content slot, such as a Material3
     * button's content.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(CommonStrings.label_confirm))
    }

    val signatureTitleLambda: @Composable () -> Unit = {
        Text(stringResource(ProofStrings.label_signature_proof_of_delivery))
    }

    val signatureDialogLambda: @Composable () -> Unit = {
        SignatureProofOfDelivery(
            isBusy = false,
            onConfirm = {},
            onBackPress = {},
        )
    }

    /**
     * This matches the lambda above, but isBusy is true, so the screen is shown in its busy state.
     */
    val signatureDialogAltLambda: @Composable () -> Unit = {
        SignatureProofOfDelivery(
            isBusy = true,
            onConfirm = {},
            onBackPress = {},
        )
    }
}
