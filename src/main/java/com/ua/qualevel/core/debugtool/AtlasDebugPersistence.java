/*
 * Holds the debug tool's settings in static fields of one singleton and moves them to and from a
 * private SharedPreferences file. setSharedPrefs must run first. Until then, loads fall back to
 * defaults and saves write nothing. Device filters are stored as one blob of "identifier;enabled"
 * entries joined by commas: getFilteredDeviceInfoString builds it and
 * loadFilteredDevicesFromSharedPrefs parses it. addDeviceToFilter checks each identifier with the
 * current validation strategy and reports the result through its callback. Mock environment specs
 * are kept per username as JSON strings under a prefixed key.
 */
package com.ua.qualevel.core.debugtool;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec;
import com.ua.qualevel.core.mock.util.MockAtlasUtil;
import com.ua.dalnelia.DeviceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import unnamed.ThrowIllegalArgumentText;

public final class AtlasDebugPersistence {
   /**
    * Per-user key prefix; the stored key is this value, trailing space included, followed directly
    * by the username.
    */
   public static final String MOCKED_ENVIRONMENT_CONFIGURATION = "mocked_environment_configuration ";
   private static final String TAG = AtlasDebugPersistence.class.getSimpleName();
   /**
    * The methods below use the same key values as string literals, so a key changed here must also
    * be changed where it is read and written.
    */
   private static final String DEBUG_SHARED_PREFS_NAME = "atlas_debug_shared_prefs_name";
   private static final String SHOULD_FILTER_ALL_SHOES = "should_filter_all_shoes";
   private static final String SHOULD_USE_IRAM_FW = "should_use_iram_fw";
   private static final String FILTERED_BDA_DEBUG_DEVICES_BLOB = "filtered_bda_debug_devices_blob";
   private static final String MOCKED_DEVICES_ENABLED = "mocked_devices_enabled";
   private static final String MOCKED_DEVICES = "mocked_devices";
   private static boolean shouldFilterAllShoesOut;
   private static boolean shouldUseIramFw;
   /**
    * Raised by the add methods when an enabled model is added. It is reset to false only by clear,
    * by loading filters and at the start of addDevicesToFilter.
    */
   private static boolean atLeastOneDeviceFilterEnabled;
   /**
    * Keyed by identifier exactly as added, so the same address in 12-digit and colon form makes
    * two entries. Insertion order fixes the order of entries in the saved blob.
    */
   private static final LinkedHashMap<String, AtlasFilteredDeviceModel> atlasFilteredDeviceMap = new LinkedHashMap();
   private static boolean isMockedDevicesEnabled;
   /**
    * The setter stores the given set itself and the getter returns the live set, so callers'
    * changes show up at the next save.
    */
   private static HashSet<String> mockedDevices = new HashSet();
   private static AtlasDebugValidationStrategy atlasDebugValidationStrategy = new AtlasDebugCoreValidationStrategy();
   public static final AtlasDebugPersistence INSTANCE;
   /**
    * Null until setSharedPrefs succeeds; every read and write below checks for null first.
    */
   private static SharedPreferences sharedPrefs;

   public final String getFILTERED_BDA_DEBUG_DEVICES_BLOB() {
      return FILTERED_BDA_DEBUG_DEVICES_BLOB;
   }

   public final boolean getShouldFilterAllShoesOut() {
      return shouldFilterAllShoesOut;
   }

   public final void setShouldFilterAllShoesOut(boolean flag) {
      shouldFilterAllShoesOut = flag;
   }

   public final boolean getShouldUseIramFw() {
      return shouldUseIramFw;
   }

   public final void setShouldUseIramFw(boolean flag) {
      shouldUseIramFw = flag;
   }

   public final boolean getAtLeastOneDeviceFilterEnabled() {
      return atLeastOneDeviceFilterEnabled;
   }

   public final void clear() {
      atlasFilteredDeviceMap.clear();
      mockedDevices.clear();
      isMockedDevicesEnabled = false;
      atLeastOneDeviceFilterEnabled = false;
      shouldFilterAllShoesOut = false;
      shouldUseIramFw = false;
   }

   public final boolean isMockedDevicesEnabled() {
      return isMockedDevicesEnabled;
   }

   public final void setMockedDevicesEnabled(boolean enabled) {
      isMockedDevicesEnabled = enabled;
   }

   public final HashSet<String> getMockedDevices() {
      return mockedDevices;
   }

   public final void setMockedDevices(HashSet<String> devices) {
      mockedDevices = devices;
   }

   public final AtlasDebugValidationStrategy getAtlasDebugValidationStrategy() {
      return atlasDebugValidationStrategy;
   }

   public final void setAtlasDebugValidationStrategy(AtlasDebugValidationStrategy debugValidationStrategy) {
      atlasDebugValidationStrategy = debugValidationStrategy;
   }

   public final void setSharedPrefs(Context context) {
      if (context != null) {
         sharedPrefs = context.getSharedPreferences("atlas_debug_shared_prefs_name", Context.MODE_PRIVATE);
         return;
      }

      // Reached only for a null context, which leaves any previous preferences in place.
      ThrowIllegalArgumentText.fail("Context is null please set via setContext");
   }

   public final void loadAtlasDebugPersistenceState() {
      SharedPreferences prefs = sharedPrefs;
      // Each flag falls back to false when preferences are unset or the key is absent.
      shouldFilterAllShoesOut = prefs != null ? prefs.getBoolean("should_filter_all_shoes", false) : false;
      prefs = sharedPrefs;
      shouldUseIramFw = prefs != null ? prefs.getBoolean("should_use_iram_fw", false) : false;
      // Filters load between the flags and the mocked devices; the order has no effect because
      // each reads its own key.
      this.loadFilteredDevicesFromSharedPrefs();
      prefs = sharedPrefs;
      isMockedDevicesEnabled = prefs != null ? prefs.getBoolean("mocked_devices_enabled", false) : false;
      prefs = sharedPrefs;
      Set<String> stringSet = prefs != null ? prefs.getStringSet("mocked_devices", new HashSet<String>()) : null;
      // A stored set that is not a HashSet is treated as empty, as is a missing key or unset
      // preferences.
      if (!(stringSet instanceof HashSet)) {
         stringSet = null;
      }

      HashSet<String> devices = (HashSet<String>) stringSet;
      if (devices == null) {
         devices = new HashSet<>();
      }

      // A copy: the set that getStringSet returns belongs to the preferences and must not be
      // changed, or save would find nothing new to write.
      mockedDevices = new HashSet<>(devices);
   }

   public final void loadFilteredDevicesFromSharedPrefs() {
      SharedPreferences prefs = sharedPrefs;
      // No preferences yields null and an empty map; a missing key yields "", which splits to one
      // empty entry and then to no entries.
      String blob = prefs != null ? prefs.getString("filtered_bda_debug_devices_blob", "") : null;
      // Clearing before parsing means a reload drops filters added in memory but not saved.
      atlasFilteredDeviceMap.clear();
      atLeastOneDeviceFilterEnabled = false;
      Collection<String> entries;
      if (blob != null) {
         List<String> splitBlob = new Regex(",").split(blob, 0);
         // drop trailing empty entries
         if (splitBlob.isEmpty()) {
            entries = CollectionsKt.emptyList();
         } else {
            // Walks back from the end to the last non-empty entry and keeps everything up to it.
            // For example, ["a;true", "b;false", "", ""] stops at index 1, so take keeps 2
            // entries.
            ListIterator<String> iterator = splitBlob.listIterator(splitBlob.size());

            while(true) {
               if(!iterator.hasPrevious()) {
                  entries = CollectionsKt.emptyList();
                  break;
               }

               String entry = iterator.previous();
               if(entry.length() != 0) {
                  entries = CollectionsKt.take(splitBlob, iterator.nextIndex() + 1);
                  break;
               }
            }
         }
      } else {
         entries = null;
      }

      String[] filteredDevices;
      if (entries != null) {
         filteredDevices = entries.toArray(new String[0]);
      } else {
         filteredDevices = null;
      }

      if (filteredDevices != null) {
         for(int i = 0; i < filteredDevices.length; ++i) {
            String filteredDevice = filteredDevices[i];
            // Each entry is split on ';' and trimmed of trailing empty fields the same way. An
            // empty middle entry, as in "a;true,,b;false", gives no fields and is skipped.
            List<String> splitDevice = new Regex(";").split(filteredDevice, 0);
            Collection<String> fields;
            // drop trailing empty fields
            if (splitDevice.isEmpty()) {
               fields = CollectionsKt.emptyList();
            } else {
               ListIterator<String> iterator = splitDevice.listIterator(splitDevice.size());

               while(true) {
                  if(!iterator.hasPrevious()) {
                     fields = CollectionsKt.emptyList();
                     break;
                  }

                  String field = iterator.previous();
                  if(field.length() != 0) {
                     fields = CollectionsKt.take(splitDevice, iterator.nextIndex() + 1);
                     break;
                  }
               }
            }

            String[] deviceFields = fields.toArray(new String[0]);
            // Entries without exactly two fields are skipped. Boolean.parseBoolean makes anything
            // but "true" (ignoring case) a disabled filter. A repeated identifier replaces the
            // earlier model but keeps its first position.
            if (deviceFields.length == 2) {
               AtlasFilteredDeviceModel ad = new AtlasFilteredDeviceModel(deviceFields[0], Boolean.parseBoolean(deviceFields[1]));
               if (ad.isEnabled()) {
                  atLeastOneDeviceFilterEnabled = true;
               }

               atlasFilteredDeviceMap.put(ad.getIdentifier(), ad);
            }
         }
      }

   }

   /**
    * Computed from the current map, so unlike atLeastOneDeviceFilterEnabled it turns false once
    * every stored model is disabled.
    */
   public final boolean isUsingDeviceFilters() {
      Collection<AtlasFilteredDeviceModel> models = atlasFilteredDeviceMap.values();
      boolean anyEnabled = false;
      for (AtlasFilteredDeviceModel model : models) {
         if (model.isEnabled()) {
            anyEnabled = true;
            break;
         }
      }

      return anyEnabled;
   }

   public final void addDeviceToFilter(AtlasFilteredDeviceModel filteredDeviceModel, final Function2<? super AtlasFilteredDeviceModel, ? super Exception, Unit> callback) {
      // An empty identifier is ignored without calling the callback.
      if (filteredDeviceModel.getIdentifier().length() != 0) {
         if (filteredDeviceModel.isEnabled()) {
            atLeastOneDeviceFilterEnabled = true;
         }

         // The model goes into the map before validation, so an identifier that fails the check
         // still stays in the filter list and is written by save. Validation only decides whether
         // the callback receives an exception.
         atlasFilteredDeviceMap.put(filteredDeviceModel.getIdentifier(), filteredDeviceModel);
         if (!atlasDebugValidationStrategy.isValid(filteredDeviceModel.getIdentifier())) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Not a valid identifier can't save: " + filteredDeviceModel);
            callback.invoke(filteredDeviceModel, new RuntimeException("Invalid Identifier"));
         } else {
            callback.invoke(filteredDeviceModel, null);
         }
      }

   }

   public final void addDevicesToFilter(List<AtlasFilteredDeviceModel> devices, Function2<? super AtlasFilteredDeviceModel, ? super Exception, Unit> callback) {
      // The map is not cleared, so earlier entries stay and matching identifiers are replaced. The
      // flag is recomputed only from this list's enabled models.
      atLeastOneDeviceFilterEnabled = false;
      if (devices != null) {
         for (AtlasFilteredDeviceModel device : devices) {
            INSTANCE.addDeviceToFilter(device, callback);
         }

      }
   }

   public final List<AtlasFilteredDeviceModel> getFilteredAtlasDeviceList() {
      // A copy in insertion order, so changing the list does not change the filters.
      return new ArrayList<>(atlasFilteredDeviceMap.values());
   }

   public final String getFilteredDeviceInfoString() {
      // Produces the format the load method parses. For example, "a1b2c3d4e5f6" enabled and
      // "11:22:33:44:55:66" disabled give "A1:B2:C3:D4:E5:F6;true,11:22:33:44:55:66;false".
      // Identifiers must not contain ',' or ';', the separators used on load.
      StringBuffer blob = new StringBuffer();
      AtlasDebugValidationStrategy validationStrategy = atlasDebugValidationStrategy;
      for (AtlasFilteredDeviceModel model : atlasFilteredDeviceMap.values()) {
         String fullIdentifier = model.getIdentifier();
         // Only the core strategy normalizes, so saved identifiers are colon-separated and
         // uppercase; other strategies save identifiers as given.
         if (validationStrategy instanceof AtlasDebugCoreValidationStrategy) {
            // Map keys stay as added in memory; only after a save and reload do they take the
            // normalized form.
            fullIdentifier = ((AtlasDebugCoreValidationStrategy) validationStrategy).augmentIdentifierIfNeeded(model.getIdentifier());
            if (fullIdentifier == null) {
               fullIdentifier = "";
            }
         }

         String line = fullIdentifier + ';' + model.isEnabled();
         if (blob.length() == 0) {
            blob.append(line);
         } else {
            blob.append("," + line);
         }
      }

      return blob.toString();
   }

   public final void save() {
      SharedPreferences prefs = sharedPrefs;
      if (prefs != null) {
         SharedPreferences.Editor editor = prefs.edit();
         if (editor != null) {
            editor.putBoolean("should_filter_all_shoes", shouldFilterAllShoesOut);
            editor.putBoolean("should_use_iram_fw", shouldUseIramFw);
            String data = INSTANCE.getFilteredDeviceInfoString();
            editor.putString("filtered_bda_debug_devices_blob", data);
            editor.putBoolean("mocked_devices_enabled", isMockedDevicesEnabled);
            // An empty set removes the key rather than storing an empty one; load then falls back
            // to an empty set.
            if (mockedDevices.isEmpty()) {
               editor.remove("mocked_devices");
            } else {
               editor.putStringSet("mocked_devices", mockedDevices);
            }

            // apply commits the editor in memory at once and writes to disk asynchronously,
            // without reporting failure.
            editor.apply();
         }

      }
   }

   public final AtlasEnvironmentConfigurationSpec loadAtlasMockConfigurationSpec(String username) {
      SharedPreferences prefs = sharedPrefs;
      // Null when preferences are unset or nothing is stored for this username; the null is passed
      // to the converter as is.
      String data = prefs != null ? prefs.getString("mocked_environment_configuration " + username, null) : null;
      return MockAtlasUtil.convertJsonStringToSpec(data);
   }

   public final void removeAtlasMockConfigurationSpec(String username) {
      SharedPreferences prefs = sharedPrefs;
      if (prefs != null) {
         SharedPreferences.Editor edit = prefs.edit();
         if (edit != null) {
            edit.remove("mocked_environment_configuration " + username);
            edit.apply();
         }
      }

   }

   public final void saveAtlasMockConfigurationSpec(String username, AtlasEnvironmentConfigurationSpec configurationSpec) {
      // The spec is converted to JSON even when preferences are unset and nothing is written.
      String data = MockAtlasUtil.convertSpecToJsonString(configurationSpec);
      SharedPreferences prefs = sharedPrefs;
      if (prefs != null) {
         SharedPreferences.Editor edit = prefs.edit();
         if (edit != null) {
            edit.putString("mocked_environment_configuration " + username, data);
            edit.apply();
         }

      }
   }

   private AtlasDebugPersistence() {
   }

   static {
      INSTANCE = new AtlasDebugPersistence();
   }

   public static void getFILTERED_BDA_DEBUG_DEVICES_BLOB$annotations() {
   }

   public static void getMOCKED_ENVIRONMENT_CONFIGURATION$annotations() {
   }
}
