/*
 * Static helpers, exposed to Java callers through @JvmStatic, that push model values onto Android
 * views: radio options, height, HTML text, document images, button loading state, debounced clicks
 * and visibility. Each helper takes the target view first and changes it only through its own
 * arguments. Most of them do nothing when their value is null. The image helper chooses a loader
 * with the String extension at the end.
 */
package support.binding

import android.net.Uri
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.valdetia.support.DrawableIds
import com.valdetia.support.enums.ButtonState
import com.valdetia.support.enums.InputFieldType
import com.valdetia.support.extensions.toPx
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.util.HttpImageGetter
import com.valdetia.support.view.RadioItemView
import com.valdetia.bikerapp.common.view.RecursiveRadioGroup
import com.valdetia.support.view.snappuikit.SnappButton
import imageloader.AppImageViewFactory
import java.util.Locale

object BindingAdapters {

    @JvmStatic
    fun setRadioItems(layout: RecursiveRadioGroup, field: BikerInfoFieldModel) {
        // Only radio-group fields add children, and options are appended to existing children, so
        // binding the same layout twice adds them again.
        if (field.typeEnum == InputFieldType.RADIO_GROUP) {
            field.options?.forEach { option ->
                layout.addView(RadioItemView(layout.context, option))
            }
        }
    }

    @JvmStatic
    fun setViewHeight(view: View, heightDp: Float?) {
        heightDp?.let {
            val layoutParams = view.layoutParams
            // The toPx result is truncated to Int. Reassigning layoutParams makes the view request
            // a new layout.
            layoutParams.height = it.toPx().toInt()
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    fun setHtmlText(view: TextView, html: String?, clickable: Boolean?) {
        html?.let {
            // Null or empty HTML leaves the view's current text as it is rather than clearing it.
            if (!TextUtils.isEmpty(it)) {
                // Legacy mode separates block elements with blank lines. HttpImageGetter supplies
                // drawables for img tags, and no tag handler is passed.
                val spannedString = HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    HttpImageGetter(view),
                    null
                )
                view.text = spannedString

                // Links stay clickable unless explicitly disabled
                if (clickable != false) {
                    view.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    @JvmStatic
    fun loadDocumentImage(view: AppCompatImageView, document: BikerInfoFieldModel) {
        document.uri?.let {
            // A blank URI is skipped, so the view keeps whatever image it already shows.
            if (!it.isNullOrBlank()) {
                // SVG images go through a dedicated loader
                if (it.isSvgUrl()) {
                    // Only the lowercased suffix is checked, so "a.SVG" matches but "a.svg?v=1"
                    // does not.
                    AppImageViewFactory.create().with(view.context)
                        .load(Uri.parse(it), view)
                } else {
                    // Every other URI goes to Glide, which shows the same drawable while loading
                    // and on failure.
                    Glide.with(view.context)
                        .load(document.uri)
                        .placeholder(DrawableIds.support_snapp)
                        .error(DrawableIds.support_snapp)
                        .into(view)
                }
            }
        }
    }


    @JvmStatic
    fun setButtonState(btn: SnappButton, buttonState: ButtonState?) {
        // Any other state, including null, turns loading off.
        if (buttonState == ButtonState.PROGRESS) {
            btn.setLoading(true)
        } else {
            btn.setLoading(false)
        }
    }

    @JvmStatic
    fun setDebouncedClickListener(view: View, listener: View.OnClickListener?, debounceTime: Int?) {
        // A null delay becomes 300 ms. A delay of zero or less, or a null listener, attaches the
        // listener directly.
        val debounceMillis = debounceTime ?: 300
        if (debounceMillis > 0 && listener != null) {
            // Ignores clicks that arrive within the threshold of the last handled click
            view.setOnClickListener(object : View.OnClickListener {
                // Each wrapper keeps its own time, so views debounce independently. Starting at 0
                // lets the first click through.
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    // The gap must be strictly greater. With 300 ms, after a handled click at
                    // 1000, a click at 1300 is dropped and one at 1301 is handled. Dropped clicks
                    // do not move the window.
                    if (currentTime - lastClickTime > debounceMillis) {
                        lastClickTime = currentTime
                        listener.onClick(v)
                    }
                }
            })
        } else {
            // With a null listener this clears any click listener set earlier.
            view.setOnClickListener(listener)
        }
    }

    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean) {
        // GONE also releases the view's layout space, unlike INVISIBLE.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    fun String.isSvgUrl(): Boolean {
        // Lowercasing with the default locale first lets ".SVG" and ".svg" match alike.
        return lowercase(Locale.getDefault()).endsWith(".svg")
    }

}
