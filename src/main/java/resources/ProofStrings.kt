package resources

import com.valdetia.biker.R

/**
 * Strings of the verification code proof of delivery. Each value is the string resource of the same name.
 */
object ProofStrings {
    val label_code_proof_of_delivery: Int = R.string.label_code_proof_of_delivery
    val label_verification_code_description: Int = R.string.label_verification_code_description
    val label_verification_code_error: Int = R.string.label_verification_code_error
    val label_verification_code_support: Int = R.string.label_verification_code_support
}
