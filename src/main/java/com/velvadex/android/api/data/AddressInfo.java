/*
 * Stores an address as four strings and converts it to and from one text form, joining country,
 * city, state and zipcode with '!' in that order. serialize writes null fields as empty, and
 * deserialize splits on '!' and fills the fields by position.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.common.Utils;

public class AddressInfo
{
    public String country = "";
    public String city = "";
    public String state = "";
    public String zipcode = "";
    
    public AddressInfo()
    {
        
    }
    
    public AddressInfo(String serialized)
    {
        deserialize(this, serialized);
    }
    
    @Override
    public String toString()
    {
        return serialize();
    }
    
    public String serialize()
    {
        // For example country US, city null, state TX and zipcode 123 give US!!TX!123; a value
        // containing '!' would shift the fields when read back.
        StringBuilder stringBuilder  = new StringBuilder();
        
        if (country != null)
        {
            stringBuilder.append(country);
        }
        
        stringBuilder.append("!");
        
        if (city != null)
        {
            stringBuilder.append(city);
        }
        
        stringBuilder.append("!");
        
        if (state != null)
        {
            stringBuilder.append(state);
        }
        
        stringBuilder.append("!");
        
        if (zipcode != null)
        {
            stringBuilder.append(zipcode);
        }
        
        return stringBuilder.toString();
    }
    
    public void deserialize(String serialized)
    {
        deserialize(this, serialized);
    }
    
    public boolean isFilled()
    {
        // True only when Utils.isEmpty reports none of the four fields as empty.
        return !Utils.isEmpty(country) && !Utils.isEmpty(city) && !Utils.isEmpty(state) && !Utils.isEmpty(zipcode);
    }
    
    private static void deserialize(AddressInfo addr, String serialized)
    {
        // String.split drops trailing empty parts, so "US!Austin!!" sets only country and city and
        // leaves state and zipcode as they were; null input throws NullPointerException.
        String[] split = serialized.split("!");
        
        if (split.length >= 1)
        {
            addr.country = split[0];
        }
        
        if (split.length >= 2)
        {
            addr.city = split[1];
        }
        
        if (split.length >= 3)
        {
            addr.state = split[2];
        }
        
        if (split.length >= 4)
        {
            addr.zipcode = split[3];
        }
    }
}
