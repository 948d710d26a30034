// Stand-in: marker interface of the 3-D Secure SDK (not served).
package com.solretix.challenge;

public interface Tagged {
}
