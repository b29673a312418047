/*
 * Defines, with the Wire protobuf library, the message that reports a host's recording session: an
 * action, a recording state, optional configuration and statistics sub-messages, the GPS and HRM
 * sensor status and health, and a list of keyed image byte blobs. Each message type pairs an
 * immutable value class with a mutable Builder and a ProtoAdapter. The adapter's decode fills a
 * fresh Builder from a ProtoReader and ends with build, while encode and encodedSize walk the same
 * fields in tag order. Enum fields travel as varints taken from getValue and are read back through
 * fromValue. Tags or enum numbers the decoder does not recognise are kept as unknown fields and
 * written out again after the known fields, so a message survives a round trip without losing
 * them.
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
import java.util.List;

import okio.ByteString;

/**
 * Top-level message, with nine fields on tags 1 to 9. Every field may be absent: the scalar and
 * nested ones are then null and the list is empty, and build checks none of them. Instances are
 * immutable, so changes go through newBuilder, the setters and build.
 */
public final class HostMessageTO extends Message<HostMessageTO, HostMessageTO.Builder> {
  /**
   * Shared adapter used by the superclass and by callers to encode, decode, size and redact
   * HostMessageTO; nested types reach it as HostMessageTO.ADAPTER.
   */
  public static final ProtoAdapter<HostMessageTO> ADAPTER = new ProtoAdapter_HostMessageTO();

  private static final long serialVersionUID = 0L;

  /**
   * Offered to callers as the value to assume when action is absent. The decoder never applies it:
   * a message with no tag 1 decodes with action null.
   */
  public static final Action DEFAULT_ACTION = Action.PING;

  /**
   * Offered as the default for state. As with the other DEFAULT_ constants, decode and build leave
   * an absent state null instead of filling this in.
   */
  public static final State DEFAULT_STATE = State.NOT_LOGGED_IN;

  /**
   * i.e. The GPS connection status
   */
  public static final SensorStatus DEFAULT_GPSSTATUS = SensorStatus.DISCONNECTED;

  /**
   * Default for gpsHealth, the lowest SensorHealth value. It is not applied by decode or build, so
   * callers must substitute it themselves when gpsHealth is null.
   */
  public static final SensorHealth DEFAULT_GPSHEALTH = SensorHealth.VERY_BAD;

  /**
   * i.e. The HRM connection status
   */
  public static final SensorStatus DEFAULT_HRMSTATUS = SensorStatus.DISCONNECTED;

  /**
   * Default for hrmHealth, mirroring DEFAULT_GPSHEALTH. Nothing here substitutes it for a null
   * field.
   */
  public static final SensorHealth DEFAULT_HRMHEALTH = SensorHealth.VERY_BAD;

  /**
   * Defines what action is being taken/performed
   */
  @WireField(
      tag = 1,
      adapter = "com.velvadex.android.remote.transport.HostMessageTO$Action#ADAPTER"
  )
  public final Action action;

  /**
   * Defines the current state
   */
  @WireField(
      tag = 2,
      adapter = "com.velvadex.android.remote.transport.HostMessageTO$State#ADAPTER"
  )
  public final State state;

  /**
   * Data required for companion to support Host recording capabilities
   */
  @WireField(
      tag = 3,
      adapter = "com.velvadex.android.remote.transport.HostMessageTO$ConfigurationTO#ADAPTER"
  )
  public final ConfigurationTO configuration;

  /**
   * Current common stats that companion supports
   */
  @WireField(
      tag = 4,
      adapter = "com.velvadex.android.remote.transport.HostMessageTO$StatsTO#ADAPTER"
  )
  public final StatsTO stats;

  /**
   * i.e. The GPS connection status
   */
  @WireField(
      tag = 5,
      adapter = "com.velvadex.android.remote.transport.HostMessageTO$SensorStatus#ADAPTER"
  )
  public final SensorStatus gpsStatus;

  /**
   * GPS signal quality on tag 6, one of the five SensorHealth levels. An incoming number outside 1
   * to 5 leaves this null and is kept among the unknown fields.
   */
  @WireField(
      tag = 6,
      adapter = "com.velvadex.android.remote.transport.HostMessageTO$SensorHealth#ADAPTER"
  )
  public final SensorHealth gpsHealth;

  /**
   * i.e. The HRM connection status
   */
  @WireField(
      tag = 7,
      adapter = "com.velvadex.android.remote.transport.HostMessageTO$SensorStatus#ADAPTER"
  )
  public final SensorStatus hrmStatus;

  /**
   * HRM signal quality on tag 8, decoded and preserved the same way as gpsHealth on tag 6.
   */
  @WireField(
      tag = 8,
      adapter = "com.velvadex.android.remote.transport.HostMessageTO$SensorHealth#ADAPTER"
  )
  public final SensorHealth hrmHealth;

  /**
   * Repeated field: each ImageAssetTO is written as its own tag-9 record, and decode appends them
   * in arrival order. Nothing here checks for two entries with the same key, so duplicates are
   * kept as separate elements.
   */
  @WireField(
      tag = 9,
      adapter = "com.velvadex.android.remote.transport.HostMessageTO$ImageAssetTO#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ImageAssetTO> imageAssetMap;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public HostMessageTO(Action action, State state, ConfigurationTO configuration, StatsTO stats,
      SensorStatus gpsStatus, SensorHealth gpsHealth, SensorStatus hrmStatus,
      SensorHealth hrmHealth, List<ImageAssetTO> imageAssetMap) {
    this(action, state, configuration, stats, gpsStatus, gpsHealth, hrmStatus, hrmHealth, imageAssetMap, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build, which passes along any unknown fields gathered while
   * decoding so that encode can write them back.
   */
  public HostMessageTO(Action action, State state, ConfigurationTO configuration, StatsTO stats,
      SensorStatus gpsStatus, SensorHealth gpsHealth, SensorStatus hrmStatus,
      SensorHealth hrmHealth, List<ImageAssetTO> imageAssetMap, ByteString unknownFields) {
    // Hands the adapter and unknown-field bytes to Message, which holds them for unknownFields(),
    // encoding and the cached hash.
    super(ADAPTER, unknownFields);
    this.action = action;
    this.state = state;
    this.configuration = configuration;
    this.stats = stats;
    this.gpsStatus = gpsStatus;
    this.gpsHealth = gpsHealth;
    this.hrmStatus = hrmStatus;
    this.hrmHealth = hrmHealth;
    // Stores an unmodifiable copy of the list, so later changes to the caller's or builder's list
    // never reach this message and the message cannot be changed through the list.
    this.imageAssetMap = Internal.immutableCopyOf("imageAssetMap", imageAssetMap);
  }

  /**
   * Starts a builder holding this message's current values, so a caller can change a few fields
   * and build a new message while this one stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.action = action;
    builder.state = state;
    builder.configuration = configuration;
    builder.stats = stats;
    builder.gpsStatus = gpsStatus;
    builder.gpsHealth = gpsHealth;
    builder.hrmStatus = hrmStatus;
    builder.hrmHealth = hrmHealth;
    // A mutable copy is needed here because the message's own list is unmodifiable, and builder
    // edits or redaction would otherwise fail or reach the original message.
    builder.imageAssetMap = Internal.copyOf("imageAssetMap", imageAssetMap);
    // Carries the unknown fields across as well, so a message decoded from a peer and then rebuilt
    // still re-encodes the tags and enum numbers this code did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over every field plus the unknown-field bytes; two messages that decode to the
   * same known values but carry different unknown data are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HostMessageTO)) return false;
    HostMessageTO o = (HostMessageTO) other;
    // Internal.equals lets two null fields count as equal. The list is compared with List.equals,
    // so order matters: the same assets in a different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(action, o.action)
        && Internal.equals(state, o.state)
        && Internal.equals(configuration, o.configuration)
        && Internal.equals(stats, o.stats)
        && Internal.equals(gpsStatus, o.gpsStatus)
        && Internal.equals(gpsHealth, o.gpsHealth)
        && Internal.equals(hrmStatus, o.hrmStatus)
        && Internal.equals(hrmHealth, o.hrmHealth)
        && imageAssetMap.equals(o.imageAssetMap);
  }

  /**
   * Hash over the same parts equals uses, built by multiplying by 37 before each field is added,
   * so the order of the fields affects the result.
   */
  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
    // computed. A hash that works out to exactly 0 is therefore recomputed on each call, which
    // gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0. Enum constants use identity hashes, so these values can differ from
      // one run of the program to the next and should not be stored.
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (configuration != null ? configuration.hashCode() : 0);
      result = result * 37 + (stats != null ? stats.hashCode() : 0);
      result = result * 37 + (gpsStatus != null ? gpsStatus.hashCode() : 0);
      result = result * 37 + (gpsHealth != null ? gpsHealth.hashCode() : 0);
      result = result * 37 + (hrmStatus != null ? hrmStatus.hashCode() : 0);
      result = result * 37 + (hrmHealth != null ? hrmHealth.hashCode() : 0);
      result = result * 37 + imageAssetMap.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a readable form that lists only the fields that are set, and it never shows the unknown
   * fields.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (action != null) builder.append(", action=").append(action);
    if (state != null) builder.append(", state=").append(state);
    if (configuration != null) builder.append(", configuration=").append(configuration);
    if (stats != null) builder.append(", stats=").append(stats);
    if (gpsStatus != null) builder.append(", gpsStatus=").append(gpsStatus);
    if (gpsHealth != null) builder.append(", gpsHealth=").append(gpsHealth);
    if (hrmStatus != null) builder.append(", hrmStatus=").append(hrmStatus);
    if (hrmHealth != null) builder.append(", hrmHealth=").append(hrmHealth);
    // An empty asset list is left out just like a null field, so an empty list and a message with
    // no tag 9 print the same.
    if (!imageAssetMap.isEmpty()) builder.append(", imageAssetMap=").append(imageAssetMap);
    // Each part starts with ", ", and the replace swaps the first two characters for the class
    // prefix. With only action=PING set, ", action=PING" becomes "HostMessageTO{action=PING}".
    // With nothing set, the builder is empty and the replace turns it into "HostMessageTO{}".
    return builder.replace(0, 2, "HostMessageTO{").append('}').toString();
  }

  /**
   * Mutable staging area for HostMessageTO. The public fields can be set directly or through the
   * chaining setters, and the decoder writes into one of these before calling build.
   */
  public static final class Builder extends Message.Builder<HostMessageTO, Builder> {
    public Action action;

    public State state;

    public ConfigurationTO configuration;

    public StatsTO stats;

    public SensorStatus gpsStatus;

    public SensorHealth gpsHealth;

    public SensorStatus hrmStatus;

    public SensorHealth hrmHealth;

    /**
     * Starts as an empty mutable list, because decode appends to it one element per tag-9 record.
     */
    public List<ImageAssetTO> imageAssetMap;

    public Builder() {
      // Initialised here and not left null, so decode can add elements at once and a builder that
      // never touches assets builds a message with an empty list.
      imageAssetMap = Internal.newMutableList();
    }

    /**
     * Each setter assigns and returns this so calls can be chained. Passing null clears the field,
     * and the field is then left out of encoding.
     */
    public Builder action(Action action) {
      this.action = action;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder configuration(ConfigurationTO configuration) {
      this.configuration = configuration;
      return this;
    }

    public Builder stats(StatsTO stats) {
      this.stats = stats;
      return this;
    }

    public Builder gpsStatus(SensorStatus gpsStatus) {
      this.gpsStatus = gpsStatus;
      return this;
    }

    public Builder gpsHealth(SensorHealth gpsHealth) {
      this.gpsHealth = gpsHealth;
      return this;
    }

    public Builder hrmStatus(SensorStatus hrmStatus) {
      this.hrmStatus = hrmStatus;
      return this;
    }

    public Builder hrmHealth(SensorHealth hrmHealth) {
      this.hrmHealth = hrmHealth;
      return this;
    }

    /**
     * Replaces the whole list rather than appending to it. Any assets added earlier, including
     * ones copied in by newBuilder, are dropped.
     */
    public Builder imageAssetMap(List<ImageAssetTO> imageAssetMap) {
      // Rejects a list that holds a null element here, before it is stored, so the problem shows
      // up at the setter and not later when the message is encoded.
      Internal.checkElementsNotNull(imageAssetMap);
      // Keeps the caller's list object itself. Edits made to that list before build still count,
      // and build then takes its own unmodifiable copy.
      this.imageAssetMap = imageAssetMap;
      return this;
    }

    @Override
    public HostMessageTO build() {
      // No required-field check is made, because every HostMessageTO field is optional.
      // buildUnknownFields collects any unknown fields added while decoding, or ones carried over
      // by newBuilder.
      return new HostMessageTO(action, state, configuration, stats, gpsStatus, gpsHealth, hrmStatus, hrmHealth, imageAssetMap, super.buildUnknownFields());
    }
  }

  /**
   * Adapter that converts HostMessageTO to and from protobuf wire format. encodedSize and encode
   * must stay in step, because the encoded size is written as the length prefix when this message
   * is nested.
   */
  private static final class ProtoAdapter_HostMessageTO extends ProtoAdapter<HostMessageTO> {
    ProtoAdapter_HostMessageTO() {
      // LENGTH_DELIMITED tells Wire that a nested HostMessageTO is written as tag, byte length,
      // then body.
      super(FieldEncoding.LENGTH_DELIMITED, HostMessageTO.class);
    }

    @Override
    public int encodedSize(HostMessageTO value) {
      // Sums the bytes each present field takes, including its tag. For example, action=PING alone
      // takes 1 tag byte plus a 1-byte varint for 1, so 2 bytes. Null fields and an empty asset
      // list add nothing, and the raw unknown-field bytes are added as they are.
      return (value.action != null ? Action.ADAPTER.encodedSizeWithTag(1, value.action) : 0)
          + (value.state != null ? State.ADAPTER.encodedSizeWithTag(2, value.state) : 0)
          + (value.configuration != null ? ConfigurationTO.ADAPTER.encodedSizeWithTag(3, value.configuration) : 0)
          + (value.stats != null ? StatsTO.ADAPTER.encodedSizeWithTag(4, value.stats) : 0)
          + (value.gpsStatus != null ? SensorStatus.ADAPTER.encodedSizeWithTag(5, value.gpsStatus) : 0)
          + (value.gpsHealth != null ? SensorHealth.ADAPTER.encodedSizeWithTag(6, value.gpsHealth) : 0)
          + (value.hrmStatus != null ? SensorStatus.ADAPTER.encodedSizeWithTag(7, value.hrmStatus) : 0)
          + (value.hrmHealth != null ? SensorHealth.ADAPTER.encodedSizeWithTag(8, value.hrmHealth) : 0)
          + ImageAssetTO.ADAPTER.asRepeated().encodedSizeWithTag(9, value.imageAssetMap)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HostMessageTO value) throws IOException {
      // Fields are written in ascending tag order and null ones are skipped entirely, so an absent
      // field never shows up on the wire as a default value.
      if (value.action != null) Action.ADAPTER.encodeWithTag(writer, 1, value.action);
      if (value.state != null) State.ADAPTER.encodeWithTag(writer, 2, value.state);
      if (value.configuration != null) ConfigurationTO.ADAPTER.encodeWithTag(writer, 3, value.configuration);
      if (value.stats != null) StatsTO.ADAPTER.encodeWithTag(writer, 4, value.stats);
      if (value.gpsStatus != null) SensorStatus.ADAPTER.encodeWithTag(writer, 5, value.gpsStatus);
      if (value.gpsHealth != null) SensorHealth.ADAPTER.encodeWithTag(writer, 6, value.gpsHealth);
      if (value.hrmStatus != null) SensorStatus.ADAPTER.encodeWithTag(writer, 7, value.hrmStatus);
      if (value.hrmHealth != null) SensorHealth.ADAPTER.encodeWithTag(writer, 8, value.hrmHealth);
      // Writes one tag-9 record per element and nothing for an empty list. asRepeated is needed
      // because ADAPTER encodes a single ImageAssetTO.
      ImageAssetTO.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.imageAssetMap);
      // Unknown fields are appended as raw bytes after all known fields, so preserved data lands
      // at the end of the message whatever its original position.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads fields in whatever order they arrive and routes each to the builder by tag number. If
     * a single-valued tag appears twice, the later value replaces the earlier one, and that
     * includes a whole configuration or stats sub-message.
     */
    @Override
    public HostMessageTO decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks where this message's bytes end. The returned token must be handed back
      // to endMessage so the reader returns to the enclosing message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // The enum adapter looks the number up through fromValue and throws when fromValue
            // returns null, so the catch handles values this code does not know.
            try {
              builder.action(Action.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown enum number is kept as an unknown varint on its original tag, and
              // action stays null. For example, an action of 10 decodes as null and is written
              // back as tag 1 with value 10 on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Nested messages are decoded by their own adapters. A ConfigurationTO missing any
          // required field makes that decode throw, which fails the whole HostMessageTO decode.
          case 3: builder.configuration(ConfigurationTO.ADAPTER.decode(reader)); break;
          // StatsTO has no required fields, so an empty tag-4 record decodes to a StatsTO with
          // every value null, not to a null stats.
          case 4: builder.stats(StatsTO.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.gpsStatus(SensorStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.gpsHealth(SensorHealth.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.hrmStatus(SensorStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: {
            try {
              builder.hrmHealth(SensorHealth.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-9 record adds one element, so assets accumulate across records. An
          // ImageAssetTO missing its key or value throws and stops the decode.
          case 9: builder.imageAssetMap.add(ImageAssetTO.ADAPTER.decode(reader)); break;
          // For a tag with no case, the wire type is peeked so the value can be read raw and kept.
          // That lets newer peers add fields without breaking this decoder.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends this message's bounds before building, and must follow the loop so a nested reader is
      // left where its parent expects.
      reader.endMessage(token);
      // build runs only after every field has been read, so values can arrive in any tag order.
      return builder.build();
    }

    /**
     * Produces a copy in which nested messages are redacted and unknown fields are dropped. No
     * field here is marked redacted, so every known value is kept.
     */
    @Override
    public HostMessageTO redact(HostMessageTO value) {
      // Works on a builder copy so that the input message stays unchanged.
      Builder builder = value.newBuilder();
      // Nested messages go through their own redact, which for these types only strips their
      // unknown fields.
      if (builder.configuration != null) builder.configuration = ConfigurationTO.ADAPTER.redact(builder.configuration);
      if (builder.stats != null) builder.stats = StatsTO.ADAPTER.redact(builder.stats);
      // Replaces each element of the builder's mutable copy with its redacted form. This works
      // only because newBuilder made that copy mutable.
      Internal.redactElements(builder.imageAssetMap, ImageAssetTO.ADAPTER);
      // Unknown fields are dropped because their contents cannot be inspected and may hold
      // anything.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Five-level signal quality scale shared by gpsHealth and hrmHealth. The numbers rise from worst
   * to best, and the number, not the name or ordinal, is what travels on the wire.
   */
  public enum SensorHealth implements WireEnum {
    /**
     * Numbering starts at 1. Changing any of these numbers changes what existing peers read, while
     * renaming a constant does not.
     */
    VERY_BAD(1),

    BAD(2),

    AVERAGE(3),

    GOOD(4),

    VERY_GOOD(5);

    /**
     * Enum adapter that writes getValue as a varint and maps numbers back through fromValue,
     * throwing for numbers it does not know.
     */
    public static final ProtoAdapter<SensorHealth> ADAPTER = ProtoAdapter.newEnumAdapter(SensorHealth.class);

    /**
     * Wire number for this constant, kept separate from ordinal() so that constants can be
     * reordered without changing the protocol.
     */
    private final int value;

    SensorHealth(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number back to its constant. The adapter relies on this switch, so a new
     * constant needs its own case here or it will decode as unknown.
     */
    public static SensorHealth fromValue(int value) {
      switch (value) {
        case 1: return VERY_BAD;
        case 2: return BAD;
        case 3: return AVERAGE;
        case 4: return GOOD;
        case 5: return VERY_GOOD;
        // Numbers outside 1 to 5 give null, and the adapter turns that into
        // EnumConstantNotFoundException, which the HostMessageTO decoder catches.
        default: return null;
      }
    }
  }

  /**
   * Connection status shared by gpsStatus and hrmStatus, with wire numbers 1 to 3.
   */
  public enum SensorStatus implements WireEnum {
    DISCONNECTED(1),

    CONNECTING(2),

    CONNECTED(3);

    public static final ProtoAdapter<SensorStatus> ADAPTER = ProtoAdapter.newEnumAdapter(SensorStatus.class);

    private final int value;

    SensorStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps 1 to 3 to constants and anything else to null, which the adapter reports as an unknown
     * enum value.
     */
    public static SensorStatus fromValue(int value) {
      switch (value) {
        case 1: return DISCONNECTED;
        case 2: return CONNECTING;
        case 3: return CONNECTED;
        default: return null;
      }
    }
  }

  /**
   * Recording state on tag 2, with wire numbers 1 to 5. Decode does not check that one state may
   * follow another; it only maps the number.
   */
  public enum State implements WireEnum {
    NOT_LOGGED_IN(1),

    NOT_RECORDING(2),

    RECORDING(3),

    RECORDING_PAUSED(4),

    RECORDING_STOPPED(5);

    public static final ProtoAdapter<State> ADAPTER = ProtoAdapter.newEnumAdapter(State.class);

    private final int value;

    State(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps 1 to 5 to a state; any other number is null and ends up preserved as an unknown field.
     */
    public static State fromValue(int value) {
      switch (value) {
        case 1: return NOT_LOGGED_IN;
        case 2: return NOT_RECORDING;
        case 3: return RECORDING;
        case 4: return RECORDING_PAUSED;
        case 5: return RECORDING_STOPPED;
        default: return null;
      }
    }
  }

  /**
   * Action on tag 1, with wire numbers 1 to 9; PING is 1 and is also DEFAULT_ACTION.
   */
  public enum Action implements WireEnum {
    PING(1),

    RECORD_STARTED(2),

    RECORD_PAUSED(3),

    RECORD_RESUMED(4),

    RECORD_STOPPED(5),

    RECORD_DISCARDED(6),

    RECORD_SAVED(7),

    RECORD_NEEDS_USER_DATA(8),

    RECORD_NEEDS_GPS(9);

    public static final ProtoAdapter<Action> ADAPTER = ProtoAdapter.newEnumAdapter(Action.class);

    private final int value;

    Action(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps 1 to 9 to an action and anything else to null. For example, 9 gives RECORD_NEEDS_GPS
     * and 0 gives null.
     */
    public static Action fromValue(int value) {
      switch (value) {
        case 1: return PING;
        case 2: return RECORD_STARTED;
        case 3: return RECORD_PAUSED;
        case 4: return RECORD_RESUMED;
        case 5: return RECORD_STOPPED;
        case 6: return RECORD_DISCARDED;
        case 7: return RECORD_SAVED;
        case 8: return RECORD_NEEDS_USER_DATA;
        case 9: return RECORD_NEEDS_GPS;
        default: return null;
      }
    }
  }

  /**
   * One entry of imageAssetMap: a string key paired with raw bytes. Both fields are required, so
   * every instance built through the Builder or decoded from the wire has both set.
   */
  public static final class ImageAssetTO extends Message<ImageAssetTO, ImageAssetTO.Builder> {
    /**
     * Adapter used both on its own and, through asRepeated, for the tag-9 list in HostMessageTO.
     */
    public static final ProtoAdapter<ImageAssetTO> ADAPTER = new ProtoAdapter_ImageAssetTO();

    private static final long serialVersionUID = 0L;

    /**
     * Default offered for key. The Builder does not fall back to it, so a key that was never set
     * fails build instead of becoming this value.
     */
    public static final String DEFAULT_KEY = "";

    public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

    /**
     * Required key on tag 1; encode always writes it, even when it is empty.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String key;

    /**
     * Required payload on tag 2, kept as an immutable okio ByteString and written length-prefixed.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
    )
    public final ByteString value;

    /**
     * Builds an entry with no unknown fields. Unlike the Builder, this constructor makes no null
     * check.
     */
    public ImageAssetTO(String key, ByteString value) {
      this(key, value, ByteString.EMPTY);
    }

    public ImageAssetTO(String key, ByteString value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.key = key;
      this.value = value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.key = key;
      builder.value = value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ImageAssetTO)) return false;
      ImageAssetTO o = (ImageAssetTO) other;
      // Compares key and value directly with equals, because build has rejected null for both.
      return unknownFields().equals(o.unknownFields())
          && key.equals(o.key)
          && value.equals(o.value);
    }

    @Override
    public int hashCode() {
      // Same cached 37-multiplier hash as the outer message, over the unknown fields, the key and
      // the value.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + key.hashCode();
        result = result * 37 + value.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Both fields are always printed, since they are required. The value prints in ByteString's
      // own text form and not as raw bytes.
      builder.append(", key=").append(key);
      builder.append(", value=").append(value);
      return builder.replace(0, 2, "ImageAssetTO{").append('}').toString();
    }

    /**
     * Builder for one asset. Both fields start null and must be set before build.
     */
    public static final class Builder extends Message.Builder<ImageAssetTO, Builder> {
      public String key;

      public ByteString value;

      public Builder() {
      }

      public Builder key(String key) {
        this.key = key;
        return this;
      }

      public Builder value(ByteString value) {
        this.value = value;
        return this;
      }

      /**
       * Enforces the required fields. Decode ends in this call too, so a wire record missing tag 1
       * or tag 2 fails here.
       */
      @Override
      public ImageAssetTO build() {
        if (key == null
            || value == null) {
          // Throws an exception that names every field still null, not just the first one, so a
          // record missing both key and value reports both.
          throw Internal.missingRequiredFields(key, "key",
              value, "value");
        }
        // Known values are passed as they are, and any unknown fields seen while decoding are
        // attached.
        return new ImageAssetTO(key, value, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for a single ImageAssetTO written as a length-delimited record.
     */
    private static final class ProtoAdapter_ImageAssetTO extends ProtoAdapter<ImageAssetTO> {
      ProtoAdapter_ImageAssetTO() {
        super(FieldEncoding.LENGTH_DELIMITED, ImageAssetTO.class);
      }

      @Override
      public int encodedSize(ImageAssetTO value) {
        // Both fields are always counted, since they are required. For example, key "a" with a
        // 3-byte value gives 1 tag + 1 length + 1 byte = 3 for the key and 1 + 1 + 3 = 5 for the
        // value, 8 bytes in all before unknown fields.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
            + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ImageAssetTO value) throws IOException {
        // Writes without null checks, because build guarantees both fields are set.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ImageAssetTO decode(ProtoReader reader) throws IOException {
        // Same read loop as the outer decoder, with no enum fields. A repeated tag 1 or 2 keeps
        // the last value.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      /**
       * Only the unknown fields are dropped; key and value are kept because neither is marked
       * redacted.
       */
      @Override
      public ImageAssetTO redact(ImageAssetTO value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Data required for companion to support Host recording capabilities
   */
  public static final class ConfigurationTO extends Message<ConfigurationTO, ConfigurationTO.Builder> {
    /**
     * Adapter for the configuration sub-message on HostMessageTO tag 3.
     */
    public static final ProtoAdapter<ConfigurationTO> ADAPTER = new ProtoAdapter_ConfigurationTO();

    private static final long serialVersionUID = 0L;

    /**
     * Default offered for activity_verb. As with the other defaults here, build does not apply it
     * and throws if activity_verb is missing.
     */
    public static final String DEFAULT_ACTIVITY_VERB = "";

    /**
     * true for Metric. false for Standard.
     */
    public static final Boolean DEFAULT_USE_METRIC = false;

    /**
     * true to use speed and pace. false to use distance and time.
     */
    public static final Boolean DEFAULT_USE_SPEED = false;

    /**
     * true to use energy expended. false to hide energy expended
     */
    public static final Boolean DEFAULT_HAS_ENERGY_EXPENDED = false;

    /**
     * true to use heart rate. false to hide heart rate
     */
    public static final Boolean DEFAULT_HAS_HEART_RATE = false;

    /**
     * true to use distance. false to only use duration
     */
    public static final Boolean DEFAULT_HAS_DISTANCE = false;

    /**
     * true for Metric. false for Standard.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean use_metric;

    /**
     * true to use speed and pace. false to use distance and time.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean use_speed;

    /**
     * true to use energy expended. false to hide energy expended
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean has_energy_expended;

    /**
     * true to use heart rate. false to hide heart rate
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean has_heart_rate;

    /**
     * true to use distance. false to only use duration
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    public final Boolean has_distance;

    /**
     * i.e. "Biking". This is the adjective for the workout type.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String activity_verb;

    /**
     * Builds with no unknown fields. Unlike the Builder, this constructor does not check for
     * nulls.
     */
    public ConfigurationTO(Boolean use_metric, Boolean use_speed, Boolean has_energy_expended,
        Boolean has_heart_rate, Boolean has_distance, String activity_verb) {
      this(use_metric, use_speed, has_energy_expended, has_heart_rate, has_distance, activity_verb, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build and by decode after the required checks have passed.
     */
    public ConfigurationTO(Boolean use_metric, Boolean use_speed, Boolean has_energy_expended,
        Boolean has_heart_rate, Boolean has_distance, String activity_verb, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.use_metric = use_metric;
      this.use_speed = use_speed;
      this.has_energy_expended = has_energy_expended;
      this.has_heart_rate = has_heart_rate;
      this.has_distance = has_distance;
      this.activity_verb = activity_verb;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.use_metric = use_metric;
      builder.use_speed = use_speed;
      builder.has_energy_expended = has_energy_expended;
      builder.has_heart_rate = has_heart_rate;
      builder.has_distance = has_distance;
      builder.activity_verb = activity_verb;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ConfigurationTO)) return false;
      ConfigurationTO o = (ConfigurationTO) other;
      // Compares each field with equals and no null guard, relying on build having checked that
      // every field is set.
      return unknownFields().equals(o.unknownFields())
          && use_metric.equals(o.use_metric)
          && use_speed.equals(o.use_speed)
          && has_energy_expended.equals(o.has_energy_expended)
          && has_heart_rate.equals(o.has_heart_rate)
          && has_distance.equals(o.has_distance)
          && activity_verb.equals(o.activity_verb);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two configurations that
        // differ only in one flag hash differently.
        result = result * 37 + use_metric.hashCode();
        result = result * 37 + use_speed.hashCode();
        result = result * 37 + has_energy_expended.hashCode();
        result = result * 37 + has_heart_rate.hashCode();
        result = result * 37 + has_distance.hashCode();
        result = result * 37 + activity_verb.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Every field is printed unconditionally, since all six are required.
      builder.append(", use_metric=").append(use_metric);
      builder.append(", use_speed=").append(use_speed);
      builder.append(", has_energy_expended=").append(has_energy_expended);
      builder.append(", has_heart_rate=").append(has_heart_rate);
      builder.append(", has_distance=").append(has_distance);
      builder.append(", activity_verb=").append(activity_verb);
      return builder.replace(0, 2, "ConfigurationTO{").append('}').toString();
    }

    /**
     * Builder for ConfigurationTO. Every field must be set before build, including flags meant to
     * be false, because null is treated as missing.
     */
    public static final class Builder extends Message.Builder<ConfigurationTO, Builder> {
      public Boolean use_metric;

      public Boolean use_speed;

      public Boolean has_energy_expended;

      public Boolean has_heart_rate;

      public Boolean has_distance;

      public String activity_verb;

      public Builder() {
      }

      /**
       * true for Metric. false for Standard.
       */
      public Builder use_metric(Boolean use_metric) {
        this.use_metric = use_metric;
        return this;
      }

      /**
       * true to use speed and pace. false to use distance and time.
       */
      public Builder use_speed(Boolean use_speed) {
        this.use_speed = use_speed;
        return this;
      }

      /**
       * true to use energy expended. false to hide energy expended
       */
      public Builder has_energy_expended(Boolean has_energy_expended) {
        this.has_energy_expended = has_energy_expended;
        return this;
      }

      /**
       * true to use heart rate. false to hide heart rate
       */
      public Builder has_heart_rate(Boolean has_heart_rate) {
        this.has_heart_rate = has_heart_rate;
        return this;
      }

      /**
       * true to use distance. false to only use duration
       */
      public Builder has_distance(Boolean has_distance) {
        this.has_distance = has_distance;
        return this;
      }

      /**
       * i.e. "Biking". This is the adjective for the workout type.
       */
      public Builder activity_verb(String activity_verb) {
        this.activity_verb = activity_verb;
        return this;
      }

      @Override
      public ConfigurationTO build() {
        // All six fields are required, so a flag left null is rejected here instead of being read
        // as false.
        if (use_metric == null
            || use_speed == null
            || has_energy_expended == null
            || has_heart_rate == null
            || has_distance == null
            || activity_verb == null) {
          // Names every missing field in a single exception. For example, a builder with only
          // use_metric set reports the other five.
          throw Internal.missingRequiredFields(use_metric, "use_metric",
              use_speed, "use_speed",
              has_energy_expended, "has_energy_expended",
              has_heart_rate, "has_heart_rate",
              has_distance, "has_distance",
              activity_verb, "activity_verb");
        }
        // Reached only when all six fields are set, so the value class can compare and hash them
        // without null checks.
        return new ConfigurationTO(use_metric, use_speed, has_energy_expended, has_heart_rate, has_distance, activity_verb, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for ConfigurationTO written as a length-delimited record.
     */
    private static final class ProtoAdapter_ConfigurationTO extends ProtoAdapter<ConfigurationTO> {
      ProtoAdapter_ConfigurationTO() {
        super(FieldEncoding.LENGTH_DELIMITED, ConfigurationTO.class);
      }

      @Override
      public int encodedSize(ConfigurationTO value) {
        // Every field is counted. Each bool takes 1 tag byte and 1 value byte, so the five flags
        // cost 10 bytes, and an activity_verb of "Run" adds 1 + 1 + 3 = 5, 15 bytes in all before
        // unknown fields.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_metric)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_speed)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_energy_expended)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_heart_rate)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_distance)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.activity_verb)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ConfigurationTO value) throws IOException {
        // Writes all six fields in tag order, including flags that are false, because required
        // fields are always present on the wire.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_metric);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_speed);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_energy_expended);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_heart_rate);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_distance);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.activity_verb);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Any of the six fields may be missing from the input; that is only found at the final
       * build, which throws.
       */
      @Override
      public ConfigurationTO decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.use_metric(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.use_speed(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.has_energy_expended(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.has_heart_rate(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.has_distance(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.activity_verb(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Fails the decode if any required tag was absent from the record.
        return builder.build();
      }

      /**
       * Keeps every configuration value and drops only the unknown fields.
       */
      @Override
      public ConfigurationTO redact(ConfigurationTO value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Current common stats that companion supports
   */
  public static final class StatsTO extends Message<StatsTO, StatsTO.Builder> {
    /**
     * Adapter for the statistics sub-message on HostMessageTO tag 4. All 21 fields are optional
     * doubles, and a null field is left off the wire.
     */
    public static final ProtoAdapter<StatsTO> ADAPTER = new ProtoAdapter_StatsTO();

    private static final long serialVersionUID = 0L;

    /**
     * in milliseconds
     */
    public static final Double DEFAULT_DURATION = 0.0;

    /**
     * in meters
     */
    public static final Double DEFAULT_DISTANCE = 0.0;

    /**
     * in calories
     */
    public static final Double DEFAULT_ENERGY_EXPENDED = 0.0;

    /**
     * in beats per minute
     */
    public static final Double DEFAULT_HEART_RATE = 0.0;

    /**
     * in beats per minute
     */
    public static final Double DEFAULT_HEART_RATE_AVG = 0.0;

    /**
     * in beats per minute
     */
    public static final Double DEFAULT_HEART_RATE_MAX = 0.0;

    /**
     * zone 1-5
     */
    public static final Double DEFAULT_HEART_RATE_ZONE = 0.0;

    /**
     * in revolutions per minute
     */
    public static final Double DEFAULT_CADENCE = 0.0;

    /**
     * in revolutions per minute
     */
    public static final Double DEFAULT_CADENCE_AVG = 0.0;

    /**
     * in revolutions per minute
     */
    public static final Double DEFAULT_CADENCE_MAX = 0.0;

    /**
     * in meters per second
     */
    public static final Double DEFAULT_SPEED = 0.0;

    /**
     * in meters per second
     */
    public static final Double DEFAULT_SPEED_AVG = 0.0;

    /**
     * in meters per second
     */
    public static final Double DEFAULT_SPEED_MAX = 0.0;

    /**
     * in watts
     */
    public static final Double DEFAULT_POWER = 0.0;

    /**
     * in watts
     */
    public static final Double DEFAULT_POWER_AVG = 0.0;

    /**
     * in watts
     */
    public static final Double DEFAULT_POWER_MAX = 0.0;

    /**
     * Last position sent to the companion in
     * Latitude in degrees
     */
    public static final Double DEFAULT_ROUTELATITUDE = 0.0;

    /**
     * Last position sent to the companion in
     * Longitude in degrees
     */
    public static final Double DEFAULT_ROUTELONGITUDE = 0.0;

    /**
     * Last raw position sent to the companion in
     * Latitude in degrees
     */
    public static final Double DEFAULT_RAWLATITUDE = 0.0;

    /**
     * Last raw position sent to the companion in
     * Longitude in degrees
     */
    public static final Double DEFAULT_RAWLONGITUDE = 0.0;

    /**
     * Last raw position sent to the companion in
     * Accuracy (Circular radius, to be read as 68% probability of presence). In meters.
     */
    public static final Double DEFAULT_RAWACCURACY = 0.0;

    /**
     * in milliseconds
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double duration;

    /**
     * in meters
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double distance;

    /**
     * in calories
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double energy_expended;

    /**
     * in beats per minute
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double heart_rate;

    /**
     * in beats per minute
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double heart_rate_avg;

    /**
     * in beats per minute
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double heart_rate_max;

    /**
     * zone 1-5
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double heart_rate_zone;

    /**
     * in revolutions per minute
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double cadence;

    /**
     * in revolutions per minute
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double cadence_avg;

    /**
     * in revolutions per minute
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double cadence_max;

    /**
     * in meters per second
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double speed;

    /**
     * in meters per second
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double speed_avg;

    /**
     * in meters per second
     */
    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double speed_max;

    /**
     * in watts
     */
    @WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double power;

    /**
     * in watts
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double power_avg;

    /**
     * in watts
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double power_max;

    /**
     * Last position sent to the companion in
     * Latitude in degrees
     */
    @WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double routeLatitude;

    /**
     * Last position sent to the companion in
     * Longitude in degrees
     */
    @WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double routeLongitude;

    /**
     * Last raw position sent to the companion in
     * Latitude in degrees
     */
    @WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double rawLatitude;

    /**
     * Last raw position sent to the companion in
     * Longitude in degrees
     */
    @WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double rawLongitude;

    /**
     * Last raw position sent to the companion in
     * Accuracy (Circular radius, to be read as 68% probability of presence). In meters.
     */
    @WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double rawAccuracy;

    /**
     * Builds with no unknown fields. Any of the 21 values may be null, meaning not reported.
     */
    public StatsTO(Double duration, Double distance, Double energy_expended, Double heart_rate,
        Double heart_rate_avg, Double heart_rate_max, Double heart_rate_zone, Double cadence,
        Double cadence_avg, Double cadence_max, Double speed, Double speed_avg, Double speed_max,
        Double power, Double power_avg, Double power_max, Double routeLatitude,
        Double routeLongitude, Double rawLatitude, Double rawLongitude, Double rawAccuracy) {
      this(duration, distance, energy_expended, heart_rate, heart_rate_avg, heart_rate_max, heart_rate_zone, cadence, cadence_avg, cadence_max, speed, speed_avg, speed_max, power, power_avg, power_max, routeLatitude, routeLongitude, rawLatitude, rawLongitude, rawAccuracy, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build. It stores each value unchanged and performs no range or unit
     * checks.
     */
    public StatsTO(Double duration, Double distance, Double energy_expended, Double heart_rate,
        Double heart_rate_avg, Double heart_rate_max, Double heart_rate_zone, Double cadence,
        Double cadence_avg, Double cadence_max, Double speed, Double speed_avg, Double speed_max,
        Double power, Double power_avg, Double power_max, Double routeLatitude,
        Double routeLongitude, Double rawLatitude, Double rawLongitude, Double rawAccuracy,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.duration = duration;
      this.distance = distance;
      this.energy_expended = energy_expended;
      this.heart_rate = heart_rate;
      this.heart_rate_avg = heart_rate_avg;
      this.heart_rate_max = heart_rate_max;
      this.heart_rate_zone = heart_rate_zone;
      this.cadence = cadence;
      this.cadence_avg = cadence_avg;
      this.cadence_max = cadence_max;
      this.speed = speed;
      this.speed_avg = speed_avg;
      this.speed_max = speed_max;
      this.power = power;
      this.power_avg = power_avg;
      this.power_max = power_max;
      this.routeLatitude = routeLatitude;
      this.routeLongitude = routeLongitude;
      this.rawLatitude = rawLatitude;
      this.rawLongitude = rawLongitude;
      this.rawAccuracy = rawAccuracy;
    }

    /**
     * Copies all 21 values and the unknown fields, so a caller can update a few stats and build a
     * new instance.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.duration = duration;
      builder.distance = distance;
      builder.energy_expended = energy_expended;
      builder.heart_rate = heart_rate;
      builder.heart_rate_avg = heart_rate_avg;
      builder.heart_rate_max = heart_rate_max;
      builder.heart_rate_zone = heart_rate_zone;
      builder.cadence = cadence;
      builder.cadence_avg = cadence_avg;
      builder.cadence_max = cadence_max;
      builder.speed = speed;
      builder.speed_avg = speed_avg;
      builder.speed_max = speed_max;
      builder.power = power;
      builder.power_avg = power_avg;
      builder.power_max = power_max;
      builder.routeLatitude = routeLatitude;
      builder.routeLongitude = routeLongitude;
      builder.rawLatitude = rawLatitude;
      builder.rawLongitude = rawLongitude;
      builder.rawAccuracy = rawAccuracy;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StatsTO)) return false;
      StatsTO o = (StatsTO) other;
      // Internal.equals treats two nulls as equal. Double equality then treats NaN as equal to NaN
      // and 0.0 as different from -0.0.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(duration, o.duration)
          && Internal.equals(distance, o.distance)
          && Internal.equals(energy_expended, o.energy_expended)
          && Internal.equals(heart_rate, o.heart_rate)
          && Internal.equals(heart_rate_avg, o.heart_rate_avg)
          && Internal.equals(heart_rate_max, o.heart_rate_max)
          && Internal.equals(heart_rate_zone, o.heart_rate_zone)
          && Internal.equals(cadence, o.cadence)
          && Internal.equals(cadence_avg, o.cadence_avg)
          && Internal.equals(cadence_max, o.cadence_max)
          && Internal.equals(speed, o.speed)
          && Internal.equals(speed_avg, o.speed_avg)
          && Internal.equals(speed_max, o.speed_max)
          && Internal.equals(power, o.power)
          && Internal.equals(power_avg, o.power_avg)
          && Internal.equals(power_max, o.power_max)
          && Internal.equals(routeLatitude, o.routeLatitude)
          && Internal.equals(routeLongitude, o.routeLongitude)
          && Internal.equals(rawLatitude, o.rawLatitude)
          && Internal.equals(rawLongitude, o.rawLongitude)
          && Internal.equals(rawAccuracy, o.rawAccuracy);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Null fields add 0, and the same 37 multiplier runs over all 21 values in tag order.
        result = unknownFields().hashCode();
        result = result * 37 + (duration != null ? duration.hashCode() : 0);
        result = result * 37 + (distance != null ? distance.hashCode() : 0);
        result = result * 37 + (energy_expended != null ? energy_expended.hashCode() : 0);
        result = result * 37 + (heart_rate != null ? heart_rate.hashCode() : 0);
        result = result * 37 + (heart_rate_avg != null ? heart_rate_avg.hashCode() : 0);
        result = result * 37 + (heart_rate_max != null ? heart_rate_max.hashCode() : 0);
        result = result * 37 + (heart_rate_zone != null ? heart_rate_zone.hashCode() : 0);
        result = result * 37 + (cadence != null ? cadence.hashCode() : 0);
        result = result * 37 + (cadence_avg != null ? cadence_avg.hashCode() : 0);
        result = result * 37 + (cadence_max != null ? cadence_max.hashCode() : 0);
        result = result * 37 + (speed != null ? speed.hashCode() : 0);
        result = result * 37 + (speed_avg != null ? speed_avg.hashCode() : 0);
        result = result * 37 + (speed_max != null ? speed_max.hashCode() : 0);
        result = result * 37 + (power != null ? power.hashCode() : 0);
        result = result * 37 + (power_avg != null ? power_avg.hashCode() : 0);
        result = result * 37 + (power_max != null ? power_max.hashCode() : 0);
        result = result * 37 + (routeLatitude != null ? routeLatitude.hashCode() : 0);
        result = result * 37 + (routeLongitude != null ? routeLongitude.hashCode() : 0);
        result = result * 37 + (rawLatitude != null ? rawLatitude.hashCode() : 0);
        result = result * 37 + (rawLongitude != null ? rawLongitude.hashCode() : 0);
        result = result * 37 + (rawAccuracy != null ? rawAccuracy.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only values that are present are printed, so an empty StatsTO prints as "StatsTO{}".
      if (duration != null) builder.append(", duration=").append(duration);
      if (distance != null) builder.append(", distance=").append(distance);
      if (energy_expended != null) builder.append(", energy_expended=").append(energy_expended);
      if (heart_rate != null) builder.append(", heart_rate=").append(heart_rate);
      if (heart_rate_avg != null) builder.append(", heart_rate_avg=").append(heart_rate_avg);
      if (heart_rate_max != null) builder.append(", heart_rate_max=").append(heart_rate_max);
      if (heart_rate_zone != null) builder.append(", heart_rate_zone=").append(heart_rate_zone);
      if (cadence != null) builder.append(", cadence=").append(cadence);
      if (cadence_avg != null) builder.append(", cadence_avg=").append(cadence_avg);
      if (cadence_max != null) builder.append(", cadence_max=").append(cadence_max);
      if (speed != null) builder.append(", speed=").append(speed);
      if (speed_avg != null) builder.append(", speed_avg=").append(speed_avg);
      if (speed_max != null) builder.append(", speed_max=").append(speed_max);
      if (power != null) builder.append(", power=").append(power);
      if (power_avg != null) builder.append(", power_avg=").append(power_avg);
      if (power_max != null) builder.append(", power_max=").append(power_max);
      if (routeLatitude != null) builder.append(", routeLatitude=").append(routeLatitude);
      if (routeLongitude != null) builder.append(", routeLongitude=").append(routeLongitude);
      if (rawLatitude != null) builder.append(", rawLatitude=").append(rawLatitude);
      if (rawLongitude != null) builder.append(", rawLongitude=").append(rawLongitude);
      if (rawAccuracy != null) builder.append(", rawAccuracy=").append(rawAccuracy);
      return builder.replace(0, 2, "StatsTO{").append('}').toString();
    }

    /**
     * Builder for StatsTO. Every field starts null, and build accepts any combination of them.
     */
    public static final class Builder extends Message.Builder<StatsTO, Builder> {
      public Double duration;

      public Double distance;

      public Double energy_expended;

      public Double heart_rate;

      public Double heart_rate_avg;

      public Double heart_rate_max;

      public Double heart_rate_zone;

      public Double cadence;

      public Double cadence_avg;

      public Double cadence_max;

      public Double speed;

      public Double speed_avg;

      public Double speed_max;

      public Double power;

      public Double power_avg;

      public Double power_max;

      public Double routeLatitude;

      public Double routeLongitude;

      public Double rawLatitude;

      public Double rawLongitude;

      public Double rawAccuracy;

      public Builder() {
      }

      /**
       * in milliseconds
       */
      public Builder duration(Double duration) {
        this.duration = duration;
        return this;
      }

      /**
       * in meters
       */
      public Builder distance(Double distance) {
        this.distance = distance;
        return this;
      }

      /**
       * in calories
       */
      public Builder energy_expended(Double energy_expended) {
        this.energy_expended = energy_expended;
        return this;
      }

      /**
       * in beats per minute
       */
      public Builder heart_rate(Double heart_rate) {
        this.heart_rate = heart_rate;
        return this;
      }

      /**
       * in beats per minute
       */
      public Builder heart_rate_avg(Double heart_rate_avg) {
        this.heart_rate_avg = heart_rate_avg;
        return this;
      }

      /**
       * in beats per minute
       */
      public Builder heart_rate_max(Double heart_rate_max) {
        this.heart_rate_max = heart_rate_max;
        return this;
      }

      /**
       * zone 1-5
       */
      public Builder heart_rate_zone(Double heart_rate_zone) {
        this.heart_rate_zone = heart_rate_zone;
        return this;
      }

      /**
       * in revolutions per minute
       */
      public Builder cadence(Double cadence) {
        this.cadence = cadence;
        return this;
      }

      /**
       * in revolutions per minute
       */
      public Builder cadence_avg(Double cadence_avg) {
        this.cadence_avg = cadence_avg;
        return this;
      }

      /**
       * in revolutions per minute
       */
      public Builder cadence_max(Double cadence_max) {
        this.cadence_max = cadence_max;
        return this;
      }

      /**
       * in meters per second
       */
      public Builder speed(Double speed) {
        this.speed = speed;
        return this;
      }

      /**
       * in meters per second
       */
      public Builder speed_avg(Double speed_avg) {
        this.speed_avg = speed_avg;
        return this;
      }

      /**
       * in meters per second
       */
      public Builder speed_max(Double speed_max) {
        this.speed_max = speed_max;
        return this;
      }

      /**
       * in watts
       */
      public Builder power(Double power) {
        this.power = power;
        return this;
      }

      /**
       * in watts
       */
      public Builder power_avg(Double power_avg) {
        this.power_avg = power_avg;
        return this;
      }

      /**
       * in watts
       */
      public Builder power_max(Double power_max) {
        this.power_max = power_max;
        return this;
      }

      /**
       * Last position sent to the companion in
       * Latitude in degrees
       */
      public Builder routeLatitude(Double routeLatitude) {
        this.routeLatitude = routeLatitude;
        return this;
      }

      /**
       * Last position sent to the companion in
       * Longitude in degrees
       */
      public Builder routeLongitude(Double routeLongitude) {
        this.routeLongitude = routeLongitude;
        return this;
      }

      /**
       * Last raw position sent to the companion in
       * Latitude in degrees
       */
      public Builder rawLatitude(Double rawLatitude) {
        this.rawLatitude = rawLatitude;
        return this;
      }

      /**
       * Last raw position sent to the companion in
       * Longitude in degrees
       */
      public Builder rawLongitude(Double rawLongitude) {
        this.rawLongitude = rawLongitude;
        return this;
      }

      /**
       * Last raw position sent to the companion in
       * Accuracy (Circular radius, to be read as 68% probability of presence). In meters.
       */
      public Builder rawAccuracy(Double rawAccuracy) {
        this.rawAccuracy = rawAccuracy;
        return this;
      }

      @Override
      public StatsTO build() {
        // No validation is made, because all 21 fields are optional.
        return new StatsTO(duration, distance, energy_expended, heart_rate, heart_rate_avg, heart_rate_max, heart_rate_zone, cadence, cadence_avg, cadence_max, speed, speed_avg, speed_max, power, power_avg, power_max, routeLatitude, routeLongitude, rawLatitude, rawLongitude, rawAccuracy, super.buildUnknownFields());
      }
    }

    /**
     * Adapter for StatsTO written as a length-delimited record.
     */
    private static final class ProtoAdapter_StatsTO extends ProtoAdapter<StatsTO> {
      ProtoAdapter_StatsTO() {
        super(FieldEncoding.LENGTH_DELIMITED, StatsTO.class);
      }

      @Override
      public int encodedSize(StatsTO value) {
        // A double is a fixed 8 bytes on the wire, plus its tag. Tags 1 to 15 take one tag byte
        // and tags 16 to 21 take two, so duration costs 9 bytes and routeLatitude on tag 17 costs
        // 10. Null fields add nothing.
        return (value.duration != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.duration) : 0)
            + (value.distance != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.distance) : 0)
            + (value.energy_expended != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.energy_expended) : 0)
            + (value.heart_rate != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.heart_rate) : 0)
            + (value.heart_rate_avg != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.heart_rate_avg) : 0)
            + (value.heart_rate_max != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.heart_rate_max) : 0)
            + (value.heart_rate_zone != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.heart_rate_zone) : 0)
            + (value.cadence != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.cadence) : 0)
            + (value.cadence_avg != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.cadence_avg) : 0)
            + (value.cadence_max != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.cadence_max) : 0)
            + (value.speed != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(11, value.speed) : 0)
            + (value.speed_avg != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(12, value.speed_avg) : 0)
            + (value.speed_max != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(13, value.speed_max) : 0)
            + (value.power != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.power) : 0)
            + (value.power_avg != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(15, value.power_avg) : 0)
            + (value.power_max != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(16, value.power_max) : 0)
            + (value.routeLatitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(17, value.routeLatitude) : 0)
            + (value.routeLongitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(18, value.routeLongitude) : 0)
            + (value.rawLatitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(19, value.rawLatitude) : 0)
            + (value.rawLongitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(20, value.rawLongitude) : 0)
            + (value.rawAccuracy != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(21, value.rawAccuracy) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StatsTO value) throws IOException {
        // Each non-null value is written in ascending tag order, and null values are skipped
        // entirely.
        if (value.duration != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.duration);
        if (value.distance != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.distance);
        if (value.energy_expended != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.energy_expended);
        if (value.heart_rate != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.heart_rate);
        if (value.heart_rate_avg != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.heart_rate_avg);
        if (value.heart_rate_max != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.heart_rate_max);
        if (value.heart_rate_zone != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.heart_rate_zone);
        if (value.cadence != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.cadence);
        if (value.cadence_avg != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.cadence_avg);
        if (value.cadence_max != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.cadence_max);
        if (value.speed != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11, value.speed);
        if (value.speed_avg != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 12, value.speed_avg);
        if (value.speed_max != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, value.speed_max);
        if (value.power != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.power);
        if (value.power_avg != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 15, value.power_avg);
        if (value.power_max != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 16, value.power_max);
        if (value.routeLatitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 17, value.routeLatitude);
        if (value.routeLongitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 18, value.routeLongitude);
        if (value.rawLatitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 19, value.rawLatitude);
        if (value.rawLongitude != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 20, value.rawLongitude);
        if (value.rawAccuracy != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 21, value.rawAccuracy);
        // Unknown fields come last, after tag 21.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads doubles by tag into the builder. A repeated tag keeps the last value, and tags
       * outside 1 to 21 are preserved as unknown fields.
       */
      @Override
      public StatsTO decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The adapter reads the fixed 8-byte value, so a field sent with another wire type
            // will not decode here.
            case 1: builder.duration(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 2: builder.distance(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 3: builder.energy_expended(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 4: builder.heart_rate(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 5: builder.heart_rate_avg(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 6: builder.heart_rate_max(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 7: builder.heart_rate_zone(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 8: builder.cadence(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 9: builder.cadence_avg(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 10: builder.cadence_max(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 11: builder.speed(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 12: builder.speed_avg(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 13: builder.speed_max(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 14: builder.power(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 15: builder.power_avg(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 16: builder.power_max(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 17: builder.routeLatitude(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 18: builder.routeLongitude(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 19: builder.rawLatitude(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 20: builder.rawLongitude(ProtoAdapter.DOUBLE.decode(reader)); break;
            case 21: builder.rawAccuracy(ProtoAdapter.DOUBLE.decode(reader)); break;
            // Keeps tags this code does not know about, so stats fields added by a newer peer
            // survive re-encoding.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // Cannot fail on missing data, because StatsTO has no required fields.
        return builder.build();
      }

      /**
       * Keeps every statistic, including the position fields, and drops only the unknown fields.
       */
      @Override
      public StatsTO redact(StatsTO value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
