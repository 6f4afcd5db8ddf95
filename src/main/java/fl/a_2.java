package fl;

/** One of the app's tools: its name and id. */
public final class a_2 {
    public final String a;
    public final int b;

    public a_2(String name, int id) {
        this.a = name;
        this.b = id;
    }
}
