/*
 * Reads the firmware list JSON by hand into a DeviceFirmwareVersionList; writing emits nothing.
 * read takes device_id, current_version and _embedded.versions from the top-level object,
 * readFirmwareVersion turns each object in versions into an entry, and readDownloadLink pulls the
 * href from _links.download. Unknown members are skipped, and a member of the wrong JSON type is
 * skipped by isExpectedResult, so that field simply stays unset.
 */
package com.ua.zenvenix.internal.devicefirmware;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DeviceFirmwareVersionListAdapter extends TypeAdapter<DeviceFirmwareVersionList> {

    @Override
    public void write(JsonWriter out, DeviceFirmwareVersionList value) throws IOException {
        //Nothing to write
    }

    @Override
    public DeviceFirmwareVersionList read(JsonReader in) throws IOException {
        DeviceFirmwareVersionList result = new DeviceFirmwareVersionList();

        in.beginObject();
        while (in.hasNext()) {
            // Skips anything that is not a member name so each pass starts on a name/value pair.
            if (in.peek() != JsonToken.NAME) {
                in.skipValue();
                continue;
            }

            String name = in.nextName();
            if (name.equals("device_id")) {
                // A non-string device_id, such as a number, is skipped and the field stays null.
                if (isExpectedResult(in, JsonToken.STRING)) {
                    result.setDevice_id(in.nextString());
                }
            } else if (name.equals("current_version")) {
                if (isExpectedResult(in, JsonToken.STRING)) {
                    result.setCurrent_version(in.nextString());
                }
            } else if (name.equals("_embedded")) {
                if (isExpectedResult(in, JsonToken.BEGIN_OBJECT)) {
                    in.beginObject();

                    while (in.hasNext()) {
                        // Only "versions" is read inside _embedded; every other member's value is
                        // skipped.
                        if (in.nextName().equals("versions")) {
                            // readFirmwareArray calls beginArray, so a versions value that is not
                            // an array makes JsonReader throw IllegalStateException.
                            readFirmwareArray(in, result);
                        } else {
                            in.skipValue();
                        }
                    }
                    in.endObject();
                }
            }
            else {
                in.skipValue();
            }
        }
        in.endObject();
        return result;
    }

    private void readFirmwareArray(JsonReader in, DeviceFirmwareVersionList result) throws IOException {
        in.beginArray();
        while (in.hasNext()) {

            // Elements that are not objects, such as null or a string, are skipped, so [{...},
            // null] yields one entry.
            if (in.peek() == JsonToken.BEGIN_OBJECT) {
                readFirmwareVersion(in, result);
            } else {
                in.skipValue();
            }
        }
        in.endArray();
    }

    private void readFirmwareVersion(JsonReader in, DeviceFirmwareVersionList result) throws IOException {
        DeviceFirmwareVersion version = new DeviceFirmwareVersion();

        in.beginObject();
        while(in.hasNext()) {
            if (in.peek() != JsonToken.NAME) {
                in.skipValue();
                continue;
            }

            String name = in.nextName();
            if (name.equals("firmware_version")) {
                if (isExpectedResult(in, JsonToken.STRING)) {
                    version.setFwVersion(in.nextString());
                }
            } else if(name.equals("required")) {
                if (isExpectedResult(in , JsonToken.BOOLEAN)) {
                    version.setRequired(in.nextBoolean());
                }
            }
            else if (name.equals("checksum")) {
                if (isExpectedResult(in, JsonToken.STRING)) {
                    version.setChecksum(in.nextString());
                }
            } else if (name.equals("_links")) {
                if (isExpectedResult(in, JsonToken.BEGIN_OBJECT)) {
                    readDownloadLink(in, version);
                }
            } else {
                in.skipValue();
            }

        }
        in.endObject();
        // The entry is added even when some of its fields were missing or skipped.
        result.add(version);
    }

    private void readDownloadLink(JsonReader in, DeviceFirmwareVersion version) throws IOException {
        in.beginObject();
        while (in.hasNext()) {

            // When a member other than download is seen, its value is not consumed after nextName,
            // so the next pass finds a non-name token here and skips it.
            if (in.peek() != JsonToken.NAME) {
                in.skipValue();
                continue;
            }

            String name = in.nextName();
            if(name.equals("download")){
                // The download value must be an array holding exactly one object; only that object
                // is read before endObject and endArray.
                in.beginArray();
                in.beginObject();
                while(in.hasNext()) {
                    // Values of members other than href are left unread, so on the following pass
                    // they show up here and are skipped.
                    if (in.peek() != JsonToken.NAME) {
                        in.skipValue();
                        continue;
                    }

                    name = in.nextName();
                    if (name.equals("href")) {
                        if (isExpectedResult(in, JsonToken.STRING)) {
                            String href = in.nextString();
                            version.setDownloadLink(href);
                        }
                    }
                }
                in.endObject();
                in.endArray();
            }
        }
        in.endObject();
    }

    // Returns true if the next token matches; otherwise skips a mismatched value.
    private boolean isExpectedResult (final JsonReader in, final JsonToken expectedToken) throws IOException {
        // Example: "required": "yes" peeks STRING against expected BOOLEAN, so the string is
        // skipped, false is returned and required stays false. A NAME or END_OBJECT is never
        // skipped, because skipValue would consume the next member or close the enclosing object.
        final JsonToken token = in.peek();
        if (token == expectedToken) {
            return true;
        }

        if (token != JsonToken.NAME && token != JsonToken.END_OBJECT) {
            in.skipValue();
        }

        return false;
    }
}
