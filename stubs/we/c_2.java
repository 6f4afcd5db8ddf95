package we;

/** Stand-in for Markwon's BlockHandlerDef and commonmark's default inline parser factory (both stateless). */
public final class c_2 {
}
