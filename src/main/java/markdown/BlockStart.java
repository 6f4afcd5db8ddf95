package markdown;

public final class BlockStart {

  public final int     column;
  public final int     nextIndex;
  public final boolean replace;

  public BlockStart(int column, int nextIndex, boolean replace) {

    this.column    = column;
    this.nextIndex = nextIndex;
    this.replace   = replace;
  }

  public static BlockStart of(int column) {
    // Fills nextIndex with -1 and replace with false.
    return new BlockStart(column, -1, false);
  }
}
