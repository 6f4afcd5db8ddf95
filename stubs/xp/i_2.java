package xp;

/** Stand-in for commonmark's shrunk, merged Block nodes: kind 1 is the Document. */
public final class i_2 extends Block {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
