package o2;

import java.util.HashMap;

/** Stand-in for the fragment library's FragmentManagerViewModel: the retained fragments by who; f removes one. */
public final class f0_2 {
    public final HashMap<String, q_2> a = new HashMap<>();

    public void f(q_2 fragment) {
        a.remove(fragment.R);
    }
}
