/*
 * PLATFORM is resolved once, while this class initializes, so a missing implementation fails that
 * initialization rather than a later call.
 */
package com.lordador.moremaces.platform;

import com.lordador.moremaces.Constants;
import com.lordador.moremaces.platform.services.IPlatformHelper;

import java.util.ServiceLoader;

/**
 * Finds the loader's implementation of each service through ServiceLoader.
 */
public class Services {

    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);

    public static <T> T load(Class<T> clazz) {
        // With several providers, findFirst takes whichever one ServiceLoader lists first; with
        // none, the NullPointerException names the interface.
        T loadedService = ServiceLoader.load(clazz)
                .findFirst()
                .orElseThrow(() -> new NullPointerException("Failed to load service for " + clazz.getName()));
        Constants.LOG.debug("Loaded {} for service {}", loadedService, clazz);
        return loadedService;
    }
}
