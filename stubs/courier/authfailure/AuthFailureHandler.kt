// Stand-in for the Courier MQTT client library (renamed authfailure): told when the broker refuses the client's credentials.
package authfailure

interface AuthFailureHandler {
    fun handleAuthFailure()
}
