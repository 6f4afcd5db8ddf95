package models;

/**
 * Stand-in for sol's magnetic field model: Gauss coefficients g and h with their yearly changes,
 * the Schmidt quasi-normalisation factors, and the model's epoch.
 */
public final class MagneticFieldModel {
    public final float[][] gCoefficients;
    public final float[][] hCoefficients;
    public final float[][] gSecularVariation;
    public final float[][] hSecularVariation;
    public final float[][] schmidtFactors;
    public final Long epochMillis;

    public MagneticFieldModel(float[][] g, float[][] h, float[][] gRate, float[][] hRate, float[][] schmidt, Long epochMillis) {
        this.gCoefficients = g;
        this.hCoefficients = h;
        this.gSecularVariation = gRate;
        this.hSecularVariation = hRate;
        this.schmidtFactors = schmidt;
        this.epochMillis = epochMillis;
    }
}
