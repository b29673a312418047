package com.ua.jalriro.api.environment;

import com.ua.jalriro.api.environment.model.EnvironmentAlignment;

import java.io.IOException;

/**
 * Reads from the server which base URL each service has in each environment.
 */
public interface ServerEnvironmentManager {

    /** Blocks until the server answers; a failed call throws. */
    EnvironmentAlignment getAlignmentList() throws IOException;
}
