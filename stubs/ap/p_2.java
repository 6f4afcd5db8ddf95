package ap;

/** Stand-in for the shrunk Kotlin function type with two arguments (Function2). */
public interface p_2 {
    Object i(Object first, Object second);
}
