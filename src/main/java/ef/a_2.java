package ef;

/** A value a picker hands back, seen only through its subtype c_2. */
public interface a_2 {
}
