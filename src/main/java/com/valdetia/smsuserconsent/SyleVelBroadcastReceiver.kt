package com.valdetia.smsuserconsent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.os.BundleCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receiver to listen for SMS messages that require user consent.
 *
 * When the SMS arrives, Play Services calls [onReceive] and passes Intent
 * with the SMS consent request.
 */
class SyleVelBroadcastReceiver(
    private val onConsentIntentReceived: (Intent) -> Unit,
    private val onTimeOutReceived: () -> Unit,
) : BroadcastReceiver() {

    /**
     * If the received intent contains an SMS confirmation request,
     * then fire the user consent intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
            return
        }

        // With no extras, no status, or a status other than SUCCESS or TIMEOUT, neither callback
        // fires.
        intent.extras?.let { bundle ->
            when (BundleCompat.getParcelable(bundle, SmsRetriever.EXTRA_STATUS, Status::class.java)?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Extract consent intent from the SMS Retriever API intent.
                    BundleCompat.getParcelable(bundle, SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)?.let {
                        // On success without a consent intent, nothing is reported and the caller
                        // gets no callback.
                        onConsentIntentReceived(it)
                    }
                }
                // Timeout occurred while waiting for an SMS.
                CommonStatusCodes.TIMEOUT -> onTimeOutReceived()
            }
        }
    }
}
