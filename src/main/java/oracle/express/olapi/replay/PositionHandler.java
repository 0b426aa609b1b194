/*
 * Turns a base Source into theBase.position() and reports its node type as "Position".
 */
package oracle.express.olapi.replay;

import oracle.olapi.data.source.Source;

class PositionHandler extends BaseSourceHandler
{
	public PositionHandler(XMLNodeHandler theSuccessor)
	{
		super(theSuccessor);
	}

	protected Source doMakeFromBase(Source theBase)
	{
		return theBase.position();
	}
	protected String getType()
	{
		return "Position";
	}
}
