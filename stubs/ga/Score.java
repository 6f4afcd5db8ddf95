package ga;

/** Stand-in for sol's weighted score: a weight and a value. */
public final class Score {
    public final float weight;
    public final float value;

    public Score(float weight, float value) {
        this.weight = weight;
        this.value = value;
    }
}
