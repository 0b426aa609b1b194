/*
 * Converts VersionInfoStruct to and from the SQL object type, widening shorts to Integer on the
 * way out and narrowing on the way back.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.sqlcommon.SQLVersionInfoStruct;

public class VersionInfoStructHelper
{
  private VersionInfoStructHelper() {}

  // methods
  public static SQLVersionInfoStruct Java2SQL(VersionInfoStruct javaStruct)
  {
    SQLVersionInfoStruct sqlStruct = null;
    try
    {
    sqlStruct = new SQLVersionInfoStruct();

    // Widening is lossless, so for example a short of 9 becomes Integer 9.
    sqlStruct.setMajorversion( new java.lang.Integer(javaStruct.majorVersion) ); 
    sqlStruct.setMinorversion( new java.lang.Integer(javaStruct.minorVersion) ); 
    }
    catch (Exception e) {}

    return sqlStruct;
  }
  public static VersionInfoStruct SQL2Java(SQLVersionInfoStruct sqlStruct)
  {
    VersionInfoStruct javaStruct = null;
    try
    {
    // Created before the reads, so a null sqlStruct or a null version number leaves a struct whose
    // unread fields stay 0, with the exception silently dropped.
    javaStruct = new VersionInfoStruct();

    // The cast keeps only the low 16 bits, so an SQL value of 70000 becomes 4464.
    javaStruct.majorVersion = (short) sqlStruct.getMajorversion().intValue(); 
    javaStruct.minorVersion = (short) sqlStruct.getMinorversion().intValue(); 
    }
    catch (Exception e) {}

    return javaStruct;
  }
}
