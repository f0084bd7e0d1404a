// Stand-in for the application server's MBeans: the managed object interface.
package jeus.management.j2ee;

import javax.management.ObjectName;

public interface J2EEManagedObjectMBean {
	ObjectName getParentObjectName();
}
