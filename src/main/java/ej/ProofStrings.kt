package ej

import com.valdetia.biker.R

/**
 * Strings of the signature proof of delivery. Each value is the string resource of the same name.
 */
object ProofStrings {
    val label_recipient_name: Int = R.string.label_recipient_name
    val label_recipient_phone_number: Int = R.string.label_recipient_phone_number
    val label_signature_proof_of_delivery: Int = R.string.label_signature_proof_of_delivery
    val label_verification_code: Int = R.string.label_verification_code
}
