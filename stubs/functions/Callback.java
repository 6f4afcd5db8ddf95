package functions;

/** Stand-in for the shrunk Kotlin function type with one argument: the real Function1. */
public interface Callback extends kotlin.jvm.functions.Function1 {
}
