/*
 * Immutable pair of latitude and longitude angles whose equality and hash delegate to the angles,
 * so two locations match when both degree values match.
 */
package geo;

import kotlin.jvm.internal.Intrinsics;

public final class Location {

  static {
    new Location(Angle.ZERO, Angle.ZERO);
  }

  public final Angle latitude;
  public final Angle longitude;

  public Location(Angle latitude, Angle longitude) {

    this.latitude  = latitude;
    this.longitude = longitude;
  }

  @Override
  public final boolean equals(Object o) {

    if (this == o) return true;
    if (!(o instanceof Location)) return false;

    var that = (Location)o;

    // Intrinsics.areEqual accepts null angles here, unlike hashCode below.
    if (!Intrinsics.areEqual(this.latitude, that.latitude)) return false;
    if (!Intrinsics.areEqual(this.longitude, that.longitude)) return false;

    return true;
  }

  @Override
  public final int hashCode() {

    int result;

    result = this.latitude.hashCode();
    // For example, angle hashes 3 and 5 combine to 29 * 3 + 5 = 92.
    result = 29 * result + this.longitude.hashCode();

    return result;
  }

  @Override
  public final String toString() {
    // %7.4f pads to width seven with four decimals, so 1.5 prints as " 1.5000".
    return "(" + String.format("Lat %7.4f°", latitude.degrees) +
           ", "+
           String.format("Lon %7.4f°", longitude.degrees) + ")";
  }
}
