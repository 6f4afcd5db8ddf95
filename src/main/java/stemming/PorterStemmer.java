/*
 * Reduces each token in a list to a stem by passing it through a fixed sequence of suffix rules,
 * steps 1a to 5b, each rewriting the word before the next step sees it. A caller-supplied
 * exception map is checked first and overrides every rule, and tokens shorter than three
 * characters are returned untouched. The rule tables are static and shared by all instances, while
 * the only per-instance state is the exception map. Suffix tests, measures and letter checks are
 * delegated to StemUtils. The output has one entry per input token, in input order.
 */
package stemming;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.collections.SetsKt;

import textutil.StemUtils;

public final class PorterStemmer implements Stemmer {
    public static final Set VOWELS;
    public static final Set WXY_LETTERS;
    public static final Set LSZ_LETTERS;
    public static final Set ST_LETTERS;
    public static final List STEP1A_SUFFIXES;
    /**
     * Built with Kotlin mapOf, which keeps insertion order, so step 2 tries suffixes in the listed
     * order and the longer "ational" is tested before "tional".
     */
    public static final Object STEP2_SUFFIXES;
    public static final Object STEP3_SUFFIXES;
    public static final List STEP4_SUFFIXES;
    // Words with a fixed stem, looked up before any rule is applied
    public final LinkedHashMap exceptions;

    /**
     * The map is stored as given, so later changes to it change which words count as exceptions;
     * lookup is exact and case-sensitive.
     */
    public PorterStemmer(LinkedHashMap exceptions) {
        this.exceptions = exceptions;
    }

    @Override
    public final List stem(List tokens) {
        // A null list throws here, before any output is built.
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        // Presized to the token count, since each token adds exactly one entry.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(tokens, 10));

        for (String word : (List<String>) tokens) {
            Intrinsics.checkNotNullParameter(word, "word");
            // Exception words skip every rule, and words shorter than three letters pass through
            // unchanged.
            if (this.exceptions.containsKey(word)) {
                Object o = this.exceptions.get(word);
                // A key mapped to null throws here rather than putting null in the output.
                Intrinsics.checkNotNull(o);
                word = (String) o;
            } else if (word.length() >= 3) {
                // Step 1a: plural suffixes
                for (Pair pair : (List<Pair>) STEP1A_SUFFIXES) {
                    Object o = pair.getFirst();
                    Intrinsics.checkNotNullExpressionValue(o, "component1(...)");
                    String suffix = (String) o;
                    String replacement = (String) pair.getSecond();
                    if (StringsKt.endsWith(word, suffix, false)) {
                        word = StemUtils.replaceSuffix(word, suffix, replacement);
                        // At most one plural rule applies per word: "ponies" matches "ies",
                        // becomes "poni", and the later "s" rule is never tried.
                        break;
                    }
                }

                // Step 1b: -eed, -ed, -ing
                boolean stripped = false;
                // Tested before "-ed", so a word ending in "eed" never reaches the "-ed" branch.
                // It becomes "-ee" only when the stem's measure is positive, and otherwise stays
                // unchanged.
                if (StringsKt.endsWith(word, "eed", false)) {
                    String rest = StemUtils.replaceSuffix(word, "eed", "");
                    if (StemUtils.measure(rest) > 0) {
                        word = StemUtils.replaceSuffix(word, "eed", "ee");
                    }
                } else if (StringsKt.endsWith(word, "ed", false) && StemUtils.containsVowel(StemUtils.replaceSuffix(word, "ed", ""))) {
                    word = StemUtils.replaceSuffix(word, "ed", "");
                    stripped = true;
                } else if (StringsKt.endsWith(word, "ing", false) && StemUtils.containsVowel(StemUtils.replaceSuffix(word, "ing", ""))) {
                    word = StemUtils.replaceSuffix(word, "ing", "");
                    stripped = true;
                }

                // This runs only after "-ed" or "-ing" was removed. A stem such as "conflat" gets
                // its "e" back. A doubled final consonant is cut to one unless it is l, s or z.
                if (stripped) {
                    if (StringsKt.endsWith(word, "at", false) || StringsKt.endsWith(word, "bl", false) || StringsKt.endsWith(word, "iz", false)) {
                        word = word + "e";
                    } else if (StemUtils.endsWithDoubleConsonant(word) && !CollectionsKt.contains(LSZ_LETTERS, StemUtils.charFromEnd(word, -1))) {
                        word = StemUtils.dropLastChar(word);
                    } else if (StemUtils.measure(word) == 1 && StemUtils.endsWithCvc(word)) {
                        word = word + "e";
                    }
                }

                // Step 1c: -y to -i
                if (StringsKt.endsWith(word, "y", false)) {
                    String stem = StemUtils.replaceSuffix(word, "y", "");
                    if (StemUtils.containsVowel(stem)) {
                        word = StemUtils.replaceSuffix(word, "y", "i");
                    }
                }

                // Step 2
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) STEP2_SUFFIXES).entrySet()) {
                    String suffix = (String) entry.getKey();
                    String replacement = (String) entry.getValue();
                    // A suffix that matches but leaves a stem of measure 0 does not end the loop,
                    // so a later, shorter entry in the table can still apply.
                    if (StringsKt.endsWith(word, suffix, false) && StemUtils.measure(StemUtils.replaceSuffix(word, suffix, "")) > 0) {
                        word = StemUtils.replaceSuffix(word, suffix, replacement);
                        break;
                    }
                }

                // Step 3
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) STEP3_SUFFIXES).entrySet()) {
                    String suffix = (String) entry.getKey();
                    String replacement = (String) entry.getValue();
                    // Step 3 uses the same rule as step 2. Entries mapping to "" remove the suffix
                    // outright, e.g. "ful" or "ness".
                    if (StringsKt.endsWith(word, suffix, false) && StemUtils.measure(StemUtils.replaceSuffix(word, suffix, "")) > 0) {
                        word = StemUtils.replaceSuffix(word, suffix, replacement);
                        break;
                    }
                }

                // Step 4: the first matching suffix decides; -ion is only tried when none matched
                Iterator suffixes = STEP4_SUFFIXES.iterator();
                while (true) {
                    if (!suffixes.hasNext()) {
                        // Reached only when no listed suffix matched. "ion" is removed only when
                        // the stem's measure exceeds 1 and the character charFromEnd gives for -4
                        // is s or t.
                        if (StringsKt.endsWith(word, "ion", false)) {
                            String stem2 = StemUtils.replaceSuffix(word, "ion", "");
                            if (StemUtils.measure(stem2) > 1) {
                                Character character = StemUtils.charFromEnd(word, -4);
                                if (CollectionsKt.contains(ST_LETTERS, character)) {
                                    word = StemUtils.replaceSuffix(word, "ion", "");
                                }
                            }
                        }
                        break;
                    }

                    String suffix = (String) suffixes.next();
                    if (!StringsKt.endsWith(word, suffix, false)) {
                        continue;
                    }

                    String stem2 = StemUtils.replaceSuffix(word, suffix, "");
                    // Unlike steps 2 and 3, the first matching suffix ends the step even when its
                    // stem is too short. A word ending in "ement" that fails the measure test is
                    // therefore never tried against "ment" or "ent".
                    if (StemUtils.measure(stem2) > 1) {
                        word = StemUtils.replaceSuffix(word, suffix, "");
                    }
                    break;
                }

                // Step 5a: final -e
                if (StringsKt.endsWith(word, "e", false)) {
                    String stem2 = StemUtils.dropLastChar(word);
                    if (StemUtils.measure(stem2) > 1) {
                        word = stem2;
                    } else if (StemUtils.measure(stem2) == 1 && !StemUtils.endsWithCvc(stem2)) {
                        word = stem2;
                    }
                }

                // Step 5b: double -l
                if (StemUtils.measure(word) > 1 && StemUtils.endsWithDoubleConsonant(word)) {
                    Character last = StemUtils.charFromEnd(word, -1);
                    if (last != null && last.charValue() == 'l') {
                        word = StemUtils.dropLastChar(word);
                    }
                }
            }

            // Exception words and words under three characters arrive here without passing through
            // any rule.
            list.add(word);
        }

        return list;

    }

    static {
        VOWELS = SetsKt.setOf(new Character[]{'a', 'e', 'i', 'o', 'u'});
        WXY_LETTERS = SetsKt.setOf(new Character[]{'w', 'x', 'y'});
        LSZ_LETTERS = SetsKt.setOf(new Character[]{'l', 's', 'z'});
        ST_LETTERS = SetsKt.setOf(new Character[]{'s', 't'});
        // The "ss" to "ss" pair exists so that a word like "caress" matches it first and keeps its
        // final "s", instead of reaching the bare "s" rule.
        STEP1A_SUFFIXES = CollectionsKt.listOf(new Pair[]{new Pair("sses", "ss"), new Pair("ies", "i"), new Pair("ss", "ss"), new Pair("s", "")});
        STEP2_SUFFIXES = MapsKt.mapOf(new Pair[]{new Pair("ational", "ate"), new Pair("tional", "tion"), new Pair("enci", "ence"), new Pair("anci", "ance"), new Pair("izer", "ize"), new Pair("bli", "ble"), new Pair("alli", "al"), new Pair("entli", "ent"), new Pair("eli", "e"), new Pair("ousli", "ous"), new Pair("ization", "ize"), new Pair("ation", "ate"), new Pair("ator", "ate"), new Pair("alism", "al"), new Pair("iveness", "ive"), new Pair("fulness", "ful"), new Pair("ousness", "ous"), new Pair("aliti", "al"), new Pair("iviti", "ive"), new Pair("biliti", "ble")});
        STEP3_SUFFIXES = MapsKt.mapOf(new Pair[]{new Pair("icate", "ic"), new Pair("ative", ""), new Pair("alize", "al"), new Pair("iciti", "ic"), new Pair("ical", "ic"), new Pair("ful", ""), new Pair("ness", "")});
        // Order decides step 4: "ement" precedes "ment", which precedes "ent", so the longest of
        // these overlapping endings is the one matched.
        STEP4_SUFFIXES = CollectionsKt.listOf(new String[]{"al", "ance", "ence", "er", "ic", "able", "ible", "ant", "ement", "ment", "ent", "ou", "ism", "ate", "iti", "ous", "ive", "ize"});
    }
}
