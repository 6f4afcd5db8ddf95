package u2;

/** Stand-in for lifecycle's MutableCreationExtras: a copy of the initial extras that takes more. */
public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }
}
