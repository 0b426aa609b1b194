package oracle.olapi.data.source;

import java.util.Collections;
import java.util.Set;

/**
 * DataTypeDefinition defines a fundamental data type.  It has no input
 * definitions.
 */

final class DataTypeDefinition extends FundamentalDefinition
{
  /**
   * Standard constructor for all data types.
   */
  DataTypeDefinition(FundamentalMetadataProvider p_provider,
                     String p_name,
                     SourceDefinition p_sourceDef,
                     DataProvider p_dataProvider)
  {
    // All fundamental data types share this one constructor; they differ only by name and source
    // definition.
    super(p_provider, p_name, p_sourceDef, p_dataProvider);
  }
  /**
   * DataTypeDefinitions are already fundamental types.  Conversion doesn't
   * affect them.
   */
  final SourceDefinition _getDataType(TransactionHolder p_tran)
  {
    // A data type is its own data type, so conversion stops here.
    return this;
  }
  /**
   * Data types have no inputs, so every input set is the shared immutable empty set.
   */
  protected final Set getExtractionInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }
  protected final Set getInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }
  protected final Set getRegularInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }
}
