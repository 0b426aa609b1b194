package oracle.sql;

// Stand-in for the database driver's base of SQL values (STRUCT, ARRAY, REF).
public abstract class Datum
{
}
