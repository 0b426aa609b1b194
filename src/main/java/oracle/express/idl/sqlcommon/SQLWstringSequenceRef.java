/*
 * Holds a REF to a SYS.SQLWSTRINGSEQUENCE object and converts it to and from SQLWstringSequence.
 * The shared factory makes a new wrapper for each non-null REF. getValue fetches the referenced
 * STRUCT and builds the object through SQLWstringSequence's factory, and setValue turns a struct
 * into a STRUCT via the REF's connection and stores it in the referenced object.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class SQLWstringSequenceRef
  implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLWSTRINGSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final SQLWstringSequenceRef _SQLWstringSequenceRefFactory =
    new SQLWstringSequenceRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLWstringSequenceRefFactory; }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
    {
      return null;
    }
    else
    {
      SQLWstringSequenceRef r = new SQLWstringSequenceRef();
      r._ref = (REF) d;
      return r;
    }
  }

  /* Get the SQLWstringSequence value pointed to by this REF */
  public SQLWstringSequence getValue() throws SQLException
  {
    // The OracleTypes.REF passed here is not used, since SQLWstringSequence.create ignores
    // sqlType.
    return (SQLWstringSequence)
      SQLWstringSequence.getORADataFactory().create(_ref.getSTRUCT(),
                                              OracleTypes.REF);
  }

  /* Set the SQLWstringSequence value pointed to by this REF */
  public void setValue(SQLWstringSequence c) throws SQLException
  {
    _ref.setValue( (STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }

}
