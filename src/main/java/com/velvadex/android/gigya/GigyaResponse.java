/*
 * Holds the outcome of one Gigya request: the request type, a comma-joined providers string, the
 * response data dictionary, optional extra strings, and an error code with message. Constructors
 * build it from a GSResponse, from a success dictionary, from an error code with providers given
 * as a string or an array, or as a copy of another response. Callers read values through getData
 * and getExtraData, which fall back to a given default when the object or key is missing.
 * GigyaResponseListener carries responses, along with start and cancel notices, back to callers.
 */
package com.velvadex.android.gigya;

import com.gigya.socialize.GSKeyNotFoundException;
import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.velvadex.android.common.MmfLogger;

public class GigyaResponse
{   
    /**
     * Matches the error code the dictionary constructor sets, so comparing getErrorCode against it
     * tests for success.
     */
    public static int SUCCESS = 0;
    
    private String requestType;
    private GSObject dictionary = null;
    private GSObject extra = null;
    private int errorCode;
    private String errorMessage;
    private String providers;

    // -------------------------------------------------------
    // Response listener interface
    // -------------------------------------------------------
    public static interface GigyaResponseListener 
    {
        /**
         * GigyaConnection calls postStarted before it sends a login or post; this type only
         * declares the three callbacks.
         */
        public void postCanceled();
        public void postStarted();
        public void response(GigyaResponse response);
    }
    
    // -------------------------------------------------------
    // Constructor
    // -------------------------------------------------------
    public GigyaResponse(GigyaResponse _src)
    {
        // The source's dictionary is cloned unconditionally, so it must be non-null, while extra
        // is cloned only when present.
        requestType = _src.requestType;
        dictionary = _src.dictionary.clone();
        if (_src.extra != null)
            extra = _src.extra.clone();
        errorCode = _src.errorCode;
        errorMessage = _src.errorMessage;
        providers = _src.providers;
        if (_src.extra != null)
            extra = _src.extra.clone();
    }
    
    // -------------------------------------------------------
    // Constructor
    // -------------------------------------------------------
    public GigyaResponse(String _requestType, String _providers,
        GSObject _dict)
    {
        requestType = _requestType;
        dictionary = _dict;
        errorCode = 0;
        errorMessage = "";
        providers = _providers;
    }
    
    // -------------------------------------------------------
    // Constructor
    // -------------------------------------------------------
    public GigyaResponse(String _requestType, String _providers,
        GSResponse _resp)
    {
        requestType = _requestType;
        errorCode = _resp.getErrorCode();
        errorMessage = _resp.getErrorMessage();
        providers = _providers;
        // dictionary is whatever getData returns and is not checked here, which is why getData and
        // getResponseDicationry allow for null.
        dictionary = _resp.getData();
    }
    
    // -------------------------------------------------------
    // Constructor
    // -------------------------------------------------------
    public GigyaResponse(String _requestType,
        String _providers, int _errorCode, String _error)
    {
        requestType = _requestType;
        // Error responses get an empty dictionary rather than null, so getData on them returns the
        // default after a key-not-found instead of logging a missing dictionary.
        dictionary = new GSObject();
        errorCode = _errorCode;
        errorMessage = _error;

        providers = _providers;
    }
    
    // -------------------------------------------------------
    // Constructor
    // -------------------------------------------------------
    public GigyaResponse(String _requestType,
        ProviderList.Provider[] _providers, int _errorCode, String _error)
    {
        requestType = _requestType;
        dictionary = new GSObject();
        errorCode = _errorCode;
        errorMessage = _error;
        
        // Joins provider strings with commas and no trailing comma: an array of three gives
        // "a,b,c", one gives "a", and an empty array gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < _providers.length; ++i)
        {
            if (i > 0)
            {
                sb.append(",");
            }
            sb.append(ProviderList.getProviderString(_providers[i]));
        }
        providers = sb.toString();
    }
    
    // -------------------------------------------------------
    // Returns the data in the dictionary if the key is found.
    // If not, returns defaultValue.
    // -------------------------------------------------------
    public String getData(String key, String defaultValue)
    {
        String result = defaultValue;
        try 
        {
            if (dictionary != null)
            {
                // result changes only if getString succeeds; a missing key throws
                // GSKeyNotFoundException, so defaultValue is returned.
                result = dictionary.getString(key);
            }
            else
            {
                MmfLogger.info("No dictionary GSObject");
            }
        } 
        catch(GSKeyNotFoundException e) 
        {
            MmfLogger.info(key+" - not found in dictionary GSObject");
        }
        
        return result;
    }
    
    // -------------------------------------------------------
    // Returns the dictionary.  WARNING--this may return null.
    // -------------------------------------------------------
    public GSObject getResponseDicationry()
    {
        return dictionary;
    }
    
    // -------------------------------------------------------
    // Returns the data in the extras if found, otherwise returns
    // defaultValue
    // -------------------------------------------------------
    public String getExtraData(String key, String defaultValue)
    {
        String result = defaultValue;
        try 
        {
            if (extra != null)
            {
                result = extra.getString(key);
            }
            else
            {
                MmfLogger.info("No extra GSObject");
            }
        } 
        catch(GSKeyNotFoundException e) 
        {
            MmfLogger.info(key+" - not found in extra GSObject");
        }
        return result;
    }
    
    // -------------------------------------------------------
    // getErrorCode
    // -------------------------------------------------------
    public int getErrorCode()
    {
        return errorCode;
    }
    
    // -------------------------------------------------------
    // getErrorMessage
    // -------------------------------------------------------
    public String getErrorMessage()
    {
        return errorMessage;
    }
    
    // -------------------------------------------------------
    // setErrorMessage
    // -------------------------------------------------------
    public void setErrorMessage(String error)
    {
        errorMessage = error;
    }
    
    // -------------------------------------------------------
    // getRequestType
    // -------------------------------------------------------
    public String getRequestType()
    {
        return requestType;
    }
    
    // -------------------------------------------------------
    // putExtra
    // -------------------------------------------------------
    public void putExtra(String key, String data)
    {
        // extra is null after every constructor except the copy one, so it is created on the first
        // put; after that, getExtraData finds the stored keys.
        if (extra == null)
        {
            extra = new GSObject();
        }
        extra.put(key, data);
    }
}
