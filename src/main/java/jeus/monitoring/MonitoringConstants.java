/*
 * Interface names for MBeanServerConnection.isInstanceOf tests of what kind of managed object an
 * MBean is.
 */
package jeus.monitoring;

public class MonitoringConstants {
	public static final String J2EEMANAGEDOBJECT_CLASS_NAME = "jeus.management.j2ee.J2EEManagedObjectMBean";
	public static final String STATISTICS_PROVIDER_CLASS_NAME = "jeus.management.j2ee.StatisticsProviderMBean";
}
