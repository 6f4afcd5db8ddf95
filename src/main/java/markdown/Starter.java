/*
 * Block parser whose behaviour depends on an int kind fixed at construction. Kind 1 builds a
 * ThematicBreak body, and every other kind builds i_2(1). Kind 0 acts as a container that accepts
 * any child, while other kinds defer containment to the base class.
 */
package markdown;

import markdown.ParserState;
import xp.ThematicBreak;

public final class Starter
extends     zp.AbstractBlockParser {

  public final int kind;
  public final xp.Block body;

  public Starter(int kind) {
    super();
    this.kind = kind;
    // Only kind 1 gets a ThematicBreak body; every other kind, including 0, gets i_2(1).
    this.body = switch (kind) {
      case 1  -> new ThematicBreak();
      default -> new xp.i_2(1);
    };
  }

  private void skipSpaces(CharSequence p) {
  }

  @Override
  public void addLine(CharSequence p) {
  }

  @Override
  public boolean canContain(xp.Block child) {
    return switch (kind) {
      case 0  -> true;
      default -> super.canContain(child);
    };
  }

  @Override
  public final xp.Block getBlock() {
    return switch (kind) {
      // For kind 0 the body is always an i_2, because the constructor only builds a ThematicBreak
      // for kind 1.
      case 0  -> (xp.i_2)body;
      default -> (ThematicBreak)body;
    };
  }

  @Override
  public boolean isContainer() {
    return switch (kind) {
      case 0  -> true;
      default -> super.isContainer();
    };
  }

  @Override
  public final BlockContinue tryContinue(ParserState p) {
    return switch (kind) {
      // Kind 0 continues on each line at the state's current index, while other kinds return null.
      case 0  -> BlockContinue.of(p.index);
      default -> null;
    };
  }
}
