package widgets;

import com.google.android.material.navigation.NavigationBarView;

/** Stand-in for material's NavigationBarView state whose item-selected listener is private there. */
public class NavigationMenuView {
    public NavigationBarView.OnItemSelectedListener itemSelectedListener;
}
