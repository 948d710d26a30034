// Stand-in: the 3-D Secure SDK class whose declared shape TamperCheck measures; it has the shape of the
// untampered SDK class (9 fields, 6 methods) and no behaviour of its own.
package sdk;

public final class SdkIntegrityTarget {
    private String sdkReferenceNumber;
    private String sdkAppId;
    private String sdkVersion;
    private String directoryServerId;
    private String messageVersion;
    private Object configParameters;
    private Object uiCustomization;
    private Object warnings;
    private boolean initialized;

    public String getSdkReferenceNumber() {
        return sdkReferenceNumber;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getDirectoryServerId() {
        return directoryServerId;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
