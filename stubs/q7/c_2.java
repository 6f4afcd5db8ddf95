package q7;

/** Stand-in for an andromeda marker interface that its base activity implements (no members used). */
public interface c_2 {
}
