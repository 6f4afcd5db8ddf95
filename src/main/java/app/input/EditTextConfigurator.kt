/*
 * Lets callers restrict an EditText to numeric entry behind an interface.
 */
package app.input

import android.widget.EditText

/**
 * Makes an EditText take numbers only.
 */
interface EditTextConfigurator {
    fun setNumericInput(editText: EditText)
}
