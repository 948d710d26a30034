// Stand-in: play-services-base's GoogleApi.Settings holder under its obfuscated name: b = DEFAULT_SETTINGS.
package g8;

import apiclient.ClientSettings;

public final class e_2 {
    public static final ClientSettings b = new ClientSettings();

    private e_2() {
    }
}
