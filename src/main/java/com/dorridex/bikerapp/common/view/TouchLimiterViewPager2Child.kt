/*
 * Lets a view inside a paged container tell the nearest TouchLimiterViewPager2Parent above it when
 * a child view starts or stops accepting touches. Both methods walk up from the implementer, so
 * they do nothing unless the implementer is itself a View with such a parent.
 */
package com.dorridex.bikerapp.common.view

import android.view.View
import com.dorridex.bikerapp.common.extensions.firstParentWith

interface TouchLimiterViewPager2Child {

    var isExpanded:Boolean

    var expansionValue:Float

    /*
    * informs the nearest TouchLimiterViewPager2Parent
    * that the given view is ready to receive touch events.
    * */
    fun reportTouchAcceptableOnAttach(view: View) {
        (this as? View)
            ?.firstParentWith { it is TouchLimiterViewPager2Parent }
            ?.apply{
                (this as? TouchLimiterViewPager2Parent)?.reportSubChildTouchAcceptableOnAttach(view)
            }
    }

    /**
     * Same parent lookup as the attach report, but the view is passed on as detached.
     */
    fun reportTouchAcceptableOnDetach(view: View) {
        (this as? View)
            ?.firstParentWith { it is TouchLimiterViewPager2Parent }
            ?.apply{
                (this as? TouchLimiterViewPager2Parent)?.reportSubChildTouchAcceptableOnDetach(view)
            }
    }
}
