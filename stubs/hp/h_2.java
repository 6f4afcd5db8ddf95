package hp;

/** Stand-in for the shrunk Kotlin KProperty: a delegated property, known by its name. */
public final class h_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }
}
