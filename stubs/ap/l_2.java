package ap;

/** Stand-in for the shrunk Kotlin function type with one argument (Function1). */
public interface l_2 {
    Object j(Object value);
}
