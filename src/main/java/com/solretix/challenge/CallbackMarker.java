/*
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
package com.solretix.challenge;

public interface CallbackMarker {
}
