package functions;

/** Stand-in for the shrunk Kotlin function type of a result listener: the real Function1. */
public interface ResultCallback extends kotlin.jvm.functions.Function1 {
}
