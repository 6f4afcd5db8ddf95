package androidx.lifecycle;

/** Stand-in for lifecycle's ViewModelProvider.OnRequeryFactory (package-private in 2.3.1): told when a kept view model is handed out again. */
public class a1_2 {
}
