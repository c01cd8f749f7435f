package de.brinebex.enev.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtil {

	private SecurityUtil() {
	}

	/**
	 * @return den MD5-Hash des Textes als Hex-Zeichenkette in Grossbuchstaben (so erwartet der DIBt-Service das
	 *         Passwort).
	 */
	public static String encodeMd5(String text) {
		try {
			// Hashing the UTF-8 bytes makes non-ASCII input give a fixed result; null text throws.
			byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : hash) {
				// "%02X" pads each byte to two digits (0x0A gives "0A"), so the result is always
				// 32 characters.
				hex.append(String.format("%02X", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this is not expected to occur.
			throw new IllegalStateException("MD5 ist nicht verfuegbar.", e);
		}
	}
}
