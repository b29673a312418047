/*
 * Holds the outcome of one request as plain settable fields: key and id strings, a success flag,
 * error and warning text, and UUID and URL values.
 */
package com.velvadex.android.api;

public class Result
{
    private String resultKey;
    private String resultId;
    private boolean isSuccessful;
    private String errorMessage;
    private String warningMessage;
    private String uuid;
    private String url;
    
    public Result()
    {
        // A new result counts as unsuccessful until setSuccessful(true) is called.
        isSuccessful = false;
    }
    
    public String getResultKey()
    {
        return resultKey;
    }
    
    public void setResultKey(String resultKey)
    {
        this.resultKey = resultKey;
    }
    
    public String getResultId()
    {
        return resultId;
    }
    
    public void setResultId(String resultId)
    {
        this.resultId = resultId;
    }
    
    public boolean isSuccessful()
    {
        return isSuccessful;
    }
    
    public void setSuccessful(boolean successful)
    {
        isSuccessful = successful;
    }
    
    public String getErrorMessage()
    {
        // The two message getters map null to an empty string; the other string getters can return
        // null.
        return (errorMessage == null) ? "" : errorMessage;
    }
    
    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }
    
    public String getWarningMessage()
    {
        return (warningMessage == null) ? "" : warningMessage;
    }
    
    public void setWarningMessage(String warningMessage)
    {
        this.warningMessage = warningMessage;
    }
    
    public String getUUID() {
        return uuid;
    }
    public void setUUID(String value) {
        this.uuid = value;
    }

    public String getURL() {
        return url;
    }
    public void setURL(String value) {
        this.url = value;
    }
}
