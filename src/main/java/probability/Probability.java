/*
 * Declared from least to most likely, so the ordinals rise with the chance.
 */
package probability;

/** A chance in words. */
public enum Probability {
    Never, Low, Moderate, High, Always
}
