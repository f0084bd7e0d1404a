// Stand-in for the application server's MBeans: a managed object under its parent.
package jeus.management.j2ee;

import javax.management.ObjectName;

public class J2EEManagedObject implements J2EEManagedObjectMBean {
	private final ObjectName parent;

	public J2EEManagedObject(ObjectName parent) {
		this.parent = parent;
	}

	public ObjectName getParentObjectName() {
		return parent;
	}
}
