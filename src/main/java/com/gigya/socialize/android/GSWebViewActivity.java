package com.gigya.socialize.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSRequest;

/**
 * Activity used to display the web pages for login and add connections
 *
 */
public class GSWebViewActivity extends Activity {


    private static final String URL_CONNECT  ="https://socialize.gigya.com/socialize.addConnection"; 
    private static final String URL_LOGIN ="https://socialize.gigya.com/socialize.login"; 
    private final static String URL_PROVIDER_SELECTOR = "https://socialize.gigya.com/gs/mobile/loginui.aspx";
    private static final String GSAPIURL_RESULT = "gsapi://result/" ;
    private static final String FB_APP_SIGNATURE = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a310b3009060355040613025553310b3009060355040813024341311230100603550407130950616c6f20416c746f31183016060355040a130f46616365626f6f6b204d6f62696c653111300f060355040b130846616365626f6f6b311d301b0603550403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833313231353231365a180f32303530303932353231353231365a307a310b3009060355040613025553310b3009060355040813024341311230100603550407130950616c6f20416c746f31183016060355040a130f46616365626f6f6b204d6f62696c653111300f060355040b130846616365626f6f6b311d301b0603550403131446616365626f6f6b20436f72706f726174696f6e30819f300d06092a864886f70d010101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fab00dc1b42fca5e66e99cc3023ed2d214d822bc59e8e35ddcf5f44c7ae8ade50d7e0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccfef76afc7135a6d59e8855ecd7eacc8f8737e794c60a761c536b72b11fac8e603f5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040500038181005ee9be8bcbb250648d3b741290a82a1c9dc2e76a0af2f2228f1d9f9c4007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a673149fb2232a10d247663b26a9031e15f84bc1c74d141ff98a02d76f85b2c8ab2571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd928a2";
    private static int FB_AUTH_ACTIVITY_CODE = 32665; 
    
    private WebView web;
    private String title;
    WebViewRequest request = null;
    boolean ssoStarted;	
    GSObject result ;
    
    /**
     * Fires the facebook application and passes login details so we don't have to send the user via the web for login.
     * On return from the login, the access token and its expiration are passed back in the Intent and used to complete the login with Gigya. 
     * @param facebookAppId
     * @return true if the Facebook app exists and is valid, false otherwise
     */
    private boolean fbStartSingleSignOn(String facebookAppId, String permissions, Activity activity)
    {
    	boolean didSucceed = true;
    	
    	Intent intent = new Intent();
        intent.setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth");
        intent.putExtra("client_id", facebookAppId);
        if (permissions!=null && permissions.length()>0) { 
        	intent.putExtra("scope", permissions); 
        }
        
        // make sure the Facebook app is present on the device and it's the real thing
        if ( fbValidateAppSignatureForIntent(request.api.context, intent) )
        {
	        try {
	        	activity.startActivityForResult(intent, FB_AUTH_ACTIVITY_CODE);
	        } catch (ActivityNotFoundException e) {
	            didSucceed = false;
	        }
        } 
        else 
        { 
        		didSucceed = false; 
        }
        
        return didSucceed;
    }
    
    /**
     * Certify that the signature for the Facebook app matches the one we're expecting, to
     * prevent launching a hostile app.
     *
     * @param context The application context.
     * @param intent An Intent that can be used to launch the Facebook app.
     *
     * @return true if the Facebook app's signature is the correct one; false otherwise.
     */
    private boolean fbValidateAppSignatureForIntent(Context context, Intent intent) {
      ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
      if (resolveInfo == null) {
        return false;
      }

      String packageName = resolveInfo.activityInfo.packageName;

      PackageInfo packageInfo;
      try {
        packageInfo = context.getPackageManager().getPackageInfo(packageName,
            PackageManager.GET_SIGNATURES);
      } catch (PackageManager.NameNotFoundException e) {
        return false;
      }

      
      for (Signature signature : packageInfo.signatures) {
        if (FB_APP_SIGNATURE.equals(signature.toCharsString() ) ) {
        	return true; 
        }        	
      }
      
      return false;
    }

    private String getRequestURL(){

    	String result = null;
    	GSObject qsObj = new GSObject(); 
    	qsObj.put("redirect_uri", GSAPIURL_RESULT);
    	
    	switch (request.type ) {
		case showLoginUI :
			// requestType=showLoginUI/showAddConnectionsUI&APIKey=ASDSF&token=adsfadf&enabledProviders=adsf,asdf,asdf
			// &redirect_uri=objc-gsapi://result&captionText=Add connections&lang=en&cid=adsfsss
			
			qsObj.put("requestType", request.type.toString() ); 
			qsObj.put("enabledProviders", request.params.getString("enabledProviders",null) ); 
			qsObj.put("disabledProviders", request.params.getString("disabledProviders",null) );
			qsObj.put("lang", request.params.getString("lang",null) ); 
			qsObj.put("cid", request.params.getString("cid",null) );
			
			result= URL_PROVIDER_SELECTOR  +"?" + GSRequest.buildQS(qsObj);
			break;
			
		case showAddConnectionsUI:
			qsObj.put("requestType", request.type.toString() );
			qsObj.put("oauth_token", request.api.getSession().getAccessToken() );
			qsObj.put("enabledProviders", request.params.getString("enabledProviders",null) ); 
			qsObj.put("disabledProviders", request.params.getString("disabledProviders",null) );
			qsObj.put("lang", request.params.getString("lang",null) ); 
			qsObj.put("cid", request.params.getString("cid",null) );
			result= URL_PROVIDER_SELECTOR  +"?" + GSRequest.buildQS(qsObj);
			break;
			
		case login:{
			// &response_type=token&client_id=YOUR_API_KEY&redirect_uri=objc-gsapi%3A%2F%2Fresult%2F&x_provider=facebook&x_secret_type=oauth1
			// &facebookExtraPermissions=&x_forceAuthentication=false&x_cid=dsfsd
			
			String providerStr=request.params.getString("provider","").toLowerCase();
			String perms=request.params.getString( providerStr +  "ExtraPermissions",null ) ;
       	
			qsObj.put("response_type", "token" ) ;
			qsObj.put("client_id", request.api.APIKey ) ;  

			qsObj.put("x_provider", request.params.getString("provider",null) );
			
			qsObj.put("x_secret_type", "oauth1" ) ; 
			
			
			qsObj.put("x_cid", request.params.getString("cid",null) );
			qsObj.put("x_lang", request.params.getString("lang",null) );
			qsObj.put("x_forceAuthentication", request.params.getBool("forceAuthentication", false) ) ; 
			if (perms!=null) {
				qsObj.put("x_extraPermissions", perms ) ;
			}
			// x_providerToken and x_providerTokenExpiration
			String providerToken = request.params.getString("x_providerToken",null) ;
			if (providerToken!=null) {
				qsObj.put("x_providerToken", providerToken );
				qsObj.put("x_providerTokenExpiration", request.params.getString("x_providerTokenExpiration",null) );
			}			
			result= URL_LOGIN  +"?" + GSRequest.buildQS(qsObj);
			break;}
			
		case addConnection:{
			// &response_type=token&client_id=YOUR_API_KEY&redirect_uri=objc-gsapi%3A%2F%2Fresult%2F&x_provider=facebook&x_secret_type=oauth1
			// &facebookExtraPermissions=&x_forceAuthentication=false&x_cid=dsfsd
			String providerStr=request.params.getString("provider","").toLowerCase() ;
			String perms=request.params.getString( providerStr +  "ExtraPermissions",null ) ;
        
			qsObj.put("oauth_token", request.api.getSession().getAccessToken() ) ;
			qsObj.put("response_type", "token" ) ;
			qsObj.put("getPerms", request.params.getInt("getPerms",0) );
			qsObj.put("x_provider", request.params.getString("provider",null) );
			qsObj.put("x_cid", request.params.getString("cid",null) );
			qsObj.put("x_lang", request.params.getString("lang",null) );  
			qsObj.put("x_forceAuthentication", request.params.getBool("forceAuthentication", false) ) ; 
			
			if (perms!=null) {
				qsObj.put("x_extraPermissions", perms ) ;
			}
			// x_providerToken and x_providerTokenExpiration
			String providerToken = request.params.getString("x_providerToken",null) ;
			if (providerToken!=null) {
				qsObj.put("x_providerToken", providerToken );
				qsObj.put("x_providerTokenExpiration", request.params.getString("x_providerTokenExpiration",null) );
			}
			result= URL_CONNECT  + "?" + GSRequest.buildQS(qsObj);
			break;}
			
		default:
			break;
		}
    	return result;
    }
    
    /*
     * Set the Title based on the request type
     */
    private void setTitle() {
    	if (request.type == WebViewRequest.WebViewRequestType.showLoginUI ) {
        	title =  request.params.getString("captionText", null) ;
        	
            if (title==null || title.length()==0) {
        		title = "Sign In";
        	}
    	} else if (request.type == WebViewRequest.WebViewRequestType.showAddConnectionsUI ) {
    		title = request.params.getString("captionText", null);
    		if (title==null || title.length()==0) {
        		title = "Add a connection";
        	}
    	} else {
    		// default to the providerDisplayName, or empty if it's not set. 
    		title = request.params.getString("providerDisplayName", ""); 
    	}
    }

    /**
     * This gets called when onActivityResult() fires when the fb auth activity returns. 
     * It can be that the activity returned successfully, or was cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == FB_AUTH_ACTIVITY_CODE) {
    	    if (resultCode == Activity.RESULT_OK) {
    	    	String errorMessage = data.getStringExtra("error");
    	    	if (errorMessage == null) {
    	    		errorMessage = data.getStringExtra("error_type");
    	    	}
    	    	
    	        if (errorMessage != null) {
    	        	if (errorMessage.equals("service_disabled") || errorMessage.equals("AndroidAuthKillSwitchException")) {
    	        		// Hosted dialog auth fallback.
	    	        		// This could happen if app switch settings are pulled.
	    	        		GSAPI.debug("FBSSO - Hosted auth currently disabled. Retrying dialog auth..."); 
	    	        		web.loadUrl(getRequestURL());
	    	        	} else if (errorMessage.equals("access_denied") ||errorMessage.equals("OAuthAccessDeniedException")) {
	    	            // User clicked "Don't Allow." This is not an error, the activity just closes.
	    	        		GSAPI.debug("FBSSO - Login canceled by user."); 
	    		            finish();
	    	        	} else {
		    		           // All other errors (Network errors, etc) are returned to the client.
		    		            GSAPI.debug("FBSSO - Login failed %s", errorMessage ); 
		    		            request.notifyError(500023, errorMessage); 
	    	        	}
    	        } else {
	    			 // Successful authentication. Store the returned key value pairs, then start the Gigya login
	                String token = data.getStringExtra("access_token");
	                String expiresString = data.getStringExtra("expires_in");
	                if (token != null) {
	                	
	                	request.params.put("x_providerToken", token ) ;
	                	// Facebook token expiration is provided as number of seconds. Need to convert to real time. 
	                	if (expiresString!=null && !expiresString.equals("0") ){
	        	            long expires;
	        				try {
	        					expires = Long.parseLong(expiresString);
	        					long systemNow = System.currentTimeMillis() / 1000;
	        		            long tokenExp = expires + systemNow;
	        		            request.params.put("x_providerTokenExpiration", tokenExp ) ;
	        				} catch (NumberFormatException e) {
	        					// do nothing - the token expiration will not be passed
	        				}
	                	}
	                } 
	                
	                web.loadUrl(getRequestURL());
    			}
    	    	
        } else if (resultCode == Activity.RESULT_CANCELED) {
        	
        		if (data!=null) {
        	      String error = data.getStringExtra("error");
        	      int errorCode = data.getIntExtra("error_code", -1);
        	      String errorUrl = data.getStringExtra("failing_url");
          		GSAPI.debug("FBSSO - Login failed: error=%s, error_code=%s, url=%s", error, errorCode, errorUrl ); 
          		request.notifyError(500023, error);
        		} else {
        			// user cancelled
        			GSAPI.debug("FBSSO - Login canceled by user."); 
          			finish();
        		}
        	}
      }
    }
    
    /*
     * On create, start the facebook SSO activity or load the loginui
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	try 
    	{  
    		super.onCreate(savedInstanceState);
    		
        	Intent i = getIntent() ;
        	Integer requestId = (Integer) i.getIntExtra("rid", 0) ;
        	 
        	if (requestId == null || requestId ==0 ) { 
        		this.finish();
        		return;
        	}
	    	request = GSAPI.webViewRequests.get(requestId);
	    	
	    	if (GSAPI.webViewRequests == null  || request ==null ){
	    		this.finish();
	    		return;
	    	}
	    	
	    	request.activity = this;
	        getWindow().requestFeature(Window.FEATURE_PROGRESS); 
	        setTitle();	        
	        setTitle( title);
	        
	        web = new WebView(this);
	        web.setVerticalScrollBarEnabled(true);
	        web.setHorizontalScrollBarEnabled(true);
	        if (Build.VERSION.SDK_INT >= 17) {
	        	web.addJavascriptInterface(new WebViewDebugInterface(), "WebViewDebug");//To get WebView Debug - advanced
	        }
	                                                   
	        addContentView(web,  new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT)  ) ;

        	WebSettings settings =  web.getSettings() ;
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
	
	        web.setFocusable(true);
	        web.setWebChromeClient(new ChromeClient() );
	        web.setWebViewClient(new GSWevViewClient());

			// if the request type is login and the provider is Facebook, then fire their app for SSO login 
			String providerStr= request.params.getString("provider", "") ;
			String facebookAppId =  request.params.getString("facebookAppId", null) ;			
			boolean isFBProvider = (request.type==WebViewRequest.WebViewRequestType.login) && (providerStr.toLowerCase().equals("facebook") );
			
			if (isFBProvider && facebookAppId!=null ) {
				String perms = request.params.getString("facebookExtraPermissions", null) ;				
				ssoStarted = fbStartSingleSignOn( facebookAppId, perms,this) ;
				
				// we don't call load on the webview here because it will be called as we close the SSO after successful FB handling of login
				if (ssoStarted) {
					return; 
				}				
			}
			web.loadUrl(getRequestURL());
	        
    	} catch (Exception ex) {
    		this.finish();
    	}
	 }

	  /*
	   * Debugging bridge that lets page scripts write to the SDK debug log.
	   */
	class WebViewDebugInterface   {
		    public void print(String content)
		    {
		      GSAPI.debug("JS in WebView Says:" + content) ; 
		    }
	}
    
	 /*
	  * When the activity gets torn down, tell the webview to stop loading. 
	  * Also, if the activity is finishing and it's not an embedded dialog, notify the request that it was closed
	  */
    @Override
    public void onDestroy() {
    	try 
    	{
    		super.onDestroy();
    		
    		if (web!=null) {web.stopLoading();}
    		
    		if (isFinishing() && request!=null) {
    			if ( request.getParentRequest() == null ) {
    				request.notifyClose() ; // only notify close if the parent request is null. 
    			}
    		}
	    	
    	} catch (Exception ex) {
    		GSAPI.err(ex);
    	}
    }
    

    
    /**
     * This class handles events from the web view itself
     */
    final class GSWevViewClient extends WebViewClient
    {
    	
    	@Override
    	public void onPageFinished(WebView view, String url) {
	        super.onPageFinished(view, url);
	        if (view.getTitle()!=null && view.getTitle().startsWith("404") ) {
	        	request.notifyError(404, view.getTitle());
	        } else {
		        // Load is only reported for the login UI page.
		        if (url.startsWith(URL_PROVIDER_SELECTOR) && !isFinishing() ) {
		            request.notifyLoad();
		        }
		        request.notifyPageFinished(view, url);
	        }
        }
    	
    	 @Override
    	public void onPageStarted(WebView view, String url, Bitmap favicon) {
    		 GSAPI.debug("onPageStarted " + url ); 
             
             super.onPageStarted(view, url, favicon);
         }

	
    	 @Override
    	 public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { 
    		super.onReceivedError(view, errorCode, description, failingUrl);
    		GSAPI.err("onReceivedError description=" + description ); 
    		request.logger.write("Navigation Error: " +  description );
    		request.notifyError(errorCode, description );
    	}

    	@Override
         public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
         	
         	GSAPI.debug("onReceivedSslError error=" + error);
         	super.onReceivedSslError(view, handler, error);
         	request.logger.write("SSL Error: " + error);
         	request.notifyError(500 , error.toString() );
        	 
        }

    	@Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	boolean didHandleUrl = false;
        	
        	if ( url.startsWith(GSAPIURL_RESULT) ) {
        		GSAPI.debug("shouldOverrideUrlLoading " + url);
        		request.logger.write("Navigating to " +  url );
        		
        		GSObject result =new GSObject();
        		// swap the gsapi scheme for http so the URL can be parsed
        		url = url.replace("gsapi", "http");
        		result.parseURL(url);

        			
        		request.onResult(result );
        		didHandleUrl = true;
            } 
        	
            return didHandleUrl;
        }
    }
    
    /**
     * This class handles the JavaScript and events from the Chrome client, for example, progress and alerts
     *
     */
    final class ChromeClient extends WebChromeClient
    {
    	@Override
    	public void onProgressChanged(WebView view, int newProgress) {
    		
    		if (GSAPI.OPTION_SHOW_PROGRESS_ON_NAVIGATION) {
    			setProgress(newProgress*100);
    		}
         
         
    	 }
     
    	 @Override
    	 public boolean onJsAlert (WebView view, String url, String message, JsResult result)
    	 {  
    		// alerts are acknowledged without being shown
        	result.confirm();
        	return true;
    	 }

    }
    
   
}
