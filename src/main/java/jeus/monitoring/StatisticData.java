/*
 * Payload of one tree node: the MBean's ObjectName, fixed at construction, and its Stats, which
 * stay null until setStatistics is called.
 */
package jeus.monitoring;

import javax.management.ObjectName;
import javax.management.j2ee.statistics.Stats;

public class StatisticData {
	private final ObjectName objectName;
	private Stats statistics;

	public StatisticData(ObjectName objectName) {
		this.objectName = objectName;
	}

	public ObjectName getObjectName() {
		return objectName;
	}

	public Stats getStatistics() {
		return statistics;
	}

	public void setStatistics(Stats statistics) {
		this.statistics = statistics;
	}
}
