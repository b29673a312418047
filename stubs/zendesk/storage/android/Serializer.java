// Stands in for the Zendesk SDK (not served): zendesk.storage.android.Serializer,
// turns stored values to and from text.
package zendesk.storage.android;

public interface Serializer {
    <T> String serialize(T arbitrary, Class<T> type);

    <T> T deserialize(String serialized, Class<T> type);
}
