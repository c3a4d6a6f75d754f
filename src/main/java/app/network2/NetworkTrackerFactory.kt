package app.network2

import android.content.Context
import com.obvaria.courier.logging.Logger
import com.obvaria.networktracker.NetworkStateTracker
import com.obvaria.networktracker.NetworkStateTrackerImpl

/**
 * Factory class which deals with the creation of [NetworkStateTracker] using
 * - networktracker :  com.obvaria.networktracker
 */
abstract class NetworkTrackerFactory {

    companion object {
        /**
         * Passes the application context so the tracker never holds an Activity or other
         * short-lived context.
         */
        fun createTracker(context: Context, logger: Logger): NetworkStateTracker =
            NetworkStateTrackerImpl(context.applicationContext, logger)
    }
}
