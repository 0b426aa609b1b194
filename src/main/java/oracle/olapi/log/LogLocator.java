/*
 * Obtains or lazily creates the LogSession for a tag and, when it is first created, configures its
 * handlers from properties. The constructor reuses any session Log.getSession returns for the tag,
 * so only the first locator for a tag reads configuration; later ones share that session
 * unchanged. Configuration comes from loadProperties: entries prefixed "log.<tag>." with the
 * prefix stripped, merged with an optional file or resource named by the "properties" entry. The
 * "handlers" entry of that result is passed to the session to build its handlers. Failures are
 * printed or swallowed rather than thrown.
 */
package oracle.olapi.log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Logger service.  Each instance encapsulates a single session object.
 * Multiple instances may share a single session.
 *
 */
public class LogLocator {
    public static final String LOG_PROPERTY_KEY = "properties";
    public static final String LOG_HANDLERLIST_KEY = "handlers";
    public static final String LOG_HANDLER_PREFIX = "log.";

    private String          tag;
    private LogSession      session = null;

    private LogLocator(String tag, Properties properties) {
        try {
            this.tag = tag;
            session = Log.getSession(tag);


            if (session==null) {
                session = Log.create(tag);

                // For tag "olapi" the prefix is "log.olapi.", so "log.olapi.handlers" becomes
                // "handlers" in sessionProperties.
                String prefix = LOG_HANDLER_PREFIX+""+tag+".";

                Properties sessionProperties = loadProperties(properties,prefix,
                    (String)properties.get(prefix+LOG_PROPERTY_KEY));

                String logList = (String)sessionProperties.get(LOG_HANDLERLIST_KEY);

                session.addHandlers(logList,sessionProperties);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to the JVM system properties as the configuration source.
     */
    public static LogLocator createInstance(String tag) {
        return createInstance(tag,System.getProperties());
    }

    public static LogLocator createInstance(String tag, Properties properties) {
        return new LogLocator(tag,properties);
    }

    /**
     * The session may be shared with other locators of the same tag, so destroying it removes its
     * handlers for all of them; getSession then returns null here.
     */
    public void destroy() {
        session.destroy();
        session = null;
        tag = null;
    }

      public LogSession getSession() {
             return session;
      }

    /**
        Helper for loading properties from a property list and a file or resource
    */

    protected Properties loadProperties(Properties outerList,String prefix,String key) {
        Properties  prms = new Properties();
        InputStream input=null;

        try {
            int         prefixLength = 0;

            try {
                if (outerList!=null) {
                    // Matching ignores case because both the prefix and each name are lowercased,
                    // while stripping by prefix length keeps the original case of the remainder.
                    prefix = prefix.toLowerCase();
                    prefixLength = prefix.length();
                    for (Enumeration names=outerList.propertyNames();names.hasMoreElements();) {
                        String next = (String)names.nextElement();
                        if (!prefix.equals("")&&!next.toLowerCase().startsWith(prefix))
                            continue;
                        prms.put(next.substring(prefixLength),outerList.get(next));
                    }
                }

                if (key!=null) {
                    // A "file:" key reads the filesystem path after the colon; any other key is a
                    // classpath resource relative to this class, and loaded entries overwrite
                    // prefixed ones with the same name.
                    if (key.startsWith("file:")) {
                        String path = key.substring(key.indexOf(':')+1);
                        input = new FileInputStream(path);

                    } else {
                        input = this.getClass().getResourceAsStream(key);
                    }
                    // If the resource is absent, input is null and load throws; that exception is
                    // swallowed and only the prefixed entries are returned.
                    prms.load(input);
                }
            } catch (Exception e) {

            }
        } catch (Throwable e) {

        } finally {
            if (input!=null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return prms;
    }
}
