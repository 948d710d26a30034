// Stand-in: Bouncy Castle's Encodable under an invented name: a value with an encoding.
package asn1;

import java.io.IOException;

public interface Encodable {
    byte[] getEncoded() throws IOException;
}
