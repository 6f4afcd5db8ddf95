/*
 * A finder pattern center point carrying its estimated module size and a stored count.
 */
package app.patterns;

public final class FinderPattern extends com.google.zxing.ResultPoint {
   public final int count;
   public final float estimatedModuleSize;

   public FinderPattern(float x, float y, float estimatedModuleSize, int count) {
      super(x, y);
      this.estimatedModuleSize = estimatedModuleSize;
      this.count = count;
   }
}
