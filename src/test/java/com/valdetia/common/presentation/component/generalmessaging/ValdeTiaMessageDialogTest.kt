package com.valdetia.common.presentation.component.generalmessaging

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.LauncherRun
import start.Screens

/** The content a caller gives the message dialog shows in it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class ValdeTiaMessageDialogTest {
    @Test
    fun theGivenContentShows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ValdeTiaMessageDialog(title = "Title", content = { Text("Custom content") }, message = "Message")
        }
        LauncherRun.runFor(100)
        Screens.awaitText(activity, "Message", 2_000)
        Screens.awaitText(activity, "Custom content", 2_000)
    }
}
