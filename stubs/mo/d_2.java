package mo;

/** Stand-in for the shrunk Kotlin Unit: the one value a callback with no result returns. */
public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
