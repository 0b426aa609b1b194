/*
 * Turns a base Source into theBase.distinct() and reports its node type as "Distinct".
 */
package oracle.express.olapi.replay;

import oracle.olapi.data.source.Source;

class DistinctHandler extends BaseSourceHandler
{
	public DistinctHandler(XMLNodeHandler theSuccessor)
	{
		super(theSuccessor);
	}

	protected Source doMakeFromBase(Source theBase)
	{
		return theBase.distinct();
	}
	protected String getType()
	{
		return "Distinct";
	}
}
