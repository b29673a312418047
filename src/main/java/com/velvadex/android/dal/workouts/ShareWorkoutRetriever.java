/*
 * Posts a share of one workout to the server and turns the reply into a Boolean result for the
 * base retriever. A caller stores the site id, workout, Facebook flag and message with setParams
 * before the task runs. retrieveData then builds form parameters, composes a secure URL under the
 * workout's id, and posts through a request taken from the injected provider. The nested request
 * parses the reply into a wrapper whose result status decides success. HTTP and parameter failures
 * are reported through setStatus rather than through the return value.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.common.LegacyApiHelper;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;
import com.velvadex.android.social.SocialManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.jalriro.api.MMFAPIParameters;

import java.io.InputStream;
import java.security.InvalidParameterException;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Posts a workout share to the server
 */
public class ShareWorkoutRetriever extends Retriever<Void, Boolean, SocialManager.ShareWorkoutCallback> {

    /**
     * Path segment placed after the workout id in the share URL.
     */
    private static final String METHOD_SHARES = "workout_shares";

    @Inject
    LegacyApiHelper legacyApiHelper;
    @Inject
    Provider<ShareWorkoutRequest> shareWorkoutRequestProvider;

    private String siteId = null;
    private Workout workout = null;
    private boolean shareFacebook = false;
    private String message = null;

    @Inject
    ShareWorkoutRetriever() {
    }

    /**
     * set parms of request
     * prior to running task.
     *
     * @param siteId        the site id sent as the host canon
     * @param workout       the share workout to post
     * @param shareFacebook should the workout be shared on facebook
     * @param message       The message of the share workout
     */
    public void setParams(String siteId, Workout workout, boolean shareFacebook, String message) {

        // Every field stays at its null or false default until this runs, and
        // retrieveDataFromServer dereferences the workout, so a non-null workout must be set
        // before the task runs.
        this.siteId = siteId;

        this.workout = workout;

        this.shareFacebook = shareFacebook;

        this.message = message;
    }

    @Override
    protected Boolean retrieveData(Void params) {
        return retrieveDataFromServer();
    }

    /**
     * Returns true only for a parsed reply whose result status is 1; every other outcome returns
     * null, never false, so callers must treat null as a failed share.
     */
    protected Boolean retrieveDataFromServer() {
        Boolean success = null;

        try {
            MMFAPIParameters apiParameters = new MMFAPIParameters();
            apiParameters.put("host_canon", siteId);
            apiParameters.put("share_on_facebook", shareFacebook);
            // Twitter sharing is always sent as off, whatever setParams received.
            apiParameters.put("share_on_twitter", false);
            apiParameters.put("share_message", message);

            String postUrl = legacyApiHelper.composeSecureUrl01("workout/", Long.valueOf(workout.getRef().getId()), METHOD_SHARES, null);

            // A request object is taken from the provider on each call rather than kept as a
            // field.
            ShareWorkoutRequest request = this.shareWorkoutRequestProvider.get();
            request.doPostRequest(postUrl, LegacyApiHelper.composeFormEncodedParams(apiParameters.getParameters()));

            if (request.hasHttpResponse()) {
                ShareWorkoutWrapper resultBodyWrapper = request.getHttpResponse();
                Integer resultStatus = resultBodyWrapper.getResultStatus();

                // a result status of 1 marks a successful share; otherwise the result stays null
                if (resultStatus != null && resultStatus.intValue() == 1) {
                    success = true;
                }
            } else if (request.getHttpStatus() == 400) {
                // A 400 reply from the server is recorded as status 405, and the result stays
                // null.
                setStatus(405);
            }
        } catch (InvalidParameterException ive) {
            // An InvalidParameterException raised while building or sending the request is
            // recorded as status 400, and the result stays null.
            setStatus(400);
        }

        return success;
    }

    /**
     * Reply body that uses only the status fields of Response31; the Void payload type means
     * nothing beyond the result status is read here.
     */
    protected static class ShareWorkoutWrapper extends Response31<Void> {

        public static ShareWorkoutWrapper parseData(InputStream inputStream) {
            return ShareWorkoutWrapper.fromJson(inputStream, ShareWorkoutWrapper.class);
        }
    }

    /**
     * Request for the share post; parseResponse hands the body stream to the wrapper's JSON
     * parser, so getHttpResponse yields a ShareWorkoutWrapper.
     */
    protected static class ShareWorkoutRequest extends ServerRequest<ShareWorkoutWrapper> {

        @Inject
        public ShareWorkoutRequest() {
            super();
        }

        @Override
        public ShareWorkoutWrapper parseResponse(InputStream inputStream) {
            return ShareWorkoutWrapper.parseData(inputStream);
        }
    }
}
