/*
 * Builds a tree of statistics for one server. It finds every MBean in the JEUS domain that is both
 * a J2EE managed object and a statistics provider. For each one, it follows the ParentObjectName
 * chain up to the domain and hangs that chain under a root node for the server. Once the tree is
 * complete, each node is visited and given the statistics from the inspector that matches its
 * object name. The singleton keeps no state between calls, so each generate call builds a new
 * tree.
 */
package jeus.monitoring;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import jeus.management.JMXUtility;

public class StatisticTreeGenerator {
	private final static StatisticTreeGenerator instance = new StatisticTreeGenerator();

	private StatisticTreeGenerator() {
	}

	public static StatisticTreeGenerator getInstance() {
		return instance;
	}
	
	public TreeNode<StatisticData> generate(MBeanServerConnection mbsc, String serverName) throws IOException {
		ObjectName j2eeServerName = JMXUtility.queryJ2EEServer(mbsc, serverName);
		
		Set<ObjectName> objectNames;
		try {
			// The pattern JEUS:* matches every MBean whose domain is JEUS. The checked exceptions
			// from building the name are rethrown unchecked.
			objectNames = mbsc.queryNames(new ObjectName("JEUS:*"), null);
		} catch (MalformedObjectNameException e) {
			throw new RuntimeException(e);
		} catch (NullPointerException e) {
			throw new RuntimeException(e);
		}

		TreeNode<StatisticData> root = new TreeNode<StatisticData>(new StatisticData(j2eeServerName));
		
		for (ObjectName name: objectNames) {
			try {
				// Both type checks must pass for an MBean to enter the tree. An
				// InstanceNotFoundException from either check ends the whole build as an
				// IOException.
				if (mbsc.isInstanceOf(name, MonitoringConstants.J2EEMANAGEDOBJECT_CLASS_NAME) &&
						mbsc.isInstanceOf(name, MonitoringConstants.STATISTICS_PROVIDER_CLASS_NAME)) {
					constructTree(mbsc, name, root);
				}
			} catch (InstanceNotFoundException e) {
				throw new IOException(e);
			}
		}
		
		for (TreeNode<StatisticData> node: root) { // using foreach through TreeNode<StatisticData>'s iterator
			fillStatisticData(mbsc, node);
		}
		
		return root;
	}

	private void fillStatisticData(MBeanServerConnection mbsc, TreeNode<StatisticData> node) throws IOException {
		ObjectName objectName = node.data.getObjectName();
		
		if (node == null || objectName == null)	return;
		
		StatisticInspector inspector = StatisticInspectorAgency.getInstance().findStatisticInspector(objectName);
		
		// A node whose object name has no inspector keeps no statistics and is otherwise left as
		// built.
		if (inspector == null) return;
		
		node.data.setStatistics(inspector.getStatistics(mbsc, objectName));
	}

	private void constructTree(MBeanServerConnection mbsc, ObjectName name, TreeNode<StatisticData> root) throws IOException {
		List<ObjectName> path = new LinkedList<ObjectName>();
		
		// The path is collected from the leaf upward and stops before a J2EEDomain name or a null
		// parent, so the domain never becomes a node.
		while (name != null && !name.getKeyProperty("j2eeType").equals("J2EEDomain")) {
			path.add(name);
			 
			try {
				name = (ObjectName)mbsc.getAttribute(name, "ParentObjectName");
			} catch (AttributeNotFoundException e) {
				throw new IOException(e);
			} catch (InstanceNotFoundException e) {
				throw new IOException(e);
			} catch (MBeanException e) {
				throw new IOException(e);
			} catch (ReflectionException e) {
				throw new IOException(e);
			}
		}
		
		TreeNode<StatisticData> currentNode = root;
		
		// The path is walked from its topmost ancestor down to the leaf. At each level, a node
		// anywhere under root with the same object name is reused; otherwise a new child is added
		// under the node chosen for the level above.
		for (int i = path.size() - 1; i >= 0 ;i--) {
			ObjectName current = path.get(i);

			if (currentNode == null) {
				currentNode = new TreeNode<StatisticData>(new StatisticData(current));
			} else {
				StatisticDataComparator cmp = new StatisticDataComparator();
				cmp.setObjectName(current);
				
				TreeNode<StatisticData> targetNode = root.findTreeNode(cmp);
				
				if (targetNode == null) {
					currentNode = currentNode.addChild(new StatisticData(current));
				} else {
					currentNode = targetNode;
				}
			}
		}
	}
	
	/**
	 * Reports 0 only when the object names are equal and 1 otherwise, including for null data.
	 * This lets findTreeNode use it as an equality test rather than an ordering.
	 */
	static class StatisticDataComparator implements Comparable<StatisticData> {
		private ObjectName obj;
		
		
		public void setObjectName(ObjectName obj) {
			this.obj = obj;
		}

		public int compareTo(StatisticData data) {
			if (data == null) return 1;
			
			return obj.equals(data.getObjectName()) ? 0 : 1;
		}
	}
}
