package com.velvadex.android.gigya;

import android.app.Activity;

import com.gigya.socialize.GSArray;
import com.gigya.socialize.GSObject;
import com.velvadex.android.R;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gigya.GigyaResponse.GigyaResponseListener;
import com.velvadex.android.gigya.ProviderList.Provider;
import com.velvadex.android.gigya.UpdateDialog.OnPostUpdateListener;

import java.util.List;
import java.util.Vector;

/**
 * This is a singleton wrapper around the Gigya social calls. The methods that use gigyaWrapper
 * need getInstance(activity) to have run first.
 */
public class GigyaConnection
{    
    // -------------------------------------------------------
    // Supported social networks
    // -------------------------------------------------------   
    // Extra Facebook permissions
    protected final static String FACEBOOK_EXTRA_PERMISSIONS = "publish_stream,email,offline_access";

    // Key values
    protected final static String KEY_USER_ACTION = "userAction";
    /**
     * These key strings are sent to Gigya as-is, so their spelling must match what the service
     * expects.
     */
    protected final static String KEY_ENABLED_PROVIDERS = "enabledProviders";
    protected final static String KEY_FACEBOOK_APP = "facebookAppId";
    protected final static String KEY_FACEBOOK_EXTRA_PERMISSIONS = "facebookExtraPermissions";
    protected final static String KEY_PROVIDER = "provider";
    protected final static String KEY_STATUS = "status";
    
    protected GigyaWrapper gigyaWrapper;
    protected ProviderList providerList;
    
    // Post listeners
    private static List<SocialPostListener> socialPostListeners;
    
    // -------------------------------------------------------
    // Gigya API Method Strings  
    // -------------------------------------------------------
    public static final String REQUST_GET_USER_INFO = "socialize.getUserInfo";
    public static final String REQUEST_FRIENDS = "socialize.getFriendsInfo";
    public static final String REQUEST_PUBLISH_ACTION = "socialize.publishUserAction";
    public static final String REQUEST_SET_STATUS = "socialize.setStatus";
    
    // -------------------------------------------------------
    // Listener interface
    // -------------------------------------------------------
    public static interface SocialPostListener
    {
        // post is called if it goes throuh before
        // the actual update response (because of the
        // posting customization screen).  Indicates
        // to listeners that we did a social post.
        public void socialPost(ProviderList.Provider provider);
    }
    
    // -------------------------------------------------------
    // Constructor
    // -------------------------------------------------------
    protected GigyaConnection()
    {
        // The wrapper stays null until getInstance is given a non-null Activity; the provider list
        // is available right away.
        gigyaWrapper = null;
        providerList = ProviderList.getInstance();
    }
    
    // -------------------------------------------------------
    // Static inner class holding the singleton
    // -------------------------------------------------------
    private static class SingletonHolder
    {
        /**
         * The instance is built when the holder class loads, but it is only reported as ready once
         * isInstantiated is set.
         */
        public static GigyaConnection instance = new GigyaConnection();
        public static boolean isInstantiated = false;
    }
 
    // -------------------------------------------------------
    // Returns the static instance without initializing the GigyaWrapper object.
    // -------------------------------------------------------
    static GigyaConnection getMe()
    {
        // This may return an instance whose gigyaWrapper is still null, so callers here should
        // only touch providerList.
        return (GigyaConnection) SingletonHolder.instance;
    }
    
    // -------------------------------------------------------
    // Returns instance.  The first time this is called it will be initialized.
    // -------------------------------------------------------
    public static GigyaConnection getInstance(Activity activity)
    {
        // A null activity never initializes anything; in that case the method keeps returning null
        // until some call passes a real Activity.
        if (!SingletonHolder.isInstantiated && (activity != null)) 
        {
            // The lock should be synchronized only the first time.
            synchronized (SingletonHolder.class) 
            {
                if (!SingletonHolder.isInstantiated) 
                {
                    // Only the first Activity passed in is given to the wrapper; later calls
                    // ignore their argument.
                    SingletonHolder.instance.gigyaWrapper = new GigyaWrapper(Branding.gigyaKey, activity);
                    SingletonHolder.isInstantiated = true;
                }
            }
        }
            
        // Returns null, not an uninitialized instance, so callers must check the result.
        return SingletonHolder.isInstantiated ? SingletonHolder.instance : null;
    }
    
    // -------------------------------------------------------
    // Call this to reset the instance
    // -------------------------------------------------------
    public static void testResetInstance()
    {
        // A fresh instance with a null wrapper; the next getInstance(activity) will initialize it
        // again.
        SingletonHolder.instance = new GigyaConnection();
        SingletonHolder.isInstantiated = false;
    }
    
    // -------------------------------------------------------
    // Call this to set the instance
    // -------------------------------------------------------
    public static void testSetInstance(GigyaConnection instance)
    {
        // Marks the given instance as ready, so getInstance returns it even when called with a
        // null activity.
        SingletonHolder.instance = instance;
        SingletonHolder.isInstantiated = true;
    }
    
    // -------------------------------------------------------
    // isRegistered
    // -------------------------------------------------------
    public static boolean isRegistered(Provider provider)
    {
        // This works before initialization because it goes through getMe and only reads the
        // provider list.
        return getMe().providerList.isProviderRegistered(provider);
    }

    // -------------------------------------------------------
    // Login to Gigya (default to all providers)
    // -------------------------------------------------------
    public boolean login(GigyaResponseListener resp)
    {
        boolean bLoginSent = false;
        
        // With no providers given, login offers every supported provider.
        String providers = ProviderList.getSupportedProvidersString();

        bLoginSent = login(providers, resp);
        
        return bLoginSent;
    }
    
    // -------------------------------------------------------
    // Login to Gigya, by providing the list of providers.
    //   If its null or empty use defaults.
    // -------------------------------------------------------
    public boolean login(String providers, GigyaResponseListener resp)
    {
        boolean bLoginSent = false;
        
        GSObject dictionary = new GSObject();
        // A null or empty string leaves enabledProviders out, leaving the choice of providers to
        // the login UI.
        if (providers != null && providers.length() > 0)
        {
            dictionary.put(KEY_ENABLED_PROVIDERS, providers);
        }
       
        // set the FB single signon app id
        if (!Utils.isEmpty(Branding.facebookSingleSignonAppId))
        {
        	// The app id is only sent when Branding supplies a non-empty one.
        	dictionary.put(KEY_FACEBOOK_APP, (String)Branding.facebookSingleSignonAppId);
        }
                
        // set FB extra permissions
        dictionary.put(KEY_FACEBOOK_EXTRA_PERMISSIONS, FACEBOOK_EXTRA_PERMISSIONS);

        // do the login
        gigyaWrapper.showLoginUI(providers, dictionary, resp);
        
        // True means the login UI was requested, not that the user logged in; the outcome arrives
        // through resp.
        bLoginSent = true;
        
        return bLoginSent;
    }
    
    // -------------------------------------------------------
    // Login to provider.
    // -------------------------------------------------------
    public boolean login(ProviderList.Provider provider, GigyaResponseListener resp)
    {
        boolean bLoginSent = false;
        
        // Logging into a provider that is already registered is refused; the call just logs and
        // returns false.
        if (!isRegistered(provider))
        {
            try
            {
                if (resp != null)
                {
                    // The listener is told the request started before it is built, so it may see
                    // postStarted even if an exception follows.
                    resp.postStarted();
                }   

                GSObject dict = new GSObject();
                dict.put(KEY_PROVIDER, ProviderList.getProviderString(provider));
                if (provider == ProviderList.Provider.FACEBOOK)
                {
                    dict.put(KEY_FACEBOOK_EXTRA_PERMISSIONS, FACEBOOK_EXTRA_PERMISSIONS);
                }

                // If we have other providers registered, connect to an additional
                // provider, otherwise connect to the first provider.
                if (providerList.getRegisteredProviderCount() > 0)
                {
                    // When some provider is already connected, the new one is added to the same
                    // session instead of starting a new login.
                    gigyaWrapper.addConnection(provider, dict, resp);
                }
                else
                {
                    // put FB single signon app id
                    if (!Utils.isEmpty(Branding.facebookSingleSignonAppId))
                    {
                        // The app id is only added on a first login, not when adding a connection.
                        dict.put(KEY_FACEBOOK_APP, (String)Branding.facebookSingleSignonAppId);
                    }
                    
                    // do the login
                    gigyaWrapper.login(provider, dict, resp);
                }

                bLoginSent = true;
            }
            catch(Exception e)
            {
                // Errors are logged and reported as false; resp gets no response callback for
                // them.
                MmfLogger.error("Exception logging into Gigya", e);
            }
        }
        else
        {
            MmfLogger.error("Could not instantiate Gigya in login");               
        }
        
        return bLoginSent;
    }

    // -------------------------------------------------------
    // Logout of all.
    // -------------------------------------------------------
    public boolean logout()
    {
        boolean bLogout = false;
        
        // The local registrations are cleared before the wrapper logout, so isRegistered reads
        // false right away whatever the remote result.
        providerList.removeAllRegisteredProviders();
        
        gigyaWrapper.logout();
        
        bLogout = true;

        return bLogout;
    }
    
    // -------------------------------------------------------
    // Logout of provider
    // -------------------------------------------------------
    public boolean logout(ProviderList.Provider provider)
    {   
        // Logging out of a provider that is not registered is a no-op; the method returns true
        // either way.
        if (providerList.isProviderRegistered(provider))
        {
            logoutProvider(provider);
            providerList.removeRegisteredProvider(provider);
        }
        
        return true;
    }
    
    // -------------------------------------------------------
    // Logout of provider
    // -------------------------------------------------------
    private void logoutProvider(ProviderList.Provider provider)
    {   
        GSObject dictionary = new GSObject();
        dictionary.put(KEY_PROVIDER, ProviderList.getProviderString(provider));
        // With a null listener, the result of removing the connection is never reported.
        gigyaWrapper.removeConnetion(provider, dictionary, null);
    }
    
    // -------------------------------------------------------
    // Posts update link to facebook, twitter, w/e.
    //
    // Posting actions typically have a title, description, and
    // link. The fields vary depending on the action type, but here
    // is a typical title, description, and link.
    //
    // title, the name of the link on the user's profile. This
    // should be a text constant that does not change when the user
    // updates their status.
    //
    // msg, the "user message" that will be above the image on the
    // activity item. If you don't pass in anything here, the user
    // will be presented with the UI to enter text when the message
    // is published.
    //
    // description: small text under the image
    //
    // image: url of a image
    //
    // link, the hyperlink from the image that your user wants to
    // share when they click the "share" button.
    // -------------------------------------------------------
    public boolean postLink(String title, String msg, String description, String link, String imgUrl,
        ProviderList.Provider provider, GigyaResponseListener resp)
    {   
        boolean bPostSent = false;
        
        // Posting only happens for a provider that is already registered; otherwise this returns
        // false and listeners are not told.
        if (providerList.isProviderRegistered(provider))
        {   
        	// Listeners are told before the request goes out, and even when the Twitter branch
        	// below ends up sending nothing.
        	notifySocialPostListener(provider);
        	
        	// the twitter message are typically short, so
        	// we'll build up the message from the message, description and link
        	if (provider == ProviderList.Provider.TWITTER)
        	{
        		StringBuilder sb = new StringBuilder();
        		if (msg != null && msg.length() > 0)
        		{
        			sb.append(msg);
        		}
        		if (description != null && description.length() > 0)
        		{
        			if (sb.length() > 0)
        				sb.append(' ');
        			sb.append(description);
        		}
        		if (link != null && link.length() > 0)
        		{
        			if (sb.length() > 0)
        				sb.append(' ');
        			sb.append(link);
        		}        		
        		// If all three parts are empty, nothing is sent and false is returned.
        		if (sb.length() > 0)
        		{
		            GSObject dictionary = getLinkDictionary(provider, null,
		            		sb.toString(), null, null, null);
		            if (dictionary != null)
		            {
		                gigyaWrapper.sendRequest(provider, REQUEST_PUBLISH_ACTION, dictionary, resp);   
		                bPostSent = true;
		            }
        		}
        	}
        	else
        	{
	            GSObject dictionary = getLinkDictionary(provider,
	                title, msg, description, link, imgUrl);
	            if (dictionary != null)
	            {  
	                // The full request body is written to the debug log before sending.
	                MmfLogger.debug(dictionary.toJsonString());
	                gigyaWrapper.sendRequest(provider, REQUEST_PUBLISH_ACTION, dictionary, resp);   
	                bPostSent = true;
	            }
        	}
        }
        
        return bPostSent;
    }
    
    // -------------------------------------------------------
    // Posts update link to all enabled OAuth providers
    // -------------------------------------------------------
    public boolean postLink(String title, String msg, String description, String link, String imgUrl,
        ProviderList.Provider[] providers, GigyaResponseListener resp)
    {   
        boolean bPostSent = false;
            // Unlike the single-provider version, this does not check registration, and social
            // post listeners are not told.
            GSObject dictionary = getLinkDictionary(providers,
                title, msg, description, link, imgUrl);
            if (dictionary != null)
            {
                gigyaWrapper.sendRequest(providers, REQUEST_PUBLISH_ACTION, dictionary, resp);    
                bPostSent = true;
            }
        return bPostSent;
    }
    
    // -------------------------------------------------------
    // Posts editable update link to supported providers.
    //
    // The "user message" entered in the dialog will be above the
    // image on the activity item.
    //
    // title, defaultMsg, the text field if no message is already entered.
    //   
    // description: small text under the image
    //
    // image: url of a image
    //
    // link, the hyperlink from the image that your user wants to
    // share when they click the "share" button.
    // -------------------------------------------------------
    public boolean postEditableLink(Activity a, String dialogTitle, String title, String defaultMsg,
        String description, String link, String imgUrl, ProviderList.Provider provider, GigyaResponseListener resp)
    {
        boolean bPostSent = false;
        
        if (isRegistered(provider))
        {   
            // Final copies let the dialog callback use these values after this method returns.
            final Provider pPost = provider;
            final String descPost = description;
            final String linkPost = link;
            final String imgUrlPost = imgUrl;
            final String titlePost = title;
            final GigyaResponseListener respPost = resp;
            OnPostUpdateListener listener = new OnPostUpdateListener()
            {
                @Override
                public void postUpdate(String msg)
                {
                    // Let the responses know it has started sending
                    if (respPost != null)
                    {
                        // postStarted fires when the user confirms the dialog, before the post is
                        // built.
                        respPost.postStarted();   
                    }
                    postLink(titlePost, msg, descPost, linkPost, imgUrlPost, pPost, respPost);
                }
            };
            // True means the dialog was shown; whether anything gets posted depends on the user
            // and arrives through resp.
            UpdateDialog dialog = new UpdateDialog(a, dialogTitle, defaultMsg, listener);
            dialog.show();
            bPostSent = true;
        }
        
        return bPostSent;
    }
    
    // -------------------------------------------------------
    // Posts simple update links (can have params for 1 or more).
    // -------------------------------------------------------
    public boolean postUpdate(String msg, ProviderList.Provider provider, 
        GigyaResponseListener resp)
    {
        // Only a message is sent; for Twitter this gives just the message text.
        return postLink(null, msg, null, null, null, provider, resp);
    }
    
    // -------------------------------------------------------
    // Posts simple update links (can have params for 1 or more).
    // -------------------------------------------------------
    public boolean postUpdate(String msg, ProviderList.Provider[] providers, 
        GigyaResponseListener resp)
    {
        return postLink(null, msg, null, null, null, providers, resp);
    }
    
    // -------------------------------------------------------
    // Posts an editable simple update. 
    //
    // edittableMsg will be appended to the end of the user's msg.
    // -------------------------------------------------------
    public boolean postEditableUpdate(Activity a, String dialogTitle, String userMsg, String defaultMsg,
        final String editableMsg, final ProviderList.Provider provider, GigyaResponseListener resp)
    {
        boolean bDialogOpen = false;
        
        if (isRegistered(provider))
        {   
            final GigyaResponseListener respPost = resp;
            OnPostUpdateListener listener = new OnPostUpdateListener()
            {
                @Override
                public void postUpdate(String msg)
                {
                    // Joins the user's text and editableMsg with one space, skipping empty parts.
                    // For example, "Great run" and "#run" become "Great run #run".
                    StringBuilder update = new StringBuilder();
                    if (msg != null && msg.length() > 0)
                    {
                        update.append(msg);
                    }
                    if (editableMsg != null && editableMsg.length() > 0)
                    {
                        if (update.length() > 0)
                        {
                            update.append(" ");
                        }
                        update.append(editableMsg);
                    }
                    if (update.length() > 0)
                    {
                        // Let the responses know it has started sending
                        if (respPost != null)
                        {
                            respPost.postStarted();   
                        }
                        
                        // Qualified with GigyaConnection.this because this listener's own
                        // postUpdate(String) would otherwise hide the outer method.
                        GigyaConnection.this.postUpdate(update.toString(), provider, respPost);
                    }
                    else
                    {
                        // If both parts are empty, nothing is sent and postStarted is not called.
                        MmfLogger.info("Could not post message, no data to send");
                    }
                }
            };
            UpdateDialog dialog = new UpdateDialog(a, dialogTitle, defaultMsg, listener);
            dialog.show();
            bDialogOpen = true;
        }
        
        return bDialogOpen;
    }
       
    // -------------------------------------------------------
    // Get friends for a particular provider
    // -------------------------------------------------------
    public boolean getFriends(ProviderList.Provider provider, 
        GigyaResponseListener l)
    {
        // Always returns true; success or failure only comes back through the listener.
        boolean bReturn = true;
        
        GSObject dictionary = new GSObject();
        dictionary.put(KEY_ENABLED_PROVIDERS, ProviderList.getProviderString(provider));
        
        gigyaWrapper.sendRequest(provider, REQUEST_FRIENDS, dictionary, l);
        
        return bReturn;
    }
    

    // -------------------------------------------------------
    // Posts an link using the params provided using a link.
    // -------------------------------------------------------
    private GSObject getLinkDictionary(ProviderList.Provider provider, String title, String msg,
        String description, String link, String imgUrl)
    {
        GSObject dictionary = null;
        
        GSObject userAction = getUserAction(provider, title, msg, 
            description, link, imgUrl);
        
        if (userAction != null)
        {
            dictionary = new GSObject();
            dictionary.put(KEY_ENABLED_PROVIDERS, ProviderList.getProviderString(provider));
            dictionary.put(KEY_USER_ACTION, (GSObject)userAction);
        }
        
        return dictionary;
    }
 
    // -------------------------------------------------------
    // Posts an link using the params provided using a link (multiple providers).
    // -------------------------------------------------------
    private GSObject getLinkDictionary(ProviderList.Provider[] providers, String title, String msg,
        String description, String link, String imgUrl)
    {
        GSObject dictionary = null;
        
        // NONE is not TWITTER, so a multi-provider post always includes the action links.
        GSObject userAction = getUserAction(ProviderList.Provider.NONE, title, msg, 
            description, link, imgUrl);
        
        if (userAction != null)
        {
            dictionary = new GSObject();
            StringBuilder sbEnabled = new StringBuilder();
            // Provider names are joined with commas and no spaces, for example "facebook,twitter".
            // An empty array gives an empty string.
            for (Provider p : providers)
            {
                if (sbEnabled.length() > 0)
                {
                    sbEnabled.append(",");
                }
                sbEnabled.append(ProviderList.getProviderString(p));
            }
            
            dictionary.put(KEY_ENABLED_PROVIDERS, sbEnabled.toString());
            dictionary.put(KEY_USER_ACTION, (GSObject)userAction);
        }
        
        return dictionary;
    }
    
    // -------------------------------------------------------
    // Posts an link using the params provided using a link.
    // -------------------------------------------------------
    private GSObject getUserAction(ProviderList.Provider provider, String title, String msg,
        String description, String link, String imgUrl)
    {   
        GSObject userAction = new GSObject();
        // The title is always put, even when it is null; the other fields are only added when they
        // are non-null.
        userAction.put("title", title);
        if (msg != null)
        {
            userAction.put("userMessage", msg);
        }
        if (description != null)
        {
            userAction.put("description", description);
        }
        
        if (link != null)
        {
            userAction.put("linkBack", link);
        }

        // The image is only added when imgUrl is set; it links to the same place as linkBack when
        // a link exists.
        GSArray arrImage = new GSArray();
        if (imgUrl != null)
        {
            GSObject img = new GSObject();
            img.put("src", imgUrl);
            if (link != null)
            {
                img.put("href", link);
            }
            img.put("type", "image");
            arrImage.add(img);
        }
        if (arrImage.length() > 0)
        {
            userAction.put("mediaItems", arrImage);
        }
        
        // Twitter posts never get action links.
        if (provider != Provider.TWITTER)
        {
            GSArray links = new GSArray();
            final String downloadString = Branding.getDownloadAppLink();
            // The download link is added only when Branding gives a non-empty URL, so actionLinks
            // may be left out entirely.
            if (!Utils.isEmpty(downloadString))
            {
                GSObject downloadApp = new GSObject();
                downloadApp.put("text", MMFApplication.res.getString(R.string.downloadApp));
                downloadApp.put("href", downloadString);
                links.add(downloadApp);       
            }

            if (links.length() > 0)
            {
                userAction.put("actionLinks", links);
            }
        }
        return userAction;
    }
    
    // -------------------------------------------------------
    // Listener registration methods
    // -------------------------------------------------------
    public static synchronized void registerSocialPostListener(SocialPostListener postListener)
    {
        // The list is created on the first registration. Nothing guards against duplicates, so a
        // listener added twice is notified twice.
        if(socialPostListeners == null)
        {
            socialPostListeners = new Vector<SocialPostListener>();
        }
        socialPostListeners.add(postListener);
    }
    public static synchronized void removeSocialPostListener(SocialPostListener postListener)
    {
        if(socialPostListeners != null)
        {
            socialPostListeners.remove(postListener);
        }
    }
    
    /**
     * Listeners are called on the caller's thread, in the order they registered.
     */
    protected static void notifySocialPostListener(ProviderList.Provider provider)
    {
        if(socialPostListeners != null)
        {
            for(SocialPostListener listener : socialPostListeners)
            {
                listener.socialPost(provider);
            }
        }
    }
}
