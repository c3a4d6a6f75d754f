// Stand-in for com.joco.showcaseview.b_2 (a shrunk name in joco showcase, not on the registry): a() gives the default alignment of an explanation.
package com.joco.showcaseview

@Suppress("ClassName")
object b_2 {
    @JvmStatic
    fun a(): ShowcaseAlignment = ShowcaseAlignment.Default
}
