package p3;

/** Stand-in for slidingpanelayout's FoldingFeatureObserver (internal): hands the window's folds to its listener, if any. */
public final class FoldingFeatureObserver {
    /** Stand-in for SlidingPaneLayout's fold listener: the pane layout it updates. */
    public static final class Listener {
        public final Object pane;

        public Listener(Object pane) {
            this.pane = pane;
        }
    }

    public Listener listener;
}
