/*
 * Process-wide map from message codes to texts, filled by register. getMessage gives null for a
 * code never registered.
 */
package jeus.util.message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JeusMessageBundles {
	private final static Map<Integer, String> messages = new ConcurrentHashMap<Integer, String>();

	public static void register(int code, String message) {
		// A repeated code replaces its text. A null text throws NullPointerException, since
		// ConcurrentHashMap rejects null values.
		messages.put(code, message);
	}

	public static String getMessage(int code) {
		return messages.get(code);
	}
}
