/*
 * Groups several unrelated jobs behind one class, where kind picks the behaviour and target holds
 * the object it works on. The jobs cover astronomy (planet orbits, meteor-shower radiants, star
 * precession), Reed-Solomon correction and alignment-pattern search over ZXing types, SQLite open
 * and argument binding, bottom-navigation menu handling, colour gradients, and camera-session
 * callbacks. The specialised constructors each fix a kind and build or store the matching target.
 * The methods that use target cast it to the type they need, so a holder only works with methods
 * matching its target, and a mismatch fails with ClassCastException. computePosition,
 * getPlanetDistance and onError switch on kind, and the other methods ignore it.
 */
package app.multi;

import android.content.Context;
import android.graphics.Color;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.lifecycle.g1_2;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.kylecorry.sol.science.astronomy.locators.Planet;
import com.kylecorry.sol.science.astronomy.meteors.MeteorShower;
import com.kylecorry.sol.units.DistanceUnits;
import com.kylecorry.trail_sense.github.R;

import logging.Logger;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import camerasession.SessionRepository;
import capture.CaptureSessionBase;

import androidx.navigation.ActivityNavigator;
import common.AstroTime;
import common.CoordinateConverter;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import app.navigation.NavigationController;
import common.NavigationOptions;

import app.helpers.CommonHelpers;
import app.navigation.NavigationState;
import app.navigation.WorkRequestFactory;
import app.dispatch.MultiCallback;
import app.patterns.AlignmentPattern;
import app.patterns.AlignmentPatternFinder;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import cameracompat.CameraDeviceCompatApi24;
import cameracompat.CameraDeviceCompatApi28;
import cameracompat.CaptureSessionCompatApi28;
import cameracompat.DeviceHandlerWrapper;
import cameracompat.SessionHandlerWrapper;
import camerabase.CameraDeviceCompatBase;
import camerabase.CaptureSessionCompatBase;
import coordinates.EclipticCoordinate;
import coordinates.HorizonCoordinate;
import devicequirks.QuirkRegistry;
import futures.ResultCallback;
import galois.FieldPolynomial;
import galois.GaloisField;
import graphs.StartDestinations;
import com.google.android.material.navigation.NavigationBarView;
import locators.CelestialLocator;
import mathutil.FloatMath;
import androidx.appcompat.view.menu.MenuBuilder;
import roomquery.BoundQuery;
import kotlin.jvm.internal.Intrinsics;
import runtime.QuirkSet;
import schema.SchemaVersion;
import sqlite.DatabaseConnection;
import sqldriver.DatabaseDriver;
import sqlitedb.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import sqlitedb.QueryProgram;
import stars.ProperMotion;
import stars.Star;
import kotlin.text.StringsKt;
import stemming.Stemmer;
import units.DistanceConversions;
import config.SessionConfigKeys;
import widgets.NavigationMenuView;

/**
 * Implements several callback, query and locator interfaces at once; {@code kind} selects the behaviour
 * and {@code target} holds the state that behaviour works on.
 */
public class DispatchHolder implements CelestialLocator, DatabaseDriver, DatabaseQuery, MenuBuilder.Callback, ResultCallback, Stemmer {
	/**
	 * Set once by a constructor. computePosition uses 3 for a meteor shower and 4 for a planet;
	 * getPlanetDistance uses 4; onError uses 14 for a capture-session failure. Their default
	 * branches take every other value.
	 */
	public final int kind;
	/**
	 * Public and mutable. Its runtime type must match the cast of the method called: Planet for
	 * kind 4 positions, BitMatrix for the line and pattern methods, GaloisField for correctErrors.
	 * Some constructors leave it null.
	 */
	public Object target;

	/**
	 * Stores both values as given, with no check that they agree; the other constructors choose
	 * the kind themselves.
	 */
	public DispatchHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Distance between two bodies given their ecliptic longitudes and radii (law of cosines).
	 */
	public static double planetDistance(Pair<EclipticCoordinate, Double> first, Pair<EclipticCoordinate, Double> second) {
		// Law of cosines on the two radii and the longitude gap. Example: radii 1 and 1 with
		// longitudes 90° apart give sqrt(1 + 1 − 2·cos 90°) = sqrt(2) ≈ 1.414; 180° apart gives
		// sqrt(4) = 2. Latitudes are ignored, and the result is in the unit of the radii.
		double secondDistance = second.getSecond().doubleValue();
		double firstDistance = first.getSecond().doubleValue();
		double doubledSecond = second.getSecond().doubleValue() * 2;
		double product = first.getSecond().doubleValue() * doubledSecond;
		return Math.sqrt(firstDistance * firstDistance + secondDistance * secondDistance
				- Math.cos(Math.toRadians(first.getFirst().longitude - second.getFirst().longitude)) * product);
	}

	/**
	 * Turns a planet's orbital elements into an ecliptic coordinate and a radius for the given
	 * time: mean anomaly, then eccentric anomaly by Newton's method, then true anomaly, then
	 * longitude, latitude and conic radius. computePosition and getPlanetDistance call it for both
	 * the planet and Planet.Earth.
	 */
	public static Pair<EclipticCoordinate, Double> planetPosition(Planet planet, LocalDateTime localDateTime) {
		double julianDay = AstroTime.toJulianDay(localDateTime, true);
		double eccentricity = planet.P;
		double periodDays = planet.O * 365.242191;
		double epochLongitude = planet.U;
		double perihelionLongitude = planet.V;
		// Days since Julian day 2451545.0 (the J2000.0 epoch), divided by periodDays and times
		// 360, give the degrees swept since that epoch; the two longitudes then shift it into a
		// mean anomaly.
		double meanAnomaly = (julianDay - 2.451545E06) / periodDays * 360.0 + epochLongitude - perihelionLongitude;
		// Out-of-range values go through the CommonHelpers wrappers first; the % 360 below then
		// also maps exactly 360 to 0.
		if (meanAnomaly < 0.0) {
			meanAnomaly = CommonHelpers.snapToInterval(0.0, meanAnomaly, 360.0, 360.0);
		} else if (meanAnomaly > 360.0) {
			meanAnomaly = CommonHelpers.wrapDelta(meanAnomaly, 0.0, 360.0, 0.0);
		}
		double fullCircle = 360;
		double normalizedMean = meanAnomaly % fullCircle;
		// The stop tolerance is 1e-8 degrees converted to radians, because the iteration works in
		// radians.
		double tolerance = Math.toRadians(1e-08);
		double meanRadians = Math.toRadians(normalizedMean);
		int iterations = 0;
		double previous = meanRadians;
		double eccentricAnomaly;
		double one;
		// Newton step on Kepler's equation, repeated until the estimate stops changing
		while (true) {
			// error is f(E) = E − e·sin E − M, and dividing it by f'(E) = 1 − e·cos E gives the
			// Newton step. Example: with eccentricity 0 the first step returns M itself, the
			// change is 0, and the loop ends after one pass.
			double error = previous - Math.sin(previous) * eccentricity - meanRadians;
			one = 1;
			eccentricAnomaly = previous - error / (one - Math.cos(previous) * eccentricity);
			// The counter caps the loop at Integer.MAX_VALUE passes; the usual exit is a change no
			// larger than the tolerance.
			if (++iterations >= Integer.MAX_VALUE || !(Math.abs(eccentricAnomaly - previous) > tolerance)) {
				break;
			}
			previous = eccentricAnomaly;
		}
		double eccentricDegrees = Math.toDegrees(eccentricAnomaly);
		double two = 2;
		// Uses tan(v/2) = sqrt((1+e)/(1−e))·tan(E/2). atan returns −90°..90°, so doubling gives
		// −180°..180°, and negative results are wrapped into range below.
		double sqrt = Math.sqrt((one + eccentricity) / (one - eccentricity));
		double trueAnomaly = Math.toDegrees(Math.atan(Math.tan(Math.toRadians(eccentricDegrees / two)) * sqrt)) * two;
		if (trueAnomaly < 0.0) {
			trueAnomaly = CommonHelpers.snapToInterval(0.0, trueAnomaly, 360.0, 360.0);
		} else if (trueAnomaly > 360.0) {
			trueAnomaly = CommonHelpers.wrapDelta(trueAnomaly, 0.0, 360.0, 0.0);
		}
		double normalizedTrue = trueAnomaly % fullCircle;
		double ascendingNode = planet.W;
		double inclination = planet.T;
		// The longitude is the perihelion longitude plus the true anomaly. The latitude is
		// asin(sin(inclination)·sin(longitude − ascendingNode)).
		double longitude = FloatMath.normalizeAngle(perihelionLongitude + normalizedTrue);
		double sinFromNode = FloatMath.sinDegrees(longitude - ascendingNode);
		double latitude = FloatMath.normalizeAngle(Math.toDegrees(Math.asin(FloatMath.sinDegrees(inclination) * sinFromNode)));
		EclipticCoordinate eclipticCoordinate = new EclipticCoordinate(latitude, longitude);
		// Conic radius planet.Q·(1 − e²)/(1 + e·cos v). At v = 0 this reduces to planet.Q·(1 − e),
		// and at v = 180° to planet.Q·(1 + e).
		double radius = (one - eccentricity * eccentricity) * planet.Q
				/ (Math.cos(Math.toRadians(normalizedTrue)) * eccentricity + one);
		return new Pair<>(eclipticCoordinate, radius);
	}

	/**
	 * Reached from onError for kind 14. It holds the target's lock object a for the whole body and
	 * always calls d.u(). It logs and calls d() only when the ordinal of the target's i is 3, 5 or
	 * 6 and the failure is not a CancellationException.
	 */
	private final void handleSessionFailure(Throwable th) {
		synchronized (((androidx.camera.camera2.internal.CaptureSession) this.target).a) {
			((androidx.camera.camera2.internal.CaptureSession) this.target).d.u();
			int ordinal = ((androidx.camera.camera2.internal.CaptureSession) this.target).i.ordinal();
			if ((ordinal == 3 || ordinal == 5 || ordinal == 6) && !(th instanceof CancellationException)) {
				Logger.error("CaptureSession", "Opening session with fail " + ((androidx.camera.camera2.internal.CaptureSession) this.target).i, th);
				((androidx.camera.camera2.internal.CaptureSession) this.target).d();
			}
		}
	}

	/**
	 * Kind 3 ignores the time and returns a fixed radiant for each MeteorShower ordinal. Kind 4
	 * converts the planet's and Earth's orbit positions into an equatorial coordinate. Every other
	 * kind treats target as a Star and applies proper motion and precession.
	 */
	@Override
	public HorizonCoordinate computePosition(LocalDateTime localDateTime) {
		switch (this.kind) {
			case 3: {
				HorizonCoordinate radiant;
				// Each radiant gives its declination in degrees first, then a right ascension
				// converted by AstroTime.hoursToDegrees. An ordinal outside 0..8 throws
				// NoWhenBranchMatchedException.
				switch (((MeteorShower) this.target).ordinal()) {
					case 0:
						radiant = new HorizonCoordinate(49.7, AstroTime.hoursToDegrees(15, 20), false);
						break;
					case 1:
						radiant = new HorizonCoordinate(33.3, AstroTime.hoursToDegrees(18, 8), false);
						break;
					case 2:
						radiant = new HorizonCoordinate(-1.0, AstroTime.hoursToDegrees(22, 32), false);
						break;
					case 3:
						radiant = new HorizonCoordinate(-16.4, AstroTime.hoursToDegrees(22, 40), false);
						break;
					case 4:
						radiant = new HorizonCoordinate(58.1, AstroTime.hoursToDegrees(3, 17), false);
						break;
					case 5:
						radiant = new HorizonCoordinate(15.8, AstroTime.hoursToDegrees(6, 25), false);
						break;
					case 6:
						radiant = new HorizonCoordinate(21.8, AstroTime.hoursToDegrees(10, 16), false);
						break;
					case 7:
						radiant = new HorizonCoordinate(32.4, AstroTime.hoursToDegrees(7, 33), false);
						break;
					case 8:
						radiant = new HorizonCoordinate(75.4, AstroTime.hoursToDegrees(14, 38), false);
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				return radiant;
			}
			case 4: {
				Planet planet = (Planet) this.target;
				Pair<EclipticCoordinate, Double> planetPosition = planetPosition(planet, localDateTime);
				Planet earth = Planet.Earth;
				Pair<EclipticCoordinate, Double> earthPosition = planetPosition(earth, localDateTime);
				double planetDistance = planetPosition.getSecond().doubleValue();
				double earthDistance = earthPosition.getSecond().doubleValue();
				EclipticCoordinate earthCoordinate = earthPosition.getFirst();
				double ascendingNode = planet.W;
				EclipticCoordinate planetCoordinate = planetPosition.getFirst();
				double sinFromNode = FloatMath.sinDegrees(planetCoordinate.longitude - ascendingNode);
				// Projects the planet's ecliptic longitude onto the ecliptic plane as
				// atan2(cos(planet.T)·sin(l − node), cos(l − node)) + node, normalized. planet.T
				// enters exactly as inclination does in planetPosition.
				double orbitLongitude = FloatMath.normalizeAngle(Math.toDegrees(Math.atan2(
						FloatMath.cosDegrees(planet.T) * sinFromNode,
						FloatMath.cosDegrees(planetCoordinate.longitude - ascendingNode))) + ascendingNode);
				double longitude;
				// Picks one of two geocentric-longitude formulas. When planet.N is not above
				// Earth's, the angle is measured from Earth's longitude plus 180°; otherwise it is
				// measured from orbitLongitude. Both use atan2, so the quadrant follows the signs
				// of the numerator and denominator.
				if (planet.N <= earth.N) {
					double offset = 180 + earthCoordinate.longitude;
					double projected = FloatMath.cosDegrees(planetCoordinate.latitude) * planetDistance;
					double numerator = FloatMath.sinDegrees(earthCoordinate.longitude - orbitLongitude) * projected;
					double projectedAgain = FloatMath.cosDegrees(planetCoordinate.latitude) * planetDistance;
					longitude = Math.toDegrees(Math.atan2(numerator,
							earthDistance - FloatMath.cosDegrees(earthCoordinate.longitude - orbitLongitude) * projectedAgain)) + offset;
				} else {
					double numerator = FloatMath.sinDegrees(orbitLongitude - earthCoordinate.longitude) * earthDistance;
					double projected = FloatMath.cosDegrees(planetCoordinate.latitude) * planetDistance;
					longitude = Math.toDegrees(Math.atan2(numerator,
							projected - FloatMath.cosDegrees(earthCoordinate.longitude - orbitLongitude) * earthDistance)) + orbitLongitude;
				}
				double geocentricLongitude = FloatMath.normalizeAngle(longitude);
				// height is the planet's offset from the ecliptic plane (projected distance times
				// tan latitude). Scaled by the sine of the longitude gap and divided by Earth's
				// sine term, its arctangent gives the geocentric latitude.
				double projected = FloatMath.cosDegrees(planetCoordinate.latitude) * planetDistance;
				double height = Math.tan(Math.toRadians(planetCoordinate.latitude)) * projected;
				double numerator = FloatMath.sinDegrees(geocentricLongitude - orbitLongitude) * height;
				double geocentricLatitude = FloatMath.normalizeAngle(Math.toDegrees(Math.atan(numerator
						/ (FloatMath.sinDegrees(orbitLongitude - earthCoordinate.longitude) * earthDistance))));
				EclipticCoordinate eclipticCoordinate = new EclipticCoordinate(geocentricLatitude, geocentricLongitude);
				// The obliquity is 23.439292° minus a polynomial in Julian centuries whose terms
				// are arcseconds, hence the /3600. Example: at one century the sum is 46.815 +
				// 0.0006 − 0.00181 = 46.81379", or about 0.0130°, giving about 23.42629°.
				double centuries = AstroTime.julianCenturies(localDateTime);
				double[] coefficients = {0.0, 46.815, 0.0006, -0.00181};
				double sum = 0.0;
				double power = 1.0;
				for (int i = 0; i < 4; i++) {
					sum += coefficients[i] * power;
					power *= centuries;
				}
				return eclipticCoordinate.toEquatorial(23.439292 - sum / 3600);
			}
			default: {
				double centuries = AstroTime.julianCenturies(localDateTime);
				Star star = (Star) this.target;
				HorizonCoordinate coordinate = star.coordinate;
				ProperMotion motion = star.properMotion;
				// zeta, z and theta are the precession angles, built from arcsecond coefficients
				// in Julian centuries. z and theta are divided by 3600 here; zeta is divided where
				// it is added to the right ascension.
				double zeta = FloatMath.polynomial(centuries, 0.0, 2306.2181, 0.30188, 0.017998);
				double secondsPerDegree = 3600;
				double z = FloatMath.polynomial(centuries, 0.0, 2306.2181, 1.09468, 0.018203) / secondsPerDegree;
				double theta = FloatMath.polynomial(centuries, 0.0, 2004.3109, -0.42665, -0.041833) / secondsPerDegree;
				// Proper motion is applied before precession: each rate is multiplied by the
				// elapsed centuries and by 100, then added to the catalog coordinate.
				double rightAscensionMotion = motion.rightAscension * centuries;
				double scale = 100;
				double declinationMotion = motion.declination * centuries * scale;
				double declination = coordinate.declination + declinationMotion;
				double rightAscension = coordinate.rightAscension + rightAscensionMotion * scale;
				double cosDeclination = FloatMath.cosDegrees(declination);
				double shifted = rightAscension + zeta / secondsPerDegree;
				// Rotates the direction: a = cosδ·sin(α+ζ), b = cosθ·cosδ·cos(α+ζ) − sinθ·sinδ,
				// and c = sinθ·cosδ·cos(α+ζ) + cosθ·sinδ. The new right ascension is atan2(a, b) +
				// z, normalized.
				double a = FloatMath.sinDegrees(shifted) * cosDeclination;
				double cosTheta = FloatMath.cosDegrees(theta);
				double cosDecCosTheta = FloatMath.cosDegrees(declination) * cosTheta;
				double bFirst = FloatMath.cosDegrees(shifted) * cosDecCosTheta;
				double sinTheta = FloatMath.sinDegrees(theta);
				double b = bFirst - FloatMath.sinDegrees(declination) * sinTheta;
				double sinThetaAgain = FloatMath.sinDegrees(theta);
				double cosDecSinTheta = FloatMath.cosDegrees(declination) * sinThetaAgain;
				double cFirst = FloatMath.cosDegrees(shifted) * cosDecSinTheta;
				double cosThetaAgain = FloatMath.cosDegrees(theta);
				double c = FloatMath.sinDegrees(declination) * cosThetaAgain + cFirst;
				double precessedRightAscension = FloatMath.normalizeAngle(Math.toDegrees(Math.atan2(a, b)) + z);
				// Near the poles asin(c) loses precision because its slope is steep near ±1. Above
				// 89° of declination the angle is therefore taken from the length of the (a, b)
				// projection instead, with the sign of c.
				double precessedDeclination = Math.toDegrees(Math.abs(declination) > 89.0 ? Math.copySign(Math.acos(Math.hypot(a, b)), c)
						: Math.asin(c));
				return new HorizonCoordinate(precessedDeclination, precessedRightAscension, false);
			}
		}
	}

	/**
	 * Passes the tokens only to the first Stemmer in the target array; any later entries are not
	 * consulted. A null list fails Kotlin's parameter check before delegation.
	 */
	@Override
	public List stem(List list) {
		Intrinsics.checkNotNullParameter(list, "tokens");
		return ((Stemmer[]) this.target)[0].stem(list);
	}

	/**
	 * Only kind 4 returns a value. The Earth-to-planet law-of-cosines distance is multiplied by
	 * 1.49597871E08, the kilometres in one astronomical unit. It is narrowed to float and passed
	 * with DistanceUnits.Kilometers to a_2.C, and the long result is wrapped.
	 */
	@Override
	public DistanceConversions getPlanetDistance(LocalDateTime localDateTime) {
		switch (this.kind) {
			case 3:
				return null;
			case 4: {
				long distance = android.support.v4.media.session.a_2.C((float) (planetDistance(planetPosition((Planet) this.target, localDateTime),
						planetPosition(Planet.Earth, localDateTime)) * 1.49597871E08), DistanceUnits.Kilometers);
				return new DistanceConversions(distance);
			}
			default:
				return null;
		}
	}

	/**
	 * Accepts only the database the open helper was built for. A helper with no name allows only
	 * ":memory:". A named helper allows an exact match or a match on the part after the last '/'.
	 * Example: helper "/data/db/notes.db" accepts "notes.db" but rejects "other.db" with
	 * IllegalArgumentException. The connection wraps the helper's writable database.
	 */
	@Override
	public DatabaseConnection openDatabase(String fileName) {
		Intrinsics.checkNotNullParameter(fileName, "fileName");
		SupportSQLiteOpenHelper openHelper = (SupportSQLiteOpenHelper) this.target;
		String databaseName = openHelper.getDatabaseName();
		if (databaseName == null) {
			if (!fileName.equals(":memory:")) {
				throw new IllegalArgumentException(CommonHelpers.concatThree("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested."));
			}
		} else if (!databaseName.equals(fileName) && !StringsKt.substringAfterLast(databaseName, '/', databaseName).equals(StringsKt.substringAfterLast(fileName, '/', fileName))) {
			throw new IllegalArgumentException("This driver is configured to open a database named '" + openHelper.getDatabaseName() + "' but '" + fileName + "' was requested.");
		}
		return q3.a_2.of(new androidx.sqlite.driver.SupportSQLiteConnection(openHelper.getWritableDatabase()));
	}

	/**
	 * Measures the run from 'from' toward 'to' and from 'to' back toward 'from', each extended
	 * both ways by sizedLineScore. When one side is NaN, the other alone is divided by 7.
	 * Otherwise the sum is divided by 14, which is the mean over 7. Both NaN gives NaN.
	 */
	public float scoreSymmetric(ResultPoint from, ResultPoint to) {
		int fromX = (int) from.getX();
		int fromY = (int) from.getY();
		int toX = (int) to.getX();
		int toY = (int) to.getY();
		float forward = sizedLineScore(fromX, fromY, toX, toY);
		float backward = sizedLineScore((int) to.getX(), toY, (int) from.getX(), fromY);
		if (Float.isNaN(forward)) {
			return backward / 7.0F;
		}
		if (Float.isNaN(backward)) {
			return forward / 7.0F;
		}
		return (forward + backward) / 14.0F;
	}

	/**
	 * Corrects received in place and returns how many positions changed, or 0 when the word is
	 * already valid. It throws ReedSolomonException when the errors cannot be located
	 * consistently, and IllegalArgumentException for an empty word.
	 */
	public int correctErrors(int[] received, int twoS) throws ReedSolomonException {
		// coefficients is received with its leading zeros dropped, so index 0 holds the highest
		// nonzero term; an all-zero word becomes {0}.
		int[] coefficients = received;
		GaloisField field = (GaloisField) this.target;
		if (received.length == 0) {
			throw new IllegalArgumentException();
		}
		int length = received.length;
		int errorIndex = 0;
		if (length > 1 && received[0] == 0) {
			int firstNonZero;
			for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {}
			if (firstNonZero == length) {
				coefficients = new int[]{0};
			} else {
				int remaining = length - firstNonZero;
				coefficients = new int[remaining];
				System.arraycopy(received, firstNonZero, coefficients, 0, remaining);
			}
		}
		// Syndrome i is the word evaluated at expTable[generatorBase + i]. It is stored at index
		// twoS − 1 − i, so the last syndrome becomes the leading coefficient.
		int[] syndromeCoefficients = new int[twoS];
		int noError = 1;
		for (int i = 0; i < twoS; i++) {
			int exponent = field.generatorBase + i;
			int point = field.expTable[exponent];
			int evaluation;
			// x = 0 yields the constant term, and x = 1 yields the XOR of all coefficients, since
			// addition is XOR in this field. Any other x uses Horner's rule: multiply by x, then
			// XOR in the next coefficient.
			if (point == 0) {
				evaluation = coefficients[coefficients.length - 1];
			} else if (point == 1) {
				int count = coefficients.length;
				evaluation = 0;
				for (int j = 0; j < count; j++) {
					int coefficient = coefficients[j];
					evaluation ^= coefficient;
				}
			} else {
				evaluation = coefficients[0];
				int count = coefficients.length;
				for (int j = 1; j < count; j++) {
					evaluation = field.multiply(point, evaluation) ^ coefficients[j];
				}
			}
			syndromeCoefficients[twoS - 1 - i] = evaluation;
			if (evaluation != 0) {
				noError = 0;
			}
		}
		// All syndromes being zero means no error, so received is left untouched; twoS = 0 also
		// ends here.
		if (noError != 0) {
			return 0;
		}
		// Runs the extended Euclidean algorithm on x^twoS and the syndrome polynomial; after the
		// swap, r holds the higher-degree one. It stops once the remainder's degree drops below
		// twoS/2. At that point tLast is the error locator and rLast the evaluator, up to a common
		// factor.
		FieldPolynomial r = new FieldPolynomial(field, syndromeCoefficients);
		FieldPolynomial rLast = field.buildMonomial(twoS, 1);
		FieldPolynomial zero = field.zero;
		if (rLast.getDegree() >= r.getDegree()) {
			FieldPolynomial swap = rLast;
			rLast = r;
			r = swap;
		}
		FieldPolynomial tLast = field.one;
		FieldPolynomial tLastLast = zero;
		while (rLast.getDegree() * 2 >= twoS) {
			if (rLast.isZero()) {
				throw new ReedSolomonException("r_{i-1} was zero");
			}
			int dltInverse = field.inverse(rLast.getCoefficient(rLast.getDegree()));
			FieldPolynomial quotient = zero;
			int degreeDiff;
			int scale;
			// Long division of r by rLast. Each pass cancels r's leading term with a shifted,
			// scaled rLast and adds that monomial to the quotient.
			for (; r.getDegree() >= rLast.getDegree() && !r.isZero(); r = r.addOrSubtract(rLast.multiplyByMonomial(degreeDiff, scale))) {
				degreeDiff = r.getDegree() - rLast.getDegree();
				scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
				quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
			}
			// Bezout coefficient update t_i = q·t_{i−1} + t_{i−2}, with subtraction equal to
			// addition. The check below rejects a division that left the remainder's degree too
			// high.
			FieldPolynomial t = quotient.multiply(tLast).addOrSubtract(tLastLast);
			if (r.getDegree() >= rLast.getDegree()) {
				throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + r + ", rLast: "
						+ rLast);
			}
			FieldPolynomial swap = r;
			r = rLast;
			rLast = swap;
			tLastLast = tLast;
			tLast = t;
		}
		// Both polynomials are divided by sigmaTilde(0) so the locator's constant term becomes 1;
		// a zero cannot be divided out and is rejected.
		int sigmaTildeAtZero = tLast.getCoefficient(0);
		if (sigmaTildeAtZero == 0) {
			throw new ReedSolomonException("sigmaTilde(0) was zero");
		}
		int inverse = field.inverse(sigmaTildeAtZero);
		FieldPolynomial[] sigmaOmega = {tLast.scale(inverse), rLast.scale(inverse)};
		FieldPolynomial sigma = sigmaOmega[0];
		FieldPolynomial omega = sigmaOmega[1];
		int numErrors = sigma.getDegree();
		int[] errorLocations;
		// A degree-1 locator 1 + X·x gives its one location X directly. Otherwise every nonzero
		// field element is tried as a root, and the inverse of each root is stored. Finding fewer
		// roots than the degree throws.
		if (numErrors == 1) {
			errorLocations = new int[]{sigma.getCoefficient(1)};
		} else {
			errorLocations = new int[numErrors];
			int found = 0;
			for (int i = 1; i < field.size && found < numErrors; i++) {
				if (sigma.evaluateAt(i) == 0) {
					errorLocations[found] = field.inverse(i);
					found++;
				}
			}
			if (found != numErrors) {
				throw new ReedSolomonException("Error locator degree does not match number of roots");
			}
		}
		int locationCount = errorLocations.length;
		int[] errorMagnitudes = new int[locationCount];
		// Forney's formula: magnitude_i = omega(Xi⁻¹) / Π(1 + Xj·Xi⁻¹) over j ≠ i, times an extra
		// Xi⁻¹ when generatorBase is not 0.
		for (int i = 0; i < locationCount; i++) {
			int xiInverse = field.inverse(errorLocations[i]);
			int denominator = 1;
			for (int j = 0; j < locationCount; j++) {
				if (i != j) {
					int term = field.multiply(errorLocations[j], xiInverse);
					// Flipping the low bit adds 1 in this field: a term of 6 becomes 7, and 7
					// becomes 6.
					denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
				}
			}
			int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
			if (field.generatorBase != 0) {
				errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
			}
		}
		// Location X maps to index last − log(X), counted from the end because the last element is
		// the constant term. Example: 26 elements with log(X) = 3 put the fix at index 22. A
		// location of 0 has no log and throws.
		for (; errorIndex < errorLocations.length; errorIndex++) {
			int last = received.length - 1;
			int location = errorLocations[errorIndex];
			if (location == 0) {
				throw new IllegalArgumentException();
			}
			int position = last - field.logTable[location];
			if (position < 0) {
				throw new ReedSolomonException("Bad error location");
			}
			received[position] ^= errorMagnitudes[errorIndex];
		}
		return errorLocations.length;
	}

	/**
	 * Searches a window around (estimatedX, estimatedY), clipped to the image, for a
	 * white-black-white run that AlignmentPatternFinder accepts. Example: moduleSize 4 and
	 * allowanceFactor 2 give an allowance of 8; a clipped window under 12 pixels wide or high
	 * throws NotFoundException.
	 */
	public AlignmentPattern detectFinderPattern(float moduleSize, float allowanceFactor, int estimatedX, int estimatedY) throws NotFoundException {
		int allowance = (int) (allowanceFactor * moduleSize);
		int left = Math.max(0, estimatedX - allowance);
		BitMatrix image = (BitMatrix) this.target;
		int width = Math.min(image.getWidth() - 1, estimatedX + allowance) - left;
		float minimumSize = 3.0F * moduleSize;
		if (width < minimumSize) {
			throw NotFoundException.getNotFoundInstance();
		}
		int top = Math.max(0, estimatedY - allowance);
		int height = Math.min(image.getHeight() - 1, estimatedY + allowance) - top;
		if (height < minimumSize) {
			throw NotFoundException.getNotFoundInstance();
		}
		BitMatrix matrix;
		AlignmentPatternFinder alignmentPatternFinder = new AlignmentPatternFinder(matrix = (BitMatrix) this.target, left, top, width, height, moduleSize);
		int finderWidth = alignmentPatternFinder.width;
		int startX = alignmentPatternFinder.startX;
		int maxJ = finderWidth + startX;
		int finderHeight = alignmentPatternFinder.height;
		int middleI = finderHeight / 2 + alignmentPatternFinder.startY;
		int[] stateCount = new int[3];
		for (int iGen = 0; iGen < finderHeight; iGen++) {
			// Rows are visited outward from the middle, alternating sides: offsets 0, −1, +1, −2,
			// +2, and so on.
			int row = ((iGen & 1) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2)) + middleI;
			stateCount[0] = 0;
			stateCount[1] = 0;
			stateCount[2] = 0;
			int column;
			// Leading white pixels are skipped, because a white run cut off at the window edge has
			// an unknown length.
			for (column = startX; column < maxJ && !matrix.get(column, row); column++) {}
			int currentState = 0;
			// stateCount holds white, black, white run lengths. A black pixel in state 2 closes a
			// candidate, which is tested. The last white run then becomes the first, and counting
			// resumes in the black state.
			for (; column < maxJ; column++) {
				if (matrix.get(column, row)) {
					if (currentState == 1) {
						stateCount[1]++;
					} else if (currentState == 2) {
						if (alignmentPatternFinder.isRatioValid(stateCount)) {
							AlignmentPattern confirmed = alignmentPatternFinder.findPatternAt(row, column, stateCount);
							if (confirmed != null) {
								return confirmed;
							}
						}
						stateCount[0] = stateCount[2];
						stateCount[1] = 1;
						stateCount[2] = 0;
						currentState = 1;
					} else {
						currentState++;
						stateCount[currentState]++;
					}
				} else {
					if (currentState == 1) {
						currentState++;
					}
					stateCount[currentState]++;
				}
			}
			// A run still open at the row's end is tested as if it ended at maxJ.
			if (alignmentPatternFinder.isRatioValid(stateCount)) {
				AlignmentPattern confirmed = alignmentPatternFinder.findPatternAt(row, maxJ, stateCount);
				if (confirmed != null) {
					return confirmed;
				}
			}
		}
		// When no row confirms a pattern, the first entry of the finder's possibleCenters list is
		// returned. An empty list throws.
		ArrayList possibleCenters = alignmentPatternFinder.possibleCenters;
		if (possibleCenters.isEmpty()) {
			throw NotFoundException.getNotFoundInstance();
		}
		return (AlignmentPattern) possibleCenters.get(0);
	}

	@Override
	public String getName() {
		// Uses the bound query's SQL text as the name.
		return ((BoundQuery) this.target).sql;
	}

	/**
	 * Navigates to the destination whose id is the item id. Activity destinations use the view
	 * animations (R.anim); others use the animator resources (R.animator). Returns false when no
	 * listener is set, and true when navigation throws IllegalArgumentException, which is logged.
	 * After a successful navigate it returns true only when there is no current destination or the
	 * destination does not match the item id.
	 */
	@Override
	public boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
		NavigationBarView.OnItemSelectedListener listener = ((NavigationMenuView) this.target).itemSelectedListener;
		if (listener == null) {
			return false;
		}
		NavigationController controller = (NavigationController) ((MultiCallback) listener).getInstance();
		Intrinsics.checkNotNullParameter(menuItem, "item");
		NavigationState navigationState = controller.navigationState;
		NavDestination currentDestination = navigationState.getCurrentDestination();
		Intrinsics.checkNotNull(currentDestination);
		NavGraph graph = currentDestination.getParent();
		Intrinsics.checkNotNull(graph);
		int enterAnim;
		int exitAnim;
		int popEnterAnim;
		int popExitAnim;
		if (graph.findNode(menuItem.getItemId()) instanceof ActivityNavigator.Destination) {
			enterAnim = R.anim.nav_default_enter_anim;
			exitAnim = R.anim.nav_default_exit_anim;
			popEnterAnim = R.anim.nav_default_pop_enter_anim;
			popExitAnim = R.anim.nav_default_pop_exit_anim;
		} else {
			enterAnim = R.animator.nav_default_enter_anim;
			exitAnim = R.animator.nav_default_exit_anim;
			popEnterAnim = R.animator.nav_default_pop_enter_anim;
			popExitAnim = R.animator.nav_default_pop_exit_anim;
		}
		int popUpTo;
		// When none of the 0x30000 bits are set in the item's order, the back stack is popped up
		// to the graph's start destination; otherwise popUpTo stays −1.
		if ((menuItem.getOrder() & 0x30000) == 0) {
			popUpTo = StartDestinations.find(navigationState.getGraph()).getId();
		} else {
			popUpTo = -1;
		}
		NavigationOptions options = new NavigationOptions(true, false, popUpTo, false, false, enterAnim, exitAnim, popEnterAnim, popExitAnim);
		try {
			controller.navigate(menuItem.getItemId(), null, options);
			NavDestination destination = navigationState.getCurrentDestination();
			return destination == null || !SessionConfigKeys.matchDestination(menuItem.getItemId(), destination);
		} catch (IllegalArgumentException e) {
			Log.i("NavigationUI",
					g1_2.concatToBuilder("Ignoring onNavDestinationSelected for MenuItem ",
					CoordinateConverter.getDisplayName(new WorkRequestFactory(controller.context, 0, false), menuItem.getItemId()),
					" as it cannot be found from the current destination ").append(navigationState.getCurrentDestination()).toString(), e);
			return true;
		}
	}

	/**
	 * Blends linearly between neighbouring colours of the target array, with fraction 0 at the
	 * first and 1 at the last. Example: with 3 colours and fraction 0.75, index = 1, start = 0.5
	 * and progress = (0.75 − 0.5)/0.5 = 0.5, halfway from colour 1 to colour 2. Fraction 1.0 gives
	 * index 2, clamps the end colour, and returns colour 2. Color.rgb drops alpha, so the result
	 * is always opaque.
	 */
	public int interpolateColor(float fraction) {
		Integer[] colors = (Integer[]) this.target;
		if (colors.length == 0) {
			return 0;
		}
		if (colors.length == 1) {
			return colors[0];
		}
		int index = (int) ((colors.length - 1) * fraction);
		int startColor = colors[index];
		int nextIndex = index + 1;
		int endColor = colors[Math.min(nextIndex, colors.length - 1)];
		float start = (float) index / (colors.length - 1);
		float progress = (fraction - start) / ((float) nextIndex / (colors.length - 1) - start);
		int red = Color.red(startColor);
		int green = Color.green(startColor);
		int blue = Color.blue(startColor);
		return Color.rgb((int) ((Color.red(endColor) - red) * progress + red),
				(int) ((Color.green(endColor) - green) * progress + green),
				(int) ((Color.blue(endColor) - blue) * progress + blue));
	}

	/**
	 * Intentionally empty: menu mode changes need no handling here.
	 */
	@Override
	public void onMenuModeChange(MenuBuilder menuModel) {
	}

	/**
	 * Binds each slot by its type code: 1 long, 2 double, 3 string, 4 blob, 5 null; any other code
	 * leaves the slot unbound. Indexing starts at 1 because SQLite bind positions are 1-based, so
	 * slot 0 of the arrays is never read. A null string or blob in a typed slot fails the null
	 * check.
	 */
	@Override
	public void bindArguments(QueryProgram program) {
		BoundQuery query = (BoundQuery) this.target;
		int length = query.bindingTypes.length;
		for (int i = 1; i < length; i++) {
			int type = query.bindingTypes[i];
			if (type == 1) {
				program.bindLong(i, query.longBindings[i]);
			} else if (type == 2) {
				program.bindDouble(query.doubleBindings[i], i);
			} else if (type == 3) {
				String value = query.stringBindings[i];
				Intrinsics.checkNotNull(value);
				program.bindString(value, i);
			} else if (type == 4) {
				byte[] bytes = query.blobBindings[i];
				Intrinsics.checkNotNull(bytes);
				program.bindBlob(i, bytes);
			} else if (type == 5) {
				program.bindNull(i);
			}
		}
	}

	/**
	 * Always enabled.
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * Walks a Bresenham line, swapping axes when it is steep so the major axis always advances by
	 * one. It returns the distance to where a black-white-black run ends. If the line ends while
	 * still in the last black run, it measures to the end point; if the run is incomplete, it
	 * returns NaN.
	 */
	public float lineDistance(int fromX, int fromY, int toX, int toY) {
		int steep;
		if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
			steep = 1;
		} else {
			steep = 0;
		}
		int startMajor;
		int endMajor;
		int startMinor;
		int endMinor;
		if (steep != 0) {
			startMajor = fromY;
			endMajor = toY;
			startMinor = fromX;
			endMinor = toX;
		} else {
			startMajor = fromX;
			startMinor = fromY;
			endMajor = toX;
			endMinor = toY;
		}
		int majorDelta = Math.abs(endMajor - startMajor);
		int minorDelta = endMinor - startMinor;
		int absMinorDelta = Math.abs(minorDelta);
		int error = -majorDelta / 2;
		int minorStep = -1;
		int majorStep;
		if (startMajor < endMajor) {
			majorStep = 1;
		} else {
			majorStep = -1;
		}
		if (startMinor < endMinor) {
			minorStep = 1;
		}
		int majorLimit = endMajor + majorStep;
		int major = startMajor;
		int minor = startMinor;
		// The state counts colour changes: state 0 waits for white, state 1 waits for black, and
		// state 2 returns at the next white pixel.
		int state = 0;
		double sqrt;
		// Walks the line and measures a black-white-black run
		while (true) {
			if (major != majorLimit) {
				int realX = steep != 0 ? minor : major;
				int realY = steep != 0 ? major : minor;
				boolean expectBlack;
				if (state == 1) {
					expectBlack = true;
				} else {
					expectBlack = false;
				}
				if (expectBlack == ((BitMatrix) this.target).get(realX, realY)) {
					if (state == 2) {
						double majorDistance = major - startMajor;
						double minorDistance = minor - startMinor;
						sqrt = Math.sqrt(minorDistance * minorDistance + majorDistance * majorDistance);
						break;
					}
					state++;
				}
				// error builds up minor-axis movement; once it turns positive, the minor
				// coordinate steps and majorDelta is taken back. Reaching endMinor with error
				// still positive ends the walk.
				error += absMinorDelta;
				if (error <= 0) {
					major += majorStep;
					continue;
				}
				if (minor != endMinor) {
					minor += minorStep;
					error -= majorDelta;
					major += majorStep;
					continue;
				}
			}
			if (state != 2) {
				return Float.NaN;
			}
			double majorDistance = majorLimit - startMajor;
			double minorDistance = minorDelta;
			sqrt = Math.sqrt(minorDistance * minorDistance + majorDistance * majorDistance);
			break;
		}
		return (float) sqrt;
	}

	/**
	 * Adds the run measured toward 'to' to the run measured in the mirrored direction. The
	 * mirrored end point is scaled back to stay inside the image. One is subtracted because the
	 * start pixel is counted by both runs. Example: from (10,10) to (30,20) mirrors to x = −10, so
	 * scale = 10/20 = 0.5 and x becomes 0. Then y = 10 − 10·0.5 = 5, giving a second run toward
	 * (0,5).
	 */
	public float sizedLineScore(int fromX, int fromY, int toX, int toY) {
		BitMatrix image = (BitMatrix) this.target;
		float lineDistance = lineDistance(fromX, fromY, toX, toY);
		int otherToX = fromX - (toX - fromX);
		int otherToY = 0;
		float scale;
		if (otherToX < 0) {
			scale = (float) fromX / (fromX - otherToX);
			otherToX = 0;
		} else {
			int width = image.getWidth();
			if (otherToX >= width) {
				scale = (float) (width - 1 - fromX) / (otherToX - fromX);
				width--;
				otherToX = width;
			} else {
				scale = 1.0F;
			}
		}
		float fromYFloat = fromY;
		int otherY = (int) (fromYFloat - (toY - fromY) * scale);
		float scaleY;
		if (otherY < 0) {
			scaleY = fromYFloat / (fromY - otherY);
		} else {
			int height = image.getHeight();
			if (otherY >= height) {
				scaleY = (float) (height - 1 - fromY) / (otherY - fromY);
				otherToY = height - 1;
			} else {
				otherToY = otherY;
				scaleY = 1.0F;
			}
		}
		return lineDistance(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY) + lineDistance - 1.0F;
	}

	/**
	 * The default branch treats target as a CaptureSessionBase. It finishes closing it, clears its
	 * state and reports the failure to the repository. It then removes it from creatingSessions
	 * while holding the repository lock.
	 */
	@Override
	public void onError(Throwable th) {
		switch (this.kind) {
			case 14:
				handleSessionFailure(th);
				return;
			default: {
				CaptureSessionBase session = (CaptureSessionBase) this.target;
				session.finishClose();
				session.sessionState.clear();
				SessionRepository repository = session.repository;
				repository.onSessionFailed(session);
				synchronized (repository.lock) {
					((LinkedHashSet) repository.creatingSessions).remove(session);
					return;
				}
			}
		}
	}

	/**
	 * Both branches ignore the result; success needs no action for either kind.
	 */
	@Override
	public void onSuccess(Object obj) {
		switch (this.kind) {
			case 14: {
				Void result = (Void) obj;
				return;
			}
			default: {
				Void result = (Void) obj;
				return;
			}
		}
	}

	/**
	 * Kind 23, the colour stops for interpolateColor; a null array fails the Kotlin check.
	 */
	public DispatchHolder(Integer[] colors) {
		this.kind = 23;
		Intrinsics.checkNotNullParameter(colors, "colors");
		this.target = colors;
	}

	/**
	 * Kind 26, holding the storage instance returned by getInstance for the context.
	 */
	public DispatchHolder(Context context) {
		this.kind = 26;
		this.target = com.kylecorry.trail_sense.shared.io.FileStorage.Companion.getInstance(context);
	}

	/**
	 * Kind 5, a star handled by the default branch of computePosition.
	 */
	public DispatchHolder(Star star) {
		this.kind = 5;
		Intrinsics.checkNotNullParameter(star, "star");
		this.target = star;
	}

	/**
	 * Builds the target from the kind alone. Kind 2 gets null; 11, 24, 28 and 29 get the objects
	 * below; every other kind gets SchemaVersion(3).
	 */
	public DispatchHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 2:
				this.target = null;
				break;
			case 11:
				this.target = new com.kylecorry.luna.hooks.Hooks(15, null);
				break;
			case 24:
				this.target = new SchemaVersion(4);
				break;
			case 28:
				this.target = (SmallDisplaySizeQuirk) QuirkRegistry.quirks.get(SmallDisplaySizeQuirk.class);
				break;
			case 29:
				this.target = (ExtraSupportedSurfaceCombinationsQuirk) QuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
				break;
			default:
				this.target = new SchemaVersion(3);
				break;
		}
	}

	/**
	 * Kind 16, holding a counter that starts at zero.
	 */
	public DispatchHolder(androidx.camera.core.impl.utils.executor.b_2 executor) {
		this.kind = 16;
		this.target = new AtomicInteger(0);
	}

	/**
	 * Kind 6, the open helper whose name openDatabase checks requests against.
	 */
	public DispatchHolder(SupportSQLiteOpenHelper openHelper) {
		this.kind = 6;
		Intrinsics.checkNotNullParameter(openHelper, "openHelper");
		this.target = openHelper;
	}

	/**
	 * Kind 27, holding the quirk's a value, or null when the set has no AeFpsRangeLegacyQuirk.
	 */
	public DispatchHolder(QuirkSet quirks) {
		this.kind = 27;
		AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
		if (quirk == null) {
			this.target = null;
		} else {
			this.target = quirk.a;
		}
	}

	/**
	 * Kind 19. On API 28 and above the session is wrapped without the handler; below that, the
	 * handler is wrapped with the session.
	 */
	public DispatchHolder(CameraCaptureSession session, Handler handler) {
		this.kind = 19;
		if (Build.VERSION.SDK_INT >= 28) {
			this.target = new CaptureSessionCompatApi28(session, null);
		} else {
			this.target = new CaptureSessionCompatBase(session, new SessionHandlerWrapper(handler));
		}
	}

	/**
	 * Kind 21, with a wrapper chosen by API level: 28+, 24 to 27, or older. Only the API 28 branch
	 * checks the device for null, throwing NullPointerException there.
	 */
	public DispatchHolder(CameraDevice device, Handler handler) {
		this.kind = 21;
		int sdk = Build.VERSION.SDK_INT;
		if (sdk >= 28) {
			this.target = new CameraDeviceCompatApi28(Objects.requireNonNull(device), null);
		} else if (sdk >= 24) {
			this.target = new CameraDeviceCompatApi24(device, new DeviceHandlerWrapper(handler));
		} else {
			this.target = new CameraDeviceCompatBase(device, new DeviceHandlerWrapper(handler));
		}
	}
}
