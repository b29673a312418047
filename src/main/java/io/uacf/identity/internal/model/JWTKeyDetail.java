/*
 * Read-only Gson model for one key entry, with each member kept as the raw string found under the
 * JSON key of the same name: alg, e, k, kid, n and use. Nothing is parsed or decoded here, and
 * absent keys stay null.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class JWTKeyDetail {

    @Expose
    @SerializedName("alg")
    private String alg;

    @Expose
    @SerializedName("e")
    private String e;

    @Expose
    @SerializedName("k")
    private String k;

    @Expose
    @SerializedName("kid")
    private String kid;

    @Expose
    @SerializedName("n")
    private String n;

    @Expose
    @SerializedName("use")
    private String use;

    public final String getAlg() {
        return alg;
    }

    public final String getE() {
        return e;
    }

    public final String getK() {
        return k;
    }

    public final String getKid() {
        return kid;
    }

    public final String getN() {
        return n;
    }

    public final String getUse() {
        return use;
    }
}
