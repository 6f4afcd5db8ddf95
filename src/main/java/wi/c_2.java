package wi;

/** A value a picker hands back, seen only through its subtype b_2. */
public interface c_2 {
}
