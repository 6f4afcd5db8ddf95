/*
 * Node of a doubly linked list of delimiters, recording a character, whether it may open or close,
 * and its text node.
 */
package markdown;

import xp.Text;

public final class Delimiter {

  public final char    character;
  public final boolean canOpen;
  public final boolean canClose;

  public int leftCount;
  public int rightCount;

  public Delimiter previous;
  public Delimiter next;

  public final Text node;

  public Delimiter(
    Text       node,
    char      chars,
    boolean   canOpen,
    boolean   canClose,
    Delimiter previous
  ) {
    this.node       = node;
    this.character  = chars;
    this.canOpen    = canOpen;
    this.canClose   = canClose;
    // Both counts start at one.
    this.leftCount  = this.rightCount = 1;
    // Only the backward link is set here; next stays null until assigned.
    this.previous   = previous;
  }
}
