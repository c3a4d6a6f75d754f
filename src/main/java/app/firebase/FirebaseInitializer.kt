package app.firebase

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Sets up the default FirebaseApp at app start, before AppMetrica and before Hilt injects
 * anything that talks to Firebase.
 */
class FirebaseInitializer(private val context: Context) {

    fun initialize() {
        // Reads the app's Firebase options from its resources; a second call leaves the existing
        // default app in place.
        FirebaseApp.initializeApp(context)
    }
}
