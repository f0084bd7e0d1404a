/*
 * Finds a server's J2EEServer MBean by querying the JEUS domain with a name pattern.
 */
package jeus.management;

import java.io.IOException;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class JMXUtility {
	/**
	 * Returns the J2EEServer MBean named serverName, or null when the connection has none.
	 */
	public static ObjectName queryJ2EEServer(MBeanServerConnection mbsc, String serverName) throws IOException {
		Set<ObjectName> names;
		try {
			// The trailing ,* also matches names with extra keys. A serverName that ObjectName
			// cannot parse, such as one holding a comma, ends as a RuntimeException.
			names = mbsc.queryNames(new ObjectName("JEUS:j2eeType=J2EEServer,name=" + serverName + ",*"), null);
		} catch (MalformedObjectNameException e) {
			throw new RuntimeException(e);
		}
		return names.isEmpty() ? null : names.iterator().next();
	}
}
