package ef;

/** A value a picker hands back (a a_2). */
public class c_2 implements a_2 {
}
