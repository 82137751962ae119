/*
 * A read-write top padding for any View; setting it keeps the other three sides.
 */
package com.example.library.extentions

import android.view.View

var View.topPadding:Int
    get() = paddingTop
    set(value) {
        setPadding(paddingLeft, value, paddingRight, paddingBottom)
    }
