package ap;

/** Stand-in for the shrunk Kotlin function type with no argument (Function0). */
public interface a_2 {
    Object a();
}
