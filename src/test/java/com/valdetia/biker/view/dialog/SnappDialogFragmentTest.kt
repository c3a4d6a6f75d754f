package com.valdetia.biker.view.dialog

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.valdetia.biker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A drawable given to the dialog's builder shows in the dialog's header. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class SnappDialogFragmentTest {
    @Test
    fun theBuildersDrawableShowsInTheHeader() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val drawable = ColorDrawable(Color.GREEN)
        val dialog = SnappDialogFragment.createBuilder(activity, activity.supportFragmentManager)
            .setImageDrawable(drawable).show()
        shadowOf(Looper.getMainLooper()).idle()
        val image = dialog.requireView().findViewById<ImageView>(R.id.dl_image)
        assertEquals(View.VISIBLE, image.visibility)
        assertSame(drawable, image.drawable)
    }
}
