/*
 * Holds one of twelve kinds of definition, with a short discriminator recording which kind the
 * stored object is. Each setter stores its value and sets the discriminator to its fixed code,
 * from idOnly 0 through dynamicDefinition 11. Each getter throws CORBA BAD_OPERATION unless the
 * discriminator matches its own code. aliasDefinition, distinctDefinition, extractDefinition and
 * positionDefinition all store a BaseOnlyDefinitionStruct, and hiddenDefinition and
 * metadataPropertyDefinition both store a MetadataDefinitionStruct, so only the discriminator
 * tells those branches apart.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class DefinitionUnion implements java.io.Serializable
{
  /**
   * The setters are typed, so the cast in each getter always matches what was stored under that
   * code.
   */
  private Object _object;
  /**
   * Starts at 0, so a new union already reads as the idOnly branch, and idOnly() returns null
   * until a setter runs.
   */
  private short  _disc;
  /**
   * No accessor uses this code, so after _default() every getter throws BAD_OPERATION.
   */
  private short _defdisc = -32768;

  public DefinitionUnion()
  {
  }

  public void _default()
  {
    _disc = _defdisc;

    _object = null;
  }

  public BaseOnlyDefinitionStruct aliasDefinition()
  {
    if (_disc != 5)
    {
      throw new org.omg.CORBA.BAD_OPERATION("aliasDefinition");
    }
    return (BaseOnlyDefinitionStruct) _object;
  }

  /**
   * Setting a branch replaces any earlier one. For example, idOnly("x") followed by
   * aliasDefinition(s) leaves _disc at 5, and idOnly() then throws.
   */
  public void aliasDefinition(BaseOnlyDefinitionStruct value)
  {
    _disc = 5;
    _object = value;
  }

  public ConstantListDefinitionStruct constantListDefinition()
  {
    if (_disc != 3)
    {
      throw new org.omg.CORBA.BAD_OPERATION("constantListDefinition");
    }
    return (ConstantListDefinitionStruct) _object;
  }

  public void constantListDefinition(ConstantListDefinitionStruct value)
  {
    _disc = 3;
    _object = value;
  }

  /**
   * Returns the raw code that DefinitionUnionHelper switches on; after _default() it is -32768.
   */
  public short discriminator()
  {
    return _disc;
  }

  public BaseOnlyDefinitionStruct distinctDefinition()
  {
    if (_disc != 6)
    {
      throw new org.omg.CORBA.BAD_OPERATION("distinctDefinition");
    }
    return (BaseOnlyDefinitionStruct) _object;
  }

  public void distinctDefinition(BaseOnlyDefinitionStruct value)
  {
    _disc = 6;
    _object = value;
  }

  public DynamicDefinitionStruct dynamicDefinition()
  {
    if (_disc != 11)
    {
      throw new org.omg.CORBA.BAD_OPERATION("dynamicDefinition");
    }
    return (DynamicDefinitionStruct) _object;
  }

  public void dynamicDefinition(DynamicDefinitionStruct value)
  {
    _disc = 11;
    _object = value;
  }

  public BaseOnlyDefinitionStruct extractDefinition()
  {
    if (_disc != 8)
    {
      throw new org.omg.CORBA.BAD_OPERATION("extractDefinition");
    }
    return (BaseOnlyDefinitionStruct) _object;
  }

  public void extractDefinition(BaseOnlyDefinitionStruct value)
  {
    _disc = 8;
    _object = value;
  }

  public MetadataDefinitionStruct hiddenDefinition()
  {
    if (_disc != 1)
    {
      throw new org.omg.CORBA.BAD_OPERATION("hiddenDefinition");
    }
    return (MetadataDefinitionStruct) _object;
  }

  public void hiddenDefinition(MetadataDefinitionStruct value)
  {
    _disc = 1;
    _object = value;
  }

  public String idOnly()
  {
    if (_disc != 0)
    {
      throw new org.omg.CORBA.BAD_OPERATION("idOnly");
    }
    return (String) _object;
  }

  public void idOnly(String value)
  {
    _disc = 0;
    _object = value;
  }

  public JoinDefinitionStruct joinDefinition()
  {
    if (_disc != 7)
    {
      throw new org.omg.CORBA.BAD_OPERATION("joinDefinition");
    }
    return (JoinDefinitionStruct) _object;
  }

  public void joinDefinition(JoinDefinitionStruct value)
  {
    _disc = 7;
    _object = value;
  }

  public MetadataDefinitionStruct metadataPropertyDefinition()
  {
    if (_disc != 2)
    {
      throw new org.omg.CORBA.BAD_OPERATION("metadataPropertyDefinition");
    }
    return (MetadataDefinitionStruct) _object;
  }

  public void metadataPropertyDefinition(MetadataDefinitionStruct value)
  {
    _disc = 2;
    _object = value;
  }

  public BaseOnlyDefinitionStruct positionDefinition()
  {
    if (_disc != 9)
    {
      throw new org.omg.CORBA.BAD_OPERATION("positionDefinition");
    }
    return (BaseOnlyDefinitionStruct) _object;
  }

  public void positionDefinition(BaseOnlyDefinitionStruct value)
  {
    _disc = 9;
    _object = value;
  }

  public RangeDefinitionStruct rangeDefinition()
  {
    if (_disc != 4)
    {
      throw new org.omg.CORBA.BAD_OPERATION("rangeDefinition");
    }
    return (RangeDefinitionStruct) _object;
  }

  public void rangeDefinition(RangeDefinitionStruct value)
  {
    _disc = 4;
    _object = value;
  }

  /**
   * The text comes from a new, empty CORBA Any and not from _disc or _object, so different unions
   * print alike.
   */
  public String
    toString ()
  {
    return org.omg.CORBA.ORB.
      init ().
      create_any ().
      toString ();
  }

  public ValueDefinitionStruct valueDefinition()
  {
    if (_disc != 10)
    {
      throw new org.omg.CORBA.BAD_OPERATION("valueDefinition");
    }
    return (ValueDefinitionStruct) _object;
  }

  public void valueDefinition(ValueDefinitionStruct value)
  {
    _disc = 10;
    _object = value;
  }

}
