package androidx.viewpager2.widget

/** Helpers for a [ViewPager2] whose pages changed under it. */
object ViewPager2Helper {

    /** Applies the page transformer again to the pages now shown, as a move of the pager would. */
    fun simulatedMove(viewPager: ViewPager2) = viewPager.requestTransform()
}
