package p3;

/** Stand-in for slidingpanelayout's FoldingFeatureObserver (internal): hands the window's folds to its listener d, if any. */
public final class a_2 {
    /** Stand-in for SlidingPaneLayout's fold listener: O is the pane layout it updates. */
    public static final class Listener {
        public final Object O;

        public Listener(Object pane) {
            O = pane;
        }
    }

    public Listener d;
}
