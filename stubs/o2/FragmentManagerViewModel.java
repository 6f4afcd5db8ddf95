package o2;

import java.util.HashMap;

/** Stand-in for the fragment library's FragmentManagerViewModel: the retained fragments by who. */
public final class FragmentManagerViewModel {
    public final HashMap<String, q_2> retainedFragments = new HashMap<>();

    public void removeRetainedFragment(q_2 fragment) {
        retainedFragments.remove(fragment.R);
    }
}
