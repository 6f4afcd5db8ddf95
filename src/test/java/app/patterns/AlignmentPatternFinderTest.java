package app.patterns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.common.BitMatrix;

import org.junit.Test;

public class AlignmentPatternFinderTest {
   // A 4x4 dark center in light surroundings, with a dark band above to bound the light run.
   private static BitMatrix image() {
      BitMatrix image = new BitMatrix(16);
      image.setRegion(8, 8, 4, 4);
      image.setRegion(0, 0, 16, 4);
      return image;
   }

   @Test
   public void secondSightingConfirmsTheFirst() {
      AlignmentPatternFinder finder = new AlignmentPatternFinder(image(), 0, 0, 16, 16, 4.0F);
      assertNull(finder.findPatternAt(9, 16, new int[]{4, 4, 4}));
      AlignmentPattern found = finder.findPatternAt(10, 16, new int[]{4, 4, 4});
      assertEquals(10.0F, found.getX(), 0.0F);
      assertEquals(10.0F, found.getY(), 0.0F);
      assertEquals(4.0F, found.estimatedModuleSize, 0.0F);
   }

   @Test
   public void runsOffTheModuleSizeFailTheCheck() {
      AlignmentPatternFinder finder = new AlignmentPatternFinder(image(), 0, 0, 16, 16, 4.0F);
      assertEquals(false, finder.isRatioValid(new int[]{4, 6, 4}));
      // The column under the center (x 4) holds no dark run of the expected size.
      assertNull(finder.findPatternAt(9, 16, new int[]{8, 8, 8}));
      assertEquals(0, finder.possibleCenters.size());
   }
}
