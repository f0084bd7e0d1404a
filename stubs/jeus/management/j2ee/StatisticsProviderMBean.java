// Stand-in for the application server's MBeans: the statistics provider interface.
package jeus.management.j2ee;

import javax.management.j2ee.statistics.Stats;

public interface StatisticsProviderMBean extends J2EEManagedObjectMBean {
	Stats getStats();
}
