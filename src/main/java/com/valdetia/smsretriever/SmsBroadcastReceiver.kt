package com.valdetia.smsretriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.os.BundleCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * onSmsReceived is called with the message text when the SMS Retriever API delivers an SMS
 * onTimeOutReceived is called when the SMS Retriever API reports a timeout
 * */

class SmsBroadcastReceiver(
    private val onSmsReceived: (String) -> Unit,
    private val onTimeOutReceived: () -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other intent actions are ignored.
        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val status = extras?.let {
                BundleCompat.getParcelable(it, SmsRetriever.EXTRA_STATUS, Status::class.java)
            }
            // A missing status, or any status other than success or timeout, is ignored, and
            // neither callback runs.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val otp = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // A success without message text calls neither callback, so the caller gets no
                    // timeout either.
                    if (otp != null)
                        onSmsReceived(otp)
                }

                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    onTimeOutReceived()

                }
            }
        }
    }
}
