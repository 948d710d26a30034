package random;

import randomimpl.ModernRandomSource;
import sdk.VersionInfo;

/**
 * The abstract class defines a substitutable source of random numbers.
 */
public abstract class RandomProvider {
    public static final SerializedRandomSource instance;
    public static final RandomSource provider;

    /**
     * The default implementation of the RandomSource strategy.
     */
    static {
        SerializedRandomSource rs = new SerializedRandomSource();
        instance = rs;
        Integer sdkInt = VersionInfo.sdkInt;
        // Below SDK 34 the platform source is used. For 34 and above, or a null version,
        // ModernRandomSource is used. For example, 33 gives PlatformRandomSource.
        provider = (sdkInt != null && sdkInt < 34) ? new PlatformRandomSource() : new ModernRandomSource();
    }
}
