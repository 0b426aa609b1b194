package oracle.olapi.data.source;

import java.util.Collections;
import java.util.Set;

/**
 * A parameter of a fundamental function. Its type is the data type the parameter accepts; it has
 * no inputs of its own.
 */
final class ParameterDefinition extends FundamentalDefinition
{
  /**
   * Outputs and type come from FundamentalDefinition; this class only makes every input set empty.
   */
  ParameterDefinition(FundamentalMetadataProvider provider, String id, SourceDefinition type,
      DataProvider dataProvider)
  {
    super(provider, id, type, dataProvider);
  }

  protected final Set getExtractionInputDefinitions()
  {
    // A shared immutable set; callers must not modify it.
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
