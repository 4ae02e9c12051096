/*
 * Holds a text and a colour, defaulting to empty text and black until the two-argument constructor
 * sets both.
 */
package com.wellanix.noted.objects

import android.graphics.Color

class ReminderImportanceDetails {
    var text: String = ""
    var color: Int = Color.BLACK

    constructor()
    constructor(txt: String, clr: Int) : this() {
        text = txt
        color = clr
    }
}
