package com.dorridex.bikerapp.common.extensions

import android.app.Activity
import android.view.View

/**
 * The activity's content frame (android.R.id.content), where the screens show their error
 * messages when the fragment's own view is not the place for them.
 */
val Activity.contentView: View
    get() = findViewById(android.R.id.content)
