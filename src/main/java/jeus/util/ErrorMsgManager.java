package jeus.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import jeus.util.message.JeusMessageBundles;

public class ErrorMsgManager {
	/**
	 * Codes start at 1 and keep growing across every class passed to init.
	 */
	private static int nextCode = 1;

	/**
	 * Gives each public static int _N field of the message class a code unique among all classes
	 * passed here, and registers its _N_MSG text under that code.
	 */
	public static synchronized void init(Class<?> messageClass) {
		try {
			for (Field field : messageClass.getFields()) {
				// Final fields are skipped because setInt cannot change them.
				if (field.getType() == int.class && !Modifier.isFinal(field.getModifiers()) && field.getName().matches("_\\d+")) {
					field.setInt(null, nextCode);
					// getFields has no fixed order, so which field gets which code may vary. A
					// missing _N_MSG throws after earlier fields were already set.
					JeusMessageBundles.register(nextCode++, (String)messageClass.getField(field.getName() + "_MSG").get(null));
				}
			}
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
