/*
 * Routes social-login calls through one GSAPI instance and turns the SDK's callbacks into
 * GigyaResponse objects for a caller's GigyaResponseListener. Each public call wraps its responder
 * and provider names in a GigyaRequestObject, which is passed to the SDK as the callback context.
 * UiListener and EventListener cast that context back and call its send methods. EventListener
 * also keeps the provider list held by GigyaConnection in step with login, connection and logout
 * events. UiListener logs out every provider named in a request when the response carries one of
 * the listed re-login error codes.
 */
package com.velvadex.android.gigya;

import android.app.Activity;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.event.GSConnectUIListener;
import com.gigya.socialize.android.event.GSEventListener;
import com.gigya.socialize.android.event.GSLoginUIListener;
import com.velvadex.android.R;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MMFApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.gigya.GigyaResponse.GigyaResponseListener;
import com.velvadex.android.gigya.ProviderList.Provider;

public class GigyaWrapper {


    /***************************************************************************
     * Member Variables
     **************************************************************************/
    //	Gigya objects needed for AddConnection, Login, Logout, Remove Connection,
    //	and Send Request
    protected GSAPI api;
    /**
     * Set as the api's event listener in the constructor. It updates the shared provider list
     * before checking for a GigyaRequestObject, so the list changes even when no request context
     * came with the event.
     */
    private EventListener eventListener;
    /**
     * One stateless instance is passed to every UI and request call. Per-request state lives in
     * the GigyaRequestObject passed beside it.
     */
    private UiListener uiListener;



    /***************************************************************************
     * Constructor & other Init methods
     **************************************************************************/
    public GigyaWrapper(String gigyaKey, Activity activity) {
        super();

        //	Initialize Gigya objects
        api = new GSAPI(gigyaKey, activity);
        eventListener = new EventListener();
        uiListener = new UiListener();
        // Only the event listener is attached here. The UI listener is supplied with each call
        // below.
        api.setEventListener(eventListener);
    }


    /***************************************************************************
     * Methods
     **************************************************************************/
    public void addConnection(ProviderList.Provider providerType, GSObject args, GigyaResponseListener responder) throws Exception {
        // Errors come back through UiListener. A successful connection is answered by
        // EventListener.onConnectionAdded, which also registers the provider.
        api.addConnection(args, uiListener, new GigyaRequestObject("addConnection", providerType, responder));
    }



    public void login(ProviderList.Provider providerType, GSObject args, GigyaResponseListener responder) throws Exception {
        // As with addConnection, failures go through UiListener and success through
        // EventListener.onLogin.
        api.login(args, uiListener, new GigyaRequestObject("login", providerType, responder));
    }



    public void logout() {
        // No responder is involved. EventListener.onLogout clears every registered provider when
        // the logout event arrives.
        api.logout();
    }



    public void removeConnetion(ProviderList.Provider providerType, GSObject dictionary, GigyaResponseListener responder) {
        // The GigyaRequestObject keeps the provider name, so a later error response can report
        // which provider it concerned.
        api.removeConnetion(dictionary, uiListener, new GigyaRequestObject("removeConnetion", providerType, responder));
    }



    public void sendRequest(Provider providerType, String adress, GSObject dictionary, GigyaResponseListener responder) {
        // The result comes back through UiListener.onGSResponse, which forwards it to responder
        // for any method type other than connect, login and addConnection.
        api.sendRequest(adress, dictionary, uiListener, new GigyaRequestObject(adress, providerType, responder));
    }



    public void sendRequest(Provider[] providers, String adress, GSObject dictionary, GigyaResponseListener responder) {
        // Joins the provider names with commas and no spaces, e.g. {FACEBOOK, TWITTER} gives
        // "facebook,twitter". This is the same form that UiListener later splits on commas when it
        // has to log each provider out.
        StringBuilder providerString= new StringBuilder();

        for (int i= 0; i<providers.length; i++) {
            if (i> 0) {
                providerString.append(",");
            }
            providerString.append(ProviderList.getProviderString(providers[i]));
        }

        api.sendRequest(adress, dictionary, uiListener, new GigyaRequestObject(adress, providerString.toString(), responder));
    }



    public void showLoginUI(String providerList, GSObject params, GigyaResponseListener responder) {
        // providerList is stored as given, so it must use the comma-separated form that
        // onGSResponse splits.
        api.showLoginUI(params, uiListener, new GigyaRequestObject("showLoginUI", providerList, responder));
    }



    /**
     * Shared by every request. It casts the callback object to GigyaRequestObject, so any non-null
     * context passed along with uiListener must be one.
     */
    static class UiListener implements GSLoginUIListener, GSConnectUIListener, GSResponseListener {
        @Override
        public void onError(int errCode, String responseMessage, String responseErrorJSON, Object arg3) {
            // Logs first, then reports the code and message to the responder, if there is one, as
            // a response of type "login".
            MmfLogger.error("Gigya onError(" + Integer.toString(errCode) + ") " + responseMessage + " - " + responseErrorJSON);
            if (arg3!= null) {
                ((GigyaRequestObject) arg3).sendResponse("login", errCode, responseMessage, responseErrorJSON);
            }
        }



        @Override
        public void onLoad(Object arg0) {
            // Tells the responder postStarted once the UI has loaded, if a request context came
            // with it.
            if (arg0!= null) {
                ((GigyaRequestObject) arg0).sendPostStarted();
            }
        }



        @Override
        public void onClose(boolean arg0, Object arg1) {
            // Only a close with the flag set and a request context triggers postCanceled. A close
            // with false is ignored here.
            if (arg0&& arg1!= null)
                ((GigyaRequestObject) arg1).sendPostCanceled();
        }



        /**
         * Left empty. Connection success is answered by EventListener.onConnectionAdded.
         */
        @Override
        public void onConnectionAdded(String arg0, GSObject arg1, Object arg2) {

        }



        @Override
        public void onLogin(String arg0, GSObject arg1, Object arg2) {

        }



        @Override
        public void onGSResponse(String methodType, GSResponse gsResp, Object callbackObject) {
            // Connect, login and addConnection responses are matched case-insensitively. On
            // success this branch sends nothing, since EventListener's onLogin and
            // onConnectionAdded answer those requests.
            if (methodType.compareToIgnoreCase("connect")== 0 || methodType.compareToIgnoreCase("login")== 0 || methodType.compareToIgnoreCase("addConnection")== 0) {
                // Code 200001 is handled as a cancellation, so the responder gets postCanceled
                // instead of an error.
                if (gsResp.getErrorCode()== 200001) {
                    if (callbackObject!= null) {
                        ((GigyaRequestObject) callbackObject).sendPostCanceled();
                    }
                } else if (gsResp.getErrorCode()!= 0) {
                    // Any other non-zero code goes through onError, which logs it and sends an
                    // error response.
                    this.onError(gsResp.getErrorCode(), gsResp.getErrorMessage(), gsResp.getResponseText(), callbackObject);
                }
            } else {
                // For all other methods, a non-zero code is logged, yet the responder is answered
                // whatever the code, 0 included.
                if (gsResp.getErrorCode()!= 0) {
                    MmfLogger.error("Gigya onGSResponse (" + Integer.toString(gsResp.getErrorCode()) + ") " + gsResp.getErrorMessage() + " - " + gsResp.getResponseText());
                }

                if (callbackObject!= null) {

                    GigyaRequestObject gro= (GigyaRequestObject) callbackObject;
                    switch (gsResp.getErrorCode()) {
                        //	Errors after which the user has to log in to the providers again
                        case 400096:
                        case 403005:
                        case 403007:
                        case 403009:
                        case 403011:
                        case 403012:
                        case 403017:
                        case 500023:
                            // For providers "facebook,twitter,yahoo" this builds: the
                            // not-logged-in text and a space, then the first name, ", " and the
                            // second, then " ", the "and" text, " " and the third, then ".\n\n"
                            // and the may-relogin text. Each name goes through Utils.capitalize.
                            // One provider gives just its name; two give the first, the "and" text
                            // and the second.
                            StringBuilder msg= new StringBuilder();

                            // split returns at least one element for a non-null string, so this
                            // block always runs. An empty providers string gives one empty name,
                            // which getProvider maps to NONE.
                            String[] providers= gro.providers.split(",");
                            if (providers.length> 0) {
                                msg.append(MMFApplication.res.getString(R.string.gigyaNotLoggedIn)).append(" ");
                                for (int i= 0; i<providers.length; i++) {
                                    ProviderList.Provider providerType= ProviderList.getProvider(providers[i]);

                                    //	Clear out of data access token
                                    GigyaConnection.getMe().logout(providerType);

                                    if (i== 0) {
                                        msg.append(Utils.capitalize(providers[i]));
                                    } else if (i== providers.length- 1) {
                                        msg.append(" ").append(MMFApplication.res.getString(R.string.and)).append(" ").append(Utils.capitalize(providers[i]));
                                    } else {
                                        msg.append(", ").append(Utils.capitalize(providers[i]));
                                    }
                                }
                                msg.append(".\n\n").append(MMFApplication.res.getString(R.string.gigyaMayRelogin));
                            }

                            // The built text is set as the response's error message, so the
                            // responder receives the re-login wording.
                            gro.sendResponse(methodType, gsResp, msg.toString());


                        break;

                        default:
                            // Every other code, 0 included, is passed on with the request's
                            // provider string.
                            gro.sendResponse(methodType, gsResp);
                            break;
                    }



                }
            }

        }
    }



    /**
     * Mirrors SDK account events into the provider list held by GigyaConnection. It forwards login
     * and connection successes to the request's responder.
     */
    static class EventListener implements GSEventListener {
        @Override
        public void onConnectionAdded(String provider, GSObject user, Object callbackObject) {

            // The provider is registered before responding, so a responder that checks the list
            // already sees it.
            GigyaConnection.getMe().providerList.addRegisteredProvider(provider);

            if (callbackObject != null) {
                ((GigyaRequestObject) callbackObject).sendResponse("addConnection", provider, user);
            }
        }


        @Override
        public void onConnectionRemoved(String provider, Object callbackObject) {

            // No response is sent for a removal; only the list changes.
            GigyaConnection.getMe().providerList.removeRegisteredProvider(provider);

        }



        @Override
        public void onLogin(String provider, GSObject user, Object callbackObject) {

            GigyaConnection.getMe().providerList.addRegisteredProvider(provider);

            if (callbackObject!= null) {
                ((GigyaRequestObject) callbackObject).sendResponse("login", provider, user);
            }
        }



        @Override
        public void onLogout(Object callbackObject) {

            // Clears the whole list, as this event names no single provider.
            GigyaConnection.getMe().providerList.removeAllRegisteredProviders();
        }

    }



    /**
     * Non-static inner class, so it can only be created through a GigyaWrapper instance. It
     * carries the comma-separated provider names and the caller's responder through the SDK
     * callbacks. Every send method does nothing when the responder is null.
     */
    public class GigyaRequestObject {
        private String providers;
        private GigyaResponseListener listener;



        public GigyaRequestObject(String requestType, Provider providerType, GigyaResponseListener responder) {
            // A NONE or null provider leaves providers null here.
            this.providers= ProviderList.getProviderString(providerType);
            this.listener= responder;
        }


        public GigyaRequestObject(String requestType, String providers, GigyaResponseListener responder) {
            this.providers= providers;
            this.listener= responder;
        }


        /**
         * Reports the provider named by the event rather than the stored providers string.
         */
        public void sendResponse(String requestType, String provider, GSObject user) {
            if (listener!= null) {
                GigyaResponse resp= new GigyaResponse(requestType, provider, user);
                listener.response(resp);
            }
        }


        public void sendResponse(String requestType, GSResponse gsResp) {
            if (listener!= null) {
                GigyaResponse resp= new GigyaResponse(requestType, providers, gsResp);
                listener.response(resp);
            }
        }


        /**
         * Builds the same response as the two-argument form, then sets errorMessage on it before
         * delivery.
         */
        public void sendResponse(String requestType, GSResponse gsResp, String errorMessage) {
            if (listener!= null) {
                GigyaResponse resp= new GigyaResponse(requestType, providers, gsResp);
                resp.setErrorMessage(errorMessage);
                listener.response(resp);
            }
        }


        public void sendResponse(String requestType, int errCode, String responseMessage, String responseErrorJSON) {
            if (listener!= null) {
                GigyaResponse resp= new GigyaResponse(requestType, providers, errCode, responseMessage);
                listener.response(resp);
            }
        }


        public void sendPostStarted() {
            if (listener!= null) {
                listener.postStarted();
            }
        }


        public void sendPostCanceled() {
            if (listener!= null) {
                listener.postCanceled();
            }
        }
    }


}
