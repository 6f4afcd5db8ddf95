package u2;

/** Stand-in for lifecycle's MutableCreationExtras: a copy of the initial extras that takes more. */
public final class d_2 extends b_2 {
    public d_2(b_2 initial) {
        a.putAll(initial.a);
    }
}
