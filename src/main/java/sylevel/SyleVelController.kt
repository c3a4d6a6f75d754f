/*
 * Registers a receiver for SMS Retriever broadcasts, then asks Play services to start a
 * user-consent request, handing consent intents or timeouts to the callbacks. startListening must
 * run before stopListening, and consentReceiver holds the registration between them.
 */
package sylevel

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.valdetia.smsuserconsent.SyleVelBroadcastReceiver

class SyleVelController(
    private val context: Context,
    private val onConsentIntentReceived: (Intent) -> Unit,
    private val onTimeOutReceived: () -> Unit
) {
    private var consentReceiver: SyleVelBroadcastReceiver? = null

    fun startListening() {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        consentReceiver = SyleVelBroadcastReceiver(onConsentIntentReceived, onTimeOutReceived)

        // Requiring SEND_PERMISSION of the sender limits this exported receiver to broadcasts from
        // holders of that permission.
        ContextCompat.registerReceiver(
            context,
            consentReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        // A null sender number allows the consent prompt for a message from any sender.
        SmsRetriever.getClient(context).startSmsUserConsent(null)
    }

    fun stopListening() {
        context.unregisterReceiver(consentReceiver)
        // Clearing the reference lets a later startListening register a fresh receiver.
        consentReceiver = null
    }
}
