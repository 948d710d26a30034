// Stand-in: network error kinds of the 3-D Secure SDK (not served).
package com.solretix.challenge;

public enum ErrorType {
    PROTOCOL_EXCEPTION,
    MALFORMED_URL_EXCEPTION,
    SOCKET_TIMEOUT_EXCEPTION,
    IO_EXCEPTION
}
