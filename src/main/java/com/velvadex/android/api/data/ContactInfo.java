/*
 * Holds a contact name and an array of email addresses and renders them as a JSON object. Email
 * arrays are copied on the way in and on the way out, so callers cannot change the stored array
 * through a reference they passed or received.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.common.MmfLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactInfo
{
    private String name;
    private String[] emails;
    
    public ContactInfo(String name)
    {
        this.name = name;
        emails = null;
    }
    
    public ContactInfo(String name, String[] email)
    {
        this.name = name;
        if (email == null)
        {
            this.emails = null;
        }
        else
        {
            this.emails = email.clone();
        }
    }
    
    public String getName()
    {
        return name;
    }
    
    public String[] getEmail()
    {
        if (emails == null)
        {
            return null;
        }
        else
        {
            return emails.clone();
        }
    }
    
    public void setName(String newName)
    {
        this.name = newName;
    }
    
    public void setEmail(String[] newEmail)
    {
        if (newEmail == null)
        {
            this.emails = null;
        }
        else
        {
            this.emails = newEmail.clone();
        }
    }
    
    @Override
    public String toString()
    {
       return toJsonString();
    }

    public String toJsonString()
    {
        JSONObject jBuilder = new JSONObject();
                
        try
        {
            // Each key is added only when it has content; a null or empty name and a null or empty
            // email array are left out.
            if (name != null && name.length()>0)
            {
                jBuilder.accumulate("name", name);
            }
            if (emails != null && emails.length>0)
            {
                JSONArray jEmails = new JSONArray();
                for (String e:emails)
                {
                    jEmails.put(e);
                }
                // For name A and emails x and y, the object holds name A and an emails array [x,
                // y].
                jBuilder.accumulate("emails", jEmails);
            }
        }
        catch (JSONException e)
        {
            MmfLogger.error("Json Parsing Exception", e);
            // A JSON error is logged and gives an empty string, the same value returned when
            // neither field was added.
            return "";
        }
        
        return (jBuilder.length()>0)?jBuilder.toString():"";
    }
}
