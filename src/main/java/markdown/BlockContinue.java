/*
 * Tells a block parser where parsing of a line continues: the column, a next index and a replace
 * flag, all fixed at construction.
 */
package markdown;

public final class BlockContinue {

  public final int     column;
  /**
   * A value of -1 means no index is given, as of sets it.
   */
  public final int     nextIndex;
  public final boolean replace;

  public BlockContinue(int column, int nextIndex, boolean replace) {

    this.column    = column;
    this.nextIndex = nextIndex;
    this.replace   = replace;
  }

  public static BlockContinue of(int column) {
    // Fills nextIndex with -1 and replace with false.
    return new BlockContinue(column, -1, false);
  }
}
