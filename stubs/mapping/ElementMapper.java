package mapping;

/** Stand-in for the shrunk Kotlin lambda that maps each element before it is flattened: a Function1. */
public interface ElementMapper extends kotlin.jvm.functions.Function1 {
}
