/*
 * An alignment pattern center point that also carries its estimated module size.
 */
package app.patterns;

public final class AlignmentPattern extends com.google.zxing.ResultPoint {
   public final float estimatedModuleSize;

   public AlignmentPattern(float x, float y, float estimatedModuleSize) {
      super(x, y);
      this.estimatedModuleSize = estimatedModuleSize;
   }
}
