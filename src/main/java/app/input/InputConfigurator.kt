/*
 * Applies an input setup to a given EditText behind an interface.
 */
package app.input

import android.widget.EditText

/**
 * Sets up how an EditText takes input (e.g. which characters a number field allows).
 */
interface InputConfigurator {
    fun configure(editText: EditText)
}
