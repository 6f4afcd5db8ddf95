/*
 * Lets one ViewPager2 page callback either trigger a MaxLifecycleEnforcer update or relay events
 * to several registered callbacks. The two constructors set kind together with the matching object
 * in callbacks, and each override casts that object according to kind, so the pair must stay
 * consistent. In relay mode, listeners are called in list order with the same arguments the pager
 * passed.
 */
package viewpager.adapter;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Two modes fixed at construction: kind 0 forwards page events to a MaxLifecycleEnforcer, kind 1
 * fans each event out to a list of OnPageChangeCallback callbacks.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object callbacks;
    public PageChangeDispatcher(final MaxLifecycleEnforcer fragmentMaxLifecycleEnforcer) {
        kind = 0;
        callbacks = fragmentMaxLifecycleEnforcer;
    }

    public PageChangeDispatcher() {
        kind = 1;
        // Starts with room for three callbacks, and the list grows as needed.
        callbacks = new ArrayList<>(3);
    }
    @Override
    public final void onPageScrollStateChanged(final int value) {
        switch (this.kind) {
            case 0:
                ((MaxLifecycleEnforcer) this.callbacks).updateFragments(false);
                break;
            default:
                try {
                    final ArrayList list = (ArrayList) this.callbacks;
                    // The size is read once before looping. A ConcurrentModificationException
                    // raised during dispatch is rethrown as IllegalStateException with the same
                    // message in every relay method.
                    for (int index = 0, size = list.size(); index < size; ++index) {
                        ((ViewPager2.OnPageChangeCallback) list.get(index)).onPageScrollStateChanged(value);
                    }
                } catch (final ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
                // Scroll progress is ignored in kind 0; only onPageScrollStateChanged and onPageSelected lead to a lifecycle update.
                break;
            default:
                try {
                    final ArrayList list = (ArrayList) this.callbacks;
                    int index = 0;
                    for (int size = list.size(); index < size; ++index) {
                        ((ViewPager2.OnPageChangeCallback) list.get(index)).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }
                catch (final ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
                break;
        }
    }
    @Override
    public final void onPageSelected(final int value) {
        switch (this.kind) {
            case 0:
                ((MaxLifecycleEnforcer) this.callbacks).updateFragments(false);
                break;
            default:
                try {
                    final ArrayList list = (ArrayList) this.callbacks;
                    for (int index = 0, size = list.size(); index < size; ++index) {
                        ((ViewPager2.OnPageChangeCallback) list.get(index)).onPageSelected(value);
                    }
                } catch (final ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
                break;
        }
    }
}
