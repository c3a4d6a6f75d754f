// Stand-in for the Courier MQTT client library (renamed app.timer): the settings of a TimerPingSender.
package app.timer

/** [timerFactory] makes the timer whose thread sends the pings. */
data class TimerPingSenderConfig(val timerFactory: TimerFactory = TimerFactory())
