// Stands in for the Didomi consent SDK (io.didomi.sdk, not served): an organization user id with
// the server-made hash that proves it.
package io.didomi.sdk;

public class UserAuthWithHashParams {
    public final String id;
    public final String algorithm;
    public final String secretId;
    public final String digest;
    public final String salt;
    public final Long expiration;

    public UserAuthWithHashParams(String id, String algorithm, String secretId, String digest, String salt,
            Long expiration) {
        this.id = id;
        this.algorithm = algorithm;
        this.secretId = secretId;
        this.digest = digest;
        this.salt = salt;
        this.expiration = expiration;
    }
}
