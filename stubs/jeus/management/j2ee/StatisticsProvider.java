// Stand-in for the application server's MBeans: a managed object whose Stats holds the counts it is given.
package jeus.management.j2ee;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.ObjectName;
import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;
import javax.management.j2ee.statistics.Stats;

public class StatisticsProvider extends J2EEManagedObject implements StatisticsProviderMBean {
	private final Map<String, Statistic> statistics = new LinkedHashMap<String, Statistic>();
	private final Stats stats = new Stats() {
		public Statistic getStatistic(String name) {
			return statistics.get(name);
		}

		public String[] getStatisticNames() {
			return statistics.keySet().toArray(new String[0]);
		}

		public Statistic[] getStatistics() {
			return statistics.values().toArray(new Statistic[0]);
		}
	};

	public StatisticsProvider(ObjectName parent) {
		super(parent);
	}

	public StatisticsProvider count(final String name, final long count) {
		final long time = System.currentTimeMillis();
		statistics.put(name, new CountStatistic() {
			public long getCount() { return count; }
			public String getName() { return name; }
			public String getUnit() { return "COUNT"; }
			public String getDescription() { return name; }
			public long getStartTime() { return time; }
			public long getLastSampleTime() { return time; }
		});
		return this;
	}

	public Stats getStats() {
		return stats;
	}
}
