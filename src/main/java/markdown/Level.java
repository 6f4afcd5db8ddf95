/*
 * Immutable holder for one int value, fixed at construction.
 */
package markdown;

public final class Level {

  public Level(int value) {
    this.value = value;
  }

  public final int value;
}
