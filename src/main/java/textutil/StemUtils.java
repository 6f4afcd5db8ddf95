/*
 * Holds the letter tests of the Porter stemming steps. Every test reads letters through
 * isConsonant, which checks PorterStemmer.VOWELS and decides a y by the letter before it, so a
 * letter's class can depend on all the y's in front of it.
 */
package textutil;

import stemming.PorterStemmer;

/**
 * The word tests of the Porter stemmer. A consonant is a letter other than a vowel, and other than
 * a y that follows a consonant.
 */
public final class StemUtils {
    private StemUtils() {
    }

    /**
     * Replaces at most one trailing suffix. For example, ("caresses", "sses", "ss") cuts four
     * letters to "care" and gives "caress". A word without the suffix comes back unchanged.
     */
    public static String replaceSuffix(String word, String suffix, String replacement) {
        return word.endsWith(suffix) ? word.substring(0, word.length() - suffix.length()) + replacement : word;
    }

    private static boolean isConsonant(String word, int i) {
        char c = word.charAt(i);
        if (PorterStemmer.VOWELS.contains(c)) {
            return false;
        }
        // The recursion walks back through runs of y. In "yy", index 0 is a consonant because it
        // comes first, so index 1 follows a consonant and counts as a vowel.
        return c != 'y' || i == 0 || !isConsonant(word, i - 1);
    }

    /** m in [C](VC){m}[V]: the number of vowel-consonant runs. */
    public static int measure(String word) {
        int m = 0;
        boolean vowelSeen = false;
        // Each consonant that follows at least one vowel closes a pair and resets the flag. In
        // "trouble", o and u set the flag, b makes m 1, l finds no vowel before it, and the final
        // e only sets the flag, so the result is 1.
        for (int i = 0; i < word.length(); i++) {
            if (!isConsonant(word, i)) {
                vowelSeen = true;
            } else if (vowelSeen) {
                m++;
                vowelSeen = false;
            }
        }
        return m;
    }

    public static boolean containsVowel(String word) {
        // A y after a consonant counts as a vowel here, so "by" passes.
        for (int i = 0; i < word.length(); i++) {
            if (!isConsonant(word, i)) {
                return true;
            }
        }
        return false;
    }

    public static boolean endsWithDoubleConsonant(String word) {
        int n = word.length();
        // The last two letters must be the same letter and a consonant. "hopp" passes, "hoo" fails
        // on the vowel, and words under two letters fail.
        return n >= 2 && word.charAt(n - 1) == word.charAt(n - 2) && isConsonant(word, n - 1);
    }

    /** offset -1 is the last letter; null when the word is too short. */
    public static Character charFromEnd(String word, int offset) {
        // For "abc", offset -1 gives index 2, which is 'c'. An offset of 0, or one below minus the
        // length, falls outside the word and yields null.
        int i = word.length() + offset;
        return i >= 0 && i < word.length() ? word.charAt(i) : null;
    }

    public static String dropLastChar(String word) {
        // An empty word is returned as is instead of throwing.
        return word.isEmpty() ? word : word.substring(0, word.length() - 1);
    }

    /** consonant-vowel-consonant at the end, the last consonant not w, x or y. */
    public static boolean endsWithCvc(String word) {
        int n = word.length();
        // "hop" passes. Words shorter than three letters always fail.
        return n >= 3 && isConsonant(word, n - 3) && !isConsonant(word, n - 2) && isConsonant(word, n - 1)
                && !PorterStemmer.WXY_LETTERS.contains(word.charAt(n - 1));
    }
}
