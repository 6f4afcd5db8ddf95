/*
 * Looks for an alignment pattern in a BitMatrix, taking a horizontal run of light, dark and light
 * widths from the caller. findPatternAt checks that run vertically at its center column, and a
 * center that passes is compared with the candidates kept in possibleCenters. A second sighting
 * close to an earlier candidate returns their averaged AlignmentPattern, while a first sighting is
 * stored and the call returns null. Candidates therefore accumulate across calls on the same
 * finder, and crossCheckStateCount is a scratch buffer shared by those calls.
 */
package app.patterns;

import java.util.ArrayList;
import java.util.Iterator;

public final class AlignmentPatternFinder {
   public final int[] crossCheckStateCount;
   public final com.google.zxing.common.BitMatrix image;
   public final float moduleSize;
   public final ArrayList possibleCenters;
   public final int startX;
   public final int startY;
   public final int width;
   public final int height;

   public AlignmentPatternFinder(com.google.zxing.common.BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
      this.image = image;
      // Holds candidate centers seen once; it only grows, since matched candidates are never
      // removed.
      this.possibleCenters = new ArrayList(5);
      this.startX = startX;
      this.startY = startY;
      this.width = width;
      this.height = height;
      this.moduleSize = moduleSize;
      this.crossCheckStateCount = new int[3];
   }

   /**
    * Each of the three counts must differ from moduleSize by less than half of it; with moduleSize
    * 4 the variance limit is 2, so only counts 3, 4 and 5 pass.
    */
   public final boolean isRatioValid(int[] stateCount) {
      float moduleSize = this.moduleSize;
      float maxVariance = moduleSize / 2.0F;

      for(int i = 0; i < 3; i++) {
         if (Math.abs(stateCount[i] - moduleSize) >= maxVariance) {
            return false;
         }
      }

      return true;
   }

   /**
    * stateCount holds the light, dark and light widths of a horizontal run that ends at endX.
    */
   public final AlignmentPattern findPatternAt(int row, int endX, int[] stateCount) {
      int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
      // The center lies half the dark width before the last light run; with endX 20 and counts 4,
      // 4, 4, centerX is 20 - 4 - 2 = 14.
      float centerX = (float)endX - (float)stateCount[2] - (float)stateCount[1] / 2.0F;
      int column = (int)centerX;
      // Any vertical run longer than twice the horizontal dark width makes the check fail.
      int maxCount = stateCount[1] * 2;
      com.google.zxing.common.BitMatrix image = this.image;
      int maxRow = image.getHeight();
      int[] crossCheck = this.crossCheckStateCount;
      crossCheck[0] = 0;
      crossCheck[1] = 0;
      crossCheck[2] = 0;

      // Walks up and then down the column, counting the dark center and the light borders.
      int y;
      for(y = row; y >= 0 && image.get(column, y); --y) {
         if (crossCheck[1] > maxCount) {
            break;
         }

         ++crossCheck[1];
      }

      float centerY = Float.NaN;
      // Reaching the top edge while still inside the dark run leaves no upper border, so the check
      // fails there.
      if (y >= 0 && crossCheck[1] <= maxCount) {
         for(; y >= 0 && !image.get(column, y); --y) {
            if (crossCheck[0] > maxCount) {
               break;
            }

            ++crossCheck[0];
         }

         if (crossCheck[0] <= maxCount) {
            // The downward scan starts one row below, so the starting row is counted only once in
            // the dark run.
            for(y = row + 1; y < maxRow && image.get(column, y); ++y) {
               if (crossCheck[1] > maxCount) {
                  break;
               }

               ++crossCheck[1];
            }

            if (y != maxRow && crossCheck[1] <= maxCount) {
               for(; y < maxRow && !image.get(column, y); ++y) {
                  if (crossCheck[2] > maxCount) {
                     break;
                  }

                  ++crossCheck[2];
               }

               // The vertical total must be within 40 percent of the horizontal total: with a
               // total of 12, the difference times 5 must stay below 24, so a difference of at
               // most 4 passes.
               if (crossCheck[2] <= maxCount && Math.abs(crossCheck[0] + crossCheck[1] + crossCheck[2] - stateCountTotal) * 5 < stateCountTotal * 2 && this.isRatioValid(crossCheck)) {
                  // Same midpoint rule as for X, measured from the row where the lower border
                  // ended.
                  centerY = (float)y - (float)crossCheck[2] - (float)crossCheck[1] / 2.0F;
               }
            }
         }
      }

      if (!Float.isNaN(centerY)) {
         // The module size is the mean of the three horizontal widths, so 4, 4, 4 gives 4.
         float estimatedModuleSize = (float)(stateCount[0] + stateCount[1] + stateCount[2]) / 3.0F;
         Iterator iterator = this.possibleCenters.iterator();

         // Merges with a nearby center of similar size, otherwise keeps this one as a candidate.
         while(iterator.hasNext()) {
            AlignmentPattern center = (AlignmentPattern)iterator.next();
            float centerModuleSize = center.estimatedModuleSize;
            float knownX = center.getX();
            float knownY = center.getY();
            if (Math.abs(centerY - knownY) <= estimatedModuleSize && Math.abs(centerX - knownX) <= estimatedModuleSize) {
               float sizeDifference = Math.abs(estimatedModuleSize - centerModuleSize);
               // A nearby candidate is skipped when its size differs by more than 1 and by more
               // than its own module size.
               if (!(sizeDifference <= 1.0F) && !(sizeDifference <= centerModuleSize)) {
                  continue;
               }

               // The match is returned without being added to or removed from the candidate list.
               return new AlignmentPattern((knownX + centerX) / 2.0F, (knownY + centerY) / 2.0F, (center.estimatedModuleSize + estimatedModuleSize) / 2.0F);
            }
         }

         this.possibleCenters.add(new AlignmentPattern(centerX, centerY, estimatedModuleSize));
      }

      // Null means no confirmed pattern yet, either because the check failed or because this was a
      // first sighting.
      return null;
   }
}
