/*
 * Builds a JEUS-domain ObjectName from a required j2eeType key and an optional jeusType key. A
 * null j2eeType is rejected with a localized message.
 */
package jeus.monitoring;

import java.util.Hashtable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import jeus.util.message.JeusMessageBundles;
import jeus.util.message.JeusMessage_Monitoring;

public class StatisticUtils {
	public static ObjectName getObjectNamePattern(String j2eeType, String jeusType) throws MalformedObjectNameException, NullPointerException {
		if (j2eeType == null) {
			throw new IllegalArgumentException(JeusMessageBundles.getMessage(JeusMessage_Monitoring._7));
		}
		
		Hashtable<String, String> propertyMap = new Hashtable<String, String>();
		propertyMap.put("j2eeType", j2eeType);
		if (jeusType != null) {
			propertyMap.put("jeusType", jeusType);
		}
		
		// The ObjectName constructor throws MalformedObjectNameException for key values it
		// rejects.
		return new ObjectName("JEUS", propertyMap);
	}
}
