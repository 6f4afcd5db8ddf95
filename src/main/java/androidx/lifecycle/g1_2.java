/*
 * Static helpers grouped in one abstract class: small arithmetic and hashing formulas, string
 * building, resource release, camera configuration reads and merging, canvas drawing, EXIF flash
 * tags, geodesic bearing and path length, and a magnetic declination calculation. No method keeps
 * state between calls; each works on its arguments, with magneticDeclination also reading the
 * system clock and the shared Geodesy.magneticModel. mergeOptions drives mergeOption once per
 * option of the extended configuration. release sends any failure through rethrow so checked
 * exceptions escape unwrapped.
 */
package androidx.lifecycle;

import android.content.ContentProviderClient;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.drm.DrmManagerClient;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.TypedValue;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.recyclerview.widget.RecyclerView;

import canvas.BitmapCanvas;
import canvas.DrawingCanvas;
import canvas.RectCanvas;

import color.ColorChannel;

import com.kylecorry.sol.units.DistanceUnits;

import config.CameraConfigKeys;
import config.CameraKeys;
import config.CaptureConfigKeys;
import config.CaptureResult;
import config.ConfigKeys;
import config.ConfigOption;
import config.Configurable;
import config.MutableOptions;
import config.OptionsContainer;
import config.ReadOnlyOptions;

import kotlin.jvm.JvmClassMappingKt;

import coordinates.Coordinate;
import coordinates.DistanceMath;

import core.RangeUtils;
import core.SessionConfig;

import executors.ExecutorCloser;

import exif.ExifData;

import extensions.GeodesyExtensions;

import geodesy.Bearing;
import geodesy.Geodesy;

import kotlin.reflect.KClass;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import app.helpers.Label;


import logging.Logger;

import math.MathUtils;

import models.MagneticFieldModel;

import numbers.FloatMath;

import app.photomap.ui.ParamBag;

import selection.ConfigFirst;
import selection.ConfigPair;
import selection.ConfigSecond;

import app.ui2.TaskDispatcher;

import timing.DelayRunner;
import timing.DelayScheduler;

import units.TimeMath;

import values.TextValue;

public abstract class g1_2 {
    public static void setDelay(DelayScheduler delayScheduler, Duration duration) {
        delayScheduler.setDelay(duration);
    }

    /**
     * Raises base to exponent, then scales and shifts; for example B(2, 3, 4, 1) gives 8 * 4 + 1 =
     * 33.
     */
    public static double B(double base, double exponent, double scale, double offset) {
        return Math.pow(base, exponent) * scale + offset;
    }

    /**
     * Moves value relative to origin, scales, then adds offset; for example C(5, 2, 3, 1) gives (5
     * - 2) * 3 + 1 = 10.
     */
    public static float C(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * Folds a float into a running hash by its raw IEEE bits, so -0.0F and 0.0F give different
     * results; for example D(1, 0.0F, 31) gives (0 + 1) * 31 = 31.
     */
    public static int D(int hash, float value, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    /**
     * The boolean from Theme.resolveAttribute is dropped, so a failed lookup still returns a fresh
     * TypedValue and callers must inspect its fields to tell.
     */
    public static TypedValue resolveAttribute(Resources.Theme theme, int attribute, boolean resolveRefs) {
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(attribute, typedValue, resolveRefs);
        return typedValue;
    }

    /**
     * Consumes one element and returns, rather than throws, the exception, so the caller writes
     * the throw statement itself.
     */
    public static ClassCastException classCastAfterNext(Iterator iterator) {
        iterator.next();
        return new ClassCastException();
    }

    public static String appendRecyclerViewInfo(RecyclerView recyclerView, StringBuilder prefix) {
        // Mutates the caller's builder and returns its whole contents, not just the appended part.
        prefix.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return prefix.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Labels are appended through StringBuilder.append(Object), so their toString output appears
     * between prefix and separator.
     */
    public static String concat(String prefix, Label firstLabel, String separator, Label secondLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(firstLabel);
        builder.append(separator);
        builder.append(secondLabel);
        return builder.toString();
    }

    /**
     * The builder is changed in place; the returned string holds everything it contained before
     * plus head and tail.
     */
    public static String append(StringBuilder builder, String head, String tail) {
        builder.append(head);
        builder.append(tail);
        return builder.toString();
    }

    public static StringBuilder concatToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    // Releases the resource the way its type requires.
    public static void release(Cursor cursor) {
        // A null cursor fails every instanceof test and reaches the IllegalArgumentException,
        // which the catch below passes to rethrow like any other failure.
        try {
            if (cursor instanceof AutoCloseable) {
                cursor.close();
                return;
            }
            if (cursor instanceof ExecutorService) {
                ExecutorCloser.shutdown((ExecutorService) cursor);
                return;
            }
            if (cursor instanceof TypedArray) {
                ((TypedArray) cursor).recycle();
                return;
            }
            if (cursor instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cursor).release();
                return;
            }
            // The Object cast lets the instanceof compile, since the static type Cursor is
            // unrelated to MediaDrm.
            if ((Object) cursor instanceof MediaDrm) {
                ((MediaDrm) (Object) cursor).release();
                return;
            }
            if (cursor instanceof DrmManagerClient) {
                ((DrmManagerClient) cursor).release();
                return;
            }
            if (!(cursor instanceof ContentProviderClient)) {
                throw new IllegalArgumentException();
            }
            ((ContentProviderClient) cursor).release();
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(throwable);
        }
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static boolean lowercaseEquals(String text, Locale locale, String lower, String request) {
        String lowerCase = text.toLowerCase(locale);
        return lowerCase.equals(request);
    }

    public static ReadOnlyOptions mergeOptions(OptionsContainer extendedConfig, OptionsContainer baseConfig) {
        // Both configurations missing yields the shared empty options rather than a new empty
        // instance.
        if (extendedConfig == null && baseConfig == null) {
            return ReadOnlyOptions.EMPTY;
        }
        // Base options are copied first so that extended options inserted afterwards overwrite
        // matching keys, while keys only in the base survive.
        MutableOptions merged = baseConfig != null ? MutableOptions.copyOf(baseConfig) : MutableOptions.create();
        if (extendedConfig != null) {
            for (ConfigOption option : (Set<ConfigOption>) extendedConfig.getOptions()) {
                mergeOption(merged, baseConfig, extendedConfig, option);
            }
        }
        return ReadOnlyOptions.from(merged);
    }

    // Copies one option into the merged options; for PRIORITY the set parts of both pairs are combined.
    public static void mergeOption(MutableOptions merged, OptionsContainer baseConfig, OptionsContainer extendedConfig, ConfigOption option) {
        // Only the PRIORITY option merges field by field; every other option takes the extended
        // config's value and priority whole.
        if (Objects.equals(option, ConfigKeys.PRIORITY)) {
            ConfigPair value = (ConfigPair) extendedConfig.getOrDefault(option, null);
            ConfigPair baseValue = (ConfigPair) baseConfig.getOrDefault(option, null);
            Config.OptionPriority priority = extendedConfig.getPriority(option);
            // Extended pair absent falls back to the base pair unchanged; base pair absent keeps
            // the extended pair as is.
            if (value == null) {
                value = baseValue;
            } else if (baseValue != null) {
                // Starts from the base pair and overrides each non-null part of the extended pair;
                // for example base (A, B) merged with extended (null, C) gives (A, C).
                ParamBag builder = new ParamBag(18, false);
                builder.first = baseValue.first;
                builder.second = baseValue.second;
                ConfigFirst first = value.first;
                if (first != null) {
                    builder.first = first;
                }
                ConfigSecond second = value.second;
                if (second != null) {
                    builder.second = second;
                }
                value = new ConfigPair((ConfigFirst) builder.first, (ConfigSecond) builder.second, null);
            }
            // The priority stored is always the extended config's, even when the value came from
            // the base.
            merged.insert(option, priority, value);
            return;
        }
        merged.insert(option, extendedConfig.getPriority(option), extendedConfig.getValue(option));
    }

    public static Bearing distanceAndBearing(Coordinate from, Coordinate to, float offset, boolean skipOffset, int mask) {
        // Bits 4 and 8 of mask force defaults: bit 4 zeroes the offset, bit 8 sets skipOffset to
        // true.
        float appliedOffset = (mask & 4) != 0 ? 0.0F : offset;
        boolean ignoreOffset = (mask & 8) != 0 ? true : skipOffset;
        // Index 0 of the result is read as the distance and index 1 as the bearing.
        float[] bearingAndDistance = GeodesyExtensions.getBearingAndDistance(from, to);
        float correction = ignoreOffset ? 0.0F : -appliedOffset;
        float bearing;
        // A NaN or infinite bearing is treated as 0 before the offset is subtracted; for example
        // bearing 10 with offset 15 passes -5 to normalizeAngle, and the distance is carried over
        // unchanged.
        return new Bearing(MathUtils.normalizeAngle((!Float.isNaN(bearing = bearingAndDistance[1]) && Math.abs(bearing) <= Float.MAX_VALUE ? bearing : 0.0F)
                + correction), bearingAndDistance[0], null);
    }

    public static void S(DelayRunner delayRunner) {
        Duration zero = Duration.ZERO;
        // Applies a zero delay through the runner.
        delayRunner.delay(zero);
    }

    public static void drawRect(RectCanvas rectCanvas, float left, float top, float right, float bottom) {
        // Passes 0 as the fifth argument.
        rectCanvas.drawRect(left, top, right, bottom, 0.0F);
    }

    public static void rotate(DrawingCanvas drawingCanvas, float degrees) {
        // Pivots on the centre of the underlying canvas; a 200 by 100 canvas rotates about (100,
        // 50).
        drawingCanvas.rotate(degrees, drawingCanvas.getCanvas().getWidth() / 2.0F, drawingCanvas.getCanvas().getHeight() / 2.0F);
    }

    public static boolean containsOption(Configurable configurable, ConfigOption configOption) {
        return configurable.getConfig().containsOption(configOption);
    }

    // Factory.create(KClass, CreationExtras): this lifecycle version's factories take the class only.
    public static ViewModel create(ViewModelProvider.Factory factory, KClass modelClass, Object extras) {
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass));
    }

    public static void setConfig(Configurable configurable, TaskDispatcher config) {
        configurable.getConfig().set(config);
    }

    public static UseCaseConfigFactory.CaptureType getCaptureType(CaptureConfigKeys captureConfigKeys) {
        return (UseCaseConfigFactory.CaptureType) captureConfigKeys.getValue(CaptureConfigKeys.CAPTURE_TYPE);
    }

    public static SessionConfig getSessionConfig(CaptureConfigKeys captureConfigKeys) {
        // Falls back to SessionConfig.DEFAULT when the capture configuration holds no session
        // config.
        SessionConfig sessionConfig = (SessionConfig) captureConfigKeys.getOrDefault(CameraConfigKeys.SESSION_CONFIG, SessionConfig.DEFAULT);
        return sessionConfig;
    }

    public static int toByteValue(ColorChannel colorChannel) {
        // Scales a 0 to 1 channel value onto 0 to 255, and the int cast then truncates toward zero
        // rather than rounding.
        return (int) FloatMath.scaleRange(colorChannel.getValue(), 0.0F, 1.0F, 0.0F, 255.0F, true);
    }

    public static Config.OptionPriority getPriority(Configurable configurable, ConfigOption configOption) {
        return configurable.getConfig().getPriority(configOption);
    }

    public static int getCaptureBufferSize(CaptureConfigKeys captureConfigKeys) {
        // The buffer size, rotation and max count readers below each return 0 when the option is
        // absent.
        return (Integer) captureConfigKeys.getOrDefault(CaptureConfigKeys.CAPTURE_BUFFER_SIZE, 0);
    }

    public static Set getValues(Configurable configurable, ConfigOption configOption) {
        return configurable.getConfig().getValues(configOption);
    }

    public static int getRotation(CaptureConfigKeys captureConfigKeys) {
        return (Integer) captureConfigKeys.getOrDefault(CaptureConfigKeys.ROTATION, 0);
    }

    public static String getName(CaptureConfigKeys captureConfigKeys) {
        // Unlike the two-argument overload, this reads the name with getValue and supplies no
        // fallback.
        return (String) captureConfigKeys.getValue(CameraKeys.NAME);
    }

    public static String getName(CaptureConfigKeys captureConfigKeys, String defaultName) {
        return (String) captureConfigKeys.getOrDefault(CameraKeys.NAME, defaultName);
    }

    public static int getMaxCount(CaptureConfigKeys captureConfigKeys) {
        return (Integer) captureConfigKeys.getOrDefault(CaptureConfigKeys.MAX_COUNT, 0);
    }

    public static boolean n(CaptureConfigKeys captureConfigKeys) {
        // This and the next reader return false when their flag option is absent.
        return (Boolean) captureConfigKeys.getOrDefault(CaptureConfigKeys.ENABLED_Z, Boolean.FALSE);
    }

    public static boolean o(CaptureConfigKeys captureConfigKeys) {
        return (Boolean) captureConfigKeys.getOrDefault(CaptureConfigKeys.ENABLED_Y, Boolean.FALSE);
    }

    public static Set getOptions(Configurable configurable) {
        return configurable.getConfig().getOptions();
    }

    public static void addFlashTags(CaptureResult captureResult, ExifData exifData) {
        ArrayList tags = exifData.tags;
        // UNKNOWN returns before any tag is added; other states are matched by ordinal, so the
        // mapping depends on the enum's declaration order.
        CameraCaptureMetaData.FlashState flashState = captureResult.getFlashState();
        if (flashState == CameraCaptureMetaData.FlashState.UNKNOWN) {
            return;
        }
        int ordinal = flashState.ordinal();
        int flash;
        if (ordinal == 1) {
            flash = 32;
        } else if (ordinal == 2) {
            flash = 0;
        } else if (ordinal == 3) {
            flash = 1;
        } else {
            // A state outside ordinals 1 to 3 is logged and leaves the tags untouched.
            Logger.warn("ExifData", "Unknown flash state: " + flashState);
            return;
        }
        // Only the ordinal-3 value has bit 1 set, so only that case also adds a LightSource tag.
        if ((flash & 1) == 1) {
            exifData.addTag("LightSource", String.valueOf(4), tags);
        }
        // The Flash tag is written after LightSource and goes into the list taken from
        // exifData.tags.
        exifData.addTag("Flash", String.valueOf(flash), tags);
    }

    public static Object getValue(Configurable configurable, ConfigOption configOption) {
        return configurable.getConfig().getValue(configOption);
    }

    public static Object getOrDefault(Configurable configurable, ConfigOption configOption, Object defaultValue) {
        return configurable.getConfig().getOrDefault(configOption, defaultValue);
    }

    public static Object retrieve(Configurable configurable, ConfigOption configOption, Config.OptionPriority priority) {
        return configurable.getConfig().retrieve(configOption, priority);
    }

    public static byte[] toUtf8Bytes(TextValue textValue) {
        // Encodes the value's toString form, so the bytes depend on how TextValue renders itself.
        byte[] bytes = textValue.toString().getBytes(Charsets.UTF_8);
        return bytes;
    }

    // Magnetic declination in degrees at the coordinate for the current time, from the field model's coefficients.
    public static float magneticDeclination(Geodesy geoCalculator, Coordinate coordinate, Float altitude, int mask) {
        // index starts at 2 because radiusRatios[0] and radiusRatios[1] are filled by hand before
        // the loop that uses it.
        int index = 2;
        Float elevation;
        // Bit 2 of mask discards the supplied altitude; a missing altitude is then treated as 0.
        if ((mask & 2) != 0) {
            elevation = null;
        } else {
            elevation = altitude;
        }
        long currentTimeMillis = System.currentTimeMillis();
        MagneticFieldModel model = Geodesy.magneticModel;
        float elevationValue = elevation != null ? elevation.floatValue() : 0.0F;
        DistanceUnits units = DistanceUnits.Meters;
        long distance = android.support.v4.media.session.a_2.C(elevationValue, units);
        Instant instant = Instant.ofEpochMilli(currentTimeMillis);
        long toEpochMilli = instant.toEpochMilli();
        float longitude = (float) coordinate.longitude;
        // Clamping just inside the poles keeps cosLatitude above zero, so sinLatitude /
        // cosLatitude below and inverseCosine later stay finite.
        double latitude = RangeUtils.clamp((float) coordinate.latitude, -89.99999F, 89.99999F);
        float latitudeRadians = (float) Math.toRadians(latitude);
        // Altitude passes through the distance conversion helpers and is divided by 1000 before
        // use.
        float altitudeKm = android.support.v4.media.session.a_2.B(DistanceMath.convert(distance, units)) / 1000.0F;
        double latitudeRadiansWide = (float) Math.toRadians(latitude);
        float cosLatitude = (float) Math.cos(latitudeRadiansWide);
        float sinLatitude = (float) Math.sin(latitudeRadiansWide);
        float radiusTerm = sinLatitude * 4.04083E07F * sinLatitude + cosLatitude * 4.0680636E07F * cosLatitude;
        double radiusTermWide = radiusTerm;
        float scaledAltitude = (float) Math.sqrt(radiusTermWide) * altitudeKm;
        // Derives geocentricLatitude and, on the next statement, geocentricRadius from the clamped
        // latitude and the altitude using fixed constants and the shared radiusTerm.
        float geocentricLatitude = (float) Math.atan((4.04083E07F + scaledAltitude) * (sinLatitude / cosLatitude) / (scaledAltitude + 4.0680636E07F));
        float longitudeRadians = (float) Math.toRadians(longitude);
        float geocentricRadius = (float) Math.sqrt((1.6328307E15F * sinLatitude * sinLatitude + 1.6549141E15F * cosLatitude * cosLatitude) / radiusTerm
                + (2 * altitudeKm * (float) Math.sqrt(radiusTermWide) + altitudeKm * altitudeKm));
        // The row count of gCoefficients sets the highest degree; it needs at least two rows
        // because sines[1] and cosines[1] are written unconditionally.
        float[][] gCoefficients = (float[][]) model.gCoefficients;
        int length = gCoefficients.length;
        double geocentricLatitudeWide = geocentricLatitude;
        // The helper is built from the top degree and the colatitude; its second table feeds the
        // north sum and its first the east and radial sums.
        ParamBag legendre = new ParamBag(length - 1, (float) (1.5707963267948966 - geocentricLatitudeWide));
        int ratioCount = length + 2;
        float[] radiusRatios = new float[ratioCount];
        radiusRatios[0] = 1.0F;
        radiusRatios[1] = 6371.2F / geocentricRadius;
        // Each entry is the previous one times radiusRatios[1], so radiusRatios[k] is that ratio
        // to the power k; a ratio of 0.99 gives 0.970299 at index 3, the entry used for degree 1.
        for (; index < ratioCount; index++) {
            radiusRatios[index] = radiusRatios[index - 1] * radiusRatios[1];
        }
        float[] sines = new float[length];
        float[] cosines = new float[length];
        sines[0] = 0.0F;
        cosines[0] = 1.0F;
        double longitudeRadiansWide = longitudeRadians;
        sines[1] = (float) Math.sin(longitudeRadiansWide);
        cosines[1] = (float) Math.cos(longitudeRadiansWide);
        // Builds sine and cosine of order times longitude with angle-sum identities instead of
        // calling sin and cos each time; for order 5, half is 2 and rest is 3, so sines[5] = cos3
        // sin2 + sin3 cos2.
        for (int order = 2; order < length; order++) {
            int half = order >> 1;
            int rest = order - half;
            float product = sines[rest] * cosines[half];
            sines[order] = cosines[rest] * sines[half] + product;
            cosines[order] = cosines[rest] * cosines[half] - sines[rest] * sines[half];
        }
        Long epoch = (Long) model.epochMillis;
        // Elapsed time since the model epoch, scaled by the constant; with no epoch the difference
        // is 0, so secular rates have no effect.
        float years = (toEpochMilli - (epoch != null ? epoch.longValue() : toEpochMilli)) / 3.1536E10F;
        int degreeCount = gCoefficients.length;
        float inverseCosine = 1.0F / (float) Math.cos(geocentricLatitudeWide);
        float northSum = 0.0F;
        float radialSum = 0.0F;
        float eastSum = 0.0F;
        // Degree runs from 1 to the last row and order from 0 to degree inclusive, so
        // hCoefficients and schmidtFactors must be at least as large as gCoefficients in those
        // positions.
        for (int degree = 1; degree < degreeCount; degree++) {
            if (degree >= 0) {
                int order = 0;
                while (true) {
                    float g = gCoefficients[degree][order];
                    float[][] gSecular = (float[][]) model.gSecularVariation;
                    float[] gSecularRow;
                    float gRate;
                    // A missing secular table, or a missing row for this degree, counts as a zero
                    // rate so the base coefficient is used as is.
                    if (gSecular != null && (gSecularRow = gSecular[degree]) != null) {
                        gRate = gSecularRow[order];
                    } else {
                        gRate = 0.0F;
                    }
                    float gValue = gRate * years + g;
                    float h = ((float[][]) model.hCoefficients)[degree][order];
                    float[][] hSecular = (float[][]) model.hSecularVariation;
                    float[] hSecularRow;
                    float hRate;
                    if (hSecular != null && (hSecularRow = hSecular[degree]) != null) {
                        hRate = hSecularRow[order];
                    } else {
                        hRate = 0.0F;
                    }
                    float hValue = hRate * years + h;
                    // The ratio raised to degree + 2 weights every term of this degree.
                    float ratio = radiusRatios[degree + 2];
                    float cosine = cosines[order];
                    float sine = sines[order];
                    float combined = hValue * sine + gValue * cosine;
                    float term = combined * ratio * ((float[][]) legendre.second)[degree][order];
                    float schmidt = ((float[][]) model.schmidtFactors)[degree][order];
                    northSum = term * schmidt + northSum;
                    float legendreValue = ((float[][]) legendre.first)[degree][order];
                    // East terms carry the order as a factor, so order 0 adds nothing, and
                    // inverseCosine divides by the cosine of the geocentric latitude.
                    eastSum += (gValue * sine - cosine * hValue) * (order * ratio) * legendreValue * schmidt * inverseCosine;
                    radialSum -= (degree + 1) * ratio * combined * legendreValue * schmidt;
                    if (order == degree) {
                        break;
                    }
                    order++;
                }
            }
        }
        // Rotates the north and radial sums by the gap between the clamped latitude and the
        // geocentric latitude before taking the angle.
        double latitudeDifference = latitudeRadians - geocentricLatitude;
        float rotatedNorth = northSum * (float) Math.cos(latitudeDifference);
        float north = radialSum * (float) Math.sin(latitudeDifference) + rotatedNorth;
        // atan2 of east over north gives the angle in radians, converted to degrees; a positive
        // east sum yields a positive result.
        return (float) Math.toDegrees((float) Math.atan2(eastSum, north));
    }

    public static long pathLength(List list) {
        // Fewer than two points has no segment, so the result is the zero distance in meters.
        int size = list.size();
        float total = 0.0F;
        if (size < 2) {
            return android.support.v4.media.session.a_2.C(0.0F, DistanceUnits.Meters);
        }
        int lastIndex = CollectionsKt.getLastIndex(list);
        int i = 0;
        // i is incremented between the two reads, so each step measures point i to point i + 1;
        // three points give the segments 0 to 1 and 1 to 2.
        while (i < lastIndex) {
            Coordinate point = (Coordinate) list.get(i);
            i++;
            total += point.distanceTo((Coordinate) list.get(i), true);
        }
        // The float total of meters is converted into the long returned value by a_2.C.
        return android.support.v4.media.session.a_2.C(total, DistanceUnits.Meters);
    }

    public static long x(long first, long second) {
        return TimeMath.INSTANCE.combine(first, second, null);
    }

    public static void drawBitmap(BitmapCanvas bitmapCanvas, Bitmap bitmap, float left, float top, float width, float height) {
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        // The whole bitmap is the source and the target rectangle is truncated to ints, so the
        // image is stretched to width by height; left 10.7 with width 20 gives a rectangle from 10
        // to 30.
        bitmapCanvas.canvas.drawBitmap(bitmap, new Rect(0, 0, (int) bitmapWidth, (int) bitmapHeight),
                new Rect((int) left, (int) top, (int) (left + width), (int) (top + height)), bitmapCanvas.paint);
    }

    public static void drawBitmap(DrawingCanvas drawingCanvas, Bitmap bitmap, float left, float top) {
        // Draws the bitmap at its natural pixel size.
        drawingCanvas.drawBitmap(bitmap, left, top, bitmap.getWidth(), bitmap.getHeight());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable, so the original throwable, checked or not, is
        // thrown as is without wrapping; the RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
