/*
 * Matches ok2curl headers by exact, case-sensitive name and answers every match with null instead
 * of a modified header.
 */
package com.valdetia.http.interceptor

import com.moczul.ok2curl.Header
import com.moczul.ok2curl.modifier.HeaderModifier as HeaderFilter

class HeaderNameFilter(private val headerName: String) : HeaderFilter {
    override fun matches(header: Header): Boolean = header.name == headerName

    override fun modify(header: Header): Header? = null
}
