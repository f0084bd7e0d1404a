/*
 * Fixes how StatisticUtils.getObjectNamePattern builds names in the JEUS domain. jeusType is added
 * only when given, and a null j2eeType is rejected.
 */
package jeus.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.management.ObjectName;

import org.junit.Test;

public class StatisticUtilsTest {
	@Test
	public void buildsNameFromGivenKeys() throws Exception {
		assertEquals(new ObjectName("JEUS:j2eeType=Servlet,jeusType=WebModule"), StatisticUtils.getObjectNamePattern("Servlet", "WebModule"));
		assertEquals(new ObjectName("JEUS:j2eeType=Servlet"), StatisticUtils.getObjectNamePattern("Servlet", null));
	}

	@Test
	public void nullJ2eeTypeGivesCatalogMessage() throws Exception {
		try {
			StatisticUtils.getObjectNamePattern(null, "WebModule");
			fail();
		} catch (IllegalArgumentException e) {
			// The message is compared word for word, so changing its catalog text breaks this
			// test.
			assertEquals("j2eeType must not be null.", e.getMessage());
		}
	}
}
