/*
 * Changes JVM-wide network state, so each call affects connections opened afterwards anywhere in
 * the process. setProxySettings maps a proxy mode to system properties and, when a user name is
 * given, installs a default Authenticator. removeSSLCertificateCheck replaces the default SSL
 * context, socket factory and hostname verifier used for HTTPS connections.
 */
package de.brinebex.enev.core.util;

import de.brinebex.enev.common.StringUtils;
import de.brinebex.enev.common.logging.CustomLogger;
import de.brinebex.enev.common.logging.HasLogger;
import de.brinebex.enev.core.settings.enums.ProxyMode;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Setzt die Proxy-Einstellungen der JVM.
 */
public class ProxyUtil {

	private static final CustomLogger LOG = HasLogger.logger(ProxyUtil.class);

	private ProxyUtil() {
	}

	public static void setProxySettings(ProxyMode mode, String user, String password, String host, String port) {
		LOG.info("[Proxy] Setze Proxy-Modus %s (Host `%s`, Port `%s`, Benutzer `%s`).", mode, host, port, user);
		// Only SYSTEM, and CUSTOM with a non-blank host, set proxy properties here; a blank port
		// sets no proxyPort property.
		if (mode == ProxyMode.SYSTEM) {
			System.setProperty("java.net.useSystemProxies", "true");
		} else if (mode == ProxyMode.CUSTOM && StringUtils.isNotBlank(host)) {
			// Host and port go to both http and https properties so HTTPS requests use the same
			// proxy; values are trimmed first.
			for (String protocol : new String[] { "http", "https" }) {
				System.setProperty(protocol + ".proxyHost", host.trim());
				if (StringUtils.isNotBlank(port)) {
					System.setProperty(protocol + ".proxyPort", port.trim());
				}
			}
		}

		if (mode != null && mode != ProxyMode.NONE && StringUtils.isNotBlank(user)) {
			// Basic-Authentifizierung auch fuer HTTPS-Tunnel ueber den Proxy erlauben
			System.setProperty("jdk.http.auth.tunneling.disabledSchemes", "");
			// A null password becomes an empty one; the array is captured when the authenticator
			// is installed, so changed credentials need another call.
			char[] secret = password != null ? password.toCharArray() : new char[0];
			Authenticator.setDefault(new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					// Supplies credentials only for proxy challenges; a server asking for
					// authentication gets null from this authenticator.
					return getRequestorType() == RequestorType.PROXY ? new PasswordAuthentication(user, secret) : null;
				}
			});
		}
	}

	/**
	 * Schaltet die Pruefung der SSL-Zertifikate und Hostnamen fuer alle HTTPS-Verbindungen ab.
	 */
	public static void removeSSLCertificateCheck() {
		LOG.warn("[Proxy] Die Pruefung von SSL-Zertifikaten wird deaktiviert.");
		TrustManager trustAll = new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		};
		try {
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new TrustManager[] { trustAll }, null);
			SSLContext.setDefault(context);
			HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
			HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> true);
		} catch (GeneralSecurityException e) {
			LOG.error(e, "[Proxy] SSL-Zertifikatspruefung konnte nicht deaktiviert werden.");
		}
	}
}
