/*
 * Immutable angle whose ordering, equality and hash use only degrees; scale takes part in none of
 * them.
 */
package geo;

public final class Angle
implements Comparable {

  public static final Angle ZERO = new Angle(0, 0);

  public final double degrees;
  public final double scale;

  public Angle(double degrees, double scale) {

    this.degrees = degrees;
    this.scale   = scale;
  }

  @Override
  public final int compareTo(Object o) {

    var that = (Angle)o;
    // A null argument passes the cast above and is rejected here, while a non-Angle argument fails
    // the cast with ClassCastException.
    if (that == null) throw new IllegalArgumentException("Angle Is Null");

    var left  = degrees;
    var right = that.degrees;

    if (left < right) return -1;
    if (left > right) return +1;

    return 0;
  }

  @Override
  public final boolean equals(Object o) {

    if (this == o) return true;
    if (!(o instanceof Angle)) return false;

    var that = (Angle)o;

    return that.degrees == this.degrees;
  }

  @Override
  public final int hashCode() {

    // Mapping zero to 0 gives -0.0 and 0.0 the same hash, which matches equals, since -0.0 == 0.0
    // holds.
    var bits = Double.doubleToLongBits((this.degrees == 0) ? 0 : this.degrees);
    return (int)(bits ^ (bits >>> 32));
  }

  @Override
  public final String toString() {
    return degrees + "°";
  }
}
