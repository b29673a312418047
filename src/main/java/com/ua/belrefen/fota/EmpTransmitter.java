/*
 * Sends an Emp to a device through AtlasV2FotaFeature in two phases. First it writes the signature
 * container's key checksum, two digests and four signature parts as a chain of segment writes,
 * each started from onSegmentWritten when the previous one completes. Then it sends every
 * container's data as small packets. Each packet is scheduled on a single-thread timer, and the
 * next one starts only from that packet's write callback, so this class keeps one packet
 * outstanding at a time. A cancelled flag, guarded by cancelLock together with emp and signature,
 * stops both chains at their next step. Results reach EmpTransmitterCallback partly through
 * callbackExecutor and partly on the thread reporting the write.
 */
package com.ua.belrefen.fota;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaDetailedErrorCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaSegmentCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2PacketWriteCallback;
import com.ua.belrefen.fota.spec.AtlasV2FotaCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.ThrowIllegalArgumentText;

public class EmpTransmitter implements AtlasV2FotaSegmentCallback {

    /**
     * Detailed error code that readDetailedError reports as a successful transmission instead of
     * an error.
     */
    private static final int FW_EMP_ALREADY_ON_POD_CODE = 27;
    private static final String TAG = EmpTransmitter.class.getSimpleName();
    private static final String TRANSMISSION_STRING = "Patch %s, being transmitted to device %s";
    /**
     * getPacketDelay applies PACKET_BURST_DELAY milliseconds once per this many packet writes.
     */
    private static final int FW_BURST_SIZE = 2;
    private static final int PACKET_BURST_DELAY = 10;

    private Emp emp;
    private SignatureContainer signature;
    private AtlasV2FotaFeature fotaFeature;
    private EmpTransmitterCallback callback;
    private Executor callbackExecutor;
    /**
     * Cumulative progress count shared by segment and packet writes and never reset here: the
     * seven signature segments give 1 to 7, then each written packet adds one.
     */
    private int callsMade = 0;
    /**
     * Counts calls to getPacketDelay across all containers; only its parity matters.
     */
    private int writeCounter = 0;
    private ScheduledExecutorService timer;
    /**
     * Read cursor over the current container's data; its position is the offset sent with each
     * packet, so offsets restart at zero for each container.
     */
    private ByteBuffer dataBuffer;
    private Container[] containers;
    private int containerIndex;
    /**
     * Guards cancelled, emp and signature, which cancel changes together while the timer and write
     * callbacks read them.
     */
    private final Object cancelLock = new Object();
    private boolean cancelled;

    /**
     * onTransmitCancelled and the detailed-error results are posted to callbackExecutor, while
     * progress, normal completion and segment errors are called on the thread that reported the
     * write.
     */
    public interface EmpTransmitterCallback {
        void onMarkProgress(int progress);

        void onEmpTransmitted();

        void onTransmitError(byte errorCode);

        void onTransmitCancelled();
    }

    public EmpTransmitter(AtlasV2FotaFeature fotaFeature, EmpTransmitterCallback callback, Executor callbackExecutor) {
        // Each null argument adds its own message, so one failure reports all missing arguments
        // together.
        StringBuilder errorStringBuilder = new StringBuilder();
        if(fotaFeature==null)
            errorStringBuilder.append("Fota Feature is Null");
        if(callback==null)
            errorStringBuilder.append("Callback is Null");
        if(callbackExecutor==null)
            errorStringBuilder.append("Callback Executor is Null");
        String error = errorStringBuilder.toString();
        if(errorStringBuilder.length()>0)
            ThrowIllegalArgumentText.fail("Fota Feature, Callback, and Executor must all be"+
                    "non null. " + error);
        this.fotaFeature = fotaFeature;
        this.callback = callback;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Wraps one packet write so it can run on the timer. The write callback either continues the
     * chain with writeNextPacket or, on failure, asks the device for its detailed error; both
     * paths stop once cancel has run.
     */
    private Runnable getWritePacketRunnable(final int offset,
                                            final byte[] dataPacket,
                                            final boolean withResponse) {
        return new Runnable() {
            @Override
            public void run() {
                fotaFeature.writePacket(offset, dataPacket, withResponse,
                new AtlasV2PacketWriteCallback() {
                    @Override
                    public void onPacketFailed(int errorCode, byte[] packet) {
                        DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH),
                                TAG, "Packet Write Failed Error: " + String.valueOf(errorCode));

                        if(!isCancelled())
                            readDetailedError();
                    }

                    @Override
                    public void onPacketWritten(byte[] packet) {
                        if(isCancelled())
                            return;

                        // Copied to a local so a concurrent clearCallback cannot null it between
                        // the check and the call.
                        EmpTransmitterCallback currentCallback = callback;
                        if(currentCallback!=null)
                            currentCallback.onMarkProgress(++callsMade);
                        // The first four bytes of the returned packet are read as a little-endian
                        // int and only logged; getInt needs at least four bytes there.
                        ByteBuffer buffer = ByteBuffer.wrap(packet);
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        final int resultOffset = buffer.getInt();
                        DeviceLog.debug(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH),
                                TAG, "Packet Written offset: " + String.valueOf(resultOffset));
                        writeNextPacket();
                    }
                });
            }
        };
    }

    /**
     * Reads the flag under cancelLock so a cancel from another thread is seen by the timer and
     * callback threads.
     */
    private boolean isCancelled() {
        boolean cancelled;
        synchronized (cancelLock) {
            cancelled = this.cancelled;
        }
        return cancelled;
    }

    private boolean isErrorCodeAcceptable(int errorCode) {
        return errorCode == FW_EMP_ALREADY_ON_POD_CODE;
    }

    /**
     * An error whose exception is non-null is still judged by its code once the exception is
     * logged. Code 27 becomes onEmpTransmitted and any other code becomes onTransmitError, both
     * posted through callbackExecutor.
     */
    private void readDetailedError() {
        fotaFeature.readDetailedError(new AtlasV2FotaDetailedErrorCallback() {
            @Override
            public void onDetailedErrorRead(final byte errorCode, Exception exception) {
                DeviceLog.debug(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH),
                        TAG, "Detailed Error Read: " + String.valueOf(errorCode));

                if(exception!=null)
                    DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH),
                            TAG, exception.getMessage());

                if(isErrorCodeAcceptable(errorCode))
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(callback!=null)
                                callback.onEmpTransmitted();
                        }
                    });
                else
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(callback!=null)
                                callback.onTransmitError(errorCode);
                        }
                    });
            }
        });
    }

    private void setUpDataBuffer(byte[] data) {
        dataBuffer = ByteBuffer.wrap(data);
    }

    /**
     * Picks the next step from what is left in the current buffer. A 32-byte container goes out as
     * 16 bytes at offset 0 without response, then 16 bytes at offset 16 with response. A 40-byte
     * container gives 16, 16 and a last 8 with response. After the last container,
     * onEmpTransmitted runs on this thread.
     */
    private void writeNextPacket() {
        int remaining = dataBuffer.remaining();
        int offset = dataBuffer.position();
        // Full 16-byte packets are sent without response; only the last packet requests one
        if(remaining>16) {
            byte[] packet = new byte[16];
            boolean requestResponse = false;
            writePacket(offset, packet, requestResponse);
        } else if(remaining>0){
            byte[] packet = new byte[remaining];
            boolean requestResponse = true;
            writePacket(offset, packet, requestResponse);
        } else if(containerIndex+1<containers.length) {
            // The next container starts once this one's buffer is exhausted.
            setUpDataBuffer(containers[++containerIndex].getData());
            writeNextPacket();
        } else {
            // Reached only when the last container is drained; an Emp with no containers never
            // gets here because transferData then writes nothing.
            if(callback!=null)
                callback.onEmpTransmitted();
        }
    }

    private void writePacket(int offset, byte[] packet, boolean requestResponse) {
        if(isCancelled())
            return;

        // Filling the packet advances the buffer position before scheduling, so the next
        // writeNextPacket call sees the following offset.
        dataBuffer.get(packet);
        getTimer().schedule(getWritePacketRunnable(offset, packet, requestResponse),
                getPacketDelay(),
                TimeUnit.MILLISECONDS);
    }

    /**
     * The flag and the cleared references are set together under cancelLock. After this, no new
     * packet is scheduled, and callbacks of writes already scheduled or segments already sent
     * return early.
     */
    public void cancel() {
        synchronized (cancelLock) {
            cancelled = true;
            emp = null;
            signature = null;
        }
        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if(callback!=null)
                    callback.onTransmitCancelled();
            }
        });
    }

    /**
     * Unsynchronized; a caller that already copied callback into a local keeps using the old one
     * for that call.
     */
    public void clearCallback() {
        callback = null;
    }

    /**
     * The first call returns 0, the second 10, the third 0 and the fourth 10, so every second
     * packet waits PACKET_BURST_DELAY milliseconds before being written.
     */
    public int getPacketDelay() {
        writeCounter++;
        if(writeCounter % FW_BURST_SIZE == 0)
            return PACKET_BURST_DELAY;
        return 0;
    }

    /**
     * Created lazily with one thread so scheduled packet writes run one after another; an executor
     * given to setTimer is used instead.
     */
    public ScheduledExecutorService getTimer() {
        if(timer == null)
            timer = new ScheduledThreadPoolExecutor(1);
        return timer;
    }

    @Override
    public void onSegmentRead(UUID segmentID, byte[] data, Exception exception) { }

    /**
     * Each successful segment write triggers the next in the order key checksum, digest A, digest
     * B, signatures A to D, and then packet transfer. The signature is read under cancelLock
     * because cancel nulls it, and a null signature ends the chain silently.
     */
    @Override
    public void onSegmentWritten(UUID segmentID, byte[] data, Exception exception) {
        if(isCancelled())
            return;
        final EmpTransmitterCallback callback = this.callback;
        final SignatureContainer signature;
        synchronized (cancelLock) {
            signature = this.signature;
        }
        if(signature==null)
            return;

        if(exception==null) {
            AtlasV2FotaCharacteristicSpec characteristic = AtlasV2FotaCharacteristicSpec
                    .getCharacteristicFromUuid(segmentID);
            // As in the packet path, callback is checked for null here.
            if(callback!=null)
                callback.onMarkProgress(++callsMade);
            // Any other characteristic is only logged, so nothing further is written, though
            // progress was already counted above.
            switch (characteristic) {
                case ATLAS_V2_FOTA_KEY_CHECKSUM:
                    fotaFeature.writeDigestA(signature.getDigest0(), this);
                    break;
                case ATLAS_V2_FOTA_DIGEST_A:
                    fotaFeature.writeDigestB(signature.getDigest1(), this);
                    break;
                case ATLAS_V2_FOTA_DIGEST_B:
                    fotaFeature.writeSignatureA(signature.getSignature0(), this);
                    break;
                case ATLAS_V2_FOTA_SIGNATURE_A:
                    fotaFeature.writeSignatureB(signature.getSignature1(), this);
                    break;
                case ATLAS_V2_FOTA_SIGNATURE_B:
                    fotaFeature.writeSignatureC(signature.getSignature2(), this);
                    break;
                case ATLAS_V2_FOTA_SIGNATURE_C:
                    fotaFeature.writeSignatureD(signature.getSignature3(), this);
                    break;
                case ATLAS_V2_FOTA_SIGNATURE_D:
                    transferData();
                    break;
                default:
                    DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH),
                            TAG, "Unexpected Segment written");
            }
        } else {
            // A failed segment write ends the chain. The callback receives COMMUNICATION_ERROR
            // directly on this thread, without a read of the device's detailed error.
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE, LogTags.BLUETOOTH),
                    TAG, exception, "Error Writing Segment");
            if(callback!=null)
                callback.onTransmitError((byte) AtlasV2FotaErrorCode.COMMUNICATION_ERROR.errorCode);
        }
    }

    /**
     * getTimer creates its own executor only when none has been set, so this decides where later
     * packet writes run.
     */
    public void setTimer(ScheduledExecutorService timer) {
        this.timer = timer;
    }

    /**
     * Starts the packet chain with the first container; writeNextPacket moves on to each following
     * container once the previous buffer is exhausted.
     */
    public void transferData() {
        containers = emp.getContainers();
        containerIndex = 0;
        // With no containers nothing is written and no completion callback fires.
        if(containers.length>0) {
            byte[] containerData = containers[containerIndex].getData();
            setUpDataBuffer(containerData);
            writeNextPacket();
        }
    }

    /**
     * emp and signature are stored before writeKeyChecksum because onSegmentWritten and
     * transferData read them. Nothing here clears the cancelled flag, so a cancelled transmitter
     * stays cancelled.
     */
    public void transmit(Emp emp) {
        if(emp==null) {
            ThrowIllegalArgumentText.fail("EMP cannot be null");
            return;
        }

        this.emp = emp;
        List<LogTags> tags = Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE);
        DeviceLog.info(tags, TAG, String.format(TRANSMISSION_STRING,
                emp.getFilename(), fotaFeature.getDeviceName()));
        signature = emp.getSignature();
        DeviceLog.info(tags, TAG, "Transmitting Signature Container: \n");
        DeviceLog.info(tags, TAG, signature.toString());
        fotaFeature.writeKeyChecksum(signature.getKeyChecksum(), this);
    }
}
