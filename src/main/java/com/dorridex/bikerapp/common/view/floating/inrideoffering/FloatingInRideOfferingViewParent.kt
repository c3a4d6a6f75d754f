/*
 * Shows an in-ride offer card as a system overlay window that can fold into a small draggable
 * button and unfold again. Four windows are managed through the WindowManager: this card, a
 * dimming background behind it, the folded button and a close target shown while the button is
 * dragged. One bit field, stateFlags, holds the expanded or collapsed state together with an
 * animation bit that blocks new toggles and drags while a ValueAnimator runs. injectDependencies
 * must run before the view is attached, because attaching registers an observer on offerRepository
 * that removes every window once the offer count reaches zero.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PointF
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.valdetia.biker.ext.onceOnGlobalLayout
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.DpConverter
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportCloseFloatingInRideOffering
import com.dorridex.bikerapp.common.util.event.reportCollapseFloatingInRideOffering
import com.dorridex.bikerapp.common.util.event.reportExpandFloatingInRideOffering
import com.dorridex.bikerapp.common.util.isDeviceLocked
import com.dorridex.bikerapp.common.util.offer.Offer
import com.valdetia.support.util.safeLet
import com.dorridex.bikerapp.common.util.scale
import com.dorridex.bikerapp.common.view.floating.CircularRevealFrameLayout
import com.valdetia.bikerapp.common.view.floating.FloatingCloseView
import com.dorridex.bikerapp.common.view.floating.finishFloatingButtonReceiverActivity
import com.dorridex.bikerapp.common.view.floating.startFloatingButtonReceiverActivityIfNeeded
import com.dorridex.bikerapp.common.view.floating.inrideorder.moveHandleIsMoving
import com.dorridex.bikerapp.common.view.floating.inrideorder.resizeHandleIsMoving
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.R
import com.valdetia.biker.helper.LocaleHelper
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * Implements ForceMeasurable so that callers can make the next onMeasure do a normal measure pass;
 * otherwise onMeasure may keep the old size during drags and animations.
 */
class FloatingInRideOfferingViewParent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ForceMeasurable {
    /**
     * Supplies the dp-to-px conversions and the configured screen sizes that every clamp and edge
     * position in this class is built from.
     */
    private val dpConverter = DpConverter(context)
    /**
     * Zero, so the horizontal clamp in updateLayoutParam keeps the card exactly within half a
     * screen width on either side of the centre.
     */
    val cardViewPaddingHorizontal = 0
    /**
     * Lets the card's top edge go this many pixels above the screen top in the vertical clamp of
     * updateLayoutParam; there is no matching allowance at the bottom.
     */
    val cardViewPaddingVertical by lazy { dpConverter.dpToPx(24f) }


    /**
     * Set by injectDependencies; reading it or the two fields below before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventManager: EventManager

    lateinit var prefs: AppPreferences

    lateinit var offerRepository: OfferRepository

    /**
     * Bit values: FLAG_ANIMATION is 4, STATE_EXPANDED is 2 and STATE_COLLAPSED is (1 shl 0) or 4 =
     * 5, because infix calls group left to right. So setState(STATE_COLLAPSED) also sets the
     * animation bit, and its absoluteState is 1.
     */
    companion object {
        private const val FLAG_ANIMATION = 1 shl 2
        private const val STATE_COLLAPSED = 1 shl 0 or FLAG_ANIMATION
        private const val STATE_EXPANDED = 1 shl 1
    }

    /**
     * Consumed by the next onMeasure, which clears it and measures normally once.
     */
    override var isForceMeasure: Boolean = false
    /**
     * Starts expanded without the animation bit, so the card can be dragged right after it is
     * added.
     */
    private var stateFlags = STATE_EXPANDED

    /**
     * Start time of the current animation, read by getAnimationRunning to drop a stale animation
     * bit after 800 ms; it is 0 while no animation is marked.
     */
    var lastAnimationStart: Long = 0L

    /**
     * Set by removeYourself just before the view leaves the window manager, so
     * onDetachedFromWindow can tell a deliberate removal from any other detach.
     */
    var deinitOnDetach = false

    /**
     * Lives in its own overlay window while the card is folded, positioned by buttonParams rather
     * than by this view's params.
     */
    val collapsedButton: FloatingInRideOfferingCollapseView by lazy { FloatingInRideOfferingCollapseView(context) }
    /**
     * These lookups run on first access and are then cached, so they depend on the inflated layout
     * being present.
     */
    val btnClose: View by lazy { findViewById(R.id.btnClose) }
    val floatingInRideOfferingView: FloatingInRideOfferingView by lazy { findViewById(R.id.floatingInRideOfferingView) }
    val mainLayout: CircularRevealFrameLayout by lazy { findViewById(R.id.mainLayout) }
    val rootCard: View by lazy { findViewById(com.valdetia.biker.R.id.viewPager) }
    /**
     * Dimming view placed in its own window behind the card; it starts fully transparent and its
     * alpha follows the fold and unfold animations.
     */
    val backgroundView: View by lazy {
        View(context).apply {
            setBackgroundColor(0x99242933.toInt())
            alpha = 0f
        }
    }

    /**
     * Window params for this card. buttonParams belongs to the folded button and backgroundParams
     * to the dimming view. They are assigned by addYourself, addCollapsedButton and addBackground,
     * and updateLayoutParam reads backgroundParams, so addBackground must have run first.
     */
    lateinit var params: WindowManager.LayoutParams
    lateinit var buttonParams: WindowManager.LayoutParams
    lateinit var backgroundParams: WindowManager.LayoutParams

    var initOnAttach = true

    var paramsAdsView: WindowManager.LayoutParams? = null

    /** CLOSE / FLOATING-CLOSE VIEW */
    var floatingCloseView: FloatingCloseView? = null
    /**
     * Assigned each time the close target is shown; its x and y also serve as the drop area
     * checked by shouldRemoveViewFromFloatingClose.
     */
    var paramsCloseView: WindowManager.LayoutParams? = null

    /**
     * Looked up on every access; the safe cast yields null when the service is not a
     * WindowManager, and every window call below then turns into a no-op through ?..
     */
    val wm: WindowManager?
        get() = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager

    /**
     * Also hands the repository to collapsedButton, so one call wires both views.
     */
    fun injectDependencies(
        eventManager: EventManager,
        offerRepository: OfferRepository,
        prefs: AppPreferences
    ) {
        this.eventManager = eventManager
        this.offerRepository = offerRepository
        this.prefs = prefs
        collapsedButton.injectDependencies(offerRepository)
    }

    fun setIntent(intent: Intent?) {
    }

    /**
     * A null windowToken means the view is not in a window, so repeated calls add it only once;
     * any failure from addView is printed and ignored.
     */
    fun addBackground() {
        if (backgroundView.windowToken == null) {
            backgroundParams = createLayoutParams()
            try {
                wm?.addView(backgroundView, backgroundParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs only while the view is attached; removeViewImmediate detaches it synchronously, before
     * this call returns.
     */
    fun removeBackground() {
        if (backgroundView.windowToken != null) {
            try {
                wm?.removeViewImmediate(backgroundView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds the background window first, then this card if it is not yet attached. Layout params
     * use centred gravity, so x and y are offsets from the screen centre. Width and height are set
     * only when a saved expanded position exists; otherwise both stay WRAP_CONTENT from
     * createLayoutParams.
     */
    fun addYourself() {
        try {
            addBackground()
            if (windowToken == null) {
                initOnAttach = true
                params = createLayoutParams().apply {
                    gravity = Gravity.CENTER
                    prefs.floatingExpandedPosition?.let {
                        x = it.x
                        y = it.y
                        width = dpConverter.getWidthPx()
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                }
                ensureParams()
                wm?.addView(this, params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is set before removeViewImmediate because that call runs onDetachedFromWindow
     * synchronously, and the flag has to be visible there.
     */
    fun removeYourself() {
        if (windowToken != null) {
            try {
                deinitOnDetach = true
                wm?.removeViewImmediate(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The background, the close target and the button are removed even when the card itself
        // was already detached, and each removal checks or catches on its own.
        removeBackground()
        removeFloatingClose()
        removeCollapsedButton()

        finishFloatingButtonReceiverActivity()
    }

    /**
     * Clears itself after a timeout. For example, an animation marked at t=1000 and queried at
     * t=1900 gives diff 900 > 800, so the bit is cleared and false is returned. When
     * lastAnimationStart is 0, for instance after setState(STATE_COLLAPSED) set the bit without a
     * timestamp, the difference is always large and the bit is cleared at once.
     */
    fun getAnimationRunning(): Boolean {
        val diff = System.currentTimeMillis() - lastAnimationStart
        if (diff > 800L) {
            setAnimationRunning(false)
        }
        // Infix and binds tighter than ==, so this reads (stateFlags and 4) == 4.
        return stateFlags and FLAG_ANIMATION == FLAG_ANIMATION
    }

    /**
     * Only the animation bit changes, so absoluteState stays the same and setState neither starts
     * nor finishes the receiver activity here.
     */
    fun setAnimationRunning(value: Boolean) {
        val s = if (value) stateFlags or FLAG_ANIMATION else stateFlags and FLAG_ANIMATION.inv()
        setState(s)
        lastAnimationStart = if (value) System.currentTimeMillis() else 0L
    }

    /**
     * Converts rawX to centre-origin coordinates, while rawY stays measured from the top. Example:
     * config width 1080 and rawX 560 give x = 20; a close view at x = 0 that is 200 px wide
     * accepts -100..100, so x matches. A hit also needs y between startY and startY + h. It
     * returns false when the close target was never shown or the event is null.
     */
    fun shouldRemoveViewFromFloatingClose(e: MotionEvent?): Boolean {
        val params = paramsCloseView
        val view = floatingCloseView
        if (params == null || view == null || e == null) {
            return false
        }
        val x = (e.rawX - dpConverter.getConfigWidthPx() / 2f).toInt()
        val y = e.rawY.toInt()
        val startX = params.x
        val startY = params.y
        val w = view.measuredWidth
        val h = view.measuredHeight

        return if (startX - w / 2 <= x && x <= startX + w / 2 && startY <= y && y <= startY + h) {
            // The block receives a non-null offer, so the close event is reported only when the
            // card has a current offer.
            safeLet(floatingInRideOfferingView, floatingInRideOfferingView.getCurrentOffer()) { _: FloatingInRideOfferingView, offer: Offer ->
                eventManager.reportCloseFloatingInRideOffering(
                    orderId = offer.orderId
                )
            }
            // The windows are removed first, which detaches this view and unregisters the
            // offer-count observer before the offers are cleared.
            removeYourself()
            offerRepository.clearOffers()
            true
        } else false
    }


    /** folding logic */
    fun switchButton() {
        // A toggle is ignored while an animation is marked. Otherwise the bit is set here and the
        // expanded bit chooses the direction, so a second tap inside the 400 ms animation does
        // nothing.
        if (getAnimationRunning()) return
        setAnimationRunning(true)

        // Reads (stateFlags and 2) == 2; both collapsed values, 5 and 1, fail it.
        if (stateFlags and STATE_EXPANDED == STATE_EXPANDED) {
            collapseToButton()
        } else {
            switchToExpanded()
        }
    }

    fun collapseIfNotAlreadyCollapsed() {
        // Collapses only while this view is attached, so calls made after removeYourself do
        // nothing.
        if (windowToken != null && stateFlags and STATE_EXPANDED == STATE_EXPANDED) {
            switchButton()
        }
    }


    /**
     * Unlike the collapse call, this does not check attachment; any state without the expanded bit
     * starts switchButton.
     */
    fun expandIfNotAlreadyExpanded() {
        if (stateFlags and STATE_EXPANDED != STATE_EXPANDED) {
            switchButton()
        }
    }

    /**
     * Called for each animator frame. It moves buttonParams from the captured start toward the
     * target by the animated fraction, reclamps and applies it through updateButtonLayoutParam,
     * then passes the same fraction to the caller's update callback.
     */
    private fun applyAnimatedPosition(
        currentPoint: Point,
        targetPoint: Point,
        update: (Float) -> Unit,
        valueAnimator: ValueAnimator
    ){
        val value = valueAnimator.animatedValue as Float
        buttonParams.x = scale(value, currentPoint.x, targetPoint.x)
        buttonParams.y = scale(value, currentPoint.y, targetPoint.y)
        updateButtonLayoutParam()
        update(value)
    }

    /**
     * Uses reflection to OR a private window flag into lp.privateFlags. It takes the value of the
     * named constant when it can be read and the fallback value otherwise; if the privateFlags
     * field cannot be read or written, lp is left unchanged.
     */
    private fun disableMoveAnimation(lp: WindowManager.LayoutParams) {
        val cls = lp.javaClass
        var bitFlagValue = 64
        try {
            @SuppressLint("PrivateApi") val staticField = cls.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION")
            staticField.isAccessible = true
            bitFlagValue = staticField.getInt(this)
        } catch (_: Throwable) {

        }
        try {

            @SuppressLint("PrivateApi") val field = cls.getField("privateFlags")
            field.isAccessible = true
            val value = field.getInt(lp)
            field.set(lp, value or bitFlagValue)
        } catch (_: Throwable) {

        }
    }

    /**
     * Shared by the card, the background and the button. The overlay type depends on the API
     * level, focus is never taken, so keys keep going to the app underneath, and the flags keep
     * the screen on and show the window over the lock screen.
     */
    private fun createLayoutParams() = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
        PixelFormat.TRANSLUCENT
    ).also { params ->
        try {
            disableMoveAnimation(params)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Checks attachment first, so it can be called in any state, including from both animation
     * paths.
     */
    private fun removeCollapsedButton() {
        if (collapsedButton.windowToken != null) {
            try {
                wm?.removeViewImmediate(collapsedButton)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null onPoint puts the button where the card window currently is. buttonParams is replaced
     * on every call, so older references to it stop affecting the button window.
     */
    private fun addCollapsedButton(onPoint: Point?) {
        try {
            buttonParams = createLayoutParams().apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT

                val point = onPoint ?: params.run {
                    Point(x, y)
                }

                x = point.x
                y = point.y
            }

            wm?.addView(collapsedButton, buttonParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only an exact zero removes the windows; a null count is ignored.
     */
    private fun onOffersCountChanged(integer: Int?){
        if (integer == 0) {
            removeYourself()
        }
    }

    /**
     * Forces the "fa" locale and its layout direction onto the incoming configuration before the
     * superclass sees it. It then reclamps both windows, because a configuration change can change
     * the screen size used by the bounds.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        val persianLocale = Locale("fa");
        LocaleHelper.changeAppLocaleFromSharedPrefIfNeeded(context, true);
        newConfig?.setLocale(persianLocale);
        newConfig?.setLayoutDirection(persianLocale)
        super.onConfigurationChanged(newConfig)

        updateLayoutParam()
        updateButtonLayoutParam()
        layoutDirection = TextUtils.getLayoutDirectionFromLocale(persianLocale)
    }

    /** START GLOBAL ANIMATION */
    /**
     * @return Edge point where animation will end
     */
    fun animateButtonToSides(
        targetPointIn: Point,
        update: (Float) -> Unit = {},
        onEnd: () -> Unit = {}
    ): Point {
        // Returns the target right away while the animation is still running, so callers can move
        // the card window to the final spot without waiting.
        val point = computeButtonPosition(targetPointIn)

        animateButtonTo(point, update, onEnd)
        return point
    }


    private fun animateButtonTo(
        targetPoint: Point,
        update: (Float) -> Unit,
        onEnd: () -> Unit,
    ){
        // the button only moves while the collapsed bit is set
        if (stateFlags and 1 != 1) return
        // An early return here skips onEnd as well. switchToExpanded clears the bit that
        // switchButton just set for this reason; otherwise the button would never move and the
        // card would never expand.
        if (getAnimationRunning()) return
        setAnimationRunning(true)
        // The start point is captured once, so every frame interpolates from the same origin even
        // though buttonParams changes during the animation.
        val currentPoint = Point(buttonParams.x, buttonParams.y)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            applyAnimatedPosition(currentPoint, targetPoint, update, it)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The bit is cleared before onEnd so that onEnd can start the next animation, as
            // switchToExpanded's callback does.
            override fun onAnimationEnd(animation: Animator) {
                setAnimationRunning(false)
                onEnd()
            }

            // A cancel follows the end path, so the bit is always cleared and onEnd always runs.
            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // 400 ms, well inside the 800 ms after which getAnimationRunning treats the bit as stale.
        animator.duration = 400
        animator.start()

    }
    /**
     * Example at density 2: config width 1080 and button width 160 give (1080 - 160) / 2 - 32 =
     * 428. This equals the right limit that updateButtonLayoutParam clamps to, so the button rests
     * flush at its allowed edge.
     */
    private fun computeButtonPosition(targetPointIn: Point): Point {
        // the button is placed at the right edge, keeping the requested height
        return Point(
            (dpConverter.getConfigWidthPx() - collapsedButton.measuredWidth) / 2 - dpConverter.dpToPx(16f),
            targetPointIn.y
        )
    }

    /**
     * Reports the collapse, marks the collapsed state, then fades the card's reveal ratio and the
     * background from 1 to 0. At the end it adds the button window, sends it to the edge and
     * shrinks the card window to the button's size and position.
     */
    private fun collapseToButton() {
        safeLet(floatingInRideOfferingView, floatingInRideOfferingView.getCurrentOffer()){
            _ : FloatingInRideOfferingView, offer: Offer ->
            eventManager.reportCollapseFloatingInRideOffering(
                orderId = offer.orderId
            )
        }

        // Absolute state goes from 2 to 1, so setState finishes the receiver activity; the value
        // also carries the animation bit.
        setState(STATE_COLLAPSED)

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            updateBackgroundAlpha(it)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mainLayout.alpha = 1f
                backgroundView.alpha = 1f
                // An existing button window is dropped before the fade starts, so only one button
                // can exist when the end callback adds a new one.
                removeCollapsedButton()
                forceMeasure()
            }

            override fun onAnimationEnd(animation: Animator) {
                mainLayout.animationRatio = 0f
                mainLayout.alpha = 0f
                backgroundView.alpha = 0f
                mainLayout.visibility = View.GONE

                addCollapsedButton(null)
                // Cleared before animateButtonToSides, whose animateButtonTo would otherwise
                // return without moving the button.
                setAnimationRunning(false)
                val newTarget =
                    animateButtonToSides(prefs.floatingButtonPosition ?: Point(0, 0))
                // The card window jumps straight to the button's final point and size, while the
                // button itself is still sliding there.
                params.x = newTarget.x
                params.y = newTarget.y
                params.width = collapsedButton.measuredWidth
                params.height = collapsedButton.measuredHeight
                // false skips the clamp, which would otherwise reset the width to the expanded
                // width and the height to WRAP_CONTENT.
                updateLayoutParam(false)
                forceMeasure()
            }

            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.duration = 400
        animator.start()
    }

    /**
     * Works in two stages. First the button slides to the saved expanded position, which happens
     * only while the collapsed bit is set. Its onEnd then marks the expanded state with the
     * animation bit, restores the card window's size and position, and plays the reveal from 0 to
     * 1. The expand event is reported even if the first stage returns early.
     */
    fun switchToExpanded() {
        safeLet(floatingInRideOfferingView, floatingInRideOfferingView.getCurrentOffer()){
            _ : FloatingInRideOfferingView, offer: Offer ->
            eventManager.reportExpandFloatingInRideOffering(
                orderId = offer.orderId
            )
        }

        // switchButton has just set the bit, and animateButtonTo would otherwise do nothing.
        setAnimationRunning(false)
        // With centred gravity, the fallback (0, 0) is the screen centre.
        val target = prefs.floatingExpandedPosition ?: Point(0, 0)
        animateButtonTo(
            update = {

            },
            onEnd = {
                setState(STATE_EXPANDED or FLAG_ANIMATION)
                params.width = dpConverter.getWidthPx()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                prefs.floatingExpandedPosition?.let {
                    // The saved expanded position is applied only if one exists; otherwise the
                    // card keeps the coordinates it had while folded.
                    params.x = it.x
                    params.y = it.y
                }
                updateLayoutParam()

                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.addUpdateListener {
                    // The same fraction drives the card's reveal and the background's dimming
                    // together.
                    setAnimationRatio(it.animatedValue as Float)
                }
                animator.addListener(object : Animator.AnimatorListener {
                    // The button window is removed as the card appears, and the animation bit is
                    // set again to restart the 800 ms window for this second animation.
                    override fun onAnimationStart(animation: Animator) {
                        removeCollapsedButton()
                        setAnimationRunning(true)
                        mainLayout.animationRatio = 0f
                        mainLayout.alpha = 1f
                        mainLayout.visibility = View.VISIBLE

                        backgroundView.alpha = 0f
                        forceMeasure()
                    }

                    // Forcing a measure after the bit is cleared lets the card take its wrapped
                    // height again.
                    override fun onAnimationEnd(animation: Animator) {
                        setAnimationRunning(false)
                        forceMeasure()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        onAnimationEnd(animation)
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                animator.duration = 400
                animator.start()
            },
            targetPoint = Point(target.x, target.y)
        )
    }

    /**
     * A fraction of 0.5 gives a half-revealed card over a half-dimmed background.
     */
    private fun setAnimationRatio(it: Float) {
        mainLayout.animationRatio = it
        backgroundView.alpha = it
    }
    /**
     * Runs the reveal in reverse: a fraction of 0.25 gives a ratio and alpha of 0.75.
     */
    private fun updateBackgroundAlpha(valueAnimator: ValueAnimator){
        val value = valueAnimator.animatedValue as Float
        mainLayout.animationRatio = 1 - value
        backgroundView.alpha = 1 - value
    }

    /** END GLOBAL ANIMATION */

    /** START AVAILABILITY VIEW (Circle or Folded view) INITIATE */
    override fun onFinishInflate() {
        // Each read of moveHandleTouchListener builds a new listener, so this view, btnClose and
        // backgroundView each keep their own drag state.
        super.onFinishInflate()
        setOnTouchListener(moveHandleTouchListener)
        btnClose.setOnTouchListener(moveHandleTouchListener)
        backgroundView.setOnTouchListener(moveHandleTouchListener)

        collapsedButton.setOnTouchListener(collapseButtonTouchListener)

        // Created here, so showHideFloatingCloseView, which uses a non-null assertion, works only
        // after inflation.
        floatingCloseView = FloatingCloseView(context)
    }

    override fun onAttachedToWindow() {
        // Applies the stored app locale before the superclass attach work.
        LocaleHelper.changeAppLocaleFromSharedPrefIfNeeded(context, false);
        super.onAttachedToWindow()
        if (initOnAttach) {
            initOnAttach = false

        }

        setOnClickListener(::onSelfClick)
        btnClose.setOnClickListener(::onCloseClick)
        backgroundView.setOnClickListener(::onBackgroundClick)
        collapsedButton.setOnClickListener(::onCollapsedClick)
        // observeForever is paired with removeObserver in onDetachedFromWindow. LiveData sends the
        // current value on registration, so attaching while the count is already 0 removes the
        // windows right away.
        offerRepository.offersCountLiveData.observeForever(offersCountObserver)
    }

    /**
     * Forces the "fa" locale before the configuration reaches the children, then sets the matching
     * layout direction on the direct children only.
     */
    override fun dispatchConfigurationChanged(newConfig: Configuration?) {
        val persianLocale = Locale("fa");
        LocaleHelper.changeAppLocaleFromSharedPrefIfNeeded(context, true);
        newConfig?.setLocale(persianLocale);
        newConfig?.setLayoutDirection(persianLocale)
        super.dispatchConfigurationChanged(newConfig)
        this.children.forEach {
            it.layoutDirection = TextUtils.getLayoutDirectionFromLocale(persianLocale)
        }
    }

    override fun onDetachedFromWindow() {

        // The flag is reset so that a later detach is not taken for a deliberate removal.
        if (deinitOnDetach) {
            deinitOnDetach = false

        }
        // Unregistering here balances observeForever in onAttachedToWindow, so a removed card no
        // longer reacts to offer counts.
        offerRepository.offersCountLiveData.removeObserver(offersCountObserver)


        super.onDetachedFromWindow()
        finishFloatingButtonReceiverActivity()
    }

    /**
     * Acts only while the device is locked; it is reached from card drags longer than 150 dp.
     */
    fun requestUnlock() {
        context?.let {
            val locked = isDeviceLocked(it)
            if (locked) {
                finishFloatingButtonReceiverActivity(true)
            }

        }
    }

    /**
     * The listeners here only ever set Move; the other values are never assigned in this class.
     */
    enum class TouchType {
        Move, Resize, NoHandle
    }

    /**
     * Sets the flag before requestLayout so that the coming onMeasure skips the size-freezing
     * checks.
     */
    override fun forceMeasure() {
        isForceMeasure = true
        requestLayout()
        invalidate()
    }

    /**
     * Example at density 2, where 300 dp = 600 px: an expanded card measured at 900 px counts as
     * near, so while an animation is marked the card keeps its 900 px. A folded card at 160 px
     * counts as near as well.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isForceMeasure) {
            isForceMeasure = false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // the 300dp threshold depends on the state: above it while expanded, below it otherwise
        val heightIsNearToWrapContent = if (absoluteState == STATE_EXPANDED) {
            measuredHeight > dpConverter.dpToPx(300f)
        } else {
            measuredHeight < dpConverter.dpToPx(300f)
        }

        // keep the current size while a handle moves or while animating past the threshold
        if (
            moveHandleIsMoving ||
            resizeHandleIsMoving.value == true ||
            (getAnimationRunning() && heightIsNearToWrapContent)
        ) {
            // Reports the previous measured size again, so the window keeps its current size until
            // a forced or normal pass.
            setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)



    }

    /**
     * Drags the expanded card. It also turns a quick short touch into a click and requests unlock
     * after a long drag.
     */
    private val moveHandleTouchListener
        get() = object : View.OnTouchListener {

            val initialPosition = Point(0, 0)
            val rawInitial = PointF(0f, 0f)
            var initialTouchTime = 0L
            var touchType: TouchType = TouchType.Move

            // Measured from the touch-down point, not the card's starting position.
            val unlockThreshold = dpConverter.dpToPx(150f)

            override fun onTouch(v: View?, e: MotionEvent?): Boolean {
                try {
                    // state must equal exactly 2, so touches are not taken while folded or while
                    // the animation bit is set; returning false lets the event pass on.
                    if (e == null || getAnimationRunning() || state != STATE_EXPANDED) return false
                    if (!floatingInRideOfferingView.isAttachedToWindow) return false
                    // These are the window params the view received when it was added.
                    val params = layoutParams as? WindowManager.LayoutParams ?: return false

                    when (e.actionMasked) {

                        // Each gesture starts as a Move and records the window position and the
                        // raw touch point as its origin.
                        MotionEvent.ACTION_DOWN -> {
                            initialPosition.x = params.x
                            initialPosition.y = params.y
                            rawInitial.x = e.rawX
                            rawInitial.y = e.rawY
                            touchType = TouchType.Move
                            initialTouchTime = System.currentTimeMillis()
                        }

                        MotionEvent.ACTION_MOVE -> {

                            when (touchType) {

                                TouchType.Move -> {

                                    // A shared flag that onMeasure reads, so the card keeps its
                                    // size while being dragged.
                                    moveHandleIsMoving = true


                                    // The offset is computed from the start of the gesture rather
                                    // than added per event, so rounding does not build up.
                                    // Example: start x 100, rawX going from 300 to 340 gives x =
                                    // 140.
                                    params.x = (initialPosition.x + (e.rawX - rawInitial.x)).toInt()
                                    params.y = (initialPosition.y + (e.rawY - rawInitial.y)).toInt()

                                    // Clamps the new position to the screen and applies it to both
                                    // the card and background windows.
                                    updateLayoutParam()

                                    val diff = hypot(
                                        e.rawX - rawInitial.x,
                                        e.rawY - rawInitial.y
                                    )
                                    // Every move event beyond the threshold calls requestUnlock
                                    // again, not just the first one.
                                    if (diff >= unlockThreshold) {
                                        requestUnlock()
                                    }
                                }

                                else -> Unit
                            }
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {


                            // Cleared first, so the layout posted below measures normally again.
                            moveHandleIsMoving = false
                            prefs.floatingExpandedPosition = Point(params.x, params.y)


                            // A release within 200 ms and closer than 15 dp counts as a tap.
                            // Example at density 2: released after 120 ms, 10 px from the start,
                            // which is under 30 px, so it clicks. performClick then calls the
                            // view's click handler, which toggles the fold.
                            if (System.currentTimeMillis() - 200 <= initialTouchTime) {
                                // quick tap
                                val diff = hypot(
                                    e.rawX - rawInitial.x,
                                    e.rawY - rawInitial.y
                                )
                                if (diff < dpConverter.dpToPx(15f)) {
                                    // 15dp delta
                                    v?.performClick()
                                }
                            }

                            when (touchType) {

                                TouchType.Move -> {
                                    // nothing

                                }
                                else -> {
                                    // nothing
                                }
                            }
                            updateLayoutParam()
                            removeFloatingClose()
                            // Posted so that the re-layout runs after this event is handled, with
                            // the moving flag already cleared.
                            post {
                                requestLayout()
                                invalidate()
                            }
                        }

                        else -> Unit
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returns true even when an exception was caught, so this view consumes every
                // event that passes the checks.
                return true
            }

        }

    /**
     * Drags the folded button and shows the close target while it moves. On release it removes
     * everything if the button was dropped on the target. Otherwise it syncs the card window to
     * the button, saves the position, and either toggles on a tap or snaps the button to the edge.
     */
    private val collapseButtonTouchListener
        get() = object : View.OnTouchListener {

            val initialPosition = Point(0, 0)
            val rawInitial = PointF(0f, 0f)
            var initialTouchTime = 0L


            override fun onTouch(v: View?, e: MotionEvent?): Boolean {

                try {
                    // Unlike the card listener there is no state check, only the animation check.
                    if (e == null || getAnimationRunning()) return false
                    if (!collapsedButton.isAttachedToWindow) return false

                    val params =
                        collapsedButton.layoutParams as? WindowManager.LayoutParams
                            ?: return false

                    when (e.actionMasked) {

                        MotionEvent.ACTION_DOWN -> {
                            initialPosition.x = params.x
                            initialPosition.y = params.y
                            rawInitial.x = e.rawX
                            rawInitial.y = e.rawY
                            initialTouchTime = System.currentTimeMillis()

                        }

                        MotionEvent.ACTION_MOVE -> {

                            params.x = (initialPosition.x + (e.rawX - rawInitial.x)).toInt()
                            params.y = (initialPosition.y + (e.rawY - rawInitial.y)).toInt()

                            // Clamps the button inside the screen, and the clamped values are then
                            // read back from buttonParams.
                            updateButtonLayoutParam()

                            // Called on every move; it does nothing once the target is already
                            // shown.
                            showHideFloatingCloseView(true)
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                            if (!shouldRemoveViewFromFloatingClose(e)) {
                                // The card window follows the button so that both hold the same
                                // position and size while folded.
                                this@FloatingInRideOfferingViewParent.params.x = this@FloatingInRideOfferingViewParent.buttonParams.x
                                this@FloatingInRideOfferingViewParent.params.y = this@FloatingInRideOfferingViewParent.buttonParams.y
                                this@FloatingInRideOfferingViewParent.params.width = this@FloatingInRideOfferingViewParent.collapsedButton.measuredWidth
                                this@FloatingInRideOfferingViewParent.params.height = this@FloatingInRideOfferingViewParent.collapsedButton.measuredHeight
                                this@FloatingInRideOfferingViewParent.updateLayoutParam(false)

                                // Stores the clamped button position, so a later collapse restores
                                // it with the same height.
                                this@FloatingInRideOfferingViewParent.prefs.floatingButtonPosition =
                                    Point(
                                        this@FloatingInRideOfferingViewParent.buttonParams.x,
                                        this@FloatingInRideOfferingViewParent.buttonParams.y
                                    )


                                if (System.currentTimeMillis() - 200 <= initialTouchTime) {
                                    // quick tap

                                    val diff = hypot(
                                        e.rawX - rawInitial.x,
                                        e.rawY - rawInitial.y
                                    )

                                    if (diff < dpConverter.dpToPx(15f)) {
                                        // 15dp delta
                                        switchButton()
                                    } else {
                                        // A longer drag snaps the button sideways:
                                        // animateButtonToSides keeps the stored y and moves x to
                                        // the edge, and the card window jumps there at once.
                                        val target = animateButtonToSides(
                                            prefs.floatingButtonPosition ?: Point(0, 0)
                                        )
                                        this@FloatingInRideOfferingViewParent.params.x = target.x
                                        this@FloatingInRideOfferingViewParent.params.y = target.y
                                        this@FloatingInRideOfferingViewParent.params.width = this@FloatingInRideOfferingViewParent.collapsedButton.measuredWidth
                                        this@FloatingInRideOfferingViewParent.params.height = this@FloatingInRideOfferingViewParent.collapsedButton.measuredHeight
                                        this@FloatingInRideOfferingViewParent.updateLayoutParam(false)
                                    }
                                } else {
                                    // Slow releases always snap to the edge, whatever the distance
                                    // moved.
                                    val target = animateButtonToSides(
                                        prefs.floatingButtonPosition ?: Point(0, 0)
                                    )
                                    this@FloatingInRideOfferingViewParent.params.x = target.x
                                    this@FloatingInRideOfferingViewParent.params.y = target.y
                                    this@FloatingInRideOfferingViewParent.params.width = this@FloatingInRideOfferingViewParent.collapsedButton.measuredWidth
                                    this@FloatingInRideOfferingViewParent.params.height = this@FloatingInRideOfferingViewParent.collapsedButton.measuredHeight
                                    this@FloatingInRideOfferingViewParent.updateLayoutParam(false)
                                }
                                // Hides the close target after any release that did not remove the
                                // windows.
                                removeFloatingClose()
                            }
                        }

                        else -> Unit
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }


        }
    /** END AVAILABILITY "BUTTON" (Circle or Folded view) INITIATE */

    /** START CLOSE HANDLING */
    private fun onCloseClick(view: View) {
        // The close button, the background, the folded button and the card all toggle the same
        // way, so none of them removes the card; removal happens only through the drop target or a
        // zero offer count.
        switchButton()
    }

    private fun onBackgroundClick(view: View) {
        switchButton()
    }

    private fun onCollapsedClick(view: View) {
        switchButton()
    }

    private fun onSelfClick(view: View) {
        switchButton()
    }
    /** END CLOSE HANDLING */

    /** START HELPER */
    private val winH: Int
        get() = dpConverter.getConfigHeightPx()

    private val winW: Int
        get() = dpConverter.getConfigWidthPx()

    /**
     * Reading params throws UninitializedPropertyAccessException if it was never assigned.
     */
    private fun ensureParams() {
        params
    }

    /**
     * Clamps the button in centre-origin coordinates and also makes this view visible. Example at
     * density 2 with a 1080 x 1920 config and a 160 px button: x stays within -460..428 and y
     * within -848..880, because only the right side and the top keep a 32 px margin. Nothing
     * happens while the button window is not attached.
     */
    fun updateButtonLayoutParam() {
        wm?.let {
            if (collapsedButton.windowToken != null) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }

                val winY = winH
                val winX = winW
                val buttonMeasuredWidth = collapsedButton.measuredWidth
                val buttonMeasuredHeight = collapsedButton.measuredHeight

                val maxPadding = 0
                val topPadding = dpConverter.dpToPx(16f)
                val bottomPadding = dpConverter.dpToPx(16f)

                buttonParams.x = Math.max(
                    (-winX / 2) + (buttonMeasuredWidth / 2) + maxPadding,
                    min(
                        buttonParams.x,
                        ((winX / 2f) - (buttonMeasuredWidth / 2f) - bottomPadding).toInt()
                    )
                )
                buttonParams.y = max(
                    (-winY / 2) +
                            (buttonMeasuredHeight / 2) + maxPadding + topPadding,
                    min(
                        buttonParams.y,
                        (winY / 2) - (buttonMeasuredHeight / 2) - maxPadding
                    )
                )
                wm?.updateViewLayout(
                    collapsedButton,
                    buttonParams
                )

            }
        }
    }

    /**
     * With checkBound true it clamps the card inside the screen and resets its size to the
     * expanded width and WRAP_CONTENT. Example: a screen 1080 wide with the card measured at 1000
     * allows x from -40 to 40. The background window is then resized to match the state.
     */
    fun updateLayoutParam(checkBound: Boolean = true) {
        wm?.let {
            if (windowToken != null) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }

                if (checkBound) {
                    val measuredWidth = measuredWidth
                    val measuredHeight = measuredHeight

                    params.x =
                        max(
                            (-winW / 2) + (measuredWidth / 2) - cardViewPaddingHorizontal,
                            min(
                                params.x,
                                (winW / 2) - (measuredWidth / 2) + cardViewPaddingHorizontal
                            )
                        )
                    // The upper limit subtracts cardViewPaddingVertical, letting the card go that
                    // far above the top edge.
                    params.y = max(
                        (-winH / 2) + (measuredHeight / 2) - cardViewPaddingVertical,
                        min(
                            params.y,
                            (winH / 2) - (measuredHeight / 2)
                        )
                    )
                    params.width = dpConverter.getWidthPx()
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT

                }

                wm?.updateViewLayout(this, params)

                ensureParams()
                // Folded, with the card hidden and the background nearly transparent, the dimming
                // window shrinks to 5 x 5 px at the card's position, so it stops covering the
                // screen while only the button is shown. In every other case it spans the whole
                // screen.
                if (
                    absoluteState != STATE_EXPANDED &&
                    !(mainLayout.visibility == View.VISIBLE || backgroundView.alpha > 0.01f)
                ) {
                    backgroundParams.x = params.x
                    backgroundParams.y = params.y
                    backgroundParams.width = 5
                    backgroundParams.height = 5
                } else {
                    backgroundParams.x = 0
                    backgroundParams.y = 0
                    backgroundParams.width = winW
                    backgroundParams.height = winH
                }
                wm?.updateViewLayout(backgroundView, backgroundParams)
            }
        }
    }

    /**
     * Strips the animation bit: 5 becomes 1, while 6 and 2 both become 2.
     */
    val absoluteState: Int
        get() = stateFlags and FLAG_ANIMATION.inv()

    val state: Int
        get() = stateFlags

    /**
     * Passes the full value, animation bit included, to mainLayout only while attached. The
     * receiver activity is started on a change into the expanded state and finished on a change
     * out of it; changes to the animation bit alone trigger neither.
     */
    fun setState(value: Int) {
        val prev = absoluteState
        stateFlags = value
        if (isAttachedToWindow) {
            mainLayout.state = value
        }
        val current = absoluteState
        if (prev != current) {
            if (current == STATE_EXPANDED) {
                context?.let { startFloatingButtonReceiverActivityIfNeeded(it) }
            } else {
                finishFloatingButtonReceiverActivity()
            }

        }
    }

    /**
     * Any exception is swallowed, so this can be called whether or not the close target is
     * currently shown.
     */
    fun removeFloatingClose() {
        try {
            wm?.removeViewImmediate(floatingCloseView)
        } catch (e: Exception) {
            // the close view may not be attached
        }
    }

    /**
     * Acts only when the wanted state differs from the current attachment. While
     * offerRepository.hasForce is true it neither shows nor hides the target.
     */
    fun showHideFloatingCloseView(show: Boolean) {
        val closeViewAttached = floatingCloseView!!.windowToken != null

        if (closeViewAttached != show) {
            if (wm != null) {

                if(offerRepository.hasForce.value == true) return

                if (show) {
                    // The target is twice the floating button size on each side.
                    val size = resources.getDimensionPixelSize(R.dimen.floating_button_size) * 2

                    paramsCloseView =
                        WindowManager.LayoutParams(
                            size,
                            size,
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT
                        ).apply {
                            gravity = Gravity.CENTER
                            x = 0
                            // Centred horizontally; this y and x are the drop area later compared
                            // with the raw touch point.
                            y = dpConverter.getConfigHeightPx() - size
                        }
                    try {
                        wm?.addView(
                            floatingCloseView,
                            paramsCloseView
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    removeFloatingClose()
                }
            }
        }
    }

    /** END HELPER */



    fun switchToButtonNoAnim() {
        // Collapses at once without animating, in the same order as the end of collapseToButton.
        // The button goes to the edge point computed from the saved button position, or to the
        // card's current position when nothing is saved.
        setState(STATE_COLLAPSED)
        mainLayout.animationRatio = 0f
        mainLayout.alpha = 0f
        backgroundView.alpha = 0f

        mainLayout.visibility = View.GONE


        var target: Point? =
            prefs.floatingButtonPosition?.let {
                computeButtonPosition(it)
            }

        addCollapsedButton(target)

        setAnimationRunning(false)

        // With no saved position, the card window is set to (0, 0), the screen centre.
        params.x = target?.x ?: 0
        params.y = target?.y ?: 0
        params.width = collapsedButton.measuredWidth
        params.height = collapsedButton.measuredHeight
        updateLayoutParam(false)


        // These values reach the button window only through the next updateButtonLayoutParam call
        // below.
        buttonParams.x = target?.x ?: 0
        buttonParams.y = target?.y ?: 0

        // Once the button has been laid out, its measured size is known; the callback reclamps the
        // button and copies its position and size into the card window.
        collapsedButton.onceOnGlobalLayout {
            updateButtonLayoutParam()
            params.x = buttonParams.x
            params.y = buttonParams.y
            params.width = collapsedButton.measuredWidth
            params.height = collapsedButton.measuredHeight
            updateLayoutParam(false)

        }
    }

    /**
     * Expands at once without animating. It restores the card's width, height and saved position,
     * removes the button window and shows the card fully revealed over a fully dimmed background.
     */
    fun switchToExpandedNoAnim(){
        safeLet(floatingInRideOfferingView, floatingInRideOfferingView.getCurrentOffer()){
            _ : FloatingInRideOfferingView, offer: Offer ->
            eventManager.reportExpandFloatingInRideOffering(
                orderId = offer.orderId
            )
        }

        // The animation bit is set here and cleared again a few steps later, leaving the state at
        // exactly 2 so the card accepts drags straight away.
        setState(STATE_EXPANDED or FLAG_ANIMATION)
        params.width = dpConverter.getWidthPx()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        prefs.floatingExpandedPosition?.let {
            params.x = it.x
            params.y = it.y
        }
        updateLayoutParam()
        removeCollapsedButton()
        setAnimationRunning(true)

        mainLayout.visibility = View.VISIBLE
        mainLayout.animationRatio = 1f
        mainLayout.alpha = 1f
        backgroundView.alpha = 1f

        setAnimationRunning(false)
        collapsedButton.onceOnGlobalLayout {

            updateButtonLayoutParam()
            buttonParams.x = params.x
            buttonParams.y = params.y
            updateLayoutParam(false)

        }
    }

    //region observers & subscribers
    private val offersCountObserver = Observer<Int>{
        onOffersCountChanged(it)
    }
    //endregion
}
