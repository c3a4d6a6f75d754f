package com.valdetia.http.interceptor

import header.Header
import filter.HeaderFilter

class HeaderNameFilter(private val headerName: String) : HeaderFilter {
    /**
     * Exact, case-sensitive comparison, so "Date" does not match "date".
     */
    override fun matches(header: Header): Boolean = header.name == headerName

    override fun transform(header: Header): Header? = null
}
