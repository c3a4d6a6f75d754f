/*
 * Hosts an in-ride offer card as a system overlay window and switches it between the expanded card
 * and a small collapsed button, each in its own window, with a dimming background window behind
 * the card. `toggle` picks `switchToButton` or `switchToExpanded` from the `state` bit mask.
 * `animateTo`, reveal animations and `updateLayoutParams` then move and resize the windows through
 * the `WindowManager`. The window params objects (`params`, `buttonParams`, `backgroundParams`)
 * are shared mutable state, and `attachToWindow` must create `params` and `backgroundParams`
 * before any layout update. Offer count, locale and configuration changes feed back into dismissal
 * and re-clamping.
 */
package com.valdetia.bikerapp.common.view.floating.inrideoffering

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.valdetia.baraneh.helper.AppLocaleHelper
import com.valdetia.baraneh.util.safeLet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.onNextLayout
import com.valdetia.bikerapp.common.util.ActivityStates
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.DimensionUtils
import com.valdetia.bikerapp.common.util.event.EventLogger
import com.valdetia.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.common.view.floating.CircularRevealFrameLayout
import com.valdetia.bikerapp.common.view.floating.FloatingCloseView
import com.valdetia.bikerapp.common.view.floating.FloatingWindowManager
import com.valdetia.bikerapp.data.repository.OfferRepository
import java.util.Locale

class FloatingInRideOfferingViewParent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), FloatingOverlay {

    var floatingCloseView: FloatingCloseView? = null

    lateinit var params: WindowManager.LayoutParams
    private var forceMeasure = false
    /**
     * Starts as 2 (expanded, not animating). 6 means expanded while animating and 5 means
     * collapsed while animating; `setState` and `setAnimationRunning` are the only writers.
     */
    private var state = 2 // bit 1: collapsed button, bit 2: expanded, bit 4: animation running
    var deinitOnDetach = false
    var initOnAttach = true
    /**
     * Wall-clock start of the running animation, or 0 when none; `getAnimationRunning` uses it to
     * expire a stuck flag.
     */
    var lastAnimationStart: Long = 0
    lateinit var buttonParams: WindowManager.LayoutParams
    lateinit var backgroundParams: WindowManager.LayoutParams
    var paramsAdsView: WindowManager.LayoutParams? = null
    var paramsCloseView: WindowManager.LayoutParams? = null
    /**
     * Each repository or helper is resolved lazily from the Koin root scope on first access, so
     * construction does not require the graph to be ready.
     */
    private val offerRepository: OfferRepository by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<OfferRepository>(OfferRepository::class, null, null) }
    private val eventManager: EventManager by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<EventManager>(EventManager::class, null, null) }
    val prefs: AppPreferences by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<AppPreferences>(AppPreferences::class, null, null) }
    /**
     * Lets the card be dragged 24dp beyond the top edge in `updateLayoutParams`' vertical clamp.
     */
    val cardViewPaddingVertical by lazy { DimensionUtils.dpToPx(24.0f) }
    val cardViewPaddingHorizontal = 0
    val collapsedButton: View by lazy { FloatingInRideOfferingCollapseView(context) }
    val btnClose: View by lazy { findViewById<View>(com.valdetia.bikerapp.R.id.btnClose) }
    val floatingInRideOfferingView
            by lazy { findViewById<FloatingInRideOfferingView>(com.valdetia.bikerapp.R.id.floatingInRideOfferingView) }
    val mainLayout by lazy { findViewById<CircularRevealFrameLayout>(com.valdetia.bikerapp.R.id.mainLayout) }
    val rootCard: View by lazy { findViewById<View>(R.id.viewPager) }
    /**
     * Starts fully transparent and is faded in and out by the reveal animations through its alpha.
     */
    val backgroundView: View by lazy {
        View(context).also {
            it.setBackgroundColor(0x99242933.toInt())
            it.alpha = 0.0f
        }
    }

    val winW: Int
        get() = DimensionUtils.screenWidth()

    val winH: Int
        get() = DimensionUtils.screenHeight()

    val wm: WindowManager?
        get() = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

    /**
     * State with the animation bit masked out, e.g. 6 becomes 2 and 5 becomes 1.
     */
    val absoluteState: Int
        get() = state and 4.inv()

    /**
     * Animates from the collapsed button's current window position to `targetPoint` over 400ms. It
     * runs only while the collapsed bit is set and no animation is running, otherwise `onEnd` is
     * never called. The listeners receive both points and both callbacks.
     */
    private fun animateTo(targetPoint: Point, update: (alpha: Float) -> Unit, onEnd: () -> Unit) {
        if ((state and 1) != 1) return
        if (getAnimationRunning()) return
        setAnimationRunning(true)
        val startPoint = Point(buttonParams.x, buttonParams.y)
        val anim = ValueAnimator.ofFloat(0.0f, 1.0f)
        val listener1 = AnimateToUpdateListener(this, startPoint, targetPoint, update, onEnd)
        anim.addUpdateListener(listener1 as ValueAnimator.AnimatorUpdateListener)
        val listener2 = AnimateToListener(this, startPoint, targetPoint, update, onEnd)
        anim.addListener(listener2)
        anim.duration = 400L
        anim.start()
    }

    /**
     * Returns the snapped point even when `animateTo` declines to run, so callers can still store
     * the final position.
     */
    fun animateButtonToSides(
        targetPointIn: Point,
        update: (alpha: Float) -> Unit = {},
        onEnd: () -> Unit = {}
    ): Point {
        val snapped = snapToSide(targetPointIn)
        animateTo(snapped, update, onEnd)
        return snapped
    }

    /**
     * Coordinates are offsets from the screen center because the windows use centered gravity, so
     * the button center is kept inside the screen. For example, with a 1080px screen, a 120px
     * button and 16dp = 48px, x ends up in [-480, 432]. A y below the bottom bound is raised 16dp
     * above the button's half height.
     */
    fun clampButtonParams() {
        val wm2 = wm ?: return
        if (collapsedButton.windowToken == null) return
        if (visibility != View.VISIBLE) setVisibility(View.VISIBLE)
        val screenH = winH
        val screenW = winW
        val buttonW = collapsedButton.measuredWidth
        val buttonH = collapsedButton.measuredHeight
        val leftPadding = DimensionUtils.dpToPx(16.0f)
        val rightPadding = DimensionUtils.dpToPx(16.0f)
        val topPadding = 0
        val bottomPadding = 0
        val dresses = -screenW / 2 + (buttonW / 2) + topPadding
        val dress1 = screenW / 2.0f - (buttonW / 2.0f) - rightPadding
        buttonParams.x = Math.max(dresses, Math.min(buttonParams.x, dress1.toInt()))
        buttonParams.y = Math.max(-screenH / 2 + (buttonH / 2) + bottomPadding + leftPadding, Math.min(buttonParams.y, screenH / 2 - (buttonH / 2) - topPadding))
        wm2.updateViewLayout(collapsedButton, buttonParams)
    }

    fun addBackgroundView() {
        // Adding an already attached view throws, so an existing window is left as is.
        if (backgroundView.windowToken != null) return
        backgroundParams = createOverlayParams()
        try {
            wm?.addView(backgroundView, backgroundParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the shared not-focusable, translucent, wrap-content overlay params, using a window
     * type that depends on whether the API level is at least 26. The keep-on, show-when-locked and
     * turn-screen-on flags let the overlay appear over the lock screen.
     */
    private fun createOverlayParams(): WindowManager.LayoutParams {
        val targetAPI = if (Build.VERSION.SDK_INT >= 26) 2038 else 2010
        val layoutParams = WindowManager.LayoutParams(-2, -2,
                targetAPI,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                PixelFormat.TRANSLUCENT)
        try {
            disableMoveAnimation(layoutParams)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return layoutParams
    }

    // Sets the hidden private flag that turns off the window move animation, via reflection.
    private fun disableMoveAnimation(lp: WindowManager.LayoutParams) {
        // Falls back to this value when the public constant cannot be read; `getInt(this)` reads a
        // static field, so the receiver is ignored.
        var PRIVATE_FLAG_NO_MOVE_ANIMATION = 0x00000040
        try {
            val f = lp.javaClass.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION")
            f.isAccessible = true
            PRIVATE_FLAG_NO_MOVE_ANIMATION = f.getInt(this)
        } catch (t: Throwable) {
        }
        // OR-ing keeps any private flags already set; all reflection failures are silently
        // ignored.
        try {
            val f = lp.javaClass.getField("privateFlags")
            f.isAccessible = true
            val flags = f.getInt(lp)
            f.set(lp, flags or PRIVATE_FLAG_NO_MOVE_ANIMATION)
        } catch (t: Throwable) {
        }
    }

    fun removeBackgroundView() {
        if (backgroundView.windowToken == null) return
        try {
            wm?.removeViewImmediate(backgroundView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeCloseView() {
        try {
            wm?.removeViewImmediate(floatingCloseView)
        } catch (e: Exception) {
        }
    }

    /**
     * The locale is applied before `super` so the inflated text resolves with it. Every tap target
     * simply toggles, and the offer count observer registered here is removed again in
     * `onDetachedFromWindow`.
     */
    override fun onAttachedToWindow() {
        AppLocaleHelper.applyLocale(context, false)
        super.onAttachedToWindow()
        if (initOnAttach) {
            initOnAttach = false
        }
        this.setOnClickListener { toggle() }
        btnClose.setOnClickListener { toggle() }
        backgroundView.setOnClickListener { toggle() }
        collapsedButton.setOnClickListener { toggle() }
        offerRepository.offersCountLiveData.observeForever(offersCountObserver)
    }

    /**
     * A null count is ignored; only an exact count of 0 dismisses all overlay windows.
     */
    private val offersCountObserver: Observer<Int> = Observer { integer ->
        integer?.let { count ->
            if (count == 0)
                dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        if (deinitOnDetach) {
            deinitOnDetach = false
        }
        offerRepository.offersCountLiveData.removeObserver(offersCountObserver)
        super.onDetachedFromWindow()
        FloatingWindowManager.updateOverlay()
    }

    /**
     * Forces the "fa" locale and its layout direction on each configuration change. Then it
     * re-clamps the card and button, because the screen size may have changed, such as on
     * rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        val locale = Locale("fa")
        AppLocaleHelper.applyLocale(context, true)
        newConfig?.setLocale(locale)
        newConfig?.setLayoutDirection(locale)
        super.onConfigurationChanged(newConfig)
        updateLayoutParams(checkBound = true)
        clampButtonParams()
        setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(locale))
    }

    /**
     * The collapsed button gets its own touch listener, while the card, close button and
     * background share one.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.setOnTouchListener(FloatingTouchHandler.touchListener(this))
        btnClose.setOnTouchListener(FloatingTouchHandler.touchListener(this))
        backgroundView.setOnTouchListener(FloatingTouchHandler.touchListener(this))
        collapsedButton.setOnTouchListener(FloatingTouchHandler.collapsedTouchListener(this))
        floatingCloseView = FloatingCloseView(context)
    }

    /**
     * Pushes the forced "fa" layout direction down to every direct child after normal dispatch.
     */
    override fun dispatchConfigurationChanged(newConfig: Configuration?) {
        val locale = Locale("fa")
        AppLocaleHelper.applyLocale(context, true)
        newConfig?.setLocale(locale)
        newConfig?.setLayoutDirection(locale)
        super.dispatchConfigurationChanged(newConfig)
        children.forEach { view ->
            view.layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
        }

    }

    /**
     * A forced measure from `refreshLayout` runs once and clears its flag. Otherwise the last
     * measured size is kept while touch handling is disabled, resizing is locked, or an animation
     * is running with a height on the wrong side of 300dp for the current state. The wrong side is
     * above 300dp when expanded and below it when collapsed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val isForceMeasure = this.isForceMeasure
        if (isForceMeasure) {
            setForceMeasure(false)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val isMinimized = if (absoluteState == 2) {
            measuredHeight > DimensionUtils.dpToPx(300)
        } else {
            measuredHeight < DimensionUtils.dpToPx(300)
        }
        if (FloatingTouchHandler.isDisabled() || FloatingTouchHandler.resizeLockedLiveData().value == true || (getAnimationRunning() && isMinimized)) {
            this.setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY))
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The background window is added first, so `backgroundParams` exists before
     * `updateLayoutParams` runs. The card window is only added when it is not yet attached.
     * Without a saved expanded point it opens centered with wrap-content size.
     */
    fun attachToWindow() {
        try {
            addBackgroundView()
            if (windowToken == null) {
                initOnAttach = true
                params = createOverlayParams()
                params.gravity = 0x11
                val point = prefs.getExpandedPoint()
                if (point != null) {
                    params.x = point.x
                    params.y = point.y
                    params.width = DimensionUtils.cardWidth()
                    params.height = -2
                }
                val wm2 = wm
                wm2?.addView(this, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Places the button at `onPoint`, or else at the card window's current position. `params` must
     * already be initialized.
     */
    private fun showCollapsedButton(onPoint: Point? = null) {
        try {
            buttonParams = createOverlayParams().apply {
                gravity = 0x11
                width = -2
                height = -2
                x = onPoint?.x ?: params.x
                y = onPoint?.y ?: params.y
            }
            val wm2 = wm
            wm2?.addView(collapsedButton, buttonParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always snaps to the right edge and keeps y. For example, a 1080px screen, a 120px button and
     * 48px margin give x = 432, which matches `clampButtonParams`' upper bound.
     */
    private fun snapToSide(targetPointIn: Point): Point {
        val screenWidth = DimensionUtils.screenWidth()
        val buttonWidth = collapsedButton.measuredWidth
        return Point((screenWidth - buttonWidth) / 2 - DimensionUtils.dpToPx(16.0f), targetPointIn.y)
    }

    /**
     * `toggle` has already set the animation bit, so it is cleared here or `animateTo` would
     * refuse to run. After the button travels to the saved expanded point, or to the center, the
     * state becomes expanded-animating. The card params are then restored and clamped, and the
     * expand reveal animation starts.
     */
    fun switchToExpanded() {
        safeLet(floatingInRideOfferingView, floatingInRideOfferingView.currentOffer) { _, offer ->
            EventLogger.logSwitchToExpanded(eventManager, offer.orderId)
        }
        val from: Point?
        setAnimationRunning(false)
        from = prefs.getExpandedPoint()
        animateTo(from ?: Point(0, 0), {
            // on update
        }, {
            // on end
            setState(6)
            params.width = DimensionUtils.cardWidth()
            params.height = -2
            val savedPoint = prefs.getExpandedPoint()
            if (savedPoint != null) {
                params.x = savedPoint.x
                params.y = savedPoint.y
            }
            updateLayoutParams(checkBound = true)
            val a = ValueAnimator.ofFloat(0.0f, 1.0f)
            val listener1 = ExpandUpdateListener(this)
            val updateListener = listener1 as ValueAnimator.AnimatorUpdateListener
            a.addUpdateListener(updateListener)
            val listener = ExpandListener(this)
            val animatorListener = listener as Animator.AnimatorListener
            a.addListener(animatorListener)
            a.duration = 400L
            a.start()
        })
    }

    /**
     * Same end state as `switchToExpanded` without any animation. The animation bit is set and
     * cleared around the visual changes so the reveal view sees both states. Once the button lays
     * out, its params follow the card position.
     */
    fun switchToExpandedNoAnim() {
        safeLet(floatingInRideOfferingView, floatingInRideOfferingView.currentOffer) { _, offer ->
            EventLogger.logSwitchToExpanded(eventManager, offer.orderId)
        }
        setState(6)
        params.width = DimensionUtils.cardWidth()
        params.height = -2
        val savedPoint = prefs.getExpandedPoint()
        if (savedPoint != null) {
            params.x = savedPoint.x
            params.y = savedPoint.y
        }
        updateLayoutParams(checkBound = true)
        removeCollapsedButton()
        setAnimationRunning(true)
        mainLayout.visibility = View.VISIBLE
        mainLayout.animationRatio = 1.0f
        mainLayout.alpha = 1.0f
        backgroundView.alpha = 1.0f
        setAnimationRunning(false)
        collapsedButton.onNextLayout {
            clampButtonParams()
            buttonParams.x = params.x
            buttonParams.y = params.y
            updateLayoutParams(checkBound = false)
        }
    }

    /**
     * Runs the reveal backwards (ratio 1 to 0) over 400ms; a cancel takes the same path as a
     * normal end.
     */
    private fun switchToButton() {
        safeLet(floatingInRideOfferingView, floatingInRideOfferingView.currentOffer) { _, offer ->
            EventLogger.logSwitchToButton(eventManager, offer.orderId)
        }
        setState(5)
        val a = ValueAnimator.ofFloat(0.0f, 1.0f)
        a.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val ratio = 1 - value
            mainLayout.animationRatio = ratio
            backgroundView.alpha = ratio
        }
        a.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }

            // After the card is hidden, the button window is shown at the card position. The
            // animation bit is cleared first because otherwise `animateButtonToSides` would refuse
            // to move it. The card window is then shrunk to the button's size at the snapped
            // target.
            override fun onAnimationEnd(animation: Animator) {
                mainLayout.animationRatio = 0.0f
                mainLayout.alpha = 0.0f
                backgroundView.alpha = 0.0f
                mainLayout.visibility = View.GONE
                showCollapsedButton()
                setAnimationRunning(false)
                val target = animateButtonToSides(prefs.getCollapsedPoint() ?: Point(0, 0))
                params.x = target.x
                params.y = target.y
                params.width = collapsedButton.measuredWidth
                params.height = collapsedButton.measuredHeight
                updateLayoutParams(checkBound = false)
                refreshLayout()
            }

            // Any leftover button window is removed so that `showCollapsedButton` can add it again
            // at the end.
            override fun onAnimationStart(animation: Animator) {
                mainLayout.alpha = 1.0f
                backgroundView.alpha = 1.0f
                removeCollapsedButton()
                refreshLayout()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        a.duration = 400L
        a.start()
    }


    /**
     * Without a saved collapsed point, the button falls back to the card position while `params`
     * and `buttonParams` are set to (0, 0). After the button's next layout, when its measured size
     * is known, it is clamped and the card window copies its position and size.
     */
    fun switchToButtonNoAnim() {
        setState(5)
        mainLayout.animationRatio = 0.0f
        mainLayout.alpha = 0.0f
        backgroundView.alpha = 0.0f
        mainLayout.visibility = View.GONE
        val point = prefs.getCollapsedPoint()
        val snapped = point?.let { snapToSide(it) }
        showCollapsedButton(snapped)
        setAnimationRunning(false)
        params.x = snapped?.x ?: 0
        params.y = snapped?.y ?: 0
        params.width = collapsedButton.measuredWidth
        params.height = collapsedButton.measuredHeight
        updateLayoutParams(checkBound = false)
        buttonParams.x = snapped?.x ?: 0
        buttonParams.y = snapped?.y ?: 0
        collapsedButton.onNextLayout {
            clampButtonParams()
            params.x = buttonParams.x
            params.y = buttonParams.y
            params.width = collapsedButton.measuredWidth
            params.height = collapsedButton.measuredHeight
            updateLayoutParams(checkBound = false)
        }
    }

    /**
     * Clears a flag older than 800ms before reading it. For example, if an animation set at t =
     * 1000 never ended, a check at t = 1900 resets it and returns false.
     */
    fun getAnimationRunning(): Boolean {
        val diff = System.currentTimeMillis() - lastAnimationStart
        if (diff > 800) {
            setAnimationRunning(false)
        }
        return (state and 4) == 4
    }

    fun setAnimationRunning(value: Boolean) {
        setState(if (value) state or 4 else state and 4.inv())
        lastAnimationStart = if (value) System.currentTimeMillis() else 0
    }

    /**
     * Acts only when the card window is attached and the expanded bit is set.
     */
    fun toggleIfButton() {
        if (windowToken != null && (state and 2) == 2)
            toggle()
    }

    fun toggleIfExpanded() {
        if ((state and 2) != 2)
            toggle()
    }

    /**
     * Taps during an animation are ignored. The animation bit is set here before switching, and
     * each switch path clears it when finished.
     */
    fun toggle() {
        if (getAnimationRunning()) {
            return
        }
        setAnimationRunning(true)
        if ((state and 2) == 2) {
            switchToButton()
        } else {
            switchToExpanded()
        }
    }

    /**
     * Does nothing until the card window is attached. With `checkBound`, the card center is
     * clamped on screen and width is reset to the card width; e.g. with winH 2000, h 600 and 72px
     * vertical padding, y is limited to [-772, 700]. The background window covers the whole screen
     * while the card is shown or still fading. Otherwise it shrinks to a 5x5 square at the card
     * position, since it is touchable and would otherwise cover the screen.
     */
    fun updateLayoutParams(checkBound: Boolean = true) {
        val wm2 = wm ?: return
        if (windowToken == null) return
        if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
        val l = this
        if (checkBound) {
            val w = l.measuredWidth
            val h = l.measuredHeight
            params.x = Math.max(-winW / 2 + (w / 2) - cardViewPaddingHorizontal, Math.min(params.x, winW / 2 - (w / 2) + cardViewPaddingHorizontal))
            params.y = Math.max(-winH / 2 + (h / 2) - cardViewPaddingVertical, Math.min(params.y, winH / 2 - (h / 2)))
            params.width = DimensionUtils.cardWidth()
            params.height = -2
        }
        wm2.updateViewLayout(this, params)
        if (absoluteState == 2 || mainLayout.visibility == View.VISIBLE
                || backgroundView.alpha > 0.01f) {
            backgroundParams.x = 0
            backgroundParams.y = 0
            backgroundParams.width = winW
            backgroundParams.height = winH
        } else {
            backgroundParams.x = params.x
            backgroundParams.y = params.y
            // Shrink the background window to a tiny square while nothing is shown
            backgroundParams.width = 5
            backgroundParams.height = 5
        }
        wm2.updateViewLayout(backgroundView, backgroundParams)
    }

    /**
     * Makes the next `onMeasure` skip its size-freezing checks.
     */
    override fun refreshLayout() {
        forceMeasure = true
        requestLayout()
        invalidate()
    }

    override val isForceMeasure: Boolean
        get() = forceMeasure

    fun setIntent(intent: Intent?) {
    }

    /**
     * Removes the card, background, close and button windows, in that order, then lets the overlay
     * manager refresh. Each removal is guarded, so calling it twice is harmless.
     */
    fun dismiss() {
        if (windowToken != null) {
            try {
                deinitOnDetach = true
                wm?.removeViewImmediate(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        removeBackgroundView()
        removeCloseView()
        removeCollapsedButton()
        FloatingWindowManager.updateOverlay()
    }

    /**
     * Only shows the overlay again while the app is in the foreground.
     */
    fun checkOverlayPermission() {
        if (ActivityStates.isAppInForeground(context)) {
            FloatingWindowManager.showOverlay(hasService = true)
        }
    }

    fun getState(): Int {
        return state
    }

    /**
     * The overlay manager is notified only when the state changes other than in the animation bit.
     * Entering the expanded state calls `attachOverlay`, while any other change calls
     * `updateOverlay`.
     */
    fun setState(value: Int) {
        val previous = absoluteState
        state = value
        // The main layout only receives the state once attached (always on pre-KitKat).
        if (Build.VERSION.SDK_INT < 19 || isAttachedToWindow)
            mainLayout.setState(value)
        val current = absoluteState
        if (previous != current) {
            if (current == 2) {
                context?.let { FloatingWindowManager.attachOverlay(it) }
            } else {
                FloatingWindowManager.updateOverlay()
            }
        }
    }

    override fun setForceMeasure(w: Boolean) {
        forceMeasure = w
    }

    /**
     * Dismisses the overlay when the touch lies inside the close view.
     * @return true if the event is inside the close view area
     */
    fun shouldRemoveViewFromFloatingClose(event: MotionEvent?): Boolean {
        // The close view is centered horizontally at `params.x`. The raw x is turned into a
        // center-relative offset, e.g. rawX 600 on a 1080px screen gives 60. The dismissal also
        // clears all offers.
        val params = paramsCloseView
        val closeView = floatingCloseView
        if (params == null || closeView == null || event == null) return false
        val horizontalStart = params.x - (closeView.measuredWidth / 2)
        val horizontalEnd = params.x + (closeView.measuredWidth / 2)
        val verticalStart = params.y
        val verticalEnd = params.y + (closeView.measuredHeight)
        val x = (event.rawX - winW / 2f).toInt()
        val y = event.rawY.toInt()
        if (horizontalStart <= x && horizontalEnd >= x
                && verticalStart <= y && verticalEnd >= y) {

            safeLet(floatingInRideOfferingView, floatingInRideOfferingView.currentOffer) { _, offer ->
                EventLogger.logRemoveFromFloatingClose(eventManager, offer.orderId)
            }

            dismiss()
            offerRepository.clearOffers()
            return true
        }
        return false
    }

    /**
     * Returns early when the close window is already in the requested state or when `hasForce` is
     * true. The close window is twice the floating button size, placed at y = winH - size with
     * centered gravity.
     */
    fun setCloseViewVisible(show: Boolean) {
        val closeView = floatingCloseView!!
        if ((closeView.windowToken != null) == show) return
        val wm2 = wm ?: return
        if (offerRepository.hasForce.value == true) return
        if (show) {
            val size = resources.getDimensionPixelSize(com.valdetia.bikerapp.R.dimen.floating_button_size) * 2
            val targetAPI = if (Build.VERSION.SDK_INT >= 26) 2038 else 2002
            paramsCloseView = WindowManager.LayoutParams(size, size,
                    targetAPI, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT)
            paramsCloseView?.let {
                it.gravity = 0x11
                it.x = 0
                it.y = winH - size
                try {
                    wm2.addView(closeView, paramsCloseView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            removeCloseView()
        }
    }

    /**
     * Skips the removal when the button window is not attached, so repeated calls do nothing.
     */
    private fun removeCollapsedButton() {
        if (collapsedButton.windowToken == null) return
        try {
            wm?.removeViewImmediate(collapsedButton)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
