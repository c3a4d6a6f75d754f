/*
 * Shows the proof-of-delivery step by checking the requested proof class. Signature::class opens
 * the signature screen and ProceedStatusWithReason::class opens the verification-code screen. The
 * callbacks are passed through unchanged. isBusy reaches only the signature screen, while
 * showNewProofMethod and error reach only the code screen.
 */
package com.valdetia.delivery.proof.presentation

import androidx.compose.runtime.Composable
import signature.ProceedStatusWithReason
import signature.Signature
import kotlin.reflect.KClass

@Composable
fun ProofOfDeliveryContent(
    showNewProofMethod: Boolean,
    recipientPhone: String?,
    proofType: KClass<*>,
    onConfirm: (Any) -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    onBackPress: () -> Unit,
    isBusy: Boolean = false,
    error: String? = null,
) {
    // `when` compares these KClass values by equality, so proofType must be exactly this class.
    // The KClass of a subclass does not match.
    val signatureType = Signature::class
    val codeType = ProceedStatusWithReason::class

    // The requested proof class selects which proof screen is shown; any other class shows nothing.
    when (proofType) {
        signatureType -> {
            SignatureProofOfDelivery(
                isBusy = isBusy,
                onConfirm = onConfirm,
                onBackPress = onBackPress,
            )
        }
        codeType -> {
            VerificationCodeProofOfDelivery(
                visible = showNewProofMethod,
                error = error,
                onConfirm = onConfirm,
                onCallCustomerSupportClick = onCallCustomerSupportClick,
                onBackPress = onBackPress,
            )
        }
    }
}
