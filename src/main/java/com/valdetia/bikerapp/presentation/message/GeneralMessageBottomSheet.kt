/*
 * Shows a bottom-sheet dialog with an icon, a title, a message and one or two buttons, bound to
 * the layout through data binding. Callers call configure, and optionally setCancelableOnCreate,
 * before the sheet is created, because onCreate and onViewCreated only read what those calls
 * stored in private fields. Observer setup is left to an optional lambda given to the constructor.
 * The Factory companion builds preset sheets for block errors and fake locations, taking a Context
 * from Koin for their strings.
 */
package com.valdetia.bikerapp.presentation.message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.navigation.AppNavigator
import com.valdetia.bikerapp.data.model.response.ErrorResponse
import com.valdetia.bikerapp.databinding.BottomSheetGeneralMessageBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import org.koin.core.KoinComponent
import org.koin.core.inject

open class GeneralMessageBottomSheet(private val observerRegistrar: ((GeneralMessageBottomSheet) -> Unit)? = null) :
    BikerBaseBottomSheet<BottomSheetGeneralMessageBinding, GeneralMessageViewModel>() {

    /**
     * Describes a button by either a string resource or literal text. The text constructor sets
     * textRes to 0, so a non-null text marks the literal form. Both companion helpers pass a null
     * styleRes.
     */
    class ButtonConfig {
        var text: String? = null
            private set

        @StringRes val textRes: Int
        @StyleRes val styleRes: Int?
        val listener: View.OnClickListener?
        constructor(@StringRes textRes: Int, @StyleRes styleRes: Int?, listener: View.OnClickListener?) {
            this.textRes = textRes
            this.styleRes = styleRes
            this.listener = listener
        }

        constructor(textStr: String, @StyleRes styleRes: Int?, listener: View.OnClickListener?) {
            this.text = textStr
            this.styleRes = styleRes
            // textRes is a val, so every constructor must assign it.
            textRes = 0
            this.listener = listener
        }

        companion object {
            fun fromText(textStr: String, listener: View.OnClickListener?) = ButtonConfig(textStr, null, listener)

            fun fromRes(@StringRes textRes: Int, listener: View.OnClickListener?) = ButtonConfig(textRes, null, listener)
        }
    }

    override val viewModel: GeneralMessageViewModel by viewModels()

    @DrawableRes private var icon = 0
    private var title: String? = null
    private var message: String? = null
    private var yesBtn: ButtonConfig? = null
    private var noBtn: ButtonConfig? = null
    var needDivider: Boolean? = false
        private set
    private var cancelable = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the flag from setCancelableOnCreate. Changing that flag after onCreate has run
        // does not reach the dialog through this path.
        setCancelable(cancelable)
    }

    override fun layout() = R.layout.bottom_sheet_general_message

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with MainTheme wrapped around the activity, so the sheet's views use that theme
        // whatever theme the host context has.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.MainTheme))
        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        // Exposes the sheet itself to the layout's binding expressions.
        binding.view = this
        // fill our layout with data
        binding.yesBtn = yesBtn
        binding.noBtn = noBtn
        binding.title = title
        binding.message = message
        binding.icon = icon
        binding.yesBtn
    }

    override fun registerObservers() {
        // Lets whoever built the sheet attach observers with a reference to it. Nothing happens
        // when no lambda was given.
        observerRegistrar?.invoke(this)
    }

    /**
     * Generates Java overloads for the trailing default parameters. The method returns this, so it
     * can be chained, and the factory methods return the configured sheet.
     */
    @JvmOverloads
    fun configure(
        @DrawableRes icon: Int,
        title: String?,
        message: String?,
        yesBtn: ButtonConfig,
        noBtn: ButtonConfig? = null,
        needLoading: Boolean? = false,
        needDivider: Boolean? = true,
    ): GeneralMessageBottomSheet {
        this.title = title
        this.message = message
        this.yesBtn = yesBtn
        this.noBtn = noBtn
        this.icon = icon
        this.needDivider = needDivider
        return this
    }

    // Applied to the dialog in onCreate
    fun setCancelableOnCreate(value: Boolean) {
        cancelable = value
    }

    fun showLoading() {
        // Writes to binding, so call it only after the view has been created.
        binding.isLoading = true
    }

    /**
     * As a KoinComponent, the companion can call inject<Context>(). That call returns a lazy
     * value, which is why the code reads context.value.
     */
    companion object Factory : KoinComponent {
        fun createBlockBottomSheet(
            error: ErrorResponse,
            router: AppNavigator,
            onOkClick: () -> Unit
        ) = inject<Context>().let { context ->
            val sheet = GeneralMessageBottomSheet()
            // The sheet exists before configure so the click listener can hold it. When
            // error.message or blockData's buttonText is null, the matching string resource is
            // used instead.
            sheet.configure(
                R.drawable.ic_cancel_full_24dp,
                context.value.getString(R.string.title_block),
                error.message ?: context.value.getString(R.string.msg_block),
                ButtonConfig.fromText(
                    error.blockData?.buttonText ?: context.value.getString(R.string.snapp_box_office),
                    BlockOkClickListener(sheet, context, null, error, router, onOkClick)
                )
            )
        }

        fun createFakeLocationBottomSheet(onOkClick: () -> Unit) = inject<Context>().let { context ->
            val sheet = GeneralMessageBottomSheet()
            // Same pattern with fixed strings and the got_it resource for the button.
            sheet.configure(
                R.drawable.ic_fake_location_32,
                context.value.getString(R.string.mock_dialog_title),
                context.value.getString(R.string.mock_dialog_msg),
                ButtonConfig.fromRes(R.string.got_it, FakeLocationOkClickListener(sheet, context, null, onOkClick))
            )
        }
    }
}
