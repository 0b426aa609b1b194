/*
 * Turns a base Source into theBase.extract() and reports its node type as "Extract".
 */
package oracle.express.olapi.replay;

import oracle.olapi.data.source.Source;

class ExtractHandler extends BaseSourceHandler
{
	public ExtractHandler(XMLNodeHandler theSuccessor)
	{
		super(theSuccessor);
	}

	protected Source doMakeFromBase(Source theBase)
	{
		return theBase.extract();
	}
	protected String getType()
	{
		return "Extract";
	}
}
