package oracle.olapi.log;

/** <p>The visitor pattern lets you define new operations for an entire
 * class structure without changing code for the this structure. It lets
 * you add operations to the <code>LogEvent</code> without having to
 * worry about manging the additional behaviour with the hierarchy of
 * <code>LogEvent</code> to handle.
 *
 * <p>This mechanism allows the design of a visitor acting independently of
 * the <code>LogEvent</code> implementation but prevents the addition of
 * implementation without modifying the visitor.
 */
public interface LogEventVisitor
{
	
	/** Visit a <code>LogEndEvent</code> instance.
	 * @param e LogEndEvent To visit.
	 * @param arg custom argument object.
	 * @return Object visitor result.
	 */
	public Object visitLogEndEvent( LogEndEvent e, Object arg);

	/** Visit a <code>LogExceptionEvent</code> instance.
	 * @param e LogExceptionEvent To visit.
	 * @param arg custom argument object.
	 * @return Object visitor result.
	 */	
	public Object visitLogExceptionEvent( LogExceptionEvent e, Object arg );

	/** Visit a <code>LogSimpleEvent</code> instance.
	 * @param e LogSimpleEvent To visit.
	 * @param arg custom argument object.
	 * @return Object visitor result.
	 */		
	public Object visitLogSimpleEvent( LogSimpleEvent e , Object arg );

	/** Visit a <code>LogStartEvent</code> instance.
	 * @param e LogStartEvent To visit.
	 * @param arg custom argument object.
	 * @return Object visitor result.
	 */		
	public Object visitLogStartEvent( LogStartEvent e, Object arg );

}
