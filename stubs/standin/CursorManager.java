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
 * blocks the client reads. Cursor ids are the specifiers' order: a compound, its outputs (each a
 * compound again when its Source has outputs), then its value cursor. The value cursors, in that
 * order, are levels of a tree: each level's members are sliced by the member of the level above
 * (its dependency), and dependency group k chains levels 0..k, so its flat index is the physical
 * index at level k. A compound's members are those of its value cursor's level, within the member
 * of the level above its first one. A block holds a window of root rows of the root's fetch size.
 */
final class CursorManager
{
  private final Definitions _definitions;
  private CursorSpecifierStruct[] _specifiers;
  private List _shape;
  // each level: its cursor id and the root row's output it shows, or -1 for the row's value
  private int[][] _levels;
  // each compound: its cursor id, its first level and its value cursor's level
  private int[][] _compounds;

  CursorManager(Definitions definitions, CursorSpecifierStruct[] specifiers) throws ExpressException
  {
    _definitions = definitions;
    update(specifiers);
  }

  final void update(CursorSpecifierStruct[] specifiers) throws ExpressException
  {
    List shape = _definitions.shape();
    List levels = new ArrayList();
    List compounds = new ArrayList();
    if (_read(specifiers, 0, null, shape, levels, compounds) != specifiers.length)
      throw StandinDatabase.error(StandinDatabase.CUR, "The cursor specification does not fit the Source's "
        + shape.size() + " outputs.");
    _specifiers = specifiers;
    _shape = shape;
    _levels = (int[][])levels.toArray(new int[0][]);
    _compounds = (int[][])compounds.toArray(new int[0][]);
  }

  /**
   * Reads the specifier at i and those below it, for the output key (null for the root) whose
   * values they show; returns the index after them, or -1 when they do not fit.
   */
  private int _read(CursorSpecifierStruct[] specifiers, int i, String key, List shape, List levels, List compounds)
    throws ExpressException
  {
    List outputs = key == null ? shape : _definitions.shape(key);
    int source = key == null ? -1 : shape.indexOf(key);
    if (i < 0 || i >= specifiers.length || specifiers[i].numOutputs != outputs.size() || key != null && source < 0)
      return -1;
    if (outputs.isEmpty())
    {
      levels.add(new int[] {i, source});
      return i + 1;
    }
    int first = levels.size();
    int at = i + 1;
    for (Object output : outputs)
      at = _read(specifiers, at, (String)output, shape, levels, compounds);
    if (at < 0 || at >= specifiers.length || specifiers[at].numOutputs != 0)
      return -1;
    levels.add(new int[] {at, source});
    compounds.add(new int[] {i, first, levels.size() - 1});
    return at + 1;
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
    int levels = _levels.length;
    if (count == 0)
      return new CursorBlockStruct(new ValueCursorBlockStruct[0], new CompoundCursorBlockStruct[0],
        new DataBlockStruct[0], new ParentStartEndBlockUnion[0], new ParentStartEndBlockUnion[0],
        new DependencyBlockUnion[0][]);
    // first[k][r]: row r starts a member of level k; at[k]: the members' positions and extents
    Object[][] value = new Object[levels][count];
    boolean[][] first = new boolean[levels][count];
    for (int r = 0; r < count; r++)
    {
      boolean changed = r == 0;
      for (int k = 0; k < levels; k++)
      {
        value[k][r] = _levels[k][1] < 0 ? _row(rows, r)._value : _row(rows, r)._outs[_levels[k][1]];
        changed = changed || k == levels - 1 || !Definitions.same(value[k][r], value[k][r - 1]);
        first[k][r] = changed;
      }
    }
    int[][][] at = new int[levels][][];
    for (int k = 0; k < levels; k++)
      at[k] = _positions(first, k, k - 1);
    int target = 0;
    if (positions != null)
    {
      target = (int)positions[0] - 1;
      if (_compounds.length > 0 && positions[0] < 1)
      {
        // the compound was not positioned: the first row at the outputs' and value's positions
        List candidates = new ArrayList();
        for (int r = 0; r < count; r++)
          candidates.add(Integer.valueOf(r));
        for (int k = 0; k < levels && !candidates.isEmpty(); k++)
        {
          List matching = new ArrayList();
          for (Object r : candidates)
            if (at[k][0][(Integer)r] == positions[_levels[k][0]])
              matching.add(r);
          if (matching.isEmpty() && positions[_levels[k][0]] > 0)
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
      short id = (short)_levels[k][0];
      List values = new ArrayList();
      for (int r = start; r < end; r++)
      {
        if (r == start || first[k][r])
          values.add(value[k][r]);
        member[k][r - start] = values.size() - 1;
      }
      valueBlocks[k] = new ValueCursorBlockStruct(_indexBlock(id, first[k], at[k], k == 0 ? null : member[k - 1],
        start, end), new int[] {0}, (short)(k - 1));
      int[] naMask = new int[(values.size() + 31) / 32];
      for (int i = 0; i < values.size(); i++)
        if (values.get(i) == null)
          naMask[i / 32] |= 1 << (i % 32);
      dataBlocks[k] = new DataBlockStruct(id, _values(values), naMask, (short)k);
      if (_specifiers[id].parentStartIndex)
        starts.add(_parentStartEnd(id, k, first[k], start, end, false));
      if (_specifiers[id].parentEndIndex)
        ends.add(_parentStartEnd(id, k, first[k], start, end, true));
      groups[k] = new DependencyBlockUnion[k + 1];
      for (int j = 0; j <= k; j++)
      {
        groups[k][j] = new DependencyBlockUnion();
        groups[k][j].includedDependencyBlock(new IncludedDependencyBlockStruct(
          new DependencyBlockStruct((short)j, (short)(j < k ? j + 1 : -1)), new int[0]));
      }
    }
    CompoundCursorBlockStruct[] compounds = new CompoundCursorBlockStruct[_compounds.length];
    for (int c = 0; c < compounds.length; c++)
    {
      int above = _compounds[c][1] - 1;
      int last = _compounds[c][2];
      compounds[c] = new CompoundCursorBlockStruct(_indexBlock((short)_compounds[c][0], first[last],
        _positions(first, last, above), above < 0 ? null : member[above], start, end), (short)last, (short)above);
    }
    return new CursorBlockStruct(valueBlocks, compounds, dataBlocks,
      (ParentStartEndBlockUnion[])starts.toArray(new ParentStartEndBlockUnion[0]),
      (ParentStartEndBlockUnion[])ends.toArray(new ParentStartEndBlockUnion[0]), groups);
  }

  /**
   * The positions of the members of a level within those of the level above (-1 for none), and
   * the extent of the member above, at each row.
   */
  private static int[][] _positions(boolean[][] first, int level, int above)
  {
    int count = first[level].length;
    int[] position = new int[count];
    int[] extent = new int[count];
    for (int r = 0; r < count; r++)
      position[r] = !first[level][r] ? position[r - 1] : r == 0 || above >= 0 && first[above][r] ? 1
        : position[r - 1] + 1;
    for (int r = count - 1; r >= 0; r--)
      extent[r] = r == count - 1 || above >= 0 && first[above][r + 1] ? position[r] : extent[r + 1];
    return new int[][] {position, extent};
  }

  /**
   * The index block of the members in rows start..end: the first one's offset within its member
   * above, the extent of each member above (by its physical index, parents) and where its members
   * end in the block.
   */
  private static IndexBlockStruct _indexBlock(short id, boolean[] first, int[][] at, int[] parents, int start, int end)
  {
    int[] physical = new int[(parents == null ? 1 : parents[end - start - 1] + 1) + 1];
    long[] logical = new long[physical.length - 1];
    int members = 0;
    for (int r = start; r < end; r++)
    {
      if (r == start || first[r])
        members++;
      int parent = parents == null ? 0 : parents[r - start];
      physical[parent + 1] = members;
      logical[parent] = at[1][r];
    }
    return new IndexBlockStruct(id, new long[] {at[0][start] - 1}, logical, (short)-1, physical);
  }

  /**
   * For each member of a level in the block, the first or last root position that it spans.
   */
  private ParentStartEndBlockUnion _parentStartEnd(short id, int level, boolean[] first, int start, int end,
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
   * The values as literals of one kind (numbers of several kinds as doubles), or as a union each;
   * Sources as the ids the client knows their definitions by.
   */
  private CursorValuesUnion _values(List values) throws ExpressException
  {
    Class kind = null;
    boolean mixed = false;
    boolean numbers = true;
    CursorValuesUnion union = new CursorValuesUnion();
    if (!values.isEmpty() && values.get(0) instanceof Definitions.Def)
    {
      String[] ids = new String[values.size()];
      for (int i = 0; i < ids.length; i++)
        ids[i] = _definitions.id((Definitions.Def)values.get(i));
      union.transientSourceIds(ids);
      return union;
    }
    for (Object value : values)
      if (value != null)
      {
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
    union.literals(literals);
    return union;
  }
}
