/*
 * Converts between the five SourceType constants and their short identifiers 0 to 4, in either
 * direction over whole arrays. The private constructor means the static constants are the only
 * instances, so callers can compare types with == or !=.
 */
package oracle.olapi.data.cursor;

/**
 * <p>Data types of a Cursor source.</p>
 */
public final class SourceType
{
  public static final SourceType NUMBER_SOURCE  = new SourceType((short) 0);

  public static final SourceType STRING_SOURCE  = new SourceType((short) 1);

  public static final SourceType BOOLEAN_SOURCE = new SourceType((short) 2);

  public static final SourceType DATE_SOURCE    = new SourceType((short) 3);

  public static final SourceType VALUE_SOURCE   = new SourceType((short) 4);

  private SourceType(short typeIdentifier) {  
    _typeIdentifier = typeIdentifier;
  }

  private short _typeIdentifier;

  public static SourceType[] getSourceTypes(short[] typeIdentifiers)
  {
    SourceType[] newSourceTypes = new SourceType[typeIdentifiers.length];
    for(int i=0; i < typeIdentifiers.length; i++) { 
      // An identifier outside 0 to 4 matches no case and leaves that slot null; for example {0, 9}
      // yields {NUMBER_SOURCE, null}.
      switch(typeIdentifiers[i]) {
      case 0:
        newSourceTypes[i] = SourceType.NUMBER_SOURCE;
        break;
      case 1:
        newSourceTypes[i] = SourceType.STRING_SOURCE;
        break;
      case 2:
        newSourceTypes[i] = SourceType.BOOLEAN_SOURCE;
        break;
      case 3:
        newSourceTypes[i] = SourceType.DATE_SOURCE;
        break;
      case 4:
        newSourceTypes[i] = SourceType.VALUE_SOURCE;
        break;
    }
  }
    return newSourceTypes;
  }

  public final short getTypeIdentifier() {
    return _typeIdentifier;
  }  


  public static short[] getTypeIdentifiers(SourceType[] sourceTypes)
  {
    short[] typeIdentifiers = new short[sourceTypes.length];
    for(int i=0; i < sourceTypes.length; i++) { 
      // Output keeps input order, so passing the result to getSourceTypes rebuilds the original
      // array.
      typeIdentifiers[i] = sourceTypes[i].getTypeIdentifier();
    }
    return typeIdentifiers;  
  }
  
}
