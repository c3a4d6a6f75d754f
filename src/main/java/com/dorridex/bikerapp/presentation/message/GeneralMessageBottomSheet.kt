/*
 * Shows a bottom sheet with an icon, title, message, one or two buttons and an optional loading
 * state. config() stores the content in fields. onViewCreated copies them into the data binding
 * through updateViewConfig(), and config() does the same at once if the sheet is already visible.
 * BottomSheetButton holds each button's text, style overlay and click listener, and the companion
 * builds two ready-made sheets. isBottomSheetCancelable is read only in onCreate, so it must be
 * set before the sheet is created.
 */
package com.dorridex.bikerapp.presentation.message

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.data.model.response.ErrorResponse
import com.dorridex.bikerapp.databinding.BottomSheetGeneralMessageBinding
import com.valdetia.bikerapp.R
import com.dorridex.bikerapp.common.navigation.Router

/**
 * The lambda is given this sheet, from registerObservers(); when null, no observers
 * are registered.
 */
open class GeneralMessageBottomSheet(val registerObservers : ((GeneralMessageBottomSheet)->Unit)?  = null)
    : Hilt_GeneralMessageBottomSheet<BottomSheetGeneralMessageBinding, GeneralMessageBottomSheetVM>() {

    var isBottomSheetCancelable = false
    /**
     * Null keeps the layout's own title color. It is applied only inside updateViewConfig(), so a
     * color set after the view exists shows only on the next config() or updateViewConfig() call.
     */
    private var titleTextColor: Int? = null

    private var yesButton: BottomSheetButton? = null
        set(value) {
            field = value
        }

    private var noButton: BottomSheetButton? = null
        set(value) {
            field = value
        }

    private var title: String? = null
    private var message: String? = null
    /**
     * Only true turns loading on, so null behaves like false.
     */
    private var needLoading: Boolean? = false
    var needDivider: Boolean? = false
    private var needDividerDefault: Boolean? = false

    /**
     * Stays 0 until config() is called, and is passed to the binding unchanged.
     */
    @DrawableRes
    private var iconRes: Int = 0

    /**
     * The delegate is resolved on first access through the viewModel getter.
     */
    private val viewModelLazy = viewModels<GeneralMessageBottomSheetVM>()

    @JvmOverloads
    fun config(
        @DrawableRes icon: Int,
        title: String?,
        message: String?,
        yesBtn: BottomSheetButton,
        noBtn: BottomSheetButton? = null,
        needLoading:Boolean? = false,
        needDivider:Boolean? = true): GeneralMessageBottomSheet {
        // Values are kept in fields because the binding may not exist yet.
        this.yesButton = yesBtn
        this.noButton = noBtn
        this.title = title
        this.message = message
        this.iconRes = icon
        this.needLoading = needLoading
        this.needDivider = needDivider
        // Before the sheet is shown, isVisible is false, so the values are only stored and
        // onViewCreated binds them later. Calling config() right after construction therefore
        // never touches the binding.
        if (isVisible) updateViewConfig()
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the flag once, so later changes to isBottomSheetCancelable have no effect.
        isCancelable = isBottomSheetCancelable

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate with the app theme so themed attributes resolve inside the sheet
        val contextThemeWrapper: Context = ContextThemeWrapper(requireActivity(), R.style.MainTheme)
        // The cloned inflater keeps the original's settings but resolves attributes against the
        // themed context.
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return super.onCreateView(localInflater, container, savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These let layout expressions reach the view model and this sheet's methods.
        binding.vm = viewModel
        binding.view = this@GeneralMessageBottomSheet
        updateViewConfig()
        // Without a movement method, links in the message text would not respond to taps.
        enableClickableLinkMessage()
    }

    fun updateViewConfig(){
        // Reads binding, so it may run only after the view is created.
        binding.yesBtn = yesButton
        binding.noBtn = noButton
        binding.title = title
        binding.message = message
        binding.icon = iconRes
        binding.isLoading = needLoading == true

        titleTextColor?.let { binding.titleText.setTextColor(it) }
    }

    /**
     * This and the other enable, disable and loading methods write to the binding directly and
     * need the view to exist.
     */
    fun disableNoButton(){
        binding.btnNo.isEnabled = false
    }

    fun disableYesButton(){
        binding.btnYes.isEnabled = false
    }

    fun enableClickableLinkMessage(){
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    fun enableNoButton(){
        binding.btnNo.isEnabled = true
    }

    fun enableYesButton(){
        binding.btnYes.isEnabled = true
    }

    /**
     * Changes only the binding and not needLoading, so a later updateViewConfig() brings back
     * whatever config() set.
     */
    fun hideLoading(){
        binding.isLoading = false
    }

    fun setTitleTextColor(color: Int){
        titleTextColor = color
    }

    fun showLoading(){
        binding.isLoading = true
    }

    override val viewModel: GeneralMessageBottomSheetVM
        get() = viewModelLazy.value

    override fun layout(): Int = R.layout.bottom_sheet_general_message

    override fun registerObservers() {
        // Runs the constructor lambda with this sheet, or does nothing when none was given.
        registerObservers?.invoke(this)
    }

    /**
     * text is a string resource id; it is 0 when the String constructor is used, and textStr then
     * holds the text. A null theme means no style overlay.
     */
    class BottomSheetButton(
        @StringRes val text: Int,
        @StyleRes val theme: Int?,
        val click: View.OnClickListener?
    ) {
        var textStr: String? = null

        // Text given as a string; no string resource is used then
        constructor(
            text: String,
            @StyleRes theme: Int?,
            click: View.OnClickListener?
        ) : this(0, theme, click) {
            this.textStr = text
        }

        companion object {
            /**
             * "blue" passes a null theme, while red and silver each pass their own overlay.
             */
            fun blue(text: String, click: View.OnClickListener?): BottomSheetButton =
                BottomSheetButton(text, null, click)

            fun blue(@StringRes text: Int, click: View.OnClickListener?): BottomSheetButton =
                BottomSheetButton(text, null, click)

            fun red(@StringRes text: Int, click: View.OnClickListener?): BottomSheetButton =
                BottomSheetButton(text, R.style.ThemeOverlay_Button_Red, click)

            fun silver(@StringRes text: Int, click: View.OnClickListener?): BottomSheetButton =
                BottomSheetButton(text, R.style.ThemeOverlay_Button_Silver, click)
        }
    }

    companion object {
        const val TAG_FAKE_LOCATION_BOTTOM_SHEET = "TAG_FAKE_LOCATION_BOTTOM_SHEET"

        /**
         * The message falls back to a default string when error.message is null, and the button
         * text does the same when blockData or its buttonText is null.
         */
        fun createBlockBottomSheet(
            error: ErrorResponse,
            router: Router,
            onOkClick: () -> Unit,
            context: Context
        ): GeneralMessageBottomSheet =
            GeneralMessageBottomSheet().apply {

                config(
                    R.drawable.ic_cancel_full_24dp,
                    context.getString(R.string.title_block),
                    error.message ?: context.getString(R.string.msg_block),
                    BottomSheetButton.blue(
                        error.blockData?.buttonText ?: context.getString(R.string.snapp_box_office)
                    ) {
                        // Uses a fixed link when blockData or buttonLink is null.
                        val link = error.blockData?.buttonLink ?: "https://courier.example/contact-us/"
                        // The sheet is dismissed before navigating; the allowing-state-loss
                        // variant does not throw if the host has already saved its state.
                        dismissAllowingStateLoss()
                        router.handleDeepLink(Uri.parse(link))
                        onOkClick.invoke()
                    }
                )
            }

        fun createFakeLocationBottomSheet(
            context: Context,
            onOkClick: () -> Unit
        ): GeneralMessageBottomSheet = GeneralMessageBottomSheet().apply {
            config(
                R.drawable.ic_fake_location_32,
                context.getString(R.string.mock_dialog_title),
                context.getString(R.string.mock_dialog_msg),
                BottomSheetButton.silver(R.string.got_it) {
                    // Here the callback runs before dismissal, the reverse of the block sheet's
                    // order.
                    onOkClick.invoke()
                    dismissAllowingStateLoss()
                }
            )
        }
    }
}
