package analytics.reporting

/**
 * Holds the app's single analytics session. It is a [CompositeReporter], so the reporters that
 * app start-up adds to it receive every event and error reported through [get].
 */
object AnalyticsProvider {
    private val session: AnalyticsSession = CompositeReporter()

    fun get(): AnalyticsSession = session
}
