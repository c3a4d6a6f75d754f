package location.state

/**
 * Result of sending location data to the server.
 *
 * Indicates whether the location update was successfully delivered to the server.
 *
 */
sealed interface LocationSentToServerResult {
  /**
   * Success may still carry no config.
   */
  data class LocationSentToServerSuccess(val response: LocationProviderConfig?) :
    LocationSentToServerResult

  /**
   * The error may be null. A service reset happens only when requested.
   */
  data class FailureWithException(
    val error: Throwable?,
    val shouldResetService: Boolean = false,
  ) : LocationSentToServerResult
}
