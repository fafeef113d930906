package app.camerax.config;

import androidx.camera.core.UseCase;

/**
 * Helper class for accessing UseCase callback from the {@link UseCaseEventConfig}.
 */
public final class UseCaseCallbackHelper {
    /**
     * Retrieves the {@link UseCase.EventCallback} from {@link UseCaseEventConfig}.
     */
    public static UseCase.EventCallback retrieveUseCaseEventCallback(UseCaseEventConfig config,
                                                                     UseCase.EventCallback valueIfMissing) {
        // Reads the option straight from config; valueIfMissing, possibly null, comes back when no
        // callback was stored.
        return config.retrieveOption(UseCaseEventConfig.USE_CASE_EVENT_CALLBACK,
                valueIfMissing);
    }
}
