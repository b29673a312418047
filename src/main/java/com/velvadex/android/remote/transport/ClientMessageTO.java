/*
 * Defines a protobuf message with four optional fields at tags 1 to 4, plus the Wire adapter that
 * turns it into bytes and back. Instances are immutable: a Builder collects field values, and
 * newBuilder copies a message back into one. The adapter writes only non-null fields, followed by
 * any unknown fields. Decoding keeps unrecognized tags and unknown enum numbers as unknown fields,
 * so a message that is decoded and then re-encoded carries them through. Equality and hashing
 * include those unknown fields.
 */
package com.velvadex.android.remote.transport;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ClientMessageTO extends Message<ClientMessageTO, ClientMessageTO.Builder> {
  /**
   * A single shared adapter. Each instance passes it to the base class, so encoding and decoding
   * of any ClientMessageTO go through ProtoAdapter_ClientMessageTO.
   */
  public static final ProtoAdapter<ClientMessageTO> ADAPTER = new ProtoAdapter_ClientMessageTO();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, the builder and decode never apply these DEFAULT_ constants. A field missing
   * from the wire stays null, so callers must substitute the default themselves.
   */
  public static final Action DEFAULT_ACTION = Action.PONG;

  public static final Boolean DEFAULT_IGNORE_WARNINGS = false;

  public static final AnalyticsKey DEFAULT_ANALYTICSKEY = AnalyticsKey.LOGIN;

  public static final String DEFAULT_DEVICEMODEL = "";

  /**
   * Null means the tag was absent or carried a number with no Action constant; in the second case
   * the number is kept in the unknown fields.
   */
  @WireField(
          adapter = "com.velvadex.android.remote.transport.ClientMessageTO$Action#ADAPTER",
          tag = 1
  )
  public final Action action;

  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          tag = 2
  )
  public final Boolean ignore_warnings;

  @WireField(
          adapter = "com.velvadex.android.remote.transport.ClientMessageTO$AnalyticsKey#ADAPTER",
          tag = 3
  )
  public final AnalyticsKey analyticsKey;

  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          tag = 4
  )
  public final String deviceModel;

  /**
   * Starts the message with no unknown fields.
   */
  public ClientMessageTO(Action action, Boolean ignore_warnings, AnalyticsKey analyticsKey, String deviceModel) {
    this(action, ignore_warnings, analyticsKey, deviceModel, ByteString.EMPTY);
  }

  public ClientMessageTO(Action action, Boolean ignore_warnings, AnalyticsKey analyticsKey, String deviceModel, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.action = action;
    this.ignore_warnings = ignore_warnings;
    this.analyticsKey = analyticsKey;
    this.deviceModel = deviceModel;
  }

  /**
   * Copies all four fields and the unknown fields, so calling build() on an unchanged builder
   * gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.action = action;
    builder.ignore_warnings = ignore_warnings;
    builder.analyticsKey = analyticsKey;
    builder.deviceModel = deviceModel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClientMessageTO)) return false;
    ClientMessageTO other = (ClientMessageTO) o;
    return unknownFields().equals(other.unknownFields())
            && Internal.equals(action, other.action)
            && Internal.equals(ignore_warnings, other.ignore_warnings)
            && Internal.equals(analyticsKey, other.analyticsKey)
            && Internal.equals(deviceModel, other.deviceModel);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really comes out as 0 is therefore recomputed on every call. Each field
    // is folded in as result * 37 plus its hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (ignore_warnings != null ? ignore_warnings.hashCode() : 0);
      result = result * 37 + (analyticsKey != null ? analyticsKey.hashCode() : 0);
      result = result * 37 + (deviceModel != null ? deviceModel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (action != null) builder.append(", action=").append(action);
    if (ignore_warnings != null) builder.append(", ignore_warnings=").append(ignore_warnings);
    if (analyticsKey != null) builder.append(", analyticsKey=").append(analyticsKey);
    if (deviceModel != null) builder.append(", deviceModel=").append(deviceModel);
    // Every appended part starts with ", ", and replace swaps those first two characters for the
    // prefix. With only action PONG set, ", action=PONG" becomes "ClientMessageTO{action=PONG}".
    // With all fields null the buffer is empty, replace just inserts the prefix, and the result is
    // "ClientMessageTO{}".
    return builder.replace(0, 2, "ClientMessageTO{").append('}').toString();
  }

  private static final class ProtoAdapter_ClientMessageTO extends ProtoAdapter<ClientMessageTO> {
    ProtoAdapter_ClientMessageTO() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientMessageTO.class);
    }

    @Override
    public int encodedSize(ClientMessageTO value) {
      // Must agree with encode field by field. Each non-null field counts its tag plus its value
      // bytes, and the unknown fields count their raw byte length.
      return (value.action != null ? Action.ADAPTER.encodedSizeWithTag(1, value.action) : 0)
              + (value.ignore_warnings != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.ignore_warnings) : 0)
              + (value.analyticsKey != null ? AnalyticsKey.ADAPTER.encodedSizeWithTag(3, value.analyticsKey) : 0)
              + (value.deviceModel != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.deviceModel) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientMessageTO value) throws IOException {
      // Fields are written in tag order and skipped when null. Unknown fields go last as raw bytes
      // that already carry their own tags.
      if (value.action != null) Action.ADAPTER.encodeWithTag(writer, 1, value.action);
      if (value.ignore_warnings != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.ignore_warnings);
      if (value.analyticsKey != null) AnalyticsKey.ADAPTER.encodeWithTag(writer, 3, value.analyticsKey);
      if (value.deviceModel != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.deviceModel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientMessageTO decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message.
      // nextTag returns -1 once its bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: {
            try {
              // If tag 1 appears twice, the builder setter overwrites the earlier value, so the
              // last one wins.
              builder.action(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.ignore_warnings(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: {
            try {
              builder.analyticsKey(AnalyticsKey.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.deviceModel(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored as an
            // unknown field, so it survives re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ClientMessageTO redact(ClientMessageTO value) {
      // Only unknown fields are removed. No field here is marked redacted, so all four known
      // values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Each constant is tied to its wire number rather than its declaration order, and the adapter
   * maps numbers through fromValue.
   */
  public enum Action implements WireEnum {
    PONG(1),

    REQUEST_APP_STATE(2),

    RECORD_START(3),

    RECORD_PAUSE(4),

    RECORD_RESUME(5),

    RECORD_STOP(6),

    RECORD_DISCARD(7),

    RECORD_SAVE(8),

    REQUEST_UPDATED_IMAGES(9);

    public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);

    private final int value;

    Action(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Action fromValue(int value) {
      // Numbers outside 1 to 9 give null, which the enum adapter reports as
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 1: return PONG;
        case 2: return REQUEST_APP_STATE;
        case 3: return RECORD_START;
        case 4: return RECORD_PAUSE;
        case 5: return RECORD_RESUME;
        case 6: return RECORD_STOP;
        case 7: return RECORD_DISCARD;
        case 8: return RECORD_SAVE;
        case 9: return REQUEST_UPDATED_IMAGES;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum AnalyticsKey implements WireEnum {
    LOGIN(1),

    START(2),

    NOTIFICATION(3),

    THREE_STAT(4),

    DISTANCE_STAT(5),

    DURATION_STAT(6),

    SPEED_STAT(7),

    PACE_STAT(8),

    CALORIE_STAT(9),

    PAUSE_RESUME(10),

    STOP(11),

    SUMMARY(12),

    CONFIRMATION(13),

    BAD_GPS(14),

    INIT(15),

    MAP(16);

    public static final ProtoAdapter<AnalyticsKey> ADAPTER = ProtoAdapter.newEnumAdapter(AnalyticsKey.class);

    private final int value;

    AnalyticsKey(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static AnalyticsKey fromValue(int value) {
      // Uses the same scheme for 1 to 16. Any other number yields null, so when decoding it ends
      // up in the unknown fields.
      switch (value) {
        case 1: return LOGIN;
        case 2: return START;
        case 3: return NOTIFICATION;
        case 4: return THREE_STAT;
        case 5: return DISTANCE_STAT;
        case 6: return DURATION_STAT;
        case 7: return SPEED_STAT;
        case 8: return PACE_STAT;
        case 9: return CALORIE_STAT;
        case 10: return PAUSE_RESUME;
        case 11: return STOP;
        case 12: return SUMMARY;
        case 13: return CONFIRMATION;
        case 14: return BAD_GPS;
        case 15: return INIT;
        case 16: return MAP;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Fields are public and start as null, and setters return this for chaining. Nothing is
   * required, so build() never fails because a value is missing.
   */
  public static final class Builder extends Message.Builder<ClientMessageTO, Builder> {
    public Action action;

    public Boolean ignore_warnings;

    public AnalyticsKey analyticsKey;

    public String deviceModel;

    public Builder() {
    }

    public Builder action(Action action) {
      this.action = action;
      return this;
    }

    public Builder ignore_warnings(Boolean ignore_warnings) {
      this.ignore_warnings = ignore_warnings;
      return this;
    }

    public Builder analyticsKey(AnalyticsKey analyticsKey) {
      this.analyticsKey = analyticsKey;
      return this;
    }

    public Builder deviceModel(String deviceModel) {
      this.deviceModel = deviceModel;
      return this;
    }

    @Override
    public ClientMessageTO build() {
      // buildUnknownFields collects the unknown fields added by decode or copied in by newBuilder,
      // and they travel into the new message.
      return new ClientMessageTO(action, ignore_warnings, analyticsKey, deviceModel, super.buildUnknownFields());
    }
  }
}
