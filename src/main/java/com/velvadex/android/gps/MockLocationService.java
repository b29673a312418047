/*
 * Replays recorded fixes through Android's test-provider mechanism under the GPS provider name, so
 * the inherited listener receives them as ordinary GPS updates. startLocationUpdates starts an
 * AsyncTask that reads the lines from a URL stored in shared preferences, installs and enables the
 * test provider, then lets the parent register for updates. onStartCommand and the loader's
 * onPostExecute coordinate through dataIsLoading and shouldStartThreadAfterLoad, so replay starts
 * once both a start command and the data have arrived, in either order. MockLocationDispatch
 * pushes one fix, parses the next and schedules itself on a Timer at that fix's wall-clock time,
 * keeping the recorded spacing. The mock listener pauses and resumes replay as the GPS provider is
 * disabled and enabled.
 */
package com.velvadex.android.gps;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;

import com.velvadex.android.common.MmfLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

/**
 * service that replays mock location data
 *
 */
public class MockLocationService extends LocationService
{
    public static final String MOCK_GPS_URL_KEY = "mockGpsUrl";

    public static final int CONNECTION_TIMEOUT = 30000;

    /**
     * Always GPS_PROVIDER, so the parent's GPS registration receives the replayed fixes.
     */
    private String mocLocationProvider;
    private MockLocationDispatch mockLocationDispatch = null;
    private List<String> data;
    /**
     * Set when a dispatcher is started and cleared once the last line has been pushed; it stops
     * repeated start commands from creating a second dispatcher.
     */
    private boolean mockLocationRunning = false;
    private boolean dataIsLoading = false;
    /**
     * Records a start command that arrived while loading, so onPostExecute knows to start replay.
     */
    private boolean shouldStartThreadAfterLoad = false;

    public static boolean allowsMockLocations(Context context)
    {
        boolean allowMockLocations = false;

        PackageManager packageManager = context.getPackageManager();

        // Both conditions are required: the secure mock-location setting must not read "0" and the
        // package must hold ACCESS_MOCK_LOCATION.
        if ((!Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equalsIgnoreCase("0"))
                && (PackageManager.PERMISSION_GRANTED == packageManager.checkPermission("android.permission.ACCESS_MOCK_LOCATION", context.getPackageName())))
        {
            allowMockLocations = true;
        }

        return allowMockLocations;
    }


    @Override
    protected void startLocationUpdates()
    {
        mocLocationProvider = LocationManager.GPS_PROVIDER;

        // With no stored URL the loader only logs and returns an empty list, so replay starts but
        // never dispatches a fix.
        String dataUrl = getSharedPreferences("MMFPreferences", 0).getString(MOCK_GPS_URL_KEY, null);

        MyMockGpsLoader task = new MyMockGpsLoader(getApplicationContext(), dataUrl);
        task.execute();
        // onPostExecute is posted to the main thread, which is running this method, so it cannot
        // clear the flag before this line sets it.
        dataIsLoading = true;

        // Created here because the test provider has to be installed before the parent's runnable
        // requests GPS updates; the parent then reuses this instance.
        if (locationManager == null)
        {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }

        // add mock gps data
        locationManager.addTestProvider(mocLocationProvider, false, false, false, false, true, true, true, 0, 5);
        // The test provider is enabled here so the parent's GPS request, made after this, is
        // served by it.
        locationManager.setTestProviderEnabled(mocLocationProvider, true);
        super.startLocationUpdates();
    }


    @Override
    protected LocationListener createLocationListener()
    {
        return new MyMockLocationListener();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        MmfLogger.info("MockGPS onStartCommand");

        // While data is still loading, starting is deferred to onPostExecute instead of being
        // attempted on a null list.
        if (dataIsLoading)
        {
            shouldStartThreadAfterLoad = true;
        }
        else
        {
            startThread();
        }

        // The parent then restores the GpsManager reference and returns START_STICKY.
        return super.onStartCommand(intent, flags, startId);
    }


    private void startThread()
    {
        // Without loaded data this only logs, and no dispatcher is created.
        if (data != null)
        {
            if (!mockLocationRunning)
            {
                mockLocationRunning = true;
                shouldStartThreadAfterLoad = false;
                mockLocationDispatch = new MockLocationDispatch();
                mockLocationDispatch.begin();
            }
        }
        else
        {
            MmfLogger.debug("MOCK DATA IS NULL");
        }
    }


    @Override
    public void onDestroy()
    {
        MmfLogger.debug("MockGPSListener onDestroy");

        // Removes the test provider installed in startLocationUpdates.
        locationManager.removeTestProvider(mocLocationProvider);

        // The dispatcher is only created by startThread, so it may not exist yet.
        if (mockLocationDispatch != null)
        {
            // pause cancels the pending task, and cancelling the Timer stops it from running any
            // further tasks.
            mockLocationDispatch.pause();
            mockLocationDispatch.timer.cancel();
            mockLocationDispatch = null;
        }

        super.onDestroy();
    }



    /**
     * Reads the whole source into memory as lines on a background thread and returns the list,
     * never null; on any exception it logs and returns the lines read so far.
     */
    private class MyMockGpsLoader extends AsyncTask<Void, Void, List<String>>
    {
        private ContentResolver cr;
        private String dataUrl;

        public MyMockGpsLoader(Context context, String dataUrl)
        {
            cr = context.getContentResolver();
            this.dataUrl = dataUrl;
        }

        @Override
        protected List<String> doInBackground(Void... params)
        {
            List<String> data = new ArrayList<String>();
            InputStream inputStream = null;
            URLConnection urlConnection = null;
            boolean isHttpsConnection = false;

            String line;

            try
            {
                if (dataUrl == null)
                {
                    MmfLogger.error("Mock GPS URL is empty, aborting data mock data load.");
                }
                else
                {
                    MmfLogger.info("Importing mock data from URI " + dataUrl);

                    // The "http" prefix also matches https; anything else is opened through the
                    // ContentResolver as a URI.
                    if (dataUrl.startsWith("http"))
                    {
                        URL url = new URL(dataUrl);
                        inputStream = url.openConnection().getInputStream();
                    }
                    else
                    {
                        inputStream = cr.openInputStream(Uri.parse(dataUrl));
                    }


                    // InputStreamReader without a charset decodes with the platform default.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                    while ((line = reader.readLine()) != null)
                    {
                        data.add(line);
                    }
                }
            }
            catch (Exception e)
            {
                MmfLogger.error("Exception during Mock GPS URL load.", e);
            }
            finally
            {
                try
                {
                    if (inputStream != null)
                    {
                        inputStream.close();
                    }
                }
                catch (IOException e)
                {
                    //  silently ignore
                }

                if (isHttpsConnection)
                {
                    ((HttpsURLConnection) urlConnection).disconnect();
                }
            }

            return data;
        }


        @Override
        protected void onPostExecute(List<String> result)
        {
            // onPostExecute runs on the main thread, so it hands over the list and clears the
            // loading flag before deciding whether a start request was queued.
            MockLocationService.this.data = result;
            dataIsLoading = false;

            if (shouldStartThreadAfterLoad)
            {
                startThread();
            }
        }
    }



    /**
     * Walks data in order on a Timer thread: lineIndex is the next line to parse, currentLocation
     * is the fix parsed but not yet pushed, and currentOriginalTime is that fix's recorded
     * timestamp.
     */
    private class MockLocationDispatch
    {
        private Timer timer;
        private int lineIndex = 0;
        private Location currentLocation = null;
        private long currentOriginalTime = 0;
        private boolean pause = false;
        private TimerTask pendingTask = null;

        public void begin()
        {
            timer = new Timer();

            // The first line is parsed and pushed at once, stamped with the current time; an empty
            // list schedules nothing.
            if (lineIndex < data.size())
            {
                updateLocation();
                dispatchCurrentLocation();
            }

        }

        public void pause()
        {
            // The flag makes later dispatches do nothing, and cancelling drops the one already
            // scheduled.
            pause = true;
            if (pendingTask != null)
            {
                pendingTask.cancel();
            }
        }

        public void resume()
        {
            pause = false;
            // Restamps the held fix to now and pushes it at once, so time spent paused is not
            // waited out; the next fix is then timed relative to this moment.
            if (currentLocation != null)
            {
                currentLocation.setTime(System.currentTimeMillis());
                dispatchCurrentLocation();
            }
        }


        public void dispatchCurrentLocation()
        {
            // Pushes the current fix, then parses the next line into currentLocation and schedules
            // itself for that fix's time; after the last line is pushed, replay is marked as
            // stopped.
            if (!pause)
            {
                MmfLogger.debug("MOCK DATA PROVIDED: " + lineIndex + " of " + data.size());
                locationManager.setTestProviderLocation(mocLocationProvider, currentLocation);

                if (lineIndex < data.size())
                {
                    updateLocation();

                    TimerTask task = new TimerTask() {
                        @Override
                        public void run()
                        {
                            dispatchCurrentLocation();
                        }
                    };

                    pendingTask = task;
                    // Timer runs a task whose date is already past immediately, so negative or
                    // zero recorded gaps are replayed without delay.
                    timer.schedule(task, new Date(currentLocation.getTime()));
                }
                else
                {
                    mockLocationRunning = false;
                }
            }
        }


        private void updateLocation()
        {
            // Each line must read longitude, latitude, accuracy, timestamp, separated by commas;
            // extra fields are ignored, while fewer than four or a non-numeric field throws here.
            String line = data.get(lineIndex++);
            String[] parts = line.split(",");
            Double longitude = Double.valueOf(parts[0].trim());
            Double latitude = Double.valueOf(parts[1].trim());
            float acc = Float.valueOf(parts[2].trim());
            long nextOriginalTime = Long.valueOf(parts[3].trim());

            Location location = new Location(mocLocationProvider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(acc);

            // The stamp is now plus the recorded gap from the previous line: recorded times 1000
            // then 4000 give now + 3000, so the fix is pushed three seconds later. A previous
            // recorded time of 0, including the first line, gives now.
            if (currentOriginalTime != 0)
            {
                long adjustment = nextOriginalTime - currentOriginalTime;
                long adjustedTime = System.currentTimeMillis() + adjustment;
                location.setTime(adjustedTime);
            }
            else
            {
                location.setTime(System.currentTimeMillis());
            }

            currentLocation = location;
            currentOriginalTime = nextOriginalTime;
        }
    }


    protected class MyMockLocationListener extends LocationService.MyLocationListener
    {
        protected MyMockLocationListener()
        {
            super();
        }

        @Override
        public void onProviderDisabled(String provider)
        {
            // Only GPS events affect replay, and only once a dispatcher exists; the parent still
            // forwards the event.
            if (LocationManager.GPS_PROVIDER.contentEquals(provider) && mockLocationDispatch != null)
            {
                mockLocationDispatch.pause();
            }

            super.onProviderDisabled(provider);
        }

        @Override
        public void onProviderEnabled(String provider)
        {
            // Resuming pushes the held fix again even if replay was not paused, before the parent
            // forwards the event.
            if (LocationManager.GPS_PROVIDER.contentEquals(provider) && mockLocationDispatch != null)
            {
                mockLocationDispatch.resume();
            }

            super.onProviderEnabled(provider);
        }
    }

}
