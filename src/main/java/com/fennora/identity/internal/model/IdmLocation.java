/*
 * Holds a postal location whose four string fields compare without regard to letter case. Setters
 * return this so calls can be chained. Both equals and hashCode ignore case, so two locations that
 * differ only in case match in hash-based collections.
 */
package com.fennora.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.fennora.core.util.Strings;

import java.util.Arrays;

public class IdmLocation
{
    @Expose
    private String locality;
    @Expose
    private String region;
    @Expose
    private String postalCode;
    @Expose
    private String country;

    public String getLocality()
    {
        return locality;
    }

    public IdmLocation setLocality(String locality)
    {
        this.locality = locality;
        return this;
    }

    public String getRegion()
    {
        return region;
    }

    public IdmLocation setRegion(String region)
    {
        this.region = region;
        return this;
    }

    public String getPostalCode()
    {
        return postalCode;
    }

    public IdmLocation setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
        return this;
    }

    public String getCountry()
    {
        return country;
    }

    public IdmLocation setCountry(String country)
    {
        this.country = country;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals an IdmLocation, which
        // keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        IdmLocation that = (IdmLocation) o;

        if (!Strings.equalsIgnoreCase(locality, that.locality)) return false;
        if (!Strings.equalsIgnoreCase(region,that.region)) return false;
        if (!Strings.equalsIgnoreCase(postalCode , that.postalCode)) return false;
        if (!Strings.equalsIgnoreCase(country, that.country)) return false;

        return true;
    }

    /**
     * Hashes case-folded strings, so "Boston" and "boston" hash alike, matching equals. Keep the
     * two methods in step if either changes.
     */
    @Override
    public int hashCode()
    {
        // Arrays.hashCode treats a null element as 0, so unset fields still hash.
        return Arrays.hashCode(new Object[]{fold(locality), fold(region), fold(postalCode), fold(country)});
    }

    /**
     * Returns null for null; otherwise returns a case-folded copy and leaves the input unchanged.
     */
    private static String fold(String s)
    {
        if (s == null) return null;
        char[] chars = s.toCharArray();
        // Upper-casing before lower-casing maps characters that share an uppercase form to one
        // lowercase form. Example: "Boston" and "BOSTON" both fold to "boston".
        for (int i = 0; i < chars.length; i++)
            chars[i] = Character.toLowerCase(Character.toUpperCase(chars[i]));
        return new String(chars);
    }
}
