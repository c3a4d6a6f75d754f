/*
 * Holds the page keys and the selected key. Init rejects a selected key that is missing from
 * non-empty keys, and rejects any duplicate key.
 */
package com.valdetia.common.presentation.layout.lazypager

public data class PagerItems(
    public val keys: List<String>,
    public val selectedKey: String,
) {
    init {
        // Empty keys accept any selectedKey, e.g. PagerItems(emptyList(), "a") passes.
        require(keys.isEmpty() || selectedKey in keys) { "selected key ($selectedKey) should be in keys: $keys" }
        require(keys.toSet().size == keys.size) { "Keys should be unique in lazy layouts. Found duplicates in $keys" }
    }

    override fun toString(): String = "PagerKeys(keys=$keys, selectedKey=$selectedKey)"
}
