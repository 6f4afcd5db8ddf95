package functions;

/** Stand-in for the shrunk Kotlin function type with no argument: the real Function0. */
public interface Action extends kotlin.jvm.functions.Function0 {
}
