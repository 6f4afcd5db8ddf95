package com.kylecorry.sol.science.astronomy.locators;

/**
 * Stand-in for sol's planets with their mean orbital elements at J2000 (public JPL values): N order
 * from the sun, O orbital period in years, P eccentricity, Q semi-major axis in AU, T inclination,
 * U mean longitude at the epoch, V longitude of perihelion, W longitude of the ascending node (degrees).
 */
public enum Planet {
    Mercury(0, 0.240846, 0.20563593, 0.38709927, 7.00497902, 252.25032350, 77.45779628, 48.33076593),
    Venus(1, 0.615198, 0.00677672, 0.72333566, 3.39467605, 181.97909950, 131.60246718, 76.67984255),
    Earth(2, 1.000017, 0.01671123, 1.00000261, 0.0, 100.46457166, 102.93768193, 0.0),
    Mars(3, 1.880848, 0.09339410, 1.52371034, 1.84969142, 355.44656795, 336.05637041, 49.55953891),
    Jupiter(4, 11.862615, 0.04838624, 5.20288700, 1.30439695, 34.39644051, 14.72847983, 100.47390909),
    Saturn(5, 29.447498, 0.05386179, 9.53667594, 2.48599187, 49.95424423, 92.59887831, 113.66242448),
    Uranus(6, 84.016846, 0.04725744, 19.18916464, 0.77263783, 313.23810451, 170.95427630, 74.01692503),
    Neptune(7, 164.79132, 0.00859048, 30.06992276, 1.77004347, 304.87997031, 44.96476227, 131.78422574);

    public final int N;
    public final double O;
    public final double P;
    public final double Q;
    public final double T;
    public final double U;
    public final double V;
    public final double W;

    Planet(int order, double period, double eccentricity, double semiMajorAxis, double inclination, double longitude, double perihelion, double ascendingNode) {
        N = order;
        O = period;
        P = eccentricity;
        Q = semiMajorAxis;
        T = inclination;
        U = longitude;
        V = perihelion;
        W = ascendingNode;
    }
}
