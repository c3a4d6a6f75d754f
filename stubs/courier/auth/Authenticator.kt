// Stand-in for the Courier MQTT client library (renamed auth): gives the credentials an MQTT connect uses.
package auth

import com.obvaria.mqtt.model.ConnectOptions

interface Authenticator {
    /** The options to connect with, credentials filled in; [forceRefresh] asks for new ones after a refused connect. */
    fun authenticate(connectOptions: ConnectOptions, forceRefresh: Boolean): ConnectOptions
}
