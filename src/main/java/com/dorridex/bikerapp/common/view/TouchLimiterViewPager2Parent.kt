/*
 * Wraps a ViewPager2 that it creates and adds to itself, and limits which touches reach it to the
 * on-screen areas of views registered through the report methods. After every global layout and
 * every page transform, it averages the tops of registered views that are within bounds and passes
 * the result to viewPagerContentTopChanged. setIsExpanded and toggleViewState move an expansion
 * value between 0 and 1, either at once or animated. That value shrinks the pager's horizontal
 * padding from contentPadding to 0 and is copied onto TouchLimiterViewPager2Child descendants.
 */
package com.dorridex.bikerapp.common.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorridex.bikerapp.common.extensions.allChildrenWith
import com.dorridex.bikerapp.common.extensions.bfsVisit
import com.dorridex.bikerapp.common.extensions.cumulatedScaleY
import com.valdetia.module.architecture.extensions.heightPixels
import com.valdetia.module.architecture.extensions.widthPixels
import kotlin.math.roundToInt

class TouchLimiterViewPager2Parent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Holds the views reported through the attach and detach methods; it is a set, so reporting
     * the same view twice keeps one entry.
     */
    private val touchAcceptableChildren: HashSet<View> = hashSetOf()
    var viewPagerContentTopChanged: (top: Int, expansionValue: Float) -> Unit =
        { _, _ -> }

    /**
     * Layout sizes start as MATCH_PARENT by WRAP_CONTENT when this view has no layout params yet;
     * setLayoutParams later copies this view's width and height onto the pager.
     */
    val viewPager: ViewPager2 = ViewPager2(context).apply {
        clipChildren = false
        clipToPadding = false
    }

    init {
        addView(
            viewPager, LayoutParams(
                layoutParams?.width ?: LayoutParams.MATCH_PARENT,
                layoutParams?.height ?: LayoutParams.WRAP_CONTENT
            )
        )

        viewTreeObserver.addOnGlobalLayoutListener {
            updateContentTop()
        }
    }

    /**
     * Reused scratch buffers for window positions, shared by updateContentTop and
     * dispatchTouchEvent.
     */
    private val childLocationInWindow: IntArray = intArrayOf(0, 0)
    private val parentLocationInWindow: IntArray = intArrayOf(0, 0)

    var isExpanded: Boolean = false
        private set

    var expansionValue: Float = 0f
    private var pageTransformer: ViewPager2.PageTransformer? = null
    /**
     * The initializer writes the backing field directly, so the setter and applyExpansion run only
     * on later assignments.
     */
    var contentPadding: Int = 0
        set(value) {
            field = value
            applyExpansion(false)
        }

    /**
     * Example: one visible child at top 300 with height 100 and cumulatedScaleY 0.8 adds 300 - 100
     * * 0.2 = 280; a second child at 200 with scale 1 adds 200, so 240 is reported. When no child
     * is within bounds, 0 is reported.
     */
    private fun updateContentTop() {
        getLocationInWindow(parentLocationInWindow)

        var sum = 0f
        var notHiddenCount = 0
        for (child in touchAcceptableChildren) {
            child.getLocationInWindow(childLocationInWindow)
            // Makes the child's window position relative to this view.
            val childLeft = -parentLocationInWindow[0] + childLocationInWindow[0]
            val childTop = -parentLocationInWindow[1] + childLocationInWindow[1]

            val isInVisibleLeftBound = childLeft <= widthPixels
            val isInVisibleRightBound = childLeft + child.width >= 0
            val isInVisibleTopBound = childTop <= heightPixels
            val isInVisibleBottomBound = childTop + child.height >= 0

            if (isInVisibleLeftBound &&
                isInVisibleRightBound &&
                isInVisibleTopBound &&
                isInVisibleBottomBound
            ) {
                notHiddenCount++
                sum += childTop - child.height * (1 - child.cumulatedScaleY)
            }
        }

        val average = if (notHiddenCount > 0) (sum / notHiddenCount).roundToInt() else 0
        viewPagerContentTopChanged(average, expansionValue)
    }

    private fun applyExpansion(animate: Boolean) {
        val expansionAwareTargetChildren: MutableList<TouchLimiterViewPager2Child> =
            findExpansionAwareTargetChildren()
        // Expanding runs from 0 to 1 and collapsing from 1 to 0; index 1 always holds the end
        // value.
        val expansionTargets = if (isExpanded) floatArrayOf(0f, 1f) else floatArrayOf(1f, 0f)

        // Children receive the new flag before any expansion value changes.
        expansionAwareTargetChildren.forEach { child -> child.isExpanded = isExpanded }
        if (animate) {
            ValueAnimator.ofFloat(*expansionTargets).apply {
                duration = 5000L
                addUpdateListener {
                    applyExpansionValue(expansionAwareTargetChildren, it.animatedValue as Float)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Sets the exact end value, in case the last update frame did not land
                        // exactly on it.
                        applyExpansionValue(expansionAwareTargetChildren, expansionTargets[1])
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }.start()
        } else {
            applyExpansionValue(expansionAwareTargetChildren, expansionTargets[1])
        }
    }

    /**
     * Searches again on each call, so children added since the last call are included; the second
     * type check lets the add accept the view as TouchLimiterViewPager2Child.
     */
    private fun findExpansionAwareTargetChildren(): MutableList<TouchLimiterViewPager2Child> {
        val expansionAwareTargetChildren: MutableList<TouchLimiterViewPager2Child> = mutableListOf()
        allChildrenWith {
            it is TouchLimiterViewPager2Child
        }.forEach { if (it is TouchLimiterViewPager2Child) expansionAwareTargetChildren.add(it) }
        return expansionAwareTargetChildren
    }

    private fun applyExpansionValue(
        expansionAwareTargetChildren: MutableList<TouchLimiterViewPager2Child>,
        expansion: Float,
    ) {
        // Example: with contentPadding 40 and expansion 0.25, each side gets (0.75 * 40) = 30;
        // fully expanded gives 0.
        val targetHorizontalPadding = ((1f - expansion) * contentPadding).roundToInt()

        viewPager.setPaddingRelative(
            targetHorizontalPadding,
            0,
            targetHorizontalPadding,
            0
        )
        // Step to a neighbouring item and back so the pager lays its pages out again.
        val currentItem = viewPager.currentItem
        if (currentItem > 0) {
            viewPager.setCurrentItem(currentItem - 1, false)
        } else {
            viewPager.setCurrentItem(currentItem + 1, false)
        }
        viewPager.setCurrentItem(currentItem, false)
        // This is the value that updateContentTop later passes to viewPagerContentTopChanged.
        expansionValue = expansion

        expansionAwareTargetChildren.forEach { child ->
            child.expansionValue = expansion
        }
    }

    /**
     * FrameLayout's other addView overloads lead here, including the call in init. Every
     * TouchLimiterViewPager2Child that bfsVisit reaches takes on the current state, so late-added
     * children match.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        child?.bfsVisit {
            if (it is TouchLimiterViewPager2Child) {
                it.expansionValue = expansionValue
                it.isExpanded = isExpanded
            }
        }
    }

    // A down event is only dispatched when it lands inside a reported touch-acceptable child;
    // while expanded, every event is consumed.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return (if (ev != null && ev.actionMasked == MotionEvent.ACTION_DOWN) {
            getLocationInWindow(parentLocationInWindow)
            touchAcceptableChildren.any {
                it.getLocationInWindow(childLocationInWindow)
                // Converts the event from this view's coordinates to the child's coordinates. Both
                // bounds are inclusive, so a touch exactly on the right or bottom edge counts.
                val touchX = (
                    ev.x - childLocationInWindow[0] + parentLocationInWindow[0]
                    ).roundToInt()
                val touchY = (
                    ev.y - childLocationInWindow[1] + parentLocationInWindow[1]
                    ).roundToInt()
                (0..it.width).contains(touchX) && (0..it.height).contains(touchY)
            } && super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }) || isExpanded
    }

    fun reportSubChildTouchAcceptableOnAttach(view: View) {
        touchAcceptableChildren.add(view)
    }

    fun reportSubChildTouchAcceptableOnDetach(view: View) {
        touchAcceptableChildren.remove(view)
    }

    fun setIsExpanded(value: Boolean, animate: Boolean) {
        isExpanded = value
        // Swiping is turned off while expanded.
        viewPager.isUserInputEnabled = !value
        applyExpansion(animate)
    }

    override fun setLayoutParams(p: ViewGroup.LayoutParams?) {
        super.setLayoutParams(p)
        // A null value leaves the pager's params unchanged.
        p ?: return
        viewPager.layoutParams =
            (viewPager.layoutParams ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)).apply {
                width = p.width
                height = p.height
            }
    }

    /**
     * onPageTransformed is always installed, even for a null transformer, so content-top updates
     * keep running during scrolling.
     */
    fun setPageTransformer(pageTransformer: ViewPager2.PageTransformer?) {
        this.pageTransformer = pageTransformer
        viewPager.setPageTransformer(::onPageTransformed)
    }

    private fun onPageTransformed(
        page: View,
        position: Float,
    ) {
        pageTransformer?.transformPage(page, position)
        updateContentTop()
    }

    @Suppress("unchecked_cast")
    fun getAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        // Because of generic erasure, only the adapter class is checked at runtime; the view
        // holder type is not verified.
        return viewPager.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>?
    }

    fun getOffscreenPageLimit(): Int {
        return viewPager.offscreenPageLimit
    }

    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        viewPager.adapter = adapter
    }

    fun setOffscreenPageLimit(i: Int) {
        viewPager.offscreenPageLimit = i
    }

    fun toggleViewState() {
        // Always animates.
        setIsExpanded(!isExpanded, true)
    }
}
