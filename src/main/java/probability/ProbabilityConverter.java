/*
 * Maps a chance to one of the five Probability levels by fixed thresholds.
 */
package probability;

/** Puts a chance (0..1) into words. */
public final class ProbabilityConverter {
    private ProbabilityConverter() {
    }

    public static Probability fromChance(float chance) {
        // The ends are checked first: 0 or below gives Never and 1 or above gives Always. For
        // example, 0.5 falls through to Moderate and 0.8 to High.
        if (chance <= 0f) {
            return Probability.Never;
        }
        if (chance >= 1f) {
            return Probability.Always;
        }
        if (chance < 0.25f) {
            return Probability.Low;
        }
        return chance < 0.75f ? Probability.Moderate : Probability.High;
    }
}
