/*
 * Shows the driver's card with photo, credit, rate, unread message count and menu badge by writing
 * data-binding variables of its layout. Click handlers are held as nullable lambdas that the host
 * supplies through setters, and each constructor wires the four clickable views to call whichever
 * lambda is set at click time. The companion's binding adapters let layouts set the same values as
 * XML attributes, each forwarding to the instance setter.
 */
package com.valdetia.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.valdetia.bikerapp.common.util.AppPreferences

class DriverInfoView : BaseCustomView<com.valdetia.bikerapp.databinding.ViewDriverInfoCardBinding> {

    /**
     * Resolved lazily from Koin's root scope on first use, which happens during construction, so
     * Koin must already provide an AppPreferences when the view is inflated.
     */
    private val prefs: AppPreferences by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(AppPreferences::class, null, null) }

    /**
     * Listeners are looked up at click time, so a click before the setter runs does nothing, and a
     * later setter takes effect without rewiring.
     */
    private var messageClick: (() -> Unit)? = null
    private var menuClick: (() -> Unit)? = null
    private var profileClick: (() -> Unit)? = null
    private var showCreditClick: (() -> Unit)? = null

    /**
     * Every constructor wires the listeners only after the superclass constructor returns, since
     * binding is used there.
     */
    constructor(context: Context) : super(context) {
        setupListeners(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupListeners(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        setupListeners(context, attrs)
    }

    private fun setupListeners(context: Context, attrs: AttributeSet?) {
        binding.messageImageView.setOnClickListener {
            messageClick?.invoke()
        }
        binding.menuImageView.setOnClickListener {
            menuClick?.invoke()
        }
        // A tap anywhere on the container counts as a profile click, unless a clickable child such
        // as the message or menu icon handles it first.
        binding.clContainer.setOnClickListener {
            profileClick?.invoke()
        }
        binding.balanceLinkTextView.setOnClickListener {
            showCreditClick?.invoke()
        }
        // The show-credit flag is read once here, so later preference changes appear only in a
        // newly built view.
        binding.setShowCredit(prefs.isShowCreditEnabled())
    }

    override fun getLayoutRes(): Int {
        return com.valdetia.bikerapp.R.layout.view_driver_info_card
    }

    /**
     * Each setter replaces any earlier listener, so only one is kept per action.
     */
    fun setMenuClickListener(clickListener: () -> Unit) {
        this.menuClick = clickListener
    }

    fun setMessageClickListener(clickListener: () -> Unit) {
        this.messageClick = clickListener
    }

    fun setProfileClickListener(clickListener: () -> Unit) {
        this.profileClick = clickListener
    }

    fun setShowCreditClickListener(clickListener: () -> Unit) {
        this.showCreditClick = clickListener
    }

    fun setDriverImageUrl(driverImageUrl: String?) {
        binding.setDriverImageUrl(driverImageUrl)
    }

    /**
     * Values go to the binding unchanged; how they are formatted is up to the layout.
     */
    fun setDriverCredit(credit: Long) {
        binding.setCredit(credit)
    }

    fun setDriverRate(rate: String) {
        binding.setDriverRate(rate)
    }

    fun setDriverUnreadMessagesCount(unreadMessagesCount: Int) {
        binding.setUnreadMessagesCount(unreadMessagesCount)
    }

    fun setMenuBadgeEnable(isMenuBadgeEnable: Boolean) {
        binding.setIsMenuBadgeEnable(isMenuBadgeEnable)
    }

    fun setScoresAreComputing(scoresAreComputing: Boolean) {
        binding.setScoresAreComputing(scoresAreComputing)
    }

    companion object {
        @BindingAdapter("driverImageUrl")
        @JvmStatic
        fun setDriverImageUrl(driverInfoView: DriverInfoView, drivewrImageUrl: String?) {
            driverInfoView.setDriverImageUrl(drivewrImageUrl)
        }

        @BindingAdapter("driverCredit")
        @JvmStatic
        fun setDriverCredit(view: DriverInfoView, credit: Long) {
            view.setDriverCredit(credit)
        }

        @BindingAdapter("driverRate")
        @JvmStatic
        fun setDriverRate(view: DriverInfoView, driverRate: Double) {
            view.setDriverRate(driverRate.toString())
        }

        @BindingAdapter("driverUnreadMessagesCount")
        @JvmStatic
        fun setDriverUnreadMessagesCount(view: DriverInfoView, unreadMessagesCount: Int) {
            view.setDriverUnreadMessagesCount(unreadMessagesCount)
        }

        @BindingAdapter("menuBadgeEnable")
        @JvmStatic
        fun setMenuBadgeEnable(view: DriverInfoView, isMenuBadgeEnable: Boolean) {
            view.setMenuBadgeEnable(isMenuBadgeEnable)
        }

        @BindingAdapter("scoresAreComputing")
        @JvmStatic
        fun setScoresAreComputing(view: DriverInfoView, scoresAreComputing: Boolean) {
            view.setScoresAreComputing(scoresAreComputing)
        }
    }

}
