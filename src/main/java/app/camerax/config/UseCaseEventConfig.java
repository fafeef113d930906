package app.camerax.config;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import androidx.camera.core.UseCase;

/**
 * An interface for retrieving UseCase callback options from a configuration.
 */
public interface UseCaseEventConfig extends ReadableConfig {
    /**
     * Option: camerax.core.useCaseEventCallback
     * <p>Type: {@link UseCase.EventCallback}
     */
    Config.Option<UseCase.EventCallback> USE_CASE_EVENT_CALLBACK =
            Config.Option.create("camerax.core.useCaseEventCallback",
                    UseCase.EventCallback.class);


    /**
     * Implementations choose the callback; UseCaseCallbackHelper instead reads
     * USE_CASE_EVENT_CALLBACK directly, returning valueIfMissing when unset.
     */
    UseCase.EventCallback selectUseCaseEventCallback(
            UseCase.EventCallback valueIfMissing);
}
