package de.brinebex.enev.product;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * Starts the assembled product (target/product) in this JVM, once, and runs the headless
 * {@code de.brinebex.enev.headless.Application} in it as the application container does: the bundle's class,
 * its constructor (the services built by CDIUtil) and {@code process(IApplicationContext)} with the given
 * application arguments.
 * <p>Usage: {@code Result r = ProductHarness.run("-dm", "-v"); assertEquals(0, r.exitCode);}
 * <p>The configuration area is a copy of the product's in a temporary folder (the program's configuration folder:
 * common.properties, gui.properties); the log file goes to {@code <that folder>/logs}.
 */
public final class ProductHarness {

	/** Exit code and console output of one run. */
	public static final class Result {
		public final int exitCode;
		public final String out;
		public final String err;

		Result(int exitCode, String out, String err) {
			this.exitCode = exitCode;
			this.out = out;
			this.err = err;
		}

		@Override
		public String toString() {
			return "exit code " + exitCode + "\n--- out:\n" + out + "\n--- err:\n" + err;
		}
	}

	private static BundleContext context;
	private static Path userFolder;

	private ProductHarness() {
	}

	/** Runs {@code Application.process} with these application arguments. */
	public static synchronized Result run(String... args) throws Exception {
		Bundle headless = bundle("de.brinebex.enev.headless");
		if (headless.getState() == Bundle.INSTALLED)
			headless.start(Bundle.START_ACTIVATION_POLICY); // not resolved: the BundleException tells why
		Class<?> applicationClass = headless.loadClass("de.brinebex.enev.headless.Application");
		Class<?> contextClass = headless.loadClass("org.eclipse.equinox.app.IApplicationContext");
		Map<String, Object> arguments = new HashMap<>();
		arguments.put("application.args", args);
		// Only getArguments answers. Every other method returns null, so a caller of a method with
		// a primitive return type would get a NullPointerException.
		Object applicationContext = Proxy.newProxyInstance(contextClass.getClassLoader(), new Class<?>[] { contextClass },
				(proxy, method, methodArgs) -> method.getName().equals("getArguments") ? arguments : null);

		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
		// Autoflush is on, and UTF-8 matches the decoding when the Result is built.
		System.setOut(new PrintStream(outBytes, true, StandardCharsets.UTF_8));
		System.setErr(new PrintStream(errBytes, true, StandardCharsets.UTF_8));
		int exitCode;
		try {
			Object application = applicationClass.getConstructor().newInstance();
			// Exceptions from process arrive wrapped in an InvocationTargetException. A result
			// that is not an Integer gives a ClassCastException.
			exitCode = (Integer) applicationClass.getMethod("process", contextClass).invoke(application, applicationContext);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return new Result(exitCode, outBytes.toString(StandardCharsets.UTF_8), errBytes.toString(StandardCharsets.UTF_8));
	}

	/** The exit code of {@code de.brinebex.enev.headless.ErrorCode.<name>}. */
	public static int errorCode(String name) throws Exception {
		Class<?> errorCode = bundle("de.brinebex.enev.headless").loadClass("de.brinebex.enev.headless.ErrorCode");
		// An unknown name makes valueOf throw, so a misspelt constant fails the test instead of
		// giving a code.
		Object constant = errorCode.getMethod("valueOf", String.class).invoke(null, name);
		return (Integer) errorCode.getMethod("getCode").invoke(constant);
	}

	/** The user's folder of this run: configuration/ (Equinox configuration area) and logs/. */
	public static synchronized Path userFolder() throws Exception {
		framework();
		return userFolder;
	}

	/** The installed bundle with this symbolic name. */
	public static synchronized Bundle bundle(String symbolicName) throws Exception {
		for (Bundle bundle : framework().getBundles()) {
			if (symbolicName.equals(bundle.getSymbolicName()))
				return bundle;
		}
		throw new IllegalStateException("Bundle " + symbolicName + " is not in the product");
	}

	private static BundleContext framework() throws Exception {
		// The framework starts once per JVM. The properties below take effect only on this first
		// call.
		if (context != null)
			return context;

		Path product = Paths.get(System.getProperty("product.dir", "target/product")).toAbsolutePath();
		Path plugins = product.resolve("plugins");
		userFolder = Files.createTempDirectory("druckapplikation2024-test");
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try (java.util.stream.Stream<Path> files = Files.walk(userFolder)) {
				// Paths are deleted in reverse order so that files go before the folders that hold
				// them.
				files.sorted(java.util.Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			} catch (IOException e) {
				// left for the system's temp cleanup
			}
		}));
		Path configuration = Files.createDirectories(userFolder.resolve("configuration"));
		// Only config.ini is copied. osgi.clean drops any cached bundle state when the framework
		// starts.
		Files.copy(product.resolve("configuration/config.ini"), configuration.resolve("config.ini"),
				StandardCopyOption.REPLACE_EXISTING);

		// what the start script sets
		System.setProperty("log.path", userFolder.resolve("logs").toString());
		System.setProperty("eclipse.e4.inject.javax.warning", "false");

		Map<String, String> properties = new HashMap<>();
		properties.put("osgi.install.area", product.toUri().toString());
		properties.put("osgi.configuration.area", configuration.toUri().toString());
		properties.put("osgi.syspath", plugins.toString());
		properties.put("osgi.framework", plugins.resolve("org.eclipse.osgi.jar").toUri().toString());
		properties.put("osgi.clean", "true");
		properties.put("osgi.instance.area", userFolder.resolve("workspace").toUri().toString());
		// eclipse.ignoreApp keeps the framework from launching the product's application, which
		// run() calls itself. osgi.noShutdown keeps the framework running after startup returns.
		properties.put("eclipse.ignoreApp", "true");
		properties.put("osgi.noShutdown", "true");
		EclipseStarter.setInitialProperties(properties);
		context = EclipseStarter.startup(new String[0], null);
		return context;
	}
}
