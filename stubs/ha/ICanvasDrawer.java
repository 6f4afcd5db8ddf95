package ha;

/** Stand-in for andromeda's canvas drawer (ICanvasDrawer); the path renderer is handed it but draws nothing itself. */
public interface ICanvasDrawer {
}
