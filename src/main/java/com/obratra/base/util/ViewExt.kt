/*
 * Kotlin extensions that let a view call ViewUtils.show and hide on itself.
 */
package com.obratra.base.util

import android.view.View

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)
