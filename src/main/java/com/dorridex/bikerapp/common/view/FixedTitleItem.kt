/*
 * Indicator item that returns one fixed title string for every index.
 */
package com.dorridex.bikerapp.common.view

class FixedTitleItem : NumberAndTitleIndicatorItem {

    override fun getTitle(i: Int): String = "اطلاعات"

}
