/*
 * Sends and receives broadcast intents that carry values by position, in extras named value0,
 * value1 and onward. The static notify methods build an Intent for an action and store each
 * argument under the next index. They send it through LocalBroadcastManager by default, or through
 * Context.sendBroadcast when local is false. Subclasses choose the actions to hear in
 * populateFilter and handle them in onReceive; start registers one shared receiver and stop
 * unregisters it. The protected extract methods read the values back in index order until the
 * first missing index.
 */
package com.velvadex.android.sensor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.LocalBroadcastManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class HwSensorIntentListener {

    /**
     * Prefix for payload extra keys; the index is appended, so the third value of a call is stored
     * under value2.
     */
    private static final String VALUE = "value";

    /**
     * Non-null only between start and stop, so it also records whether the receiver is registered.
     */
    private Context context;

    /**
     * One receiver per listener, so registering and unregistering always act on the same object.
     */
    protected final HwSensorIntentListenerReceiver hwSensorIntentListenerReceiver = new HwSensorIntentListenerReceiver();

    protected class HwSensorIntentListenerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes every matching broadcast to the enclosing listener, with the action taken out
            // of the intent.
            HwSensorIntentListener.this.onReceive(intent.getAction(), intent);
        }
    }

    protected abstract void onReceive(String action, Intent intent);

    /**
     * Only the first call after construction or stop registers, and repeated calls are ignored.
     * The context is stored first because registerReceiver reads it from the field.
     */
    public final void start(Context context) {
        if (this.context == null) {
            this.context = context;
            IntentFilter filter = new IntentFilter();
            populateFilter(filter);
            registerReceiver(filter);
        }
    }

    protected abstract void populateFilter(IntentFilter filter);

    /**
     * Unregisters before clearing the field, since unregisterReceiver needs the stored context;
     * stop without a prior start does nothing.
     */
    public final void stop() {
        if (context != null) {
            unregisterReceiver();
            this.context = null;
        }
    }

    protected Context getContext() {
        return context;
    }

    /**
     * A local registration only hears intents sent with local true; GlobalIntentListener overrides
     * this pair to register with the Context instead.
     */
    protected void registerReceiver(IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(hwSensorIntentListenerReceiver, filter);
    }

    protected void unregisterReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(hwSensorIntentListenerReceiver);
    }

    /**
     * Like the other overloads without a local flag, this defaults to local delivery.
     */
    public static void notifyBitmaps(Context context, String action, Bitmap... values) {
        notifyBitmaps(context, action, true, values);
    }

    public static void notifyBitmaps(Context context, String action, boolean local, Bitmap... values) {
        Intent intent = new Intent(action);
        int index = 0;
        for (Bitmap bmp : values) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Each bitmap is PNG-encoded into a fresh stream, so extractBitmaps finds one byte
            // array per index.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            intent.putExtra(VALUE + index, byteArray);
            index++;
        }
        notifyIntent(context, intent, local);
    }

    public static void notifyBoolean(Context context, String action, boolean... values) {
        notifyBoolean(context, action, true, values);
    }

    @SuppressWarnings("WeakerAccess")
    public static void notifyBoolean(Context context, String action, boolean local, boolean... values) {
        Intent intent = new Intent(action);
        int index = 0;
        for (boolean value : values) {
            intent.putExtra(VALUE + index, value);
            index++;
        }
        notifyIntent(context, intent, local);
    }

    @SuppressWarnings("WeakerAccess")
    public static void notifyFloat(Context context, String action, boolean local, float... values) {
        Intent intent = new Intent(action);
        int index = 0;
        for (float value : values) {
            intent.putExtra(VALUE + index, value);
            index++;
        }
        notifyIntent(context, intent, local);
    }

    public static void notifyFloat(Context context, String action, float... values) {
        notifyFloat(context, action, true, values);
    }

    @SuppressWarnings("WeakerAccess")
    public static void notifyInteger(Context context, String action, boolean local, int... values) {
        Intent intent = new Intent(action);
        int index = 0;
        for (int value : values) {
            intent.putExtra(VALUE + index, value);
            index++;
        }
        notifyIntent(context, intent, local);
    }

    public static void notifyInteger(Context context, String action, int... values) {
        notifyInteger(context, action, true, values);
    }

    public static void notifyIntent(Context context, Intent intent) {
        notifyIntent(context, intent, true);
    }

    /**
     * The flag picks the delivery path, and only receivers registered the matching way get the
     * intent: local for LocalBroadcastManager, global for the Context.
     */
    public static void notifyIntent(Context context, Intent intent, boolean local) {
        if (local) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            context.sendBroadcast(intent);
        }
    }

    public static void notifyMessage(Context context, String action) {
        notifyMessage(context, action, true);
    }

    /**
     * Sends only the action with no value extras, so any extract method returns an empty array for
     * it.
     */
    public static void notifyMessage(Context context, String action, boolean local) {
        Intent intent = new Intent(action);
        notifyIntent(context, intent, local);
    }

    @SuppressWarnings("WeakerAccess")
    public static void notifyString(Context context, String action, boolean local, String... values) {
        Intent intent = new Intent(action);
        int index = 0;
        for (String value : values) {
            intent.putExtra(VALUE + index, value);
            index++;
        }
        notifyIntent(context, intent, local);
    }

    public static void notifyString(Context context, String action, String... values) {
        notifyString(context, action, true, values);
    }

    /**
     * The hasExtra check ends the scan at the first absent index, so values after a gap are never
     * read; with value0 and value1 present the result has length 2.
     */
    protected static Bitmap[] extractBitmaps(Intent intent) {
        List<Bitmap> bitmaps = new ArrayList<>();
        int index = 0;
        while (true) {
            if (intent.hasExtra(VALUE + index)) {
                byte[] byteArray = intent.getByteArrayExtra(VALUE + index);
                Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                bitmaps.add(bmp);
                index++;
            } else {
                break;
            }
        }

        Bitmap[] arr = new Bitmap[bitmaps.size()];
        for (int i = 0; i < bitmaps.size(); i++) {
            arr[i] = bitmaps.get(i);
        }
        return arr;
    }

    protected static boolean[] extractBooleans(Intent intent) {
        List<Boolean> bools = new ArrayList<>();
        int index = 0;
        while (true) {
            if (intent.hasExtra(VALUE + index)) {
                boolean value = intent.getBooleanExtra(VALUE + index, false);
                bools.add(value);
                index++;
            } else {
                break;
            }
        }

        // Unboxes the collected values into a primitive array of exactly the number found.
        boolean[] arr = new boolean[bools.size()];
        for (int i = 0; i < bools.size(); i++) {
            arr[i] = bools.get(i);
        }
        return arr;
    }

    /**
     * Same index scan as extractBooleans; the default 0f is only returned when hasExtra found the
     * key.
     */
    protected static float[] extractFloats(Intent intent) {
        List<Float> floats = new ArrayList<>();
        int index = 0;
        while (true) {
            if (intent.hasExtra(VALUE + index)) {
                float value = intent.getFloatExtra(VALUE + index, 0f);
                floats.add(value);
                index++;
            } else {
                break;
            }
        }

        float[] arr = new float[floats.size()];
        for (int i = 0; i < floats.size(); i++) {
            arr[i] = floats.get(i);
        }
        return arr;
    }

    @SuppressWarnings("WeakerAccess")
    protected static int[] extractIntegers(Intent intent) {
        List<Integer> ints = new ArrayList<>();
        int index = 0;
        while (true) {
            if (intent.hasExtra(VALUE + index)) {
                int value = intent.getIntExtra(VALUE + index, 0);
                ints.add(value);
                index++;
            } else {
                break;
            }
        }

        int[] arr = new int[ints.size()];
        for (int i = 0; i < ints.size(); i++) {
            arr[i] = ints.get(i);
        }
        return arr;
    }

    protected static String[] extractStrings(Intent intent) {
        List<String> strs = new ArrayList<>();
        int index = 0;
        while (true) {
            if (intent.hasExtra(VALUE + index)) {
                // A null String passed to notifyString still creates its key, so hasExtra succeeds
                // and the result can hold null entries.
                String value = intent.getStringExtra(VALUE + index);
                strs.add(value);
                index++;
            } else {
                break;
            }
        }

        String[] arr = new String[strs.size()];
        for (int i = 0; i < strs.size(); i++) {
            arr[i] = strs.get(i);
        }
        return arr;
    }

    /**
     * Registers straight with the Context rather than LocalBroadcastManager, so it hears intents
     * sent with local false and any other broadcast that matches the filter. The start and stop
     * guards in the base class still apply.
     */
    public abstract static class GlobalIntentListener extends HwSensorIntentListener {

        @Override
        protected void registerReceiver(IntentFilter filter) {
            // getContext is non-null here because start stores the context before calling this.
            getContext().registerReceiver(hwSensorIntentListenerReceiver, filter);
        }

        @Override
        protected void unregisterReceiver() {
            getContext().unregisterReceiver(hwSensorIntentListenerReceiver);
        }
    }

}
