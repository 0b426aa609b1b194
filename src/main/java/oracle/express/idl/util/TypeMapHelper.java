/*
 * Installs on the given Oracle JDBC connection a mapping from SYS-schema SQL object type names to
 * the Java classes in oracle.express.idl.sqlcommon that stand for them, so that JDBC reads of
 * those object types on this connection can produce instances of the mapped classes. The single
 * static method fetches the connection's current type map, adds one entry per type, and writes the
 * map back with setTypeMap. It should run on a connection before any of these object types are
 * fetched through it, since JDBC consults the type map at read time. Any failure is printed and
 * swallowed, so the caller gets no sign that the mapping was not installed.
 */
package oracle.express.idl.util;

import java.sql.Connection;
import java.util.Map;

import oracle.jdbc.OracleConnection;

/**
 *
 * TypeMapHelper class contains only one method to set the
 * type map into a Connection.
 */
public class TypeMapHelper {

   /**
    * Private so the class cannot be instantiated; it is used only through its static method.
    */
   private TypeMapHelper()
   {
   }

   /**
    * This function inserts the type mapping
    * into the OracleConnection passed as a parameter. The map is
    * a SQLObject name -> Java class mapping.
    */

   static public void setTypeMap(OracleConnection connection)
   {
      // One try block covers every Class.forName call, so a single missing class aborts all later
      // puts and skips the final setTypeMap, leaving the connection without the complete mapping.
      try
      {
          // The existing map is extended rather than replaced, so entries other code put there
          // earlier are kept; calling this twice re-puts the same keys with the same classes and
          // leaves the map's contents unchanged.
          Map map = ((Connection)
		  connection).getTypeMap();

          // Each key is an upper-case, SYS-qualified SQL type name and each value is a Class
          // loaded by name, so every listed sqlcommon class must be on the runtime classpath or
          // Class.forName throws here.
          map.put("SYS.SQLBASEONLYDEFINITIONSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLBaseOnlyDefinitionStruct"));
          // Entries whose names end in SEQUENCE or SEQ map collection types, for example
          // SYS.SQLBOOLEANSEQUENCE to SQLBooleanSequence, whose elements BooleanHelper converts
          // between Java booleans and the integers 1 and 0.
          map.put("SYS.SQLBOOLEANSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLBooleanSequence"));
          // Enum-style SQL types such as comparison rules are mapped the same way as structs; only
          // the name-to-class pair matters to the driver.
          map.put("SYS.SQLCOMPARISONRULEENUM",Class.forName("oracle.express.idl.sqlcommon.SQLComparisonRuleEnum"));
          map.put("SYS.SQLCOMPOUNDCURSORBLOCKSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLCompoundCursorBlockSequence"));
          map.put("SYS.SQLCOMPOUNDCURSORBLOCKSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLCompoundCursorBlockStruct"));
          // SQLCONNECTIONPARAMETERINFOSEQ and SQLCONNECTIONPARAMETERINFOSEQU are two distinct
          // keys, each bound to its own class, not aliases of one type.
          map.put("SYS.SQLCONNECTIONPARAMETERINFOSEQ",Class.forName("oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSeq"));
          map.put("SYS.SQLCONNECTIONPARAMETERINFOSEQU",Class.forName("oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ"));
          // Type names are cut to 30 characters, Oracle's classic identifier limit, and the Java
          // class names mirror the cut form exactly, for example SQLConnectionParameterInfoStru;
          // the spelling must match the database name character for character.
          map.put("SYS.SQLCONNECTIONPARAMETERINFOSTRU",Class.forName("oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru"));
          map.put("SYS.SQLCONNECTIONPARAMETERTYPEENUM",Class.forName("oracle.express.idl.sqlcommon.SQLConnectionParameterTypeEnum"));
          map.put("SYS.SQLCONNECTIONSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLConnectionStruct"));
          map.put("SYS.SQLCONSTANTLISTDEFINITIONSTRUC",Class.forName("oracle.express.idl.sqlcommon.SQLConstantListDefinitionStruc"));
          // Union types are registered as ordinary mapped objects; each needs its own class just
          // like a struct.
          map.put("SYS.SQLCONSTANTLISTVALUESUNION",Class.forName("oracle.express.idl.sqlcommon.SQLConstantListValuesUnion"));
          map.put("SYS.SQLCURSORBLOCKSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLCursorBlockStruct"));
          map.put("SYS.SQLCURSORSPECIFIERSEQU",Class.forName("oracle.express.idl.sqlcommon.SQLCursorSpecifierSequ"));
          map.put("SYS.SQLCURSORSPECIFIERSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLCursorSpecifierSequence"));
          map.put("SYS.SQLCURSORSPECIFIERSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLCursorSpecifierStruct"));
          map.put("SYS.SQLCURSORVALUEUNION",Class.forName("oracle.express.idl.sqlcommon.SQLCursorValueUnion"));
          map.put("SYS.SQLCURSORVALUEUNIONSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLCursorValueUnionSequence"));
          map.put("SYS.SQLCURSORVALUESUNION",Class.forName("oracle.express.idl.sqlcommon.SQLCursorValuesUnion"));
          map.put("SYS.SQLDATABLOCKSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLDataBlockSequence"));
          map.put("SYS.SQLDATABLOCKSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLDataBlockStruct"));
          map.put("SYS.SQLDATASEQUENCEUNION",Class.forName("oracle.express.idl.sqlcommon.SQLDataSequenceUnion"));
          // SQLDATAUNION and SQLDATAUNIONSEQUENCE are separate entries, so both the single union
          // and its collection resolve to Java classes.
          map.put("SYS.SQLDATAUNION",Class.forName("oracle.express.idl.sqlcommon.SQLDataUnion"));
          map.put("SYS.SQLDATAUNIONSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLDataUnionSequence"));
          map.put("SYS.SQLDEFINITIONSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLDefinitionSequence"));
          map.put("SYS.SQLDEFINITIONUNION",Class.forName("oracle.express.idl.sqlcommon.SQLDefinitionUnion"));
          // Four similarly named dependency-block collection types (SEQ, SEQUENCE, SEQUENCESEQ,
          // SEQUENCESEQU) each get their own class; dropping one would leave that type unmapped.
          map.put("SYS.SQLDEPENDENCYBLOCKSEQ",Class.forName("oracle.express.idl.sqlcommon.SQLDependencyBlockSeq"));
          map.put("SYS.SQLDEPENDENCYBLOCKSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLDependencyBlockSequence"));
          map.put("SYS.SQLDEPENDENCYBLOCKSEQUENCESEQ",Class.forName("oracle.express.idl.sqlcommon.SQLDependencyBlockSequenceSeq"));
          map.put("SYS.SQLDEPENDENCYBLOCKSEQUENCESEQU",Class.forName("oracle.express.idl.sqlcommon.SQLDependencyBlockSequenceSequ"));
          map.put("SYS.SQLDEPENDENCYBLOCKSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLDependencyBlockStruct"));
          map.put("SYS.SQLDEPENDENCYBLOCKUNION",Class.forName("oracle.express.idl.sqlcommon.SQLDependencyBlockUnion"));
          map.put("SYS.SQLDOMAINENUM",Class.forName("oracle.express.idl.sqlcommon.SQLDomainEnum"));
          map.put("SYS.SQLDOUBLESEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLDoubleSequence"));
          map.put("SYS.SQLDYNAMICDEFINITIONSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct"));
          map.put("SYS.SQLERRORCLASSENUM",Class.forName("oracle.express.idl.sqlcommon.SQLErrorClassEnum"));
          map.put("SYS.SQLERRORDESCRIPTIONSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLErrorDescriptionSequence"));
          map.put("SYS.SQLERRORDESCRIPTIONSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct"));
          map.put("SYS.SQLERRORTYPEENUM",Class.forName("oracle.express.idl.sqlcommon.SQLErrorTypeEnum"));
          // Exception types are mapped as object types too, so error values returned from SQL
          // arrive as Java objects rather than raw structures.
          map.put("SYS.SQLEXPRESSEXCEPTION",Class.forName("oracle.express.idl.sqlcommon.SQLExpressException"));
          map.put("SYS.SQLFLOATSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLFloatSequence"));
          map.put("SYS.SQLINCLUDEDDEPENDENCYBLOCKSTRU",Class.forName("oracle.express.idl.sqlcommon.SQLIncludedDependencyBlockStru"));
          map.put("SYS.SQLINDEXBLOCKSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLIndexBlockStruct"));
          map.put("SYS.SQLINVALIDINDEXSPECIFICATIONEX",Class.forName("oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx"));
          map.put("SYS.SQLJOINDEFINITIONSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct"));
          map.put("SYS.SQLLONGLONGSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLLongLongSequence"));
          map.put("SYS.SQLLONGSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLLongSequence"));
          map.put("SYS.SQLMETADATADEFINITIONSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct"));
          map.put("SYS.SQLMETADATAPROPERTYBAGSEQ",Class.forName("oracle.express.idl.sqlcommon.SQLMetadataPropertyBagSeq"));
          map.put("SYS.SQLMETADATAPROPERTYBAGSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLMetadataPropertyBagSequence"));
          map.put("SYS.SQLMETADATAPROPERTYBAGUNION",Class.forName("oracle.express.idl.sqlcommon.SQLMetadataPropertyBagUnion"));
          map.put("SYS.SQLMETADATAPROPERTYSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLMetadataPropertySequence"));
          map.put("SYS.SQLMETADATAPROPERTYSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLMetadataPropertyStruct"));
          map.put("SYS.SQLMETADATAPROPERTYVALUESUNION",Class.forName("oracle.express.idl.sqlcommon.SQLMetadataPropertyValuesUnion"));
          map.put("SYS.SQLMULTIPLIERBLOCKSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLMultiplierBlockStruct"));
          // Values of SYS.SQLOLAPIEXCEPTION map to SQLOLAPIException, the type
          // OlapiExceptionHelper turns into OlapiException and back.
          map.put("SYS.SQLOLAPIEXCEPTION",Class.forName("oracle.express.idl.sqlcommon.SQLOLAPIException"));
          map.put("SYS.SQLPARENTSTARTENDBLOCKSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLParentStartEndBlockSequence"));
          map.put("SYS.SQLPARENTSTARTENDBLOCKUNION",Class.forName("oracle.express.idl.sqlcommon.SQLParentStartEndBlockUnion"));
          map.put("SYS.SQLPERSISTENTSOURCEIDSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLPersistentSourceIdSequence"));
          map.put("SYS.SQLPERSISTENTSOURCEIDSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLPersistentSourceIdStruct"));
          map.put("SYS.SQLPROPERTYSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLPropertySequence"));
          map.put("SYS.SQLPROPERTYSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLPropertyStruct"));
          map.put("SYS.SQLRANGEDEFINITIONSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct"));
          // The remote-error types below also carry 30-character truncated names, such as
          // SQLREMOTEAPIVERSIONMISMATCHEXC, with matching truncated class names.
          map.put("SYS.SQLREMOTEAPIVERSIONMISMATCHEXC",Class.forName("oracle.express.idl.sqlcommon.SQLRemoteAPIVersionMismatchExc"));
          map.put("SYS.SQLREMOTEAUTHENTICATIONEXCEPTI",Class.forName("oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti"));
          map.put("SYS.SQLREMOTEOBJECTCLOSEDEXCEPTION",Class.forName("oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException"));
          map.put("SYS.SQLREMOTESPECIFICATIONUPDATENE",Class.forName("oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe"));
          map.put("SYS.SQLREMOTETASKINTERRUPTEDEXCEPT",Class.forName("oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept"));
          map.put("SYS.SQLSERVERSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLServerStruct"));
          // SQLSHORTSEQU and SQLSHORTSEQUENCE on the next line are distinct types with distinct
          // classes, like the other SEQ and SEQU pairs above.
          map.put("SYS.SQLSHORTSEQU",Class.forName("oracle.express.idl.sqlcommon.SQLShortSequ"));
          map.put("SYS.SQLSHORTSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLShortSequence"));
          // String collections map here, while wide-string collections map separately to
          // SQLWstringSequence at the end of the list.
          map.put("SYS.SQLSTRINGSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLStringSequence"));
          map.put("SYS.SQLUNMATCHEDINPUTSEXCEPTION",Class.forName("oracle.express.idl.sqlcommon.SQLUnmatchedInputsException"));
          map.put("SYS.SQLVALUECURSORBLOCKSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLValueCursorBlockSequence"));
          map.put("SYS.SQLVALUECURSORBLOCKSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLValueCursorBlockStruct"));
          map.put("SYS.SQLVALUEDEFINITIONSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLValueDefinitionStruct"));
          map.put("SYS.SQLVERSIONINFOSTRUCT",Class.forName("oracle.express.idl.sqlcommon.SQLVersionInfoStruct"));
          // This is the last entry; only after it succeeds is the map written back to the
          // connection.
          map.put("SYS.SQLWSTRINGSEQUENCE",Class.forName("oracle.express.idl.sqlcommon.SQLWstringSequence"));

	  ((Connection)
			connection).setTypeMap(map);
      }
      catch (Exception e)
      {
         // The stack trace goes to standard error and the method returns normally, so callers
         // cannot tell whether the type map was installed.
         e.printStackTrace();
      }
   }

};
