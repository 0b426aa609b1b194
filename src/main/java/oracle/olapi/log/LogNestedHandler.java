package oracle.olapi.log;

import java.util.Properties;

/**
 * Nested log handler. Abstract base class for threaded
 * and file handling handlers, for example.
 * 
 */
public abstract class LogNestedHandler implements LogHandler {
   /**
    * Value of this key is itself a key, whose value describes the next handler.
    */
   public static final String BASEHANDLER_KEY = "next";

   protected LogHandler baseHandler;

   /**
   * Nested Instance of LogHandler.  Handlers are linked together
   * with subsequent handlers processing the event produced by
   * its predecessor. 
   * @param baseHandler next log handler in the chain.
   */
   public LogNestedHandler(LogHandler baseHandler) {
      this.baseHandler = baseHandler;
   }

   /**
   * Passes the event on to the next handler.
   */
   public void addMessage(LogEvent event) {
      baseHandler.addMessage(event);
   }

   /**
   * Helper for setting up next nested handler.
   * Use for classes nested in the 'next' handler. Treats a missing
   * or failing handler as end of chain and returns null.
   */
   public static LogHandler createNestedInstance(Properties properties) {
      try {
         // get model for nested handler from name of the 'next' key
         String nested = properties.getProperty(properties.getProperty(BASEHANDLER_KEY));
         return ((nested != null) ? LogHandlerCreator.createHandlerFromString(nested, properties) : null);
      } catch (Exception e) {
         return null;
      }
   }

   public LogHandler getBaseHandler() {
      return baseHandler;
   }

   public void start() throws Exception {
      baseHandler.start();
   }

   public void stop() {
      baseHandler.stop();
   }
}
