package otp

import androidx.lifecycle.MutableLiveData

/**
 * What the SMS Retriever hands the code screen: the received message ([otpLiveData], set back to
 * null once its code is used) and whether the retriever stopped waiting ([otpTimeoutLiveData]).
 */
object OtpEventBus {
    val otpLiveData = MutableLiveData<String?>()
    val otpTimeoutLiveData = MutableLiveData<Boolean>()
}
