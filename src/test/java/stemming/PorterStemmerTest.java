/*
 * Runs PorterStemmer over word lists and checks each output in input order. An exceptions map
 * overrides the stemming and is consulted at stem time.
 */
package stemming;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.junit.Test;

public class PorterStemmerTest {
    @Test
    public void stemsEachTokenInOrderThroughEveryStep() {
        // Each entry maps a whole token to its output; "news" maps to itself, so it is not cut to
        // "new" as plain Porter stemming would.
        LinkedHashMap<String, String> exceptions = new LinkedHashMap<>();
        exceptions.put("news", "news");
        PorterStemmer stemmer = new PorterStemmer(exceptions);
        assertEquals(
                Arrays.asList("caress", "feed", "agre", "hop", "happi", "relat", "adopt", "control", "roll", "news", "is", "fall", "file", "conflat"),
                stemmer.stem(Arrays.asList("caresses", "feed", "agreed", "hopping", "happy", "relational", "adoption", "controll", "roll", "news", "is", "falling", "filing", "conflated")));
        // The exceptions map is kept by reference.
        exceptions.put("ponies", "pony");
        assertEquals(Arrays.asList("pony"), stemmer.stem(Arrays.asList("ponies")));
    }

    @Test
    public void ionIsStrippedOnlyAfterSOrT() {
        PorterStemmer stemmer = new PorterStemmer(new LinkedHashMap());
        // "adoption" and "decision" have s or t before "ion" and lose it; "opinion" has n there
        // and keeps it.
        assertEquals(Arrays.asList("adopt", "opinion", "decis"), stemmer.stem(Arrays.asList("adoption", "opinion", "decision")));
    }

    @Test
    public void aMatchingStep4SuffixEndsTheStepEvenWhenItsStemIsShort() {
        // "cement" matches "ement" with stem "c" (measure 0), so "ment" and "ent" are not tried.
        assertEquals(Arrays.asList("cement", "replac"), new PorterStemmer(new LinkedHashMap()).stem(Arrays.asList("cement", "replacement")));
    }
}
