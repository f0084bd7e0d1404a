/*
 * Builds a parent-linked hierarchy of MBeans: a domain, a server with a JVM, and an application
 * with two servlets. register gives each one a JEUS ObjectName. The tree that
 * StatisticTreeGenerator builds from them is walked by print, which indents two spaces per level
 * and lists each node's counts under its name.
 */
import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.Statistic;

import jeus.management.j2ee.J2EEManagedObject;
import jeus.management.j2ee.StatisticsProvider;
import jeus.monitoring.StatisticData;
import jeus.monitoring.StatisticTreeGenerator;
import jeus.monitoring.StatisticUtils;
import jeus.monitoring.TreeNode;

/**
 * Registers a small server's MBeans (stand-ins from stubs/), then prints the statistic tree of
 * the server named by args[0].
 */
public class StatisticTreeExample {
	public static void main(String[] args) throws Exception {
		MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
		// Each register call must come after its parent's, because a child's constructor takes the
		// name register returned for the parent. The domain has no parent.
		ObjectName domain = register(mbs, "J2EEDomain", "domain1", new J2EEManagedObject(null));
		ObjectName server = register(mbs, "J2EEServer", "server1", new J2EEManagedObject(domain));
		register(mbs, "JVM", "jvm1", new StatisticsProvider(server).count("HeapSize", 256));
		ObjectName application = register(mbs, "J2EEApplication", "shop", new J2EEManagedObject(server));
		register(mbs, "Servlet", "cart", new StatisticsProvider(application).count("RequestCount", 4));
		register(mbs, "Servlet", "order", new StatisticsProvider(application).count("RequestCount", 7));

		// Needs one argument, such as server1. With none, args[0] throws
		// ArrayIndexOutOfBoundsException.
		print(StatisticTreeGenerator.getInstance().generate(mbs, args[0]), "");
		System.out.println(StatisticUtils.getObjectNamePattern("Servlet", "WebModule"));
	}

	private static ObjectName register(MBeanServer mbs, String j2eeType, String name, Object mbean) throws Exception {
		ObjectName objectName = new ObjectName("JEUS:j2eeType=" + j2eeType + ",name=" + name);
		mbs.registerMBean(mbean, objectName);
		return objectName;
	}

	private static void print(TreeNode<StatisticData> node, String indent) {
		System.out.println(indent + node.data.getObjectName());
		if (node.data.getStatistics() != null) {
			for (Statistic statistic : node.data.getStatistics().getStatistics()) {
				// The cast holds because every provider here is built with count. Any other
				// Statistic kind would throw ClassCastException.
				System.out.println(indent + "  " + statistic.getName() + " = " + ((CountStatistic)statistic).getCount());
			}
		}
		for (TreeNode<StatisticData> child : node.children) {
			print(child, indent + "  ");
		}
	}
}
