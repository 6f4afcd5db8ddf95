package markdown;

import markdown.g_2;
import xp.ThematicBreak;

public final class Starter
extends     zp.a_2 {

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
  public void a(CharSequence p) {
  }

  @Override
  public boolean b(xp.Block child) {
    // Kind 0 always answers true; others defer to the superclass.
    return switch (kind) {
      case 0  -> true;
      default -> super.b(child);
    };
  }

  @Override
  public final xp.Block d() {
    return switch (kind) {
      case 0  -> (xp.i_2)body;
      default -> (ThematicBreak)body;
    };
  }

  @Override
  public boolean e() {
    return switch (kind) {
      case 0  -> true;
      default -> super.e();
    };
  }

  @Override
  public final BlockStart g(g_2 p) {
    return switch (kind) {
      // Only kind 0 starts a block; every other kind returns null.
      case 0  -> BlockStart.of(p.b);
      default -> null;
    };
  }
}
