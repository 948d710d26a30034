/*
 * Rainbow public key made of a layer count, two short matrices and an offset vector, stored as
 * passed in. getEncoded writes version 0, the count and the arrays after f_2 processing into an
 * hm.g_2, inside an X.509 SubjectPublicKeyInfo under the rainbow OID. equals checks the fields in
 * order and returns false at the first mismatch.
 */
package rainbow;

import dd.f_2;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

import hm.g_2;

import java.security.PublicKey;


public final class RainbowPublicKey
	implements
		PublicKey
{
	private static final long serialVersionUID = 1L;

	public final int layerCount;

	public final short[][] quadraticCoeffs;

	public final short[][] linearCoeffs;

	public final short[] offsets;

	public RainbowPublicKey(
		final int layerCount,
		final short[][] quadraticCoeffs,
		final short[][] linCoeffs,
		final short[] offsets)
	{
		this.layerCount = layerCount;
		this.quadraticCoeffs = quadraticCoeffs;
		this.linearCoeffs = linCoeffs;
		this.offsets = offsets;
	}

	@Override
	public final boolean equals(
		final Object other)
	{
		if ((other == null) || !(other instanceof RainbowPublicKey))
		{
			return false;
		}

		final RainbowPublicKey key = (RainbowPublicKey) other;

		if (layerCount != key.layerCount)
		{
			return false;
		}

		if (!f_2.l0(quadraticCoeffs,
			key.quadraticCoeffs))
		{
			return false;
		}

		// Each row of the other key's linearCoeffs goes through f_2.K into a new outer array
		// before comparison; its offsets get the same treatment below.
		final short[][] linCoeffsCopy = new short[key.linearCoeffs.length][];
		for (int i = 0; i != linCoeffsCopy.length; i++)
		{
			linCoeffsCopy[i] = f_2.K(key.linearCoeffs[i]);
		}

		if (!f_2.l0(linearCoeffs, linCoeffsCopy))
		{
			return false;
		}

		final short[] offsetsCopy = f_2.K(key.offsets);
		if (!f_2.k0(offsets,
			offsetsCopy))
		{
			return false;
		}

		return true;
	}

	@Override
	public final String getAlgorithm()
	{
		return "Rainbow";
	}

	@Override
	public final byte[] getEncoded()
	{
		final g_2 structure = new g_2();

		// Version 0 here, where the private key's structure uses 1.
		structure.a = new ASN1Integer(0L);
		structure.H = new ASN1Integer(layerCount);
		structure.J = f_2.Q(quadraticCoeffs);
		structure.K = f_2.Q(linearCoeffs);
		structure.L = f_2.O(offsets);

		final AlgorithmIdentifier algorithmId = new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE);
		byte[] encoded = null;
		try
		{
			final SubjectPublicKeyInfo subjectPublicKeyInfo = new SubjectPublicKeyInfo(algorithmId, structure);

			encoded = subjectPublicKeyInfo.getEncoded("DER");
		}
		catch (final Exception e)
		{
			// an encoding failure yields null
		}
		return encoded;
	}

	@Override
	public final String getFormat()
	{
		return "X.509";
	}

	@Override
	public final int hashCode()
	{
		// With layerCount 2 and every helper returning 0, hash goes 74, 2738, 101306 and finally
		// 3748322.
		int hash = 37 * layerCount;
		hash = 37 * (hash + f_2.A0(quadraticCoeffs));
		hash = 37 * (hash + f_2.A0(linearCoeffs));
		hash = 37 * (hash + f_2.z0(offsets));
		return hash;
	}
}
