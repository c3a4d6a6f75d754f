/*
 * Builds Snackbars whose stock text view is hidden and replaced by a custom inflated layout, with
 * padding and margins cleared so the content fills the width. makeSnackBar only builds and returns
 * the Snackbar. showErrorSnackbar builds one through makeSnackBar, with a duration derived from
 * the message text. It then raises the view above its siblings, both at once and again after
 * layout, and shows it.
 */
package com.valdetia.support.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.valdetia.support.LayoutIds
import com.valdetia.support.ViewIds
import com.valdetia.support.extensions.runWhenLaidOut
import com.valdetia.support.extensions.snackbarDuration

class UiHelper {
    companion object {
        fun makeSnackBar(
            containerLayout: View,
            message: String,
            duration: Int = Snackbar.LENGTH_SHORT,
            minimumHeight: Int = -1
        ): Snackbar {

            val context = containerLayout.context
            // The text stays empty because the message is shown by the custom view added below.
            val snackbar = Snackbar.make(containerLayout, "", duration)

            val snackbarView = snackbar.view

            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

            //hide snack bar original message view
            val messageView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
            // INVISIBLE rather than GONE, so the stock text view still takes part in layout while
            // showing nothing.
            messageView.visibility = View.INVISIBLE

            snackbarLayout.setPadding(0, 0, 0, 0)

            if (snackbarLayout.layoutParams is ViewGroup.MarginLayoutParams) {
                (snackbarLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    0,
                    0,
                    0
                )
                (snackbarLayout.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 0
                (snackbarLayout.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
                // Reassigning the same params object makes the view apply the margins changed
                // above.
                snackbarLayout.layoutParams = snackbarLayout.layoutParams
            }

            val mInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing the container as root with attachToRoot false only lets layout params be
            // generated for it. If the container is not a ViewGroup, the root is null.
            val snackView = mInflater.inflate(LayoutIds.snackbar, containerLayout as? ViewGroup, false)

            val tv = snackView.findViewById<TextView>(ViewIds.tv_message)
            tv.text = message

            // The default of -1, like any value up to zero, leaves the inflated layout's own
            // height.
            if (minimumHeight > 0) {
                snackView.minimumHeight = minimumHeight
            }

            // Index 0 puts the custom view before the snackbar's built-in children.
            snackbarLayout.addView(snackView, 0)

            // These new params replace the ones whose margins were cleared above: full width,
            // wrapped height and top gravity.
            val parentParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            parentParams.marginStart = 0
            parentParams.marginEnd = 0
            parentParams.gravity = Gravity.TOP
            snackbarView.layoutParams = parentParams

            return snackbar
        }

        fun showErrorSnackbar(
            containerLayout: View,
            message: String,
            minimumHeight: Int = -1
        ): Snackbar {
            val snackbar = makeSnackBar(
                containerLayout, message, duration = message.snackbarDuration(), minimumHeight = minimumHeight
            )
            // A high elevation draws the view above siblings that have a lower z.
            snackbar.view.z = 20000f
            snackbar.view.bringToFront()
            // Runs after layout, when the snackbar view can have a parent to reorder it within; a
            // null parent is skipped.
            snackbar.view.runWhenLaidOut {
                val parent = snackbar.view.parent as? ViewGroup
                if (parent != null) {
                    parent.bringChildToFront(snackbar.view)
                    parent.requestLayout()
                    parent.invalidate()
                }
            }

            snackbar.show()
            return snackbar

        }
    }
}
