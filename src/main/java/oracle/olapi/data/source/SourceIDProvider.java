package oracle.olapi.data.source;

/**
 * Hands out the IDs of the definitions of one DataProvider: a kind prefix and a number that is
 * unique within this provider. Hidden IDs are built from the metadata provider's ID and the
 * object's ID, so the same object always gets the same ID.
 */
final class SourceIDProvider
{
  /**
   * One counter serves every kind, so numbers never repeat across kinds: Join.1, then Value.2,
   * then Join.3.
   */
  private int _nextID;

  SourceIDProvider()
  {
    _nextID = 1;
  }

  private synchronized String _createID(String kind)
  {
    // Synchronized so concurrent calls never get the same number. Past Integer.MAX_VALUE the int
    // wraps to negative.
    return kind + "." + _nextID++;
  }

  final String createAliasID()
  {
    return _createID("Alias");
  }

  final String createConstantListID()
  {
    return _createID("ConstantList");
  }

  final String createDistinctID()
  {
    return _createID("Distinct");
  }

  final String createDynamicID()
  {
    return _createID("Dynamic");
  }

  final String createExtractionID()
  {
    return _createID("Extract");
  }

  /**
   * No counter is used, so the same two IDs always give the same ID.
   */
  final String createHiddenID(String metadataProviderID, String relativeID)
  {
    return "Hidden." + metadataProviderID + "." + relativeID;
  }

  final String createJoinID()
  {
    return _createID("Join");
  }

  final String createPositionID()
  {
    return _createID("Position");
  }

  final String createRangeID()
  {
    return _createID("Range");
  }

  final String createValueID()
  {
    return _createID("Value");
  }
}
