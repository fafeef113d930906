package app.camerax.config;

import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

/**
 * Config that holds the executor used for IO operations.
 */
public interface IoExecutorConfig extends ReadableConfig {

  /**
   * Option: camerax.core.io.ioExecutor
   * <p>Type: Executor
   */
  public static final Option<Executor> IO_EXECUTOR =
      Option.create("camerax.core.io.ioExecutor", Executor.class);
}
