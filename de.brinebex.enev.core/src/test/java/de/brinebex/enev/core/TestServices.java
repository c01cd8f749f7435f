package de.brinebex.enev.core;

import de.brinebex.enev.core.dibt.DibtContext;
import de.brinebex.enev.core.dibt.DibtService;
import de.brinebex.enev.core.dibt.DibtServiceImpl;
import de.brinebex.enev.core.settings.ISettingsContext;
import de.brinebex.enev.core.util.CDIUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The services built as the program builds them (CDIUtil over e4 DI), with the configuration in a temp folder.
 * e4 DI keeps {@code @Singleton} instances per JVM, so all tests share this one graph.
 */
public final class TestServices {

  /**
   * Created once per JVM and never deleted here; every test shares it because the service graph is
   * shared.
   */
  public static final Path CONFIG = createTempDirectory();

  private static final CDIUtil CDI = CDIUtil.create()
      .use(ISettingsContext.class, new ISettingsContext() {
        @Override
        public Path getCommonSettingsPath() {
          return CONFIG.resolve("common.properties");
        }

        @Override
        public Path getGuiSettingsPath() {
          return CONFIG.resolve("gui.properties");
        }

        @Override
        public Path getDefaultProjectPath() {
          return CONFIG.resolve("projects");
        }
      })
      .use(DibtContext.class, TestServices::localUrl)
      .use(DibtService.class, DibtServiceImpl.class);

  private TestServices() {
  }

  public static <T> T get(Class<T> type) {
    return CDI.get(type);
  }

  /** The sample certificates beside the PDF renderer's tests. */
  public static Path sample(String name) {
    // Relative to the working directory, so tests find the samples only when run from this
    // module's folder.
    return Paths.get("../de.brinebex.enev.core.pdf/src/test/resources", name);
  }

  /**
   * Loopback port 1 keeps any accidental service call on this machine, never reaching a remote
   * server.
   */
  private static URL localUrl() {
    try {
      return new URL("http://127.0.0.1:1/unused");
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Path createTempDirectory() {
    try {
      return Files.createTempDirectory("core-test-config");
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
