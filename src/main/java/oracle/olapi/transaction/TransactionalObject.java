package oracle.olapi.transaction;

/**
 * This interface identifies an object that exists as a participant in
 * a Transaction.
 * <p>
 * Implementers are expected to implement concrete classes like this:
 * <code>
 * public class FooBasic implements Foo, TransactionalObject
 * {
 *   private FooState _state;
 *
 *   public FooBasic(Transaction transaction)
 *   {
 *     _state = new FooState(transaction);
 *   }
 *   .
 *   .
 * }
 * public class FooState extends TransactionParticipant
 * {
 *   private stuff
 *   .
 *   .
 * }
 * </code>
 *
 */
public interface TransactionalObject
{
}
