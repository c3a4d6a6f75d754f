// Stand-in for the synthetic view properties that the Kotlin Android Extensions plugin (retired, no longer served) generated for layout view_floating_in_ride_offering: each finds its view by id under the receiver.
package kotlinx.android.synthetic.main.view_floating_in_ride_offering.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textview.MaterialTextView
import com.valdetia.bikerapp.R

val View.viewPager: ViewPager2 get() = findViewById(com.valdetia.biker.R.id.viewPager)

val View.rightOfferBtnRoot: ConstraintLayout get() = findViewById(R.id.rightOfferBtnRoot)

val View.leftOfferBtnRoot: ConstraintLayout get() = findViewById(R.id.leftOfferBtnRoot)

val View.rightOfferAmount: MaterialTextView get() = findViewById(R.id.rightOfferAmount)

val View.leftOfferAmount: MaterialTextView get() = findViewById(R.id.leftOfferAmount)
