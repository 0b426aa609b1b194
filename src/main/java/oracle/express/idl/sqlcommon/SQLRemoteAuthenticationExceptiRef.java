/*
 * Wraps a database REF that points at a SYS.SQLREMOTEAUTHENTICATIONEXCEPTI object. The shared
 * factory wraps each REF datum as it is read. getValue fetches the referenced STRUCT and converts
 * it with the exception class's factory. setValue does the reverse on the connection the REF
 * belongs to.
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

public class SQLRemoteAuthenticationExceptiRef implements ORAData, ORADataFactory
{
    public static final String _SQL_BASETYPE = "SYS.SQLREMOTEAUTHENTICATIONEXCEPTI";
    public static final int _SQL_TYPECODE = OracleTypes.REF;

    REF _ref;

    private static final SQLRemoteAuthenticationExceptiRef _SQLRemoteAuthenticationExceptiRefFactory = new SQLRemoteAuthenticationExceptiRef();

    public static ORADataFactory getORADataFactory()
    {
        return _SQLRemoteAuthenticationExceptiRefFactory;
    }

    /* constructor */
    public SQLRemoteAuthenticationExceptiRef()
    {
    }

    public ORAData create(Datum d, int sqlType) throws SQLException
    {
        if (d == null) return null;
        SQLRemoteAuthenticationExceptiRef r = new SQLRemoteAuthenticationExceptiRef();
        r._ref = (REF) d;
        return r;
    }

    public Datum toDatum(Connection c) throws SQLException
    {
        return _ref;
    }

    /**
     * Needs _ref set by create, since the public constructor leaves it null; the OracleTypes.REF
     * code passed on is not read by the target create.
     */
    public SQLRemoteAuthenticationExcepti getValue() throws SQLException
    {
        return (SQLRemoteAuthenticationExcepti)
                SQLRemoteAuthenticationExcepti.getORADataFactory()
                        .create(_ref.getSTRUCT(),OracleTypes.REF);
    }

    public void setValue(SQLRemoteAuthenticationExcepti c) throws SQLException
    {
        _ref.setValue((STRUCT)
                c.toDatum(
                        _ref.getJavaSqlConnection()));
    }

}
