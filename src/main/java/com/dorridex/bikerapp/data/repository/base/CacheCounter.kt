package com.dorridex.bikerapp.data.repository.base

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error

/**
 * After a call that changed data the server caches: when it succeeded, [changeCounter] moves the
 * cache counter that later reads send, so they are not answered from the old cache.
 */
fun <T, E : Error> Resource<T, E>.updateCacheCounter(changeCounter: () -> Unit): Resource<T, E> =
    doOnSuccess { changeCounter() }
