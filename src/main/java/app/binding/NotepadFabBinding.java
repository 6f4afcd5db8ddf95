/*
 * Gives a notepad screen typed access to its root, notepad, floating action button and text input
 * without id lookups. Whatever is passed in is what the fields and getRoot return for the object's
 * whole life.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.kylecorry.trail_sense.shared.views.Notepad;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a notepad layout. All four views are final and fixed at construction.
 */
public final class NotepadFabBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Notepad notepad;

    public final FloatingActionButton fab;

    public final TextInputEditText textInput;

    /**
     * Arguments are stored as given, with no null checks, and getRoot returns rootView.
     */
    public NotepadFabBinding(ConstraintLayout rootView, Notepad notepad,
                           FloatingActionButton fab, TextInputEditText textInput) {
        this.rootView = rootView;
        this.notepad = notepad;
        this.fab = fab;
        this.textInput = textInput;
    }

    @Override
    public View getRoot() {
        // The ConstraintLayout is returned as a plain View, the type the ViewBinding interface
        // asks for.
        return rootView;
    }

}
