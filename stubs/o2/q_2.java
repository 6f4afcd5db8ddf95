package o2;

import app.photomap.ui.PhotoMapHolder;

/**
 * Stand-in for the fragment library's Fragment state that its FragmentStore reads (package-private
 * there): R the who, o0 retain-instance, X added, h0_3 the child manager whose c is its store.
 */
public class q_2 {
    public String R = java.util.UUID.randomUUID().toString();
    public boolean o0;
    public boolean X;
    public final ChildManager h0_3 = new ChildManager();

    /** The child fragment manager: c is its fragment store. */
    public static final class ChildManager {
        public final PhotoMapHolder c = new PhotoMapHolder(19);
    }
}
