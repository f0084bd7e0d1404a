/*
 * Checks StatisticTreeGenerator against MBeans linked by parent names. The tree is rooted at the
 * named server and leaves out an application with no providers. Nodes carry Stats only for
 * providers, and an unknown server still yields a root node.
 */
package jeus.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.j2ee.statistics.CountStatistic;

import jeus.management.j2ee.J2EEManagedObject;
import jeus.management.j2ee.StatisticsProvider;

import org.junit.Test;

public class StatisticTreeGeneratorTest {
	/**
	 * JUnit builds a fresh instance per test, so each test gets its own server and the same names
	 * can be registered again.
	 */
	private final MBeanServer mbs = MBeanServerFactory.newMBeanServer();

	private ObjectName register(String j2eeType, String name, Object mbean) throws Exception {
		ObjectName objectName = new ObjectName("JEUS:j2eeType=" + j2eeType + ",name=" + name);
		mbs.registerMBean(mbean, objectName);
		return objectName;
	}

	@Test
	public void buildsOneTreeUnderTheServer() throws Exception {
		// The domain is registered inline first, since the server's constructor needs its name.
		ObjectName server = register("J2EEServer", "server1", new J2EEManagedObject(register("J2EEDomain", "domain1", new J2EEManagedObject(null))));
		ObjectName application = register("J2EEApplication", "shop", new J2EEManagedObject(server));
		ObjectName cart = register("Servlet", "cart", new StatisticsProvider(application).count("RequestCount", 4));
		register("Servlet", "order", new StatisticsProvider(application).count("RequestCount", 7));
		// This application has no providers beneath it. The assertions below expect the server to
		// keep only one child, the shop application.
		register("J2EEApplication", "idle", new J2EEManagedObject(server));

		TreeNode<StatisticData> root = StatisticTreeGenerator.getInstance().generate(mbs, "server1");
		assertEquals(server, root.data.getObjectName());
		assertEquals(1, root.children.size());
		assertEquals(application, root.children.get(0).data.getObjectName());
		// The application is a plain managed object, so it carries no Stats.
		assertNull(root.children.get(0).data.getStatistics());
		assertEquals(2, root.children.get(0).children.size());
		int nodes = 0;
		for (TreeNode<StatisticData> node : root) nodes++;
		// Iteration visits the root and every descendant: server, shop, cart and order make 4, so
		// idle is absent.
		assertEquals(4, nodes);

		StatisticTreeGenerator.StatisticDataComparator cmp = new StatisticTreeGenerator.StatisticDataComparator();
		cmp.setObjectName(cart);
		// The comparator set to cart's name finds the cart node. A count of 4 rather than 7 shows
		// the Stats came from cart, not order.
		assertEquals(4, ((CountStatistic)root.findTreeNode(cmp).data.getStatistics().getStatistic("RequestCount")).getCount());
	}

	@Test
	public void unknownServerGivesRootWithoutName() throws Exception {
		register("J2EEServer", "server1", new J2EEManagedObject(null));
		// With no server2 registered, the generator returns a root anyway, whose data has a null
		// ObjectName, instead of null or an exception.
		assertNull(StatisticTreeGenerator.getInstance().generate(mbs, "server2").data.getObjectName());
	}
}
