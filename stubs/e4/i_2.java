package e4;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for ViewPager2.OnPageChangeCallback under its shrunk names: a the scroll state changed,
 * b a page scrolled, c a page was selected.
 */
public abstract class i_2 extends ViewPager2.OnPageChangeCallback {
    public void a(int state) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void c(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        c(position);
    }
}
