// Stand-in for the server's cursor manager (tests and examples only): see below.
package standin;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValuesUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.IndexBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException;
import oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException;
import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.express.idl.ExpressOlapiModule.DataUnion;

/**
 * Stand-in for the server's cursor manager: cuts the rows of the root definition into the cursor
 * blocks the client reads. The cursors are the root's value cursor, or a compound cursor (id 0)
 * whose outputs (ids 1..n) and value cursor (id n+1) are levels of a tree: each level's members
 * are sliced by the member of the level above (its dependency), and dependency group k chains
 * levels 0..k, so its flat index is the physical index at level k. A block holds a window of
 * root rows of the root's fetch size.
 */
final class CursorManager
{
  private final Definitions _definitions;
  private CursorSpecifierStruct[] _specifiers;
  private List _shape;

  CursorManager(Definitions definitions, CursorSpecifierStruct[] specifiers) throws ExpressException
  {
    _definitions = definitions;
    update(specifiers);
  }

  final void update(CursorSpecifierStruct[] specifiers) throws ExpressException
  {
    List shape = _definitions.shape();
    int n = shape.size();
    boolean matches = specifiers.length == (n == 0 ? 1 : n + 2) && specifiers[0].numOutputs == n;
    for (int i = 1; matches && i < specifiers.length; i++)
      matches = specifiers[i].numOutputs == 0;
    if (!matches)
      throw StandinDatabase.error(StandinDatabase.CUR, "The cursor specification does not fit the Source's "
        + n + " outputs, or has outputs with outputs, which the stand-in does not answer.");
    _specifiers = specifiers;
    _shape = shape;
  }

  /**
   * The block holding the row at the positions asked (by cursor id; null for the first block).
   */
  final CursorBlockStruct fetch(int[] fetchSizes, long[] positions, CursorValueUnion[] inputs)
    throws Exception
  {
    if (!_definitions.shape().equals(_shape))
      throw new RemoteSpecificationUpdateNeededException();
    List rows = _definitions.rows(inputs);
    int count = rows.size();
    int n = _shape.size();
    int levels = n + 1;
    if (count == 0)
      return new CursorBlockStruct(new ValueCursorBlockStruct[0], new CompoundCursorBlockStruct[0],
        new DataBlockStruct[0], new ParentStartEndBlockUnion[0], new ParentStartEndBlockUnion[0],
        new DependencyBlockUnion[0][]);
    // first[k][r]: row r starts a member of level k; position: its position within its parent
    boolean[][] first = new boolean[levels][count];
    int[][] position = new int[levels][count];
    int[][] extent = new int[levels][count];
    for (int r = 0; r < count; r++)
    {
      boolean changed = r == 0;
      for (int k = 0; k < levels; k++)
      {
        changed = changed || k == n || !Definitions.same(_row(rows, r)._outs[k], _row(rows, r - 1)._outs[k]);
        first[k][r] = changed;
        position[k][r] = !changed ? position[k][r - 1] : r == 0 || k > 0 && first[k - 1][r] ? 1
          : position[k][r - 1] + 1;
      }
    }
    for (int r = count - 1; r >= 0; r--)
      for (int k = 0; k < levels; k++)
        extent[k][r] = r == count - 1 || k > 0 && first[k - 1][r + 1] ? position[k][r] : extent[k][r + 1];
    int target = 0;
    if (positions != null)
    {
      target = (int)positions[0] - 1;
      if (n > 0 && positions[0] < 1)
      {
        // the compound was not positioned: the first row at the outputs' and value's positions
        List candidates = new ArrayList();
        for (int r = 0; r < count; r++)
          candidates.add(Integer.valueOf(r));
        for (int k = 0; k < levels && !candidates.isEmpty(); k++)
        {
          List matching = new ArrayList();
          for (Object r : candidates)
            if (position[k][(Integer)r] == positions[k + 1])
              matching.add(r);
          if (matching.isEmpty() && positions[k + 1] > 0)
          {
            candidates = k == 0 ? matching : candidates;
            break;
          }
          candidates = matching.isEmpty() ? candidates : matching;
        }
        target = candidates.isEmpty() ? -1 : (Integer)candidates.get(0);
      }
      if (target < 0 || target >= count)
        throw new InvalidIndexSpecificationException();
    }
    int size = _specifiers[0].fetchSize < 1 ? count : fetchSizes == null ? _specifiers[0].fetchSize : fetchSizes[0];
    int start = target / size * size;
    int end = Math.min(count, start + size);

    ValueCursorBlockStruct[] valueBlocks = new ValueCursorBlockStruct[levels];
    DataBlockStruct[] dataBlocks = new DataBlockStruct[levels];
    DependencyBlockUnion[][] groups = new DependencyBlockUnion[levels][];
    List starts = new ArrayList();
    List ends = new ArrayList();
    int[][] member = new int[levels][end - start];
    for (int k = 0; k < levels; k++)
    {
      short id = (short)(n == 0 ? 0 : k + 1);
      List values = new ArrayList();
      int[] physical = new int[(k == 0 ? 1 : member[k - 1][end - start - 1] + 1) + 1];
      long[] logical = new long[physical.length - 1];
      for (int r = start; r < end; r++)
      {
        if (r == start || first[k][r])
          values.add(k < n ? _row(rows, r)._outs[k] : _row(rows, r)._value);
        member[k][r - start] = values.size() - 1;
        int parent = k == 0 ? 0 : member[k - 1][r - start];
        physical[parent + 1] = values.size();
        logical[parent] = extent[k][r];
      }
      valueBlocks[k] = new ValueCursorBlockStruct(new IndexBlockStruct(id, new long[] {position[k][start] - 1},
        logical, (short)-1, physical), new int[] {0}, (short)(k - 1));
      int[] naMask = new int[(values.size() + 31) / 32];
      for (int i = 0; i < values.size(); i++)
        if (values.get(i) == null)
          naMask[i / 32] |= 1 << (i % 32);
      dataBlocks[k] = new DataBlockStruct(id, _values(values), naMask, (short)k);
      if (_specifiers[n == 0 ? 0 : k + 1].parentStartIndex)
        starts.add(_parentStartEnd(id, k, first[k], start, end, false));
      if (_specifiers[n == 0 ? 0 : k + 1].parentEndIndex)
        ends.add(_parentStartEnd(id, k, first[k], start, end, true));
      groups[k] = new DependencyBlockUnion[k + 1];
      for (int j = 0; j <= k; j++)
      {
        groups[k][j] = new DependencyBlockUnion();
        groups[k][j].includedDependencyBlock(new IncludedDependencyBlockStruct(
          new DependencyBlockStruct((short)j, (short)(j < k ? j + 1 : -1)), new int[0]));
      }
    }
    CompoundCursorBlockStruct[] compound = n == 0 ? new CompoundCursorBlockStruct[0]
      : new CompoundCursorBlockStruct[] {new CompoundCursorBlockStruct(new IndexBlockStruct((short)0,
        new long[] {start}, new long[] {count}, (short)-1, new int[] {0, end - start}), (short)n, (short)-1)};
    return new CursorBlockStruct(valueBlocks, compound, dataBlocks,
      (ParentStartEndBlockUnion[])starts.toArray(new ParentStartEndBlockUnion[0]),
      (ParentStartEndBlockUnion[])ends.toArray(new ParentStartEndBlockUnion[0]), groups);
  }

  /**
   * For each member of a level in the block, the first or last root position that it spans.
   */
  private static ParentStartEndBlockUnion _parentStartEnd(short id, int level, boolean[] first, int start, int end,
    boolean last) throws ExpressException
  {
    List values = new ArrayList();
    for (int r = start; r < end; r++)
      if (r == start || first[r])
      {
        int at = r;
        while (last ? at + 1 < first.length && !first[at + 1] : !first[at])
          at += last ? 1 : -1;
        values.add(Integer.valueOf(at + 1));
      }
    ParentStartEndBlockUnion union = new ParentStartEndBlockUnion();
    union.dataBlock(new DataBlockStruct(id, _values(values), new int[(values.size() + 31) / 32], (short)level));
    return union;
  }

  private static Definitions.Row _row(List rows, int r)
  {
    return (Definitions.Row)rows.get(r);
  }

  /**
   * The values as literals of one kind (numbers of several kinds as doubles), or as a union each.
   */
  private static CursorValuesUnion _values(List values) throws ExpressException
  {
    Class kind = null;
    boolean mixed = false;
    boolean numbers = true;
    for (Object value : values)
      if (value != null)
      {
        if (value instanceof Definitions.Def)
          throw StandinDatabase.error(StandinDatabase.CUR, "The stand-in does not answer cursors over Sources.");
        mixed = mixed || kind != null && kind != value.getClass();
        kind = value.getClass();
        numbers = numbers && value instanceof Number;
      }
    if (mixed && numbers)
      kind = Double.class;
    DataSequenceUnion literals = new DataSequenceUnion();
    int n = values.size();
    if (mixed && !numbers)
    {
      DataUnion[] unions = new DataUnion[n];
      for (int i = 0; i < n; i++)
      {
        unions[i] = new DataUnion();
        Object v = values.get(i);
        if (v instanceof Boolean)
          unions[i].booleanValue(((Boolean)v).booleanValue());
        else if (v instanceof Integer)
          unions[i].longValue(((Integer)v).intValue());
        else if (v instanceof Number)
          unions[i].doubleValue(((Number)v).doubleValue());
        else if (v instanceof Date)
          unions[i].dateValue((int)(((Date)v).getTime() / 1000));
        else
          unions[i].wstringValue(v == null ? "" : v.toString());
      }
      literals.dataUnionValues(unions);
    }
    else if (kind == Boolean.class)
    {
      boolean[] b = new boolean[n];
      for (int i = 0; i < n; i++)
        b[i] = values.get(i) != null && ((Boolean)values.get(i)).booleanValue();
      literals.booleanValues(b);
    }
    else if (kind == Integer.class || kind == Short.class || kind == Date.class)
    {
      int[] v = new int[n];
      short[] s = new short[n];
      for (int i = 0; i < n; i++)
      {
        Object value = values.get(i);
        v[i] = value == null ? 0 : value instanceof Date ? (int)(((Date)value).getTime() / 1000) : ((Number)value).intValue();
        s[i] = (short)v[i];
      }
      if (kind == Short.class)
        literals.shortValues(s);
      else if (kind == Date.class)
        literals.dateValues(v);
      else
        literals.longValues(v);
    }
    else if (kind == Float.class || kind == Double.class || kind == Long.class)
    {
      double[] d = new double[n];
      float[] f = new float[n];
      for (int i = 0; i < n; i++)
      {
        d[i] = values.get(i) == null ? 0 : ((Number)values.get(i)).doubleValue();
        f[i] = (float)d[i];
      }
      if (kind == Float.class)
        literals.floatValues(f);
      else
        literals.doubleValues(d);
    }
    else
    {
      String[] s = new String[n];
      for (int i = 0; i < n; i++)
        s[i] = values.get(i) == null ? "" : values.get(i).toString();
      literals.wstringValues(s);
    }
    CursorValuesUnion union = new CursorValuesUnion();
    union.literals(literals);
    return union;
  }
}
