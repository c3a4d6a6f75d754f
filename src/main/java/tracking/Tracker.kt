package tracking

/**
 * Analytics tracker that the application sets up once at startup.
 */
interface Tracker {
    fun initialize()
}
