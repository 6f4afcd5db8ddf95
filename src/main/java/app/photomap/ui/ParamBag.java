/*
 * Holds two related objects, which are either set later by a caller or computed from a degree and
 * a colatitude. The numeric constructor fills the tables row by row, because each degree is built
 * from the one or two degrees below it. It also stores maxDegree in kind.
 */
package app.photomap.ui;

/**
 * A pair of values built in two ways: kind 18 is an empty builder whose parts are set one by one;
 * (maxDegree, colatitude) fills first with the Gauss-normalised associated Legendre functions
 * P[n][m] of the colatitude (radians) and second with their derivatives dP[n][m] / d(colatitude).
 */
public final class ParamBag {
    public final int kind;
    public Object first;
    public Object second;

    public ParamBag(int kind, boolean unused) {
        this.kind = kind;
    }

    public ParamBag(int maxDegree, float colatitude) {
        this.kind = maxDegree;
        float cos = (float) Math.cos(colatitude);
        float sin = (float) Math.sin(colatitude);
        float[][] p = new float[maxDegree + 1][];
        float[][] dp = new float[maxDegree + 1][];
        // With maxDegree 0, only this row exists, with P[0][0] = 1 and a derivative of 0.
        p[0] = new float[]{1f};
        dp[0] = new float[]{0f};
        for (int n = 1; n <= maxDegree; n++) {
            p[n] = new float[n + 1];
            dp[n] = new float[n + 1];
            for (int m = 0; m <= n; m++) {
                if (n == m) {
                    p[n][m] = sin * p[n - 1][m - 1];
                    dp[n][m] = cos * p[n - 1][m - 1] + sin * dp[n - 1][m - 1];
                } else if (n == 1 || m == n - 1) {
                    p[n][m] = cos * p[n - 1][m];
                    dp[n][m] = -sin * p[n - 1][m] + cos * dp[n - 1][m];
                } else {
                    // For example, n = 2 and m = 0 give k = 1/3, so P[2][0] = cos² - 1/3.
                    float k = ((n - 1) * (n - 1) - m * m) / (float) ((2 * n - 1) * (2 * n - 3));
                    p[n][m] = cos * p[n - 1][m] - k * p[n - 2][m];
                    dp[n][m] = -sin * p[n - 1][m] + cos * dp[n - 1][m] - k * dp[n - 2][m];
                }
            }
        }
        first = p;
        second = dp;
    }
}
