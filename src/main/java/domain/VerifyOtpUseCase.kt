package domain

import app.biker2.BikerProfileApi
import javax.inject.Inject

/**
 * Confirms the phone number change with the code the biker received.
 */
class VerifyOtpUseCase @Inject constructor(
    private val bikerProfileApi: BikerProfileApi,
) {
    suspend operator fun invoke(verificationCode: String) {
        bikerProfileApi.updateBikerPhone(hashMapOf("verificationCode" to verificationCode))
    }
}
