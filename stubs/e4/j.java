package e4;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import app.photomap.ui.PhotoMapHolder;

/** Stand-in for ViewPager2's page-forward (kind 0) and page-backward (kind 1) accessibility commands; the holder's fourth is the pager. */
public final class j implements AccessibilityViewCommand {
    private final PhotoMapHolder provider;
    private final int kind;

    public j(PhotoMapHolder provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public boolean perform(android.view.View view, CommandArguments arguments) {
        // The view argument is ignored; ViewPager2's own command pages the view it is given.
        ViewPager2 pager = (ViewPager2) provider.fourth;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(pager.getCurrentItem() + (kind == 0 ? 1 : -1), true);
        }
        return true;
    }
}
