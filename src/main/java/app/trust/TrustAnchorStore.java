/*
 * Indexes CA certificates by subject name so that, for a given certificate, the issuing CA can be
 * found by matching its issuer name and then checking the signature against each candidate's
 * public key. The constructor builds the index once, lookups only read it, and equality and
 * hashing follow the index contents.
 */
package app.trust;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class TrustAnchorStore implements IssuerCertificateLookup {

   // CA certificates grouped by their subject principal
   public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerToCerts;

   public TrustAnchorStore(X509Certificate... caCerts) {

      Intrinsics.checkNotNullParameter(caCerts, "caCerts");
      LinkedHashMap map = new LinkedHashMap();
      X509Certificate[] certArray = caCerts;
      int index = 0;

      // Certificates sharing a subject go into one insertion-ordered set, so an equal certificate
      // passed twice is stored once and candidates keep the order given.
      for(int length = caCerts.length; index < length; ++index) {
         X509Certificate caCert = certArray[index];
         X500Principal key = caCert.getSubjectX500Principal();
         Intrinsics.checkNotNullExpressionValue(key, "caCert.subjectX500Principal");
         Set certs = (Set)map.get(key);
         if (certs == null) {
            certs = new LinkedHashSet();
            map.put(key, certs);
         }

         certs.add(caCert);
      }


      this.issuerToCerts = map;
   }

   // Returns the first CA whose subject matches the issuer and whose key verifies the signature
   @Override
   public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
      Intrinsics.checkNotNullParameter(cert, "cert");
      X500Principal issuer = cert.getIssuerX500Principal();
      Set possibleCAs = (Set)this.issuerToCerts.get(issuer);
      if (possibleCAs != null) {
         Iterator iterator = possibleCAs.iterator();

         while(iterator.hasNext()) {
            X509Certificate ca = (X509Certificate)iterator.next();
            boolean verified = false;

            // Any exception from verify, such as a bad signature or an unsupported key, only rules
            // out that candidate. For example, with an old and a rotated CA under one subject, a
            // certificate signed by the rotated key fails the first candidate and returns the
            // second.
            try {
               cert.verify(ca.getPublicKey());
               verified = true;
            } catch (Exception ignored) {
            }

            if (verified) {
               return ca;
            }
         }
      }

      // Null when no CA carries the issuer's name or when none of them verifies the signature.
      return null;
   }

   @Override
   public boolean equals(Object other) {

      return other == this || other instanceof TrustAnchorStore && Intrinsics.areEqual(((TrustAnchorStore)other).issuerToCerts, this.issuerToCerts);
   }

   @Override
   public int hashCode() {

      return this.issuerToCerts.hashCode();
   }
}
