package androidx.lifecycle;

/** Stand-in for lifecycle's ViewModelProvider.OnRequeryFactory. */
public interface a1_2 {
}
