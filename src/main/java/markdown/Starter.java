package markdown;

import markdown.g_2;
import xp.v_2;

public final class Starter
extends     zp.a_2 {

  public final int kind;
  public final xp.a_2 body;

  public Starter(int kind) {
    super();
    this.kind = kind;
    // Only kind 1 gets a v_2 body; every other kind, including 0, gets i_2(1).
    this.body = switch (kind) {
      case 1  -> new v_2();
      default -> new xp.i_2(1);
    };
  }

  private void skipSpaces(CharSequence p) {
  }

  @Override
  public void a(CharSequence p) {
  }

  @Override
  public boolean b(xp.a_2 child) {
    // Kind 0 always answers true; others defer to the superclass.
    return switch (kind) {
      case 0  -> true;
      default -> super.b(child);
    };
  }

  @Override
  public final xp.a_2 d() {
    return switch (kind) {
      case 0  -> (xp.i_2)body;
      default -> (v_2)body;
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
  public final BlockContinue g(g_2 p) {
    return switch (kind) {
      // Only kind 0 starts a block; every other kind returns null.
      case 0  -> BlockContinue.of(p.b);
      default -> null;
    };
  }
}
