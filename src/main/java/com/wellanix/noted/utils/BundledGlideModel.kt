package com.wellanix.noted.utils

import android.content.Context
import unnamed.bb2
import unnamed.f2
import unnamed.rl3
import unnamed.up3
import unnamed.wf1
import unnamed.za2

class BundledGlideModel : za2() {
    override fun x(context: Context, builder: bb2) {
        // Memory cache sized for three screens of images
        val calculatorBuilder = up3(context)
        calculatorBuilder.d = 3.0f
        val calculator = wf1(calculatorBuilder)
        builder.f = rl3(calculator.b.toLong())
        val size = 786432000L
        builder.i = f2(context, size)
    }
}
