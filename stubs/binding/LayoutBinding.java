package binding;

import androidx.viewbinding.ViewBinding;

/** Stand-in: androidx.viewbinding's ViewBinding under the shrunk name some bindings use. */
public interface LayoutBinding extends ViewBinding {
}
