/*
 * Creates a thread that runs block, applies the given settings, then starts it only if start is
 * true. Daemon status must be set before start, because a running thread rejects that change.
 */
package app.threads

import kotlin.jvm.functions.Function0

fun startThread(
    start: Boolean = true,
    daemon: Boolean = false,
    classLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: Function0<Unit>
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block.invoke()
        }
    }
    if (daemon) {
        thread.isDaemon = true
    }
    // Only positive priorities are applied, so the default of -1 keeps the inherited priority. A
    // value above Thread.MAX_PRIORITY makes the setter throw IllegalArgumentException.
    if (priority > 0) {
        thread.priority = priority
    }
    if (name != null) {
        thread.name = name
    }
    if (classLoader != null) {
        thread.contextClassLoader = classLoader
    }
    if (start) {
        thread.start()
    }
    return thread
}
