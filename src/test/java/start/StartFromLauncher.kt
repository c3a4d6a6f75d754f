package start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: `mvn -B -o test -Dtest=StartFromLauncher -Dcourier.backend=standin`.
 * Starts the app from its launcher, lets it run for `courier.runMillis` (default 5 s) and writes
 * what it shows to `courier.screenshot` (default build/app/target/start-screen.png).
 * Its name is not a test name, so `mvn test` alone does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFromLauncher {

    @Test
    fun start() {
        val controller = LauncherRun.launch()
        LauncherRun.runFor(System.getProperty("courier.runMillis", "5000").toLong())
        val file = LauncherRun.screenshot(controller.get(), File(System.getProperty("courier.screenshot", "target/start-screen.png")))
        println("start screen written to ${file.absolutePath}")
    }
}
