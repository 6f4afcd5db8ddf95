/*
 * Links to a parent context and holds a delimiter list head, a parsed type and a marker index, all
 * fixed at construction.
 */
package markdown;

import xp.Text;

public final class ParseContext {

  public ParseContext(Text parsedType, int markerIndex, ParseContext parent, Delimiter delimiters, boolean lazy) {

    this.parsedType  = parsedType;
    this.markerIndex = markerIndex;
    this.lazy        = lazy;
    this.parent      = parent;
    this.delimiters  = delimiters;
  }

  /**
   * Each context starts open and unblocked; these two flags can change later.
   */
  public boolean open = true;

  public boolean blocked = false;
  
  public final boolean lazy;
  
  public final int markerIndex;
  public final Text parsedType;
  
  public final ParseContext parent;
  
  public final Delimiter delimiters;
}
