/*
 * Resolves a signature source for a package, caching only the latest successful lookup in one
 * static entry keyed by package name and debug setting. Failed lookups build an uncached source
 * from the returned signature and hash. The checked variant verifies the result and, on
 * SecurityException, looks up once more and returns that second result without verifying it.
 */
package o;

import android.content.Context;
import android.util.Log;

import com.google.errorprone.annotations.CheckReturnValue;
import com.google.errorprone.annotations.RestrictedInheritance;

@CheckReturnValue
@RestrictedInheritance(allowedOnPath = ".*javatests.*/com/google/android/gms/common/.*",
		explanation = "Sub classing of GMS Core's APIs are restricted to" + " testing fakes.", link = "go/gmscore-restrictedinheritance")
public class Manufacturer {

	static volatile  CertificationCache certificationCache;

	private static CertificationSections sections;

	private static CertificationSections getSections(Context context) {
		// The class lock ensures one sections instance even with concurrent first calls; contexts
		// passed on later calls are ignored.
		synchronized (Manufacturer.class) {
			if (sections == null) {
				sections = new CertificationSections(context);
			}
			return sections;
		}
	}

	public SignatureSource getSignatureSource(Context context, String packageName) {
		boolean honorDebug = PackageInfoUtil.honorsDebugCertificates(context);

		getSections(context);
		if (!PackageVerifier.isReady()) {
			// Throws when the verifier is not ready, before any cache check.
			throw new com.google.android.gms.common.zzae();
		}

		// For package "pkg" with debug certificates honored the key is "pkg-1"; a successful
		// lookup for another key replaces the single cached entry.
		String cacheKey = packageName + (honorDebug ? "-1" : "-0");
		CertificationCache cached = certificationCache;
		if (cached != null && CertificationCache.getKey(cached).equals(cacheKey)) {
			return CertificationCache.getSource(cached);
		}

		getSections(context);
		ECMImageDetails details = PackageVerifier.queryDetails(packageName, honorDebug, false, false);

		if (details.success) {
			CertificationCache entry = new CertificationCache(cacheKey,
					SignatureSource.hashOf(packageName, details.flags));
			certificationCache = entry;
			return CertificationCache.getSource(entry);

		} else {
			Assertions.assertNotNull(details.signature);
			return SignatureSource.forPackage(packageName, details.signature, details.rawHash);
		}
	}

	public SignatureSource getSignatureSourceChecked(Context context, String str) {
		SignatureSource res;
		try {
			res = getSignatureSource(context, str);
			res.verify();
		} catch (SecurityException e) {
			res = getSignatureSource(context, str);
			if (res.isValid()) {
				Log.e("PkgSignatureVerifier",
						"Got flaky result during package signature verification", e);
			}
		}
		return res;
	}

}
