package app.timer

import app.mqtt2.PingSender

abstract class TimerPingSenders {
    companion object {
        /**
         * Every call builds a new TimerPingSender from the given config.
         */
        fun createPingSender(timerPingSenderConfig: TimerPingSenderConfig): PingSender {
            return TimerPingSender(timerPingSenderConfig)
        }
    }
}
