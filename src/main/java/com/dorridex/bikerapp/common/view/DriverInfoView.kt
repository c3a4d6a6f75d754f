/*
 * Card view that shows a driver's photo, rate, credit, unread-message count and badges, filled
 * either by its setters or by data-binding attributes in layout XML. Each setter writes one
 * variable of the inflated binding, and the companion adapters only forward to those setters.
 * Clicks on four child views go to lambdas that callers register through the on...Click methods,
 * with one lambda per target.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.databinding.ViewDriverInfoCardBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import wf.boxed
import javax.inject.Inject

@AndroidEntryPoint
class DriverInfoView : Hilt_DriverInfoView<ViewDriverInfoCardBinding> {

    /**
     * setUpListeners reads this during construction, so it must already be populated before any
     * constructor body below runs.
     */
    @Inject
    lateinit var prefs: AppPreferences

    /**
     * Each slot holds at most one lambda, and registering again replaces it; while a slot is null,
     * a click on its view does nothing.
     */
    private var menuClickListener: (() -> Unit)? = null
    private var messageClickListener: (() -> Unit)? = null
    private var profileClickListener: (() -> Unit)? = null
    private var showCreditClickListener: (() -> Unit)? = null

    /**
     * Every constructor calls setUpListeners, so the click wiring and the showCredit flag are set
     * however the view is created.
     */
    constructor(context: Context) : super(context) {
        setUpListeners(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUpListeners(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUpListeners(context, attrs)
    }

    override fun layout() = R.layout.view_driver_info_card

    companion object {

        /**
         * Binding adapters let a layout set app:driverImageUrl and similar attributes on this
         * view; data binding calls the static method, which forwards to the matching instance
         * setter.
         */
        @JvmStatic
        @BindingAdapter("driverImageUrl")
        fun setDriverImageUrlBinding(view: DriverInfoView, url: String?) {
            view.setDriverImageUrl(url)
        }

        @JvmStatic
        @BindingAdapter("scoresAreComputing")
        fun setScoresAreComputingBinding(view: DriverInfoView, scoresAreComputing: Boolean) {
            view.setScoresAreComputing(scoresAreComputing)
        }

        @JvmStatic
        @BindingAdapter("driverUnreadMessagesCount")
        fun setDriverUnreadMessagesCountBinding(view: DriverInfoView, count: Int) {
            view.setDriverUnreadMessagesCount(count)
        }

        @JvmStatic
        @BindingAdapter("driverCredit")
        fun setDriverCreditBinding(view: DriverInfoView, credit: Long) {
            view.setDriverCredit(credit)
        }

        @JvmStatic
        @BindingAdapter("driverRate")
        fun setDriverRateBinding(view: DriverInfoView, rate: Double) {
            // The text comes from Double.toString, so 4.5 shows as "4.5" and 4.0 shows as "4.0",
            // not "4".
            view.setDriverRate(rate.toString())
        }

        @JvmStatic
        @BindingAdapter("menuBadgeEnable")
        fun setMenuBadgeEnableBinding(view: DriverInfoView, isMenuBadgeEnable: Boolean) {
            view.setMenuBadgeEnable(isMenuBadgeEnable)
        }
    }

    /**
     * The handlers are attached once and read the listener field when the click happens, so
     * lambdas registered after construction still take effect.
     */
    private fun setUpListeners(context: Context, attrs: AttributeSet?) {
        binding.messageImageView.setOnClickListener {
            messageClickListener?.let { it() }
        }
        binding.menuImageView.setOnClickListener {
            menuClickListener?.let { it() }
        }
        // A tap on the container outside the message and menu icons counts as a profile click.
        binding.clContainer.setOnClickListener {
            profileClickListener?.let { it() }
        }
        binding.balanceLinkTextView.setOnClickListener {
            showCreditClickListener?.let { it() }
        }
        // showCredit is set only here, from the preference value at construction time, so a later
        // change to the preference does not update an existing view.
        binding.showCredit = prefs.isFetchBalanceEnable
    }

    fun onMenuClick(onMenuClick: () -> Unit) {
        this.menuClickListener = onMenuClick
    }

    fun onMessageClick(onMessageClick: () -> Unit) {
        this.messageClickListener = onMessageClick
    }

    fun onProfileClick(onProfileClick: () -> Unit) {
        this.profileClickListener = onProfileClick
    }

    fun onShowCreditClick(onShowCreditClick: () -> Unit) {
        this.showCreditClickListener = onShowCreditClick
    }

    fun setDriverCredit(credit: Long){
        binding.credit = credit.boxed
    }
    fun setDriverImageUrl(url: String?) {
        binding.driverImageUrl = url
    }

    fun setDriverUnreadMessagesCount(unreadMessagesCount: Int) {
        binding.unreadMessagesCount = unreadMessagesCount
    }

    fun setDriverRate(rate: String) {
        binding.driverRate = rate
    }

    fun setMenuBadgeEnable(isMenuBadgeEnable: Boolean) {
        binding.isMenuBadgeEnable = isMenuBadgeEnable
    }

    /**
     * This is the only setter here without a binding adapter, so it has to be called from code.
     */
    fun setMessagesEnable(isMessagesEnabled: Boolean) {
        binding.isMessagesEnable = isMessagesEnabled
    }

    fun setScoresAreComputing(scoresAreComputing: Boolean) {
        binding.scoresAreComputing = scoresAreComputing
    }

    /**
     * Returns the live child view rather than a copy of its state, so callers act on the card's
     * own message icon.
     */
    fun getMessageView(): AppCompatImageView {
        return binding.messageImageView
    }
}
