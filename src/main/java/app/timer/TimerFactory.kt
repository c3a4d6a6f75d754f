/*
 * Creates java.util.Timer instances whose thread carries the given name.
 */
package app.timer

import java.util.Timer

class TimerFactory {
    fun newTimer(name: String) = Timer(name)
}
