// Stand-in: merchant client-id cache of the PayPal checkout SDK (not served): remembers that the client id changed.
package com.paypal.pyplcheckout.userprofile.dao;

public final class ClientIdRepository {
    private boolean clientIdChanged;

    public void cacheClientIdChanged() {
        clientIdChanged = true;
    }

    public boolean getCachedClientId() {
        return clientIdChanged;
    }
}
