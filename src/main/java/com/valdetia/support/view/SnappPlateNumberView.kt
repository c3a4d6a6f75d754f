/*
 * Renders a vehicle plate as a custom LinearLayout built from a PlateData, using one of five
 * layouts: motorcycle, normal car, or one of three free-zone styles. applyPlateData runs four
 * steps in order. It maps the motorcycle flag and zone code to a layout type, inflates that layout
 * into this view and caches its children in a matching inner holder, copies the plate strings and
 * a zone flag drawable into those children, and makes this view the only child of the PlateData's
 * viewFrame. Callers usually fill PlateData through its chaining setters and call build(). The
 * holder, the layout type and the remembered parent are shared state between these steps, so the
 * steps depend on that order.
 */
package com.valdetia.support.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import com.valdetia.support.R
import com.valdetia.support.LayoutIds
import com.valdetia.support.ViewIds

@SuppressLint("ViewConstructor")
class SnappPlateNumberView @JvmOverloads constructor(
    context: Context,
    plateData: PlateData,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {
    /**
     * Set by inflateViewHolder; its runtime subclass tells bindPlateData which layout's fields to
     * fill.
     */
    private var viewHolder: ViewHolder? = null
    /**
     * After inflation this refers to this view itself, because inflate with attachToRoot true
     * returns the root passed in.
     */
    private var plateView: ViewGroup? = null
    /**
     * Written only in the older free-zone branch, from mainNumberPartA.
     */
    private var zoneText: String? = null
    /**
     * Remembered from the first non-null viewFrame; later calls to applyPlateData reattach to this
     * same parent even if a different viewFrame is passed.
     */
    private var parentView: ViewGroup? = null
    private var zoneCode = 0
    private var zoneType = 0

    /**
     * applyPlateData has already inflated and bound the layout by the time the two assignments
     * below run, so they do not change the views shown.
     */
    init {
        applyPlateData(plateData)
        zoneCode = DEFAULT_ZONE_CODE
        zoneType = NORMAL_CAR_ZONE
    }

    /**
     * On the first call group must be non-null, or the !! below throws. Clearing the parent first
     * means repeated calls never add this view twice.
     */
    private fun attachTo(group: ViewGroup?) {
        if (parentView == null) parentView = group
        parentView!!.removeAllViews()
        parentView!!.addView(this)
        // After addView the parent has supplied layout params; width is forced to WRAP_CONTENT,
        // and reassigning layoutParams makes the view pick up the change.
        val params = layoutParams
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = layoutParams
    }

    // Picks the plate layout type from the motorcycle flag and the zone code
    private fun resolveZoneType(motorcycle: Boolean, zoneCode: Int) {
        // The motorcycle flag overrides any zone code. Example: code 1 gives the normal car
        // layout, 1004 gives the older free-zone layout, 1003 gives the old layout, and 2003 or
        // any other unlisted code gives the new free-zone layout.
        zoneType = when {
            motorcycle -> MOTORCYCLE_ZONE
            zoneCode == DEFAULT_ZONE_CODE -> NORMAL_CAR_ZONE
            zoneCode == FREE_ZONE_CHABAHAR_2 || zoneCode == FREE_ZONE_QESHM_2 -> FREE_ZONE_OLDER
            zoneCode == FREE_ZONE_ARAS_2 || zoneCode == FREE_ZONE_ARVANDKENAR_2 || zoneCode == FREE_ZONE_ANZALI_2 || zoneCode == FREE_ZONE_KISH_2 || zoneCode == FREE_ZONE_MAKOO_2 -> FREE_ZONE_OLD
            else -> FREE_ZONE_NEW
        }
    }

    /**
     * Needs inflateViewHolder to have run first; with no holder it does nothing. Null strings
     * leave the layout's own text in place.
     */
    private fun bindPlateData(plateData: PlateData) {
        val viewHolder = viewHolder ?: return
        if (context == null) return

        if (viewHolder is NormalCarViewHolder) {
            plateData.iranId?.let {
                viewHolder.iranIdTextView?.text = it
            }
            // The text is written only when all three parts are present, in the order B,
            // character, A; for example A "12", character "X", B "345" shows "345X12".
            if (plateData.mainNumberPartA != null && plateData.mainCharacter != null && plateData.mainNumberPartB != null)
                viewHolder.mainNumberTextView?.text =
                    "${plateData.mainNumberPartB}${plateData.mainCharacter}${plateData.mainNumberPartA}"

        } else if (viewHolder is MotorcycleViewHolder) {

            plateData.bikeSideNumber?.let {
                viewHolder.topTextView?.text = it
            }
            plateData.bikeMainNumber?.let {
                viewHolder.mainTextView?.text = it
            }

        } else if (viewHolder is FreeZoneOlderViewHolder) {

            // The same mainNumberPartA string goes to both the Persian and the English text views.
            zoneText = plateData.mainNumberPartA
            zoneText?.let { viewHolder.persianMainTextView?.text = it }
            zoneText?.let { viewHolder.englishMainTextView?.text = it }
            // The flag comes from PlateData's zone code, so 1004 and 1005 each pick their own
            // drawable within this layout.
            viewHolder.sideImageView?.setImageDrawable(
                getDrawable(
                    context, getZoneFlagResource(plateData.zoneType)
                )
            )
            // This tests plateData.zoneType, not the field zoneCode.
            if (plateData.zoneType == FREE_ZONE_CHABAHAR_2) {

                viewHolder.horizontalDividerView?.setBackgroundColor(
                    getColor(
                        context, R.color.support_very_light_blue
                    )
                )
                viewHolder.verticalDividerView?.setBackgroundColor(
                    getColor(
                        context, R.color.support_very_light_blue
                    )
                )
                viewHolder.englishMainTextView?.setBackgroundColor(
                    getColor(
                        context, R.color.support_darkish_blue
                    )
                )
                viewHolder.englishMainTextView?.setTextColor(getColor(context, R.color.support_pure_white))

            }

        } else if (viewHolder is FreeZoneOldViewHolder) {

            // mainNumberPartB is not shown in this layout.
            plateData.mainNumberPartA?.let { mainNumber ->
                viewHolder.persianMainNumberView?.text = mainNumber
                viewHolder.englishMainNumberView?.text = mainNumber
            }

            viewHolder.zoneFlagView?.setImageDrawable(
                getDrawable(
                    context, getZoneFlagResource(plateData.zoneType)
                )
            )

        } else if (viewHolder is FreeZoneNewViewHolder) {

            plateData.mainNumberPartA?.let { mainNumberPartA ->
                viewHolder.persianMainNumberView?.text = mainNumberPartA
                viewHolder.englishMainNumberView?.text = mainNumberPartA
            }
            // Only the new free-zone layout has side number views, fed from mainNumberPartB.
            plateData.mainNumberPartB?.let { mainNumberPartB ->
                viewHolder.persianSideNumberView?.text = mainNumberPartB
                viewHolder.englishSideNumberView?.text = mainNumberPartB
            }
            viewHolder.zoneFlagView?.setImageDrawable(
                getDrawable(
                    context, getZoneFlagResource(plateData.zoneType)
                )
            )
        }
    }

    /**
     * Codes in the 1001–1007 series and in the 2001–2007 series share one drawable per zone; for
     * example, 1004 and 2004 both map to the Chabahar flag. Any other code returns 0, which is not
     * a valid resource id.
     */
    private fun getZoneFlagResource(zoneCode: Int): Int {
        return if (zoneCode == FREE_ZONE_ANZALI_1) R.drawable.ic_plate_anzali_free_zone_flag
        else if (zoneCode == FREE_ZONE_ARAS_1) R.drawable.ic_plate_aras_free_zone_flag
        else if (zoneCode == FREE_ZONE_ARVANDKENAR_1) R.drawable.ic_plate_arvand_free_zone
        else if (zoneCode == FREE_ZONE_CHABAHAR_1) R.drawable.ic_plate_chabahar_freer_zone
        else if (zoneCode == FREE_ZONE_QESHM_1) R.drawable.ic_plate_qeshm_free_zone
        else if (zoneCode == FREE_ZONE_KISH_1) R.drawable.ic_plate_kish_free_zone
        else if (zoneCode == FREE_ZONE_MAKOO_1) R.drawable.ic_plate_maku_free_zone
        else if (zoneCode == FREE_ZONE_ANZALI_2) R.drawable.ic_plate_anzali_free_zone_flag
        else if (zoneCode == FREE_ZONE_ARAS_2) R.drawable.ic_plate_aras_free_zone_flag
        else if (zoneCode == FREE_ZONE_ARVANDKENAR_2) R.drawable.ic_plate_arvand_free_zone
        else if (zoneCode == FREE_ZONE_CHABAHAR_2) R.drawable.ic_plate_chabahar_freer_zone
        else if (zoneCode == FREE_ZONE_QESHM_2) R.drawable.ic_plate_qeshm_free_zone
        else if (zoneCode == FREE_ZONE_KISH_2) R.drawable.ic_plate_kish_free_zone
        else if (zoneCode == FREE_ZONE_MAKOO_2) R.drawable.ic_plate_maku_free_zone
        else 0
    }

    /**
     * Public entry point, also used by the constructor; calling it again rebuilds the layout from
     * scratch for new data.
     */
    fun applyPlateData(plateData: PlateData) {
        resolveZoneType(plateData.isMotorcycle, plateData.zoneType)

        inflateViewHolder()
        bindPlateData(plateData)
        attachTo(plateData.viewFrame)

    }

    private fun inflateViewHolder() {
        // Clears the previous layout so that rebuilding does not stack a second plate inside this
        // view.
        removeAllViews()
        val layoutId: Int
        viewHolder = when (zoneType) {
            FREE_ZONE_OLDER -> {
                layoutId = LayoutIds.layout_plate_number_free_zone_older
                FreeZoneOlderViewHolder()
            }
            FREE_ZONE_OLD -> {
                layoutId = LayoutIds.layout_plate_number_free_zone_old
                FreeZoneOldViewHolder()
            }
            FREE_ZONE_NEW -> {
                layoutId = LayoutIds.layout_plate_number_free_zone_new
                FreeZoneNewViewHolder()
            }
            MOTORCYCLE_ZONE -> {
                layoutId = LayoutIds.layout_plate_number_bike
                MotorcycleViewHolder()
            }
            else -> {
                layoutId = LayoutIds.layout_plate_number_plus_normal_car
                NormalCarViewHolder()
            }
        }
        // attachToRoot is true, so the layout's children are added to this view.
        val view = LayoutInflater.from(context).inflate(layoutId, this, true)
        plateView = view as ViewGroup

        // when always assigns a holder and inflate always returns this view, so neither return is
        // taken in practice.
        val holder = viewHolder ?: return
        plateView ?: return

        when (holder) {
            is NormalCarViewHolder -> {
                holder.apply {
                    // Each id must exist in the chosen layout; otherwise the cast of a null lookup
                    // throws.
                    iranIdTextView =
                        plateView!!.findViewById<View>(ViewIds.plate_number_plus_normal_car_iran_id_text_view) as TextView
                    mainNumberTextView =
                        plateView!!.findViewById<View>(ViewIds.plate_number_plus_normal_car_main_number_text_view) as TextView
                }
            }
            is MotorcycleViewHolder -> {
                holder.apply {
                    // Here the field type drives findViewById's type parameter, so a missing id
                    // leaves the field null instead of throwing.
                    topTextView = plateView!!.findViewById(ViewIds.plate_number_plus_bike_top_text_view)
                    mainTextView = plateView!!.findViewById(ViewIds.plate_number_plus_bike_main_text_view)
                }
            }
            is FreeZoneOlderViewHolder -> {
                holder.apply {
                    persianMainTextView =
                        plateView!!.findViewById(ViewIds.plate_number_free_zone_older_main_persian_tv)
                    englishMainTextView =
                        plateView!!.findViewById(ViewIds.plate_number_free_zone_older_main_english_tv)
                    sideImageView = plateView!!.findViewById(ViewIds.plate_number_free_zone_older_side_iv)
                    horizontalDividerView =
                        plateView!!.findViewById(ViewIds.plate_number_free_zone_older_horizontal_divider)
                    verticalDividerView =
                        plateView!!.findViewById(ViewIds.plate_number_free_zone_older_vertical_divider)
                }
            }

            is FreeZoneOldViewHolder -> {
                holder.apply {
                    persianMainNumberView =
                        plateView!!.findViewById<View>(ViewIds.free_zone_old_persian_main_number_text_view) as TextView
                    englishMainNumberView =
                        plateView!!.findViewById<View>(ViewIds.free_zone_old_english_main_number_text_view) as TextView
                    zoneFlagView =
                        plateView!!.findViewById<View>(ViewIds.plate_number_plus_free_zone_zone_flag_image_view) as ImageView
                }
            }


            is FreeZoneNewViewHolder -> {
                holder.apply {
                    persianMainNumberView =
                        plateView!!.findViewById<View>(ViewIds.plate_number_plus_free_zone_persian_main_number_text_view) as TextView
                    englishMainNumberView =
                        plateView!!.findViewById<View>(ViewIds.plate_number_plus_free_zone_english_main_number_text_view) as TextView
                    persianSideNumberView =
                        plateView!!.findViewById<View>(ViewIds.plate_number_plus_free_zone_persian_side_number_text_view) as TextView
                    englishSideNumberView =
                        plateView!!.findViewById<View>(ViewIds.plate_number_plus_free_zone_english_side_number_text_view) as TextView
                    zoneFlagView =
                        plateView!!.findViewById<View>(ViewIds.plate_number_plus_free_zone_zone_flag_image_view) as ImageView
                }
            }
        }
        // Clips this view's drawing to its outline, which comes from its background shape.
        plateView!!.setClipToOutline(true)
    }

    /**
     * Holds the children of the new free-zone layout; every field stays null until
     * inflateViewHolder fills it.
     */
    private inner class FreeZoneNewViewHolder : ViewHolder() {
        var zoneFlagView: ImageView? = null
        var persianSideNumberView: TextView? = null
        var englishSideNumberView: TextView? = null
        var persianMainNumberView: TextView? = null
        var englishMainNumberView: TextView? = null
    }

    private inner class FreeZoneOldViewHolder : ViewHolder() {
        var zoneFlagView: ImageView? = null
        var persianMainNumberView: TextView? = null
        var englishMainNumberView: TextView? = null
    }

    private inner class FreeZoneOlderViewHolder : ViewHolder() {
        var sideImageView: ImageView? = null
        var persianMainTextView: TextView? = null
        var englishMainTextView: TextView? = null
        var horizontalDividerView: View? = null
        var verticalDividerView: View? = null
    }

    private inner class MotorcycleViewHolder : ViewHolder() {
        var topTextView: TextView? = null
        var mainTextView: TextView? = null
    }

    /**
     * Common marker type, so that viewHolder can hold any of the five layout holders.
     */
    private abstract inner class ViewHolder

    private inner class NormalCarViewHolder : ViewHolder() {
        var mainNumberTextView: TextView? = null
        var iranIdTextView: TextView? = null
    }

    companion object {
        /**
         * Also the PlateData.zoneType default, so a plate with no zone code set renders as a
         * normal car.
         */
        val DEFAULT_ZONE_CODE = 1

        /**
         * Zone codes whose layout depends on the zone: 1004 and 1005 use the older layout, and the
         * other five use the old layout.
         */
        const val FREE_ZONE_ARAS_2 = 1001
        const val FREE_ZONE_ARVANDKENAR_2 = 1002
        const val FREE_ZONE_ANZALI_2 = 1003
        const val FREE_ZONE_CHABAHAR_2 = 1004
        const val FREE_ZONE_QESHM_2 = 1005
        const val FREE_ZONE_KISH_2 = 1006
        const val FREE_ZONE_MAKOO_2 = 1007

        /**
         * Zone codes that use the new free-zone layout and differ from the 1001–1007 series only
         * in layout, not in flag.
         */
        const val FREE_ZONE_ARAS_1 = 2001
        const val FREE_ZONE_ARVANDKENAR_1 = 2002
        const val FREE_ZONE_ANZALI_1 = 2003
        const val FREE_ZONE_CHABAHAR_1 = 2004
        const val FREE_ZONE_QESHM_1 = 2005
        const val FREE_ZONE_KISH_1 = 2006
        const val FREE_ZONE_MAKOO_1 = 2007

        /**
         * Layout types used only inside this class; they are separate from zone codes even where
         * the numbers overlap.
         */
        private const val NORMAL_CAR_ZONE = 1
        private const val MOTORCYCLE_ZONE = 2
        private const val FREE_ZONE_OLDER = 3
        private const val FREE_ZONE_OLD = 4
        private const val FREE_ZONE_NEW = 5
    }

    /**
     * In this class zoneType holds a zone code such as 1004, not one of the private layout
     * constants. Setters return this for chaining, and each accepts only a non-null value.
     */
    data class PlateData(
        var viewFrame: ViewGroup? = null,
        var zoneType: Int = DEFAULT_ZONE_CODE,
        var isMotorcycle: Boolean = false,
        var bikeSideNumber: String? = null,
        var bikeMainNumber: String? = null,
        var mainCharacter: String? = null,
        var mainNumberPartA: String? = null,
        var mainNumberPartB: String? = null,
        var iranId: String? = null
    ) {

        fun setMotorcycle(motorcycle: Boolean): PlateData {
            this.isMotorcycle = motorcycle
            return this
        }

        fun setBikeSideNumber(bikeSideNumber: String): PlateData {
            this.bikeSideNumber = bikeSideNumber
            return this
        }

        fun setBikeMainNumber(bikeMainNumber: String): PlateData {
            this.bikeMainNumber = bikeMainNumber
            return this
        }

        fun setMainCharacter(mainCharacter: String): PlateData {
            this.mainCharacter = mainCharacter
            return this
        }

        fun setIranId(iranId: String): PlateData {
            this.iranId = iranId
            return this
        }

        fun setMainNumberPartA(mainNumberPartA: String): PlateData {
            this.mainNumberPartA = mainNumberPartA
            return this
        }

        fun setMainNumberPartB(mainNumberPartB: String): PlateData {
            this.mainNumberPartB = mainNumberPartB
            return this
        }

        fun setViewFrame(viewFrame: ViewGroup): PlateData {
            this.viewFrame = viewFrame
            return this
        }

        fun setZoneType(zoneType: Int): PlateData {
            this.zoneType = zoneType
            return this
        }

        /**
         * viewFrame must be set first, or the !! throws. The new view takes viewFrame's context
         * and, during construction, replaces all of viewFrame's children with itself.
         */
        fun build(): SnappPlateNumberView {
            val context = viewFrame!!.context
            return SnappPlateNumberView(context, this)
        }
    }
}
