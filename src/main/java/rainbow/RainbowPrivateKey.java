/*
 * Rainbow private key made of two short matrices, two short vectors, per-layer sizes and Layer
 * objects, each stored as the same array reference passed to the constructor. getEncoded packs
 * them into an hm.f_2 with version 1 and wraps that in a PKCS#8 PrivateKeyInfo under the rainbow
 * OID. equals and hashCode walk all six fields.
 */
package rainbow;

import dd.f_2;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.crypto.rainbow.Layer;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;


public final class RainbowPrivateKey
	implements
		PrivateKey
{
	private static final long serialVersionUID = 1L;

	public final short[][] quadraticCoeffs;

	public final short[] vinegarOffsets;

	public final short[][] linearCoeffs;

	public final short[] linearOffsets;

	public final int[] layerSizes;

	public final Layer[] layers;

	public RainbowPrivateKey(
		final short[][] quadraticCoeffs,
		final short[] vinegarOffsets,
		final short[][] linearCoeffs,
		final short[] linearOffsets,
		final int[] layerSizes,
		final Layer[] layers)
	{
		this.quadraticCoeffs = quadraticCoeffs;
		this.vinegarOffsets = vinegarOffsets;
		this.linearCoeffs = linearCoeffs;
		this.linearOffsets = linearOffsets;
		this.layerSizes = layerSizes;
		this.layers = layers;
	}

	@Override
	public final boolean equals(
		final Object other)
	{
		if ((other == null) || !(other instanceof RainbowPrivateKey))
		{
			return false;
		}

		final RainbowPrivateKey key = (RainbowPrivateKey) other;

		// The five array checks are combined first. The layer loop then ANDs each layer's equals
		// into that result, so a mismatch anywhere gives false.
		boolean equals = f_2
			.l0(quadraticCoeffs, key.quadraticCoeffs)
			&& f_2.l0(linearCoeffs, key.linearCoeffs)
			&& f_2.k0(vinegarOffsets, key.vinegarOffsets)
			&& f_2.k0(linearOffsets, key.linearOffsets)
			&& Arrays.equals(layerSizes, key.layerSizes);

		// Layer arrays of different length are unequal at once, which also keeps the loop's index
		// within key.layers.
		if (layers.length != key.layers.length)
		{
			return false;
		}

		for (int i = layers.length - 1; i >= 0; i--)
		{
			equals &= layers[i].equals(key.layers[i]);
		}

		return equals;
	}

	@Override
	public final String getAlgorithm()
	{
		return "Rainbow";
	}

	@Override
	public final byte[] getEncoded()
	{
		final hm.f_2 keyStructure = new hm.f_2();
		keyStructure.a = new ASN1Integer(1L);
		keyStructure.H = f_2.Q(quadraticCoeffs);
		keyStructure.J = f_2.O(vinegarOffsets);
		keyStructure.K = f_2.Q(linearCoeffs);
		keyStructure.L = f_2.O(linearOffsets);

		final byte[] layerSizes = new byte[this.layerSizes.length];
		for (int i = 0; i < this.layerSizes.length; i++)
		{
			// Each size is narrowed to a byte and keeps only its low 8 bits: 200 becomes -56 and
			// 300 becomes 44.
			layerSizes[i] = (byte) this.layerSizes[i];
		}
		keyStructure.M = layerSizes;

		keyStructure.N = layers;

		try
		{
			final AlgorithmIdentifier algorithmId = new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE);
			final PrivateKeyInfo privKeyInfo = new PrivateKeyInfo(algorithmId, keyStructure, null, null);

			return privKeyInfo.getEncoded();
		}
		catch (final IOException e)
		{
			// If PrivateKeyInfo encoding throws IOException, the caller gets null instead of
			// bytes.
			return null;
		}
	}

	@Override
	public final String getFormat()
	{
		return "PKCS#8";
	}

	@Override
	public final int hashCode()
	{
		// Each step adds the next field's helper value, then multiplies by 37. layerSizes is added
		// without a final multiply, and then each layer, from last to first, is folded in as 37 *
		// hash + its hashCode; int overflow wraps.
		int hash = 37 * layers.length;
		hash = 37 * (hash + f_2.A0(quadraticCoeffs));
		hash = 37 * (hash + f_2.z0(vinegarOffsets));
		hash = 37 * (hash + f_2.A0(linearCoeffs));
		hash = 37 * (hash + f_2.z0(linearOffsets));
		hash = hash + f_2.y0(layerSizes);

		for (int i = layers.length - 1; i >= 0; i--)
		{
			hash = 37 * hash + layers[i].hashCode();
		}

		return hash;
	}
}
