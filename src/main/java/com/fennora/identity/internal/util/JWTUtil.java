package com.fennora.identity.internal.util;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jose.crypto.MACVerifier;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.OctetSequenceKey;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.util.Base64URL;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.fennora.core.util.Ln;
import com.fennora.core.util.Strings;
import com.fennora.identity.internal.model.IdmKeyDesc;

import java.text.ParseException;

public final class JWTUtil {
    /**
     * Signs with HMAC only, whatever the key's algorithm family. Returns null if the key cannot be
     * built or signing fails.
     */
    public static String encode(JWTClaimsSet claims, IdmKeyDesc keyDesc) {
        JWSHeader jwsHeader = new JWSHeader.Builder(JWSAlgorithm.parse(keyDesc.getAlg()))
                .keyID(keyDesc.getKid())
                .build();
        SignedJWT signedJWT = new SignedJWT(jwsHeader, claims);

        try {
            // The key's "use" is parsed here, so a value that cannot be parsed raises
            // ParseException.
            JWSSigner signer = new MACSigner(getOctetSequenceKey(keyDesc));
            signedJWT.sign(signer);
        } catch (JOSEException e) {
            Ln.e(e);
            return null;
        } catch (ParseException e) {
            Ln.e(e);
            return null;
        }

        return signedJWT.serialize();
    }

    /**
     * Returns the payload only if the signature verifies. A parse failure, failed verification or
     * an unsupported algorithm returns null.
     */
    public static String decode(String encodedJwt, IdmKeyDesc idmKeyDesc) {
        try {
            JWSObject jwsObject = JWSObject.parse_2(encodedJwt);

            JWSVerifier jwsVerifier = null;

            // The verifier is picked from the token's own header: RS* uses the RSA modulus and
            // exponent from the key, HS* uses its shared secret.
            String algorithm = Strings.toString(jwsObject.getHeader().getAlgorithm().getName()).toUpperCase();

            if (algorithm.startsWith("RS")) {
                RSAKey.Builder rsaPublicKeyBuilder = new RSAKey.Builder(
                        new Base64URL(idmKeyDesc.getN()), new Base64URL(idmKeyDesc.getE()));

                jwsVerifier = new RSASSAVerifier(rsaPublicKeyBuilder.build());
            } else if (algorithm.startsWith("HS")) {
                jwsVerifier = new MACVerifier(getOctetSequenceKey(idmKeyDesc));
            } else {
                return null;
            }

            boolean verified = jwsObject.verify(jwsVerifier);

            // A payload is never returned when verification fails.
            return verified ? Strings.toString(jwsObject.getPayload()) : null;
        } catch (ParseException | JOSEException e) {
            Ln.e(e);
        }

        return null;
    }

    private static OctetSequenceKey getOctetSequenceKey(IdmKeyDesc keyDesc) throws ParseException {
        return new OctetSequenceKey.Builder(new Base64URL(keyDesc.getK()))
                .keyID(keyDesc.getKid())
                .keyUse(KeyUse.parse(keyDesc.getUse()))
                .build();
    }
}
