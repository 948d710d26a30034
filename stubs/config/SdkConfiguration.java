// Stand-in: configuration of the 3-D Secure SDK (not served): the environment it talks to.
package config;

import env.Environment;

public final class SdkConfiguration {
    public final Environment environment;

    public SdkConfiguration(Environment environment) {
        this.environment = environment;
    }
}
