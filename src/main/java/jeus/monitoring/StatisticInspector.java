/*
 * Strategy for reading an MBean's Stats over a connection. The shown implementation returns null
 * when the MBean has none.
 */
package jeus.monitoring;

import java.io.IOException;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.Stats;

public interface StatisticInspector {
	Stats getStatistics(MBeanServerConnection mbsc, ObjectName objectName) throws IOException;
}
