/*
 * Chooses the payment API base address from the SDK configuration's environment and steps two
 * shared static counters on every lookup; neither counter affects which address is returned.
 */
package com.solretix.challenge;

import config.SdkConfiguration;
import env.Environment;
import service.ServiceConfig;

public abstract class ApiUrls extends ServiceConfig {

    public static int urlCounter;
    public static int urlCursor = 1;

    /**
     * The environment's ordinal is mapped through UrlEnvironment's lookup table; only case 1
     * yields the staging host, and every other case yields the production host.
     */
    public static String getBaseUrl(SdkConfiguration configuration) {
        int value = urlCursor;
        int low = value & 121;
        // Works out to urlCursor + 121, so the initial cursor 1 gives 122.
        int sum = low - ~(value ^ 121 | low) - 1;
        urlCounter = sum % 128;
        int parity = sum % 2;
        Environment environment = configuration.environment;
        switch (UrlEnvironment.$SwitchMap$env$Environment[environment.ordinal()]) {
            case 1:
                {
                    int step = urlCounter + 23;
                    urlCursor = step % 128;
                    int rest = step % 2;
                    return "https://staging-api.payments.example/V1/";
                }
            default:
                {
                    int current = urlCursor;
                    int step = (-1 << 1) - (-1 ^ (((current | 46) << 1) - (current ^ 46)));
                    urlCounter = step % 128;
                    int rest = step % 2;
                    return "https://api.payments.example/V1/";
                }
        }
    }
}
