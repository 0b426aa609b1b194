package oracle.jdbc;

import java.sql.Types;

// Stand-in for the database driver's SQL type codes: the ones the library reads, equal to java.sql.Types.
public class OracleTypes
{
  public static final int ARRAY = Types.ARRAY;
  public static final int BIGINT = Types.BIGINT;
  public static final int CHAR = Types.CHAR;
  public static final int DOUBLE = Types.DOUBLE;
  public static final int FLOAT = Types.FLOAT;
  public static final int INTEGER = Types.INTEGER;
  public static final int NUMBER = Types.NUMERIC;
  public static final int REF = Types.REF;
  public static final int SMALLINT = Types.SMALLINT;
  public static final int STRUCT = Types.STRUCT;
  public static final int VARCHAR = Types.VARCHAR;
}
