// Stand-in: body kind of a 3-D Secure SDK request (SDK not served): JOSE (encrypted) or plain JSON.
package com.solretix.challenge;

public enum ContentType {
    JOSE,
    JSON
}
