package domain

import app.biker2.BikerProfileApi
import javax.inject.Inject

/**
 * Asks the server to send a verification code to the new phone number.
 */
class SendPhoneNumberUseCase @Inject constructor(
    private val bikerProfileApi: BikerProfileApi,
) {
    suspend operator fun invoke(phoneNumber: String) {
        bikerProfileApi.sendBikerOtp(hashMapOf("phoneNumber" to phoneNumber))
    }
}
