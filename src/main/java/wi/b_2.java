package wi;

/** A value a picker hands back (a c_2). */
public class b_2 implements c_2 {
}
