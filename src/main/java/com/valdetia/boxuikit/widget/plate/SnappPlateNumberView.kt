/*
 * Renders a vehicle licence plate as a LinearLayout that picks one of five layouts from the plate
 * data, fills it in and places itself inside a frame the caller supplies. Construction runs a
 * fixed pipeline. The vehicle flag and zone code choose a layout type, and that type decides both
 * the layout resource and its matching view holder. The holder's views are looked up once after
 * inflation, and the plate strings and theme text color are then written into them. Callers fill a
 * PlateData through its chaining setters and call build, which needs a frame because the frame
 * supplies the Context and receives the finished view.
 */
package com.valdetia.boxuikit.widget.plate

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.valdetia.boxuikit.R

/**
 * The required PlateData parameter leaves no constructor that XML inflation could call, so this
 * view is only created in code, normally through PlateData.build.
 */
@SuppressLint("ViewConstructor")
class SnappPlateNumberView @JvmOverloads constructor(
    context: Context,
    plateData: PlateData,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These three fields are declared above the init block, so their null initializers run before
     * renderPlate fills them. If they were declared below it, those initializers would run
     * afterwards and reset the holder, inflated view and frame to null.
     */
    private var viewHolder: PlateViewHolder? = null
    private var inflatedView: ViewGroup? = null
    private var frame: ViewGroup? = null

    init {
        renderPlate(plateData)
    }

    private var initialZone: Int = ZONE_DEFAULT
    private var viewType: Int = TYPE_NORMAL_CAR

    /**
     * The first non-null frame is kept for the life of the view. The frame is then emptied, so it
     * ends up holding only this plate. The frame must be non-null by this point, either stored
     * earlier or passed in, or the non-null assertions throw.
     */
    private fun attachToFrame(viewFrame: ViewGroup?) {
        if (this.frame == null) this.frame = viewFrame
        frame!!.removeAllViews()
        frame!!.addView(this)
    }

    // Picks the plate layout from the vehicle type and the free zone.
    private fun resolveViewType(isMotorcycle: Boolean, zoneType: Int) {
        // A motorcycle always gets the motorcycle layout whatever its zone. Otherwise, for
        // example, zone 1005 maps to the older free-zone layout, 1006 to the old one, and 2006 or
        // any unlisted code such as 42 falls through to the new free-zone layout.
        viewType = if (isMotorcycle) {
            TYPE_MOTORCYCLE
        } else {
            when (zoneType) {
                ZONE_DEFAULT -> TYPE_NORMAL_CAR
                ZONE_CHABAHAR,
                ZONE_GHESHM -> TYPE_FREE_ZONE_OLDER
                ZONE_ARAS,
                ZONE_ARVAND,
                ZONE_ANZALI,
                ZONE_KISH,
                ZONE_MAKU -> TYPE_FREE_ZONE_OLD
                else -> TYPE_FREE_ZONE_NEW
            }
        }
    }

    /**
     * Relies on inflateViewHolder having already created the holder and looked up its views; with
     * a null holder nothing is bound. Each branch casts the holder to the subtype it matched and
     * writes only the fields that are non-null in plateData. Views whose data is missing keep
     * whatever text and color the layout defines.
     */
    private fun bindPlateData(plateData: PlateData) {
        viewHolder?.run {
            context?.let {
                val normalTextColor = getPlateNumberTextColor()
                when (viewHolder) {
                    is NormalCarViewHolder -> {
                        plateData.iranId?.let {
                            (viewHolder as NormalCarViewHolder).apply {
                                iranIdTv?.text = plateData.iranId!!
                                iranIdTv?.setTextColor(normalTextColor)
                                iranTv?.setTextColor(normalTextColor)
                            }
                        }
                        if (plateData.mainNumberPartA != null &&
                            plateData.mainCharacter != null &&
                            plateData.mainNumberPartB != null
                        ) {
                            (viewHolder as NormalCarViewHolder).apply {
                                // The three parts are joined as B, then the character, then A. For
                                // example B="45", character="X" and A="123" produce "45X123". The
                                // text is set only when all three parts are present.
                                mainNumber?.text =
                                    (plateData.mainNumberPartB!!.plus(plateData.mainCharacter!!).plus(plateData.mainNumberPartA!!))
                                mainNumber?.setTextColor(normalTextColor)
                            }
                        }
                    }
                    is MotorcycleViewHolder -> {
                        plateData.bikeSideNumber?.let {
                            (viewHolder as MotorcycleViewHolder).apply {
                                sideNumberTextView?.text = plateData.bikeSideNumber!!
                                sideNumberTextView?.setTextColor(normalTextColor)
                            }
                        }
                        plateData.bikeMainNumber?.let {
                            (viewHolder as MotorcycleViewHolder).apply {
                                mainNumberTextView?.text = plateData.bikeMainNumber!!
                                mainNumberTextView?.setTextColor(normalTextColor)
                            }
                        }
                    }
                    is FreeZoneOlderViewHolder -> {
                        // Free-zone plates show part A unchanged in both the Persian and English
                        // text views, and the same color goes to both. The zone flag image is set
                        // even when part A is null.
                        plateData.mainNumberPartA?.let {
                            (viewHolder as FreeZoneOlderViewHolder).apply {
                                mainPersianTv?.text = plateData.mainNumberPartA!!
                                mainPersianTv?.setTextColor(normalTextColor)
                                mainEnglishTv?.text = plateData.mainNumberPartA!!
                                mainEnglishTv?.setTextColor(normalTextColor)
                            }
                        }
                        (viewHolder as FreeZoneOlderViewHolder).sideIv?.setImageDrawable(
                            ContextCompat.getDrawable(it, getZoneFlagResource(plateData.zoneType))
                        )
                    }
                    is FreeZoneOldViewHolder -> {
                        plateData.mainNumberPartA?.let {
                            (viewHolder as FreeZoneOldViewHolder).apply {
                                mainPersianTv?.text = plateData.mainNumberPartA!!
                                mainPersianTv?.setTextColor(normalTextColor)
                                mainEnglishTv?.text = plateData.mainNumberPartA!!
                                mainEnglishTv?.setTextColor(normalTextColor)
                            }
                        }
                        (viewHolder as FreeZoneOldViewHolder).sideIv?.setImageDrawable(
                            ContextCompat.getDrawable(it, getZoneFlagResource(plateData.zoneType))
                        )
                    }
                    is FreeZoneNewViewHolder -> {
                        plateData.mainNumberPartA?.let {
                            (viewHolder as FreeZoneNewViewHolder).apply {
                                mainPersianTv?.text = plateData.mainNumberPartA!!
                                mainPersianTv?.setTextColor(normalTextColor)
                                mainEnglishTv?.text = plateData.mainNumberPartA!!
                                mainEnglishTv?.setTextColor(normalTextColor)
                            }
                        }
                        // On the new free-zone layout part B fills the side number pair, and the
                        // divider takes the same text color so it matches the digits.
                        plateData.mainNumberPartB?.let {
                            (viewHolder as FreeZoneNewViewHolder).apply {
                                sidePersianTv?.text = plateData.mainNumberPartB!!
                                sidePersianTv?.setTextColor(normalTextColor)
                                sideEnglishTv?.text = plateData.mainNumberPartB!!
                                sideEnglishTv?.setTextColor(normalTextColor)
                            }
                        }
                        (viewHolder as FreeZoneNewViewHolder).sideIv?.setImageDrawable(
                            ContextCompat.getDrawable(context, getZoneFlagResource(plateData.zoneType))
                        )
                        (viewHolder as FreeZoneNewViewHolder).divider?.setBackgroundColor(normalTextColor)
                    }
                }
            }
        }
    }

    /**
     * Old (1001–1007) and new (2001–2007) codes for the same zone share one flag drawable, so 1005
     * and 2005 both give the Qeshm flag. ZONE_DEFAULT and any unknown code get the dark rectangle
     * shape.
     */
    private fun getZoneFlagResource(zoneType: Int) = when (zoneType) {
        ZONE_ANZALI_NEW -> R.drawable.ic_plate_anzali_free_zone_flag
        ZONE_ARAS_NEW -> R.drawable.ic_plate_aras_free_zone_flag
        ZONE_ARVAND_NEW -> R.drawable.ic_plate_arvand_free_zone
        ZONE_CHABAHAR_NEW -> R.drawable.ic_plate_chabahar_freer_zone
        ZONE_GHESHM_NEW -> R.drawable.ic_plate_qeshm_free_zone
        ZONE_KISH_NEW -> R.drawable.ic_plate_kish_free_zone
        ZONE_MAKU_NEW -> R.drawable.ic_plate_maku_free_zone
        ZONE_ANZALI -> R.drawable.ic_plate_anzali_free_zone_flag
        ZONE_ARAS -> R.drawable.ic_plate_aras_free_zone_flag
        ZONE_ARVAND -> R.drawable.ic_plate_arvand_free_zone
        ZONE_CHABAHAR -> R.drawable.ic_plate_chabahar_freer_zone
        ZONE_GHESHM -> R.drawable.ic_plate_qeshm_free_zone
        ZONE_KISH -> R.drawable.ic_plate_kish_free_zone
        ZONE_MAKU -> R.drawable.ic_plate_maku_free_zone
        else -> R.drawable.shape_rectangle_dark
    }

    /**
     * The order matters. The type must be known before inflation picks a layout, the holder's
     * views must exist before data is bound, and the view is attached to its frame only once it is
     * fully populated.
     */
    private fun renderPlate(plateData: PlateData) {
        resolveViewType(plateData.isMotorcycle, plateData.zoneType)
        inflateViewHolder()
        bindPlateData(plateData)
        attachToFrame(plateData.viewFrame)
    }

    private fun inflateViewHolder() {
        // Clears any previously inflated plate so a second inflation does not stack two layouts
        // inside this view.
        removeAllViews()
        val layoutRes = when (viewType) {
            TYPE_FREE_ZONE_OLDER -> {
                viewHolder = FreeZoneOlderViewHolder()
                R.layout.layout_plate_number_free_zone_older
            }
            TYPE_FREE_ZONE_OLD -> {
                viewHolder = FreeZoneOldViewHolder()
                R.layout.layout_plate_number_free_zone_old
            }
            TYPE_FREE_ZONE_NEW -> {
                viewHolder = FreeZoneNewViewHolder()
                R.layout.layout_plate_number_free_zone_new
            }
            TYPE_MOTORCYCLE -> {
                viewHolder = MotorcycleViewHolder()
                R.layout.layout_plate_number_bike
            }
            else -> {
                viewHolder = NormalCarViewHolder()
                R.layout.layout_plate_number_plus_normal_car
            }
        }
        // With attachToRoot set to true, inflate returns the root, so inflatedView is this view
        // itself. The findViewById calls below therefore search the freshly added layout.
        inflatedView = LayoutInflater.from(context).inflate(layoutRes, this, true) as ViewGroup
        inflatedView?.let {
            when (viewHolder) {
                is NormalCarViewHolder -> (viewHolder as NormalCarViewHolder).apply {
                    // The explicit casts throw if an id is missing from the layout. The generic
                    // findViewById calls used for the other holders instead leave the field null,
                    // and the safe calls in bindPlateData then skip it.
                    iranIdTv = it.findViewById<View>(R.id.plate_number_plus_normal_car_iran_id_text_view) as TextView
                    mainNumber = it.findViewById<View>(R.id.plate_number_plus_normal_car_main_number_text_view) as TextView
                    iranTv = it.findViewById<View>(R.id.plate_number_plus_normal_car_iran_text_view) as TextView
                }
                is MotorcycleViewHolder -> (viewHolder as MotorcycleViewHolder).apply {
                    sideNumberTextView = it.findViewById(R.id.plate_number_plus_bike_top_text_view)
                    mainNumberTextView = it.findViewById(R.id.plate_number_plus_bike_main_text_view)
                }
                is FreeZoneOlderViewHolder -> (viewHolder as FreeZoneOlderViewHolder).apply {
                    mainPersianTv = it.findViewById(R.id.plate_number_free_zone_older_main_persian_tv)
                    mainEnglishTv = it.findViewById(R.id.plate_number_free_zone_older_main_english_tv)
                    sideIv = it.findViewById(R.id.plate_number_free_zone_older_side_iv)
                    horizontalDivider = it.findViewById(R.id.plate_number_free_zone_older_horizontal_divider)
                    verticalDivider = it.findViewById(R.id.plate_number_free_zone_older_vertical_divider)
                }
                is FreeZoneOldViewHolder -> (viewHolder as FreeZoneOldViewHolder).apply {
                    mainPersianTv = it.findViewById<View>(R.id.free_zone_old_persian_main_number_text_view) as TextView
                    mainEnglishTv = it.findViewById<View>(R.id.free_zone_old_english_main_number_text_view) as TextView
                    sideIv = it.findViewById<View>(R.id.plate_number_plus_free_zone_zone_flag_image_view) as ImageView
                }
                is FreeZoneNewViewHolder -> (viewHolder as FreeZoneNewViewHolder).apply {
                    mainPersianTv = it.findViewById<View>(R.id.plate_number_plus_free_zone_persian_main_number_text_view) as TextView
                    mainEnglishTv = it.findViewById<View>(R.id.plate_number_plus_free_zone_english_main_number_text_view) as TextView
                    sidePersianTv = it.findViewById<View>(R.id.plate_number_plus_free_zone_persian_side_number_text_view) as TextView
                    sideEnglishTv = it.findViewById<View>(R.id.plate_number_plus_free_zone_english_side_number_text_view) as TextView
                    sideIv = it.findViewById<View>(R.id.plate_number_plus_free_zone_zone_flag_image_view) as ImageView
                    divider = it.findViewById(R.id.plate_number_plus_free_zone_divider)
                }
                else -> Unit
            }
            // Clips this view's children to its outline, so content follows the outline shape of
            // this view.
            it.clipToOutline = true
        }
    }

    @ColorInt
    private fun getPlateNumberTextColor(): Int {
        // Black is the fallback whenever the theme is unavailable or the attribute does not
        // resolve as required.
        var defaultColor = Color.BLACK
        context?.theme?.let {
            TypedValue().run typedValueApply@{
                val foundAttribute = it.resolveAttribute(
                    com.google.android.material.R.attr.colorOnBackground,
                    this@typedValueApply,
                    true
                )
                // The color is taken only when colorOnBackground is found and resolves through a
                // resource reference. A theme that sets the attribute to a literal value gives
                // resourceId 0, so the result stays black.
                if (foundAttribute && resourceId != 0 && resourceId != -1) {
                    defaultColor = data
                }
            }
        }
        return defaultColor
    }

    /*
     View holders for the inflated plate layouts
    */
    private open class PlateViewHolder

    /**
     * Each holder subtype mirrors the views of one layout. The fields stay null until
     * inflateViewHolder fills them for the layout just inflated.
     */
    private class NormalCarViewHolder : PlateViewHolder() {
        internal var mainNumber: TextView? = null
        internal var iranIdTv: TextView? = null
        internal var iranTv: TextView? = null
    }

    private class MotorcycleViewHolder : PlateViewHolder() {
        internal var sideNumberTextView: TextView? = null
        internal var mainNumberTextView: TextView? = null
    }

    /**
     * The two divider views are looked up during inflation, but bindPlateData does not write to
     * them, so they keep their layout styling.
     */
    private class FreeZoneOlderViewHolder : PlateViewHolder() {
        internal var sideIv: ImageView? = null
        internal var mainPersianTv: TextView? = null
        internal var mainEnglishTv: TextView? = null
        internal var horizontalDivider: View? = null
        internal var verticalDivider: View? = null
    }

    private class FreeZoneOldViewHolder : PlateViewHolder() {
        internal var sideIv: ImageView? = null
        internal var mainPersianTv: TextView? = null
        internal var mainEnglishTv: TextView? = null
    }

    private class FreeZoneNewViewHolder : PlateViewHolder() {
        internal var sideIv: ImageView? = null
        internal var sidePersianTv: TextView? = null
        internal var sideEnglishTv: TextView? = null
        internal var mainPersianTv: TextView? = null
        internal var mainEnglishTv: TextView? = null
        internal var divider: View? = null
    }

    /*
     Plate data definition and builder
    */
    data class PlateData(
        var viewFrame: ViewGroup? = null,
        var zoneType: Int = ZONE_DEFAULT,
        var isMotorcycle: Boolean = false,
        var bikeSideNumber: String? = null,
        var bikeMainNumber: String? = null,
        var mainCharacter: String? = null, //normal car
        var mainNumberPartA: String? = null, // normal car, older free zone, free zone
        var mainNumberPartB: String? = null, // normal car, newer free zone
        var iranId: String? = null // normal car
    ) {

        /**
         * Each setter assigns one field and returns the same instance via apply, so calls can be
         * chained before build. The data class copy and equals still cover every field, including
         * the frame.
         */
        fun viewFrame(viewFrame: ViewGroup?) = apply {
            this.viewFrame = viewFrame
        }

        fun zoneType(type: Int) = apply {
            this.zoneType = type
        }

        fun isMotorcycle(isMotorcycle: Boolean) = apply {
            this.isMotorcycle = isMotorcycle
        }

        fun bikeMainNumber(bikeZone: String?) = apply {
            this.bikeMainNumber = bikeZone
        }

        fun bikeSideNumber(bikeSerial: String?) = apply {
            this.bikeSideNumber = bikeSerial
        }

        fun mainCharacter(character: String?) = apply {
            this.mainCharacter = character
        }

        fun mainNumberPartA(userPlateNumberA: String?) = apply {
            this.mainNumberPartA = userPlateNumberA
        }

        fun mainNumberPartB(userPlateNumberB: String?) = apply {
            this.mainNumberPartB = userPlateNumberB
        }

        fun iranId(iranId: String?) = apply {
            this.iranId = iranId
        }

        /**
         * Throws if no frame was set. Creating the view immediately renders it and adds it to that
         * frame, replacing the frame's other children, and the new view is also returned.
         */
        fun build() = SnappPlateNumberView(viewFrame!!.context, this)
    }

    companion object {
        /**
         * Zone codes are public so callers can pass them to zoneType. Each zone has an old code in
         * the 1000s and a new code in the 2000s that share the last digit.
         */
        val ZONE_DEFAULT = 1
        val ZONE_ARAS = 1001
        val ZONE_ARVAND = 1002
        val ZONE_ANZALI = 1003
        val ZONE_CHABAHAR = 1004
        val ZONE_GHESHM = 1005
        val ZONE_KISH = 1006
        val ZONE_MAKU = 1007

        val ZONE_ARAS_NEW = 2001
        val ZONE_ARVAND_NEW = 2002
        val ZONE_ANZALI_NEW = 2003
        val ZONE_CHABAHAR_NEW = 2004
        val ZONE_GHESHM_NEW = 2005
        val ZONE_KISH_NEW = 2006
        val ZONE_MAKU_NEW = 2007

        /**
         * Layout type codes are internal to the view and only link resolveViewType to the layout
         * chosen in inflateViewHolder.
         */
        private val TYPE_NORMAL_CAR = 1
        private val TYPE_MOTORCYCLE = 2
        private val TYPE_FREE_ZONE_OLDER = 3
        private val TYPE_FREE_ZONE_OLD = 4
        private val TYPE_FREE_ZONE_NEW = 5
    }

}
