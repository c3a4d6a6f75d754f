package com.valdetia.module.architecture.extensions

/** [transform] applied to this value, null included: `order.map { it.status }`. */
fun <T, R> T.map(transform: (T) -> R): R = transform(this)
