/*
 * Singleton that hands out the StatisticInspector for an MBean. The inspector shown reads Stats
 * only from MBeans that are statistics providers.
 */
package jeus.monitoring;

import java.io.IOException;

import javax.management.JMException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.Stats;

public class StatisticInspectorAgency {
	private final static StatisticInspectorAgency instance = new StatisticInspectorAgency();

	/**
	 * Reads the Stats attribute of a statistics provider; any other MBean has no statistics.
	 */
	private final static StatisticInspector providerInspector = new StatisticInspector() {
		public Stats getStatistics(MBeanServerConnection mbsc, ObjectName objectName) throws IOException {
			try {
				// Testing the type first turns plain managed objects into a null result.
				// getAttribute on them would fail, because only the getStats getter defines a
				// Stats attribute.
				if (!mbsc.isInstanceOf(objectName, MonitoringConstants.STATISTICS_PROVIDER_CLASS_NAME)) return null;
				return (Stats)mbsc.getAttribute(objectName, "Stats");
			} catch (JMException e) {
				// JMX failures, such as an unregistered name, reach callers as IOException, so
				// they handle one checked exception.
				throw new IOException(e);
			}
		}
	};

	private StatisticInspectorAgency() {
	}

	public static StatisticInspectorAgency getInstance() {
		return instance;
	}

	public StatisticInspector findStatisticInspector(ObjectName objectName) {
		return providerInspector;
	}
}
