package nodes;

/** Stand-in for CameraX's sharing node (not served): the active output and its processor. */
public class ProcessingNode {
    public Entry activeEntry;

    public static class Entry {
        public final Object processor;

        public Entry(Object processor) {
            this.processor = processor;
        }
    }
}
