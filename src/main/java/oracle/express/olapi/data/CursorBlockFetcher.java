/*
 * Supplies cursor blocks for given inputs: any block, or one for a requested logical and physical
 * position.
 */
package oracle.express.olapi.data;

import oracle.olapi.data.cursor.CursorInput;

public interface CursorBlockFetcher
{
  CursorBlock fetchAnyCursorBlock(CursorInput[] cursorInputs);



  CursorBlock fetchCursorBlock(long[] requestedPosition, int[] requestedPhysicalPosition, CursorInput[]  cursorInputs);
}
