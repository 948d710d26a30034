package rainbow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.rainbow.RainbowKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.rainbow.RainbowKeyPairGenerator;
import org.bouncycastle.pqc.crypto.rainbow.RainbowParameters;
import org.bouncycastle.pqc.crypto.rainbow.RainbowPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.rainbow.RainbowPublicKeyParameters;
import org.bouncycastle.pqc.jcajce.provider.rainbow.BCRainbowPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.rainbow.BCRainbowPublicKey;
import org.junit.BeforeClass;
import org.junit.Test;

public class RainbowKeysTest {
    private static RainbowPrivateKeyParameters privateParams;
    private static RainbowPublicKeyParameters publicParams;

    @BeforeClass
    public static void generateKeyPair() {
        RainbowKeyPairGenerator generator = new RainbowKeyPairGenerator();
        generator.init(new RainbowKeyGenerationParameters(new SecureRandom(), new RainbowParameters(new int[]{6, 12, 17})));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        privateParams = (RainbowPrivateKeyParameters) pair.getPrivate();
        publicParams = (RainbowPublicKeyParameters) pair.getPublic();
    }

    private static RainbowPrivateKey privateKey() {
        return new RainbowPrivateKey(privateParams.getInvA1(), privateParams.getB1(), privateParams.getInvA2(),
                privateParams.getB2(), privateParams.getVi(), privateParams.getLayers());
    }

    private static RainbowPublicKey publicKey(short[] scalar) {
        return new RainbowPublicKey(publicParams.getDocLength(), publicParams.getCoeffQuadratic(),
                publicParams.getCoeffSingular(), scalar);
    }

    @Test
    public void privateKeyEncodesAsPkcs8LikeBouncyCastle() {
        RainbowPrivateKey key = privateKey();
        assertEquals("PKCS#8", key.getFormat());
        assertArrayEquals(new BCRainbowPrivateKey(privateParams).getEncoded(), key.getEncoded());
        assertEquals(key, privateKey());
        assertEquals(key.hashCode(), privateKey().hashCode());
    }

    @Test
    public void publicKeyEncodesAsX509LikeBouncyCastle() {
        RainbowPublicKey key = publicKey(publicParams.getCoeffScalar());
        assertEquals("X.509", key.getFormat());
        assertArrayEquals(new BCRainbowPublicKey(publicParams).getEncoded(), key.getEncoded());
    }

    @Test
    public void publicKeysDifferingInOneCoefficientAreNotEqual() {
        short[] scalar = publicParams.getCoeffScalar().clone();
        assertEquals(publicKey(publicParams.getCoeffScalar()), publicKey(scalar));
        scalar[0] ^= 1;
        assertNotEquals(publicKey(publicParams.getCoeffScalar()), publicKey(scalar));
    }
}
