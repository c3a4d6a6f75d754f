/*
 * Listens for SMS consent broadcasts while in composition, opens the consent screen each one
 * carries, and passes the approved message text to onReceived. The controller is remembered once
 * and started inside a DisposableEffect whose result stops it.
 */
package sylevel

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.auth.api.phone.SmsRetriever

@Composable
fun SyleVelHandler(
    onReceived: (String) -> Unit,
) {
    val context = LocalContext.current
    // Reading the latest callback through this state lets the launcher use a recomposed onReceived
    // without being recreated.
    val readCallback = rememberUpdatedState(onReceived)

    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the user declines, or the message extra is missing, nothing is delivered.
                result.data
                    ?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    ?.let(readCallback.value)
            }
        }

    val consentController =
        remember {
            SyleVelController(
                context = context,
                onConsentIntentReceived = { intent ->
                    launcher.launch(intent)
                },
                onTimeOutReceived = { }
            )
        }

    // Keyed on Unit, so listening starts once and stops only on disposal.
    DisposableEffect(Unit) {
        consentController.startListening()
        SyleVelDisposable(consentController)
    }
}
