package xp;

/** Stand-in for commonmark's Text node under its shrunk name: a run of literal text. */
public final class u_2 {
    public String literal;

    public u_2(String literal) {
        this.literal = literal;
    }
}
