/*
 * Relays workout recording state and live statistics from the phone to connected Wear OS watches,
 * and turns commands from the watch into recording actions. Event-bus handlers fill a pending
 * StatsTO builder, which is sent inside a HostMessageTO on throttled time ticks and on pause,
 * resume and stop. Every outbound message passes through a queue processor that encodes it and
 * sends it to each nearby connected node. Incoming watch messages are decoded, posted to a
 * main-thread handler and dispatched to RemoteManager and analytics. A flag set by node checks at
 * creation and on peer changes keeps RemoteManager's connected and disconnected calls paired.
 */
package com.velvadex.android.remote;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.remote.events.DialogActionEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteAppStateEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteCaloriesEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteDiscardEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteDistanceEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteGpsStatusWarningEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteHeartRateEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteLocServStatEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteNonTrackEvent;
import com.velvadex.android.remote.events.remote.SendToRemotePauseEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteRawLocationEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteResumeEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteRouteLocationEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteSaveEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteSpeedEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteStartEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteStopEvent;
import com.velvadex.android.remote.events.remote.SendToRemoteTimeEvent;
import com.velvadex.android.remote.transport.ClientMessageTO;
import com.velvadex.android.remote.transport.HostMessageTO;
import com.velvadex.android.remote.transport.HostMessageTO.ConfigurationTO;
import com.velvadex.android.remote.transport.HostMessageTO.ImageAssetTO;
import com.velvadex.android.remote.transport.HostMessageTO.SensorStatus;
import com.velvadex.android.remote.transport.HostMessageTO.StatsTO;
import com.velvadex.android.remote.transport.MessageQueueProcessor;
import com.velvadex.android.sensor.gps.LocationManager;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.util.Convert;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import okio.ByteString;

@AndroidEntryPoint(WearableListenerService.class)
public class WearRemoteControlHostService extends Hilt_WearRemoteControlHostService {

    /**
     * Limit handed to the outbound MessageQueueProcessor; what happens when it is exceeded is
     * decided by that class.
     */
    private static final int MAX_QUEUE_SIZE = 30;

    private static final String TAG = "WearRemoteControlHostService";

    /**
     * Background task that asks the Wearable node client for connected nodes; the two listeners
     * below handle the answer, so the Boolean result carries nothing and is null.
     */
    protected class MyCheckForConnectedNodes extends ExecutorTask<Void,Void,Boolean> {

        @Override
        protected Boolean onExecute(Void... params) {
            // The lookup is skipped once onDestroy has cleared googleApiClient, so a task that
            // runs late does nothing.
            if(googleApiClient != null) {
                Wearable.getNodeClient(context).getConnectedNodes()
                        .addOnCompleteListener(new OnCheckForConnectedNodesCompleteListener())
                        .addOnFailureListener(new OnCheckForConnectedNodesFailedListener());
            }
            return null;
        }
    }

    /**
     * Any non-zero node count starts the connection. A zero count leaves the connection state as
     * it is, and so does an unsuccessful task; only the failure listener releases it.
     */
    protected class OnCheckForConnectedNodesCompleteListener implements OnCompleteListener<List<Node>> {
        @Override
        public void onComplete(@NonNull Task<List<Node>> task) {
            if (!task.isSuccessful()) {
                return;
            }
            int count = task.getResult().size();
            if(count > 0) {
                initConnection();
            }
        }
    }

    /**
     * A failed node query is treated like a lost watch, and RemoteManager is told the device
     * disconnected if a connection was active.
     */
    protected class OnCheckForConnectedNodesFailedListener implements OnFailureListener {
        @Override
        public void onFailure(@NonNull Exception e) {
            releaseConnection();
        }
    }

    /**
     * Built and connected in onCreate, then disconnected and nulled in onDestroy; the node task
     * and the transmit processor both check it before touching the Wearable APIs.
     */
    private GoogleApiClient googleApiClient;

    @ForApplication
    @Inject
    BaseApplication context;

    @ForApplication
    @Inject
    ImageCache imageCache;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    RemoteManager remoteManager;

    @Inject
    EventBus eventBus;

    @Inject
    RecordTimer recordTimer;

    @Inject
    LocationManager locationManager;

    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Created when the service is constructed, so it is bound to the main looper; decoded client
     * messages are run through it.
     */
    private Handler uiHandler = new Handler();
    /**
     * Shared by the two synchronized methods below so that RemoteManager gets one connect
     * notification per connection and one disconnect per release, even though node checks repeat
     * on every peer change.
     */
    private boolean isInitConnection = false;

    /**
     * Started in onCreate, flushed when a connection is set up and finished in onDestroy; offer()
     * is the only path into it.
     */
    private MyTransmitQueueProcessor transmitQueue = new MyTransmitQueueProcessor();
    /**
     * Image bytes keyed by name; each loaded profile photo replaces the "userProfilePhoto" entry,
     * and the whole map is resent every time.
     */
    private HashMap<String, ByteString> imageAssetMap = new HashMap<>();

    /**
     * Stats gathered since the last send; null means nothing is pending. getNextStatsBuilder
     * creates it on demand, and each send sets it back to null so the next message starts empty.
     */
    private StatsTO.Builder nextStatsBuilder;
    /**
     * Duration in seconds of the last throttled stats send; 0 means nothing has been sent since
     * the service started or the last stop.
     */
    private double previousDuration = 0;
    /**
     * Name from the latest start event, used as the label for the analytics of remote actions;
     * null until a start event arrives.
     */
    private String activityName;

    @Override
    public void onCreate() {
        // Injection must run first because eventBus, context and the managers are used by the
        // lines that follow.
        inject();
        transmitQueue.start();
        eventBus.register(this);
        // connect() is asynchronous, and process() checks isConnected, so messages processed
        // before the connection completes are not sent.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .build();

        googleApiClient.connect();

        // Without the Wear companion package the service stops itself; otherwise a node check
        // decides whether a watch is already connected.
        if (!isPackageInstalled("com.google.android.wearable.app", this)) {
            stopSelf();
        } else {
            new MyCheckForConnectedNodes().execute();
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not inspected.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The client is nulled first so that node tasks and queue processing stop using it. Then
        // event delivery and the queue are shut down, and finally RemoteManager is told the device
        // disconnected.
        if(googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
        eventBus.unregister(this);
        transmitQueue.finish();
        releaseConnection();
        super.onDestroy();
    }

    /**
     * A second call while already connected returns early, so repeated positive node checks do not
     * flush the queue or reinitialise RemoteManager. The RemoteManager calls run in a fixed order:
     * init, connected, configured.
     */
    protected synchronized void initConnection() {
        if (isInitConnection) {
            return;
        }
        isInitConnection = true;
        transmitQueue.flush();
        remoteManager.init();

        remoteManager.remoteDeviceConnected();

        remoteManager.onConfigured();
    }

    /**
     * Does nothing unless initConnection ran since the last release, so calls from onDestroy or
     * from repeated failures produce no extra disconnect notification.
     */
    protected synchronized void releaseConnection() {
        if (!isInitConnection) {
            return;
        }
        isInitConnection = false;
        remoteManager.remoteDeviceDisconnected();
    }

    private void offer(HostMessageTO message) {
        if (transmitQueue != null) {
            transmitQueue.offer(message);
        }
    }

    /**
     * Neither peer callback uses the node argument; both rerun the full connected-node check, and
     * only a non-empty result leads to initConnection.
     */
    @Override
    public void onPeerConnected(Node node) {
        super.onPeerConnected(node);
        MmfLogger.debug(TAG + " onPeerConnected " + node.getId());
        new MyCheckForConnectedNodes().execute();
    }

    @Override
    public void onPeerDisconnected(Node node) {
        super.onPeerDisconnected(node);
        MmfLogger.debug(TAG + " onPeerDisconnected " + node.getId());
        new MyCheckForConnectedNodes().execute();
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        MmfLogger.debug(TAG + " onMessageReceived " + messageEvent.getPath());

        try {
            // Decoding runs on the listener thread, and only the decoded message is posted to
            // uiHandler. Malformed data is logged and ignored, so handleClientMessage never sees
            // it.
            final ClientMessageTO message = ClientMessageTO.ADAPTER.decode(messageEvent.getData());

            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleClientMessage(message);
                }
            });
        } catch (Exception e) {
            MmfLogger.error(TAG + " failed to parse received message.", e);
        }
    }

    /**
     * Consumer of the outbound queue. Each message is encoded and then sent through its own node
     * lookup.
     */
    protected class MyTransmitQueueProcessor extends MessageQueueProcessor<HostMessageTO> {

        protected MyTransmitQueueProcessor(){
            super("WearCommunicationOutbound", MAX_QUEUE_SIZE);
        }

        @Override
        public boolean process(HostMessageTO message) {
            // If the client is missing or not yet connected, the message is not sent, yet process
            // still returns true.
            if ((googleApiClient != null) && googleApiClient.isConnected()) {
                try {
                    final byte[] bytes = HostMessageTO.ADAPTER.encode(message);

                    // The message is encoded now and the bytes are held by the listener, because
                    // the node lookup completes later.
                    OnGetConnectedNodesSuccessListener listener = new OnGetConnectedNodesSuccessListener(bytes);
                    Wearable.getNodeClient(context).getConnectedNodes().addOnCompleteListener(listener);

                } catch (Exception e) {
                    MmfLogger.error(TAG + " Tried to send command to watch but got an " +
                            "error!", e);
                }
            }
            return true;
        }
    }

    /**
     * Fills the raw position fields of the pending stats, so the first stats sent after a start
     * already carry a location before any raw location event arrives.
     */
    private void setupLastLocation() {
        // reuse the last known location instead of requesting a new one
        Location location = locationManager.getBestLocation();
        if(location != null) {
            getNextStatsBuilder().rawLatitude(location.getLatitude());
            getNextStatsBuilder().rawLongitude(location.getLongitude());
            getNextStatsBuilder().rawAccuracy((double)location.getAccuracy());
        }
    }


    //---------- phone events ----------------------------

    @Subscribe
    public void onPhoneTimeEvent(SendToRemoteTimeEvent event) {
        // Sends stats at most once per 5 seconds of recorded time. With previousDuration 10, a
        // duration of 14 is skipped and 15 is sent. The first tick is sent because
        // previousDuration is 0; if that tick's duration is itself 0, previousDuration stays 0 and
        // the next tick is sent too.
        double duration = event.getMilliseconds() / 1000;
        if(duration - previousDuration >= 5 || previousDuration == 0)
        {
            getNextStatsBuilder().duration(duration);
            HostMessageTO.Builder builder = new HostMessageTO.Builder();
            // nextStatsBuilder is non-null here because getNextStatsBuilder was called on the line
            // above; fields from other events that were set since the last send go out with the
            // duration.
            builder.stats(nextStatsBuilder.build());
            nextStatsBuilder = null;
            offer(builder.build());
            previousDuration = duration;
        }
    }

    @Subscribe
    public void onPhoneSendCaloriesEvent(SendToRemoteCaloriesEvent event) {
        // The watch message carries energy in joules, so calories are converted before they are
        // stored.
        getNextStatsBuilder().energy_expended(Convert.caloriesToJoules((double)event.getCalories()));
    }

    @Subscribe
    public void onPhoneSendDistanceEvent(SendToRemoteDistanceEvent event) {
        // Like the other stat handlers, this only overwrites fields in the pending builder; a
        // value is sent with the next time tick, pause, resume or stop, and only the latest value
        // before that send is used.
        getNextStatsBuilder().distance((double)event.getDistance());
    }

    @Subscribe
    public void onPhoneSendSpeedEvent(SendToRemoteSpeedEvent event) {
        getNextStatsBuilder().speed((double)event.getSpeed());
        getNextStatsBuilder().speed_avg((double)event.getSpeedAverage());
        getNextStatsBuilder().speed_max((double)event.getSpeedMax());
    }

    @Subscribe
    public void onPhoneSendHeartRateEvent(SendToRemoteHeartRateEvent event) {
        getNextStatsBuilder().heart_rate((double)event.getHeartRate());
        getNextStatsBuilder().heart_rate_avg((double)event.getHeartRateAverage());
        getNextStatsBuilder().heart_rate_max((double)event.getHeartRateMax());
        getNextStatsBuilder().heart_rate_zone((double)event.getHeartRateZone());
    }

    @Subscribe
    public void onPhoneRouteLocationEvent(SendToRemoteRouteLocationEvent event) {
        getNextStatsBuilder().routeLatitude(event.getLatitude());
        getNextStatsBuilder().routeLongitude(event.getLongitude());
    }

    @Subscribe
    public void onPhoneRawLocationEvent(SendToRemoteRawLocationEvent event) {
        getNextStatsBuilder().rawLatitude(event.getLatitude());
        getNextStatsBuilder().rawLongitude(event.getLongitude());
        getNextStatsBuilder().rawAccuracy(event.getAccuracy());
    }

    @Subscribe
    public void onSendToRemoteStartEvent(SendToRemoteStartEvent event) {
        // The start message carries only the display configuration and no stats. The seeded
        // location waits in the pending builder for the next send.
        ConfigurationTO.Builder configuration = new ConfigurationTO.Builder();
        configuration.use_metric(event.isMetric());
        configuration.use_speed(event.isSpeed());
        configuration.has_energy_expended(event.isCalculateCalories());
        configuration.has_heart_rate(event.isHasHeartRate());
        configuration.has_distance(event.isHasDistance());
        configuration.activity_verb(event.getActivityVerb());

        HostMessageTO.Builder message = new HostMessageTO.Builder();
        message.action(HostMessageTO.Action.RECORD_STARTED);
        message.configuration(configuration.build());

        activityName = event.getActivityName();

        setupLastLocation();

        offer(message.build());
    }

    @Subscribe
    public void onSendToRemotePauseEvent(SendToRemotePauseEvent event) {
        HostMessageTO.Builder message = new HostMessageTO.Builder();
        message.action(HostMessageTO.Action.RECORD_PAUSED);
        // Pending stats, if any, are sent along with the action; otherwise the message carries the
        // action alone.
        if(nextStatsBuilder != null) {
            message.stats(nextStatsBuilder.build());
            nextStatsBuilder = null;
        }

        offer(message.build());
    }

    @Subscribe
    public void onSendToRemoteResumeEvent(SendToRemoteResumeEvent event) {
        HostMessageTO.Builder message = new HostMessageTO.Builder();
        message.action(HostMessageTO.Action.RECORD_RESUMED);
        if(nextStatsBuilder != null) {
            message.stats(nextStatsBuilder.build());
            nextStatsBuilder = null;
        }
        offer(message.build());
    }

    @Subscribe
    public void onSendToRemoteStopEvent(SendToRemoteStopEvent event) {
        HostMessageTO.Builder builder = new HostMessageTO.Builder();
        builder.action(HostMessageTO.Action.RECORD_STOPPED);
        // The stop totals overwrite any pending values. The division runs before the cast, so the
        // duration is in seconds. The getNextStatsBuilder calls guarantee that the null check
        // below passes.
        getNextStatsBuilder().duration((double)(event.getTimeInMillies() / 1000));
        getNextStatsBuilder().distance(event.getDistanceMeters());
        getNextStatsBuilder().speed_avg(event.getAvgSpeedMetersPerSec());
        getNextStatsBuilder().energy_expended(Convert.caloriesToJoules((double)event.getTotalCalories()));
        if(nextStatsBuilder != null) {
            builder.stats(nextStatsBuilder.build());
            nextStatsBuilder = null;
        }
        offer(builder.build());
        // Resetting to 0 makes the first time tick of the next recording send at once.
        previousDuration = 0;
    }

    @Subscribe
    public void onSendToRemoteDiscardEvent(SendToRemoteDiscardEvent event) {
        HostMessageTO.Builder message = new HostMessageTO.Builder();
        message.action(HostMessageTO.Action.RECORD_DISCARDED);
        offer(message.build());
    }

    @Subscribe
    public void onSendToRemoteSaveEvent(SendToRemoteSaveEvent event) {
        HostMessageTO.Builder message = new HostMessageTO.Builder();
        message.action(HostMessageTO.Action.RECORD_SAVED);
        offer(message.build());
    }

    @Subscribe
    public void onSendToRemoteAppStateEvent(SendToRemoteAppStateEvent event) {
        sendAppState();
    }

    /**
     * The checks run in priority order: a missing user wins over any recording state, and paused
     * is tested before plain recording. Every combination of the recordTimer flags reaches one
     * branch.
     */
    private void sendAppState() {
        HostMessageTO.Builder message = new HostMessageTO.Builder();
        if(userManager.hasCurrentUser() == false) {
            message.state(HostMessageTO.State.NOT_LOGGED_IN);
        } else if(recordTimer.isRecordingWorkout() && recordTimer.isPaused()) {
            message.state(HostMessageTO.State.RECORDING_PAUSED);
        } else if(recordTimer.isRecordingWorkout()) {
            message.state(HostMessageTO.State.RECORDING);
        } else if(recordTimer.isRecordingWorkout() == false) {
            message.state(HostMessageTO.State.NOT_RECORDING);
        }
        offer(message.build());
    }

    @Subscribe
    public void onPhoneSendGpsStatusWarningEvent(SendToRemoteGpsStatusWarningEvent event) {
        HostMessageTO.Builder message = new HostMessageTO.Builder();
        // An available GPS maps to CONNECTED and an unavailable one to CONNECTING; DISCONNECTED
        // comes only from the location-service event below, whatever that event holds.
        HostMessageTO.SensorStatus gpsStatus = event.isAvailable() ? SensorStatus.CONNECTED : SensorStatus.CONNECTING;
        message.gpsStatus(gpsStatus);
        offer(message.build());
    }

    @Subscribe
    public void onPhoneSendLocServStatEvent(SendToRemoteLocServStatEvent event) {
        HostMessageTO.Builder message = new HostMessageTO.Builder();
        HostMessageTO.SensorStatus gpsStatus = SensorStatus.DISCONNECTED;
        message.gpsStatus(gpsStatus);
        offer(message.build());
    }

    @Subscribe
    public void onPhoneSendNonTrackEvent(SendToRemoteNonTrackEvent event) {

    }

    private void requestUserImage() {
        if (!userManager.hasCurrentUser() || userManager.getCurrentUser().getUserProfilePhoto() == null) {
            return;
        }
        // The photo is read a second time after the check above; the small variant is the one
        // loaded.
        ImageUrl userImageUrl = userManager.getCurrentUser().getUserProfilePhoto();
        // Without a current user with a profile photo nothing is sent. The small image is loaded
        // asynchronously and sent when it is ready.
        imageCache.loadImage(new MyTarget(), userImageUrl.getSmall());
    }

    /**
     * Glide target that turns the loaded profile photo into PNG bytes and sends the full image map
     * to the watch.
     */
    private class MyTarget extends SimpleTarget<BitmapDrawable> {

        private ByteString createAssetFromBitmap(Bitmap bitmap) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return ByteString.of(stream.toByteArray());
        }

        @Override
        public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> glideAnimation) {
            HostMessageTO.Builder message = new HostMessageTO.Builder();
            // The fixed key means a newer photo replaces the older one instead of adding an entry.
            imageAssetMap.put("userProfilePhoto", createAssetFromBitmap(resource.getBitmap()));
            message.imageAssetMap(imageMapToTO());
            offer(message.build());
        }
    }

    /**
     * Lazily creates the pending stats builder, so every stat handler can write to it without
     * checking for null.
     */
    private StatsTO.Builder getNextStatsBuilder() {
        if(nextStatsBuilder == null) {
            nextStatsBuilder = new StatsTO.Builder();
        }
        return nextStatsBuilder;
    }

    /**
     * Both send listeners only log; a failed send is not retried or queued again.
     */
    protected class OnSendMessageToClientCompleteListener implements OnCompleteListener<Integer> {
        @Override
        public void onComplete(@NonNull Task<Integer> task) {
            MmfLogger.debug(TAG + " success sending to wear");
        }
    }

    protected class OnSendMessageToClientFailedListener implements OnFailureListener {
        @Override
        public void onFailure(@NonNull Exception e) {
            MmfLogger.error(TAG + " failed to send wear Message: ", e);
        }
    }

    /**
     * Sends the encoded bytes with an empty path to every connected node that reports isNearby;
     * other nodes are skipped. If the node lookup fails, the message is dropped.
     */
    protected class OnGetConnectedNodesSuccessListener implements OnCompleteListener<List<Node>> {
        byte[] message;

        OnGetConnectedNodesSuccessListener(byte[] message)
            {
                this.message = message;
            }

        @Override
            public void onComplete(@NonNull Task<List<Node>> task) {
            if (!task.isSuccessful()) {
                return;
            }
            List<Node> connectedNodes = task.getResult();
            for (Node node : connectedNodes) {
                if (node.isNearby()) {
                    Wearable.getMessageClient(context).sendMessage(node.getId(), "", message).addOnCompleteListener(new OnSendMessageToClientCompleteListener()).addOnFailureListener(new OnSendMessageToClientFailedListener());
                }
            }
            }
    }

    /**
     * Any installed package counts; PackageManager throws NameNotFoundException when the name is
     * not found, which maps to false.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The action and the analytics key are handled independently, so one message can trigger both
     * a recording command and a view or start event.
     */
    protected void handleClientMessage(ClientMessageTO message) {
        if(message.action != null) {
            switch (message.action) {
                case REQUEST_APP_STATE:
                    sendAppState();
                    break;
                case RECORD_START:
                    // A null ignore_warnings counts as false. When it is true, the
                    // start-without-GPS dialog action is posted as well as the remote start.
                    if (message.ignore_warnings != null && message.ignore_warnings) {
                        eventBus.postAsync(new DialogActionEvent(DialogActionEvent.Action.START_WITHOUT_GPS));
                        remoteManager.remoteStartWithOrWithoutGps();
                    } else {
                        remoteManager.remoteStartedWorkout();
                    }
                    // The analytics label is the activityName from the last start event, which is
                    // null if none has arrived yet.
                    handleRemoteAnalyticsEvent("start_workout");
                    break;
                case RECORD_PAUSE:
                    remoteManager.remotePausedWorkout();
                    handleRemoteAnalyticsEvent("pause_workout");
                    break;
                case RECORD_RESUME:
                    remoteManager.remoteResumedWorkout();
                    handleRemoteAnalyticsEvent("resume_workout");
                    break;
                case RECORD_STOP:
                    remoteManager.remoteStoppedWorkout();
                    handleRemoteAnalyticsEvent("stop_workout");
                    break;
                case RECORD_DISCARD:
                    remoteManager.remoteDiscardedWorkout();
                    handleRemoteAnalyticsEvent("discard_workout");
                    break;
                case RECORD_SAVE:
                    remoteManager.remoteSavedWorkout();
                    handleRemoteAnalyticsEvent("save_workout");
                    break;
                case PONG:
                    MmfLogger.debug(TAG + " pong");
                    break;
                case REQUEST_UPDATED_IMAGES:
                    requestUserImage();
                    break;
                default:
                    MmfLogger.error(TAG + " handleClientMessage unknown Action type");
                    break;
            }
        } else {
            MmfLogger.warn(TAG + " handleClientMessage with not Action. ignoring.");
        }
        // INIT is reported with the device model as its label; any other key is reported as a
        // view, labelled with the enum's string form.
        if(message.analyticsKey != null) {
            switch (message.analyticsKey) {
                case INIT:
                    analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WEAR, "android_wear_start", message.deviceModel);
                    break;
                default:
                    analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WEAR, "android_wear_view", message.analyticsKey.toString());
                    break;
            }
        }
    }

    private void handleRemoteAnalyticsEvent(String foo) {
        analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.WEAR, foo, activityName);
    }

    /**
     * Builds one ImageAssetTO per map entry; HashMap iteration gives no fixed order, which matters
     * only once the map holds more than the single profile photo key.
     */
    private List<ImageAssetTO> imageMapToTO() {
        List<ImageAssetTO> result = new ArrayList<>();
        for (String key : imageAssetMap.keySet()) {
            ImageAssetTO imageAs = new ImageAssetTO(key, imageAssetMap.get(key));
            result.add(imageAs);
        }
        return result;
    }
}
