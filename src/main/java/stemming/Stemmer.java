/*
 * Contract for reducing a list of tokens to a list of stems.
 */
package stemming;

import java.util.List;

public interface Stemmer {
    List stem(List tokens);
}
