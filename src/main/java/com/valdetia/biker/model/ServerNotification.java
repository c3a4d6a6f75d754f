/*
 * Notification record stored by Room in the "notification" table and also filled from push JSON by
 * Gson. getTypeEnum resolves the raw type string into a PushType, using the subtype, URI and test
 * flag. That type drives the title, the blocking checks and extractData, which decodes the payload
 * into the order or banner field chosen by DataObject annotations. Fields marked @Ignore are not
 * stored in the table, so records loaded from the database have a null subtype, UUID and decoded
 * objects.
 */
package com.valdetia.biker.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.enums.PushType;
import com.valdetia.biker.model.response.BannerModel;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.navigation.DeepLinkHandler;
import com.valdetia.biker.util.CalendarUtilities;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.Compression;
import com.valdetia.biker.util.TimeUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;

@Entity(tableName = "notification")
public class ServerNotification implements Serializable {
    /**
     * Subtype value that getTypeEnum maps to one of the blocking push types.
     */
    @Ignore
    public static String BLOCKING_SUBTYPE = "BLOCKING";
    private boolean read;
    private String body;
    private String notificationId;
    private String title;
    private String type;
    private String uri;
    private String timeStamp;
    /**
     * Read from the JSON key "dead-time".
     */
    @SerializedName("dead-time")
    private String deadTimeStamp;
    /**
     * Room assigns this key on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String testOrder;
    private String source;
    private String orderId;
    private String requiredAck;
    @Ignore
    private String sentAt;
    @Ignore
    private String subType;
    @Ignore
    private String topic;
    @Ignore
    private String notificationSource;
    @Ignore
    private String uuid;

    @DataObject(requiresGzip = true, value = {PushType.ORDER_BROADCAST, PushType.ORDER_BROADCAST_TEST})
    @Ignore
    private OrderDetailResponse order;
    @DataObject(PushType.BANNER)
    @Ignore
    private BannerModel banner;

    public ServerNotification() {
    }

    /**
     * Holds the first isValidTestOrder result; null means it has not been computed yet.
     */
    @Ignore
    private Boolean isValidTestOrderCache = null;

    /**
     * Built once by extractData through reflection over this class's fields, and shared by all
     * instances. It maps each push type to its target field and decoder.
     */
    @Nullable
    @Ignore
    private static volatile HashMap<PushType, Pair<Field, DataGenerator>> extractDataCache;

    /**
     * Parses the payload into the field whose {@link DataObject} annotation
     * lists this notification's push type.
     *
     * @param payload data string.
     */
    @Ignore
    public void extractData(String payload) {
        // The table is filled in a local map and published only when complete, so readers of the
        // volatile field never see a half-filled map.
        if (extractDataCache == null) {
            HashMap<PushType, Pair<Field, DataGenerator>> cache = new HashMap<PushType, Pair<Field, DataGenerator>>();

            for (Field f : ServerNotification.class.getDeclaredFields()) {
                // Needed because the target fields are private and are written with Field.set
                // below.
                f.setAccessible(true);
                DataObject dataObject = f.getAnnotation(DataObject.class);
                if (dataObject != null) {
                    boolean gzip = dataObject.requiresGzip();
                    for (PushType type : dataObject.value()) {
                        cache.put(
                                type, new Pair<Field, DataGenerator>(f, new DataGenerator() {
                                    @Override
                                    public Object generate(String data) {
                                        try {
                                            // The payload is gunzipped first only when the
                                            // annotation sets requiresGzip. Gson then parses it
                                            // into the field's declared type, and any failure
                                            // yields null.
                                            if (gzip) data = Compression.GzipDecompress(data);
                                            Object task = new Gson().fromJson(data, f.getType());
                                            return task;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return null;
                                    }
                                }));
                    }
                }
            }
            extractDataCache = cache;
        }

        try {
            // Uses the resolved type, so a test broadcast looks up ORDER_BROADCAST_TEST. An
            // unknown type, a null payload or a type with no entry leaves every field unchanged.
            PushType type = getTypeEnum();
            if (type != null && payload != null) {
                Pair<Field, DataGenerator> pair = extractDataCache.get(type);
                if (pair != null) {
                    Field f = (Field) pair.first;
                    DataGenerator gen = (DataGenerator) pair.second;
                    // A payload that fails to decode stores null in the field, replacing any
                    // earlier value.
                    f.set(this, gen.generate(payload));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String formattedDate() {
        String dateString = "";
        try {
            // Any parse or format failure, including a null or non-numeric timestamp, returns the
            // empty string.
            dateString = CalendarUtilities.getFormatedShamsiDateTime(Long.parseLong(getTimeStamp()), "yyyy-MM-dd HH:mm:ss");
        } catch (Exception ignored) {
        }

        return dateString;
    }

    public BannerModel getBanner() {
        return this.banner;
    }

    public String getBody() {
        return this.body;
    }

    public String getDeadTimeStamp() {
        return this.deadTimeStamp;
    }

    public int getId() {
        return id;
    }

    public String getNotificationId() {
        return this.notificationId;
    }

    /**
     * Returns 0 when notificationId is null or is not a valid long.
     */
    public long getNotificationIdLong() {
        long notifId = 0;

        try {
            notifId = Long.parseLong(notificationId);
        } catch (Exception ignored) {

        }

        return notifId;
    }

    public String getNotificationSource() {
        return notificationSource;
    }

    public OrderDetailResponse getOrder() {
        return this.order;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPayload() {
        Gson gson = new Injectable().gson;
        // Serializes this whole object with the injected Gson instance and returns the beautified
        // JSON text.
        String payload = gson.toJson(this);
        return CommonUtility.beautyJsonString(payload);
    }

    public String getRequiredAck() {
        return requiredAck;
    }

    /**
     * Returns -1 when sentAt is empty or is not a valid long. sentAt is not stored by Room, so a
     * record loaded from the database yields -1.
     */
    public long getSentAt() {
        String sentAt_ = sentAt;

        if (!TextUtils.isEmpty(sentAt_)) {
            try {
                return Long.parseLong(sentAt_);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

    public String getSource() {
        return this.source;
    }

    public String getTestOrder() {
        return this.testOrder;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public String getTitle() {
        // Only COMMUNICATION uses the stored title. Every other type gets the fixed order_push
        // string, including a null or unknown type and a COMMUNICATION remapped to a blocking
        // type.
        PushType pushType = getTypeEnum();
        if (pushType != PushType.COMMUNICATION) {
            return new Injectable().app.getString(R.string.order_push);
        } else
            return this.title;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return this.type;
    }


    @Ignore
    @Nullable
    public PushType getTypeEnum() {
        try {
            if (getType() == null) return null;
            // valueOf throws IllegalArgumentException for a name with no matching constant; the
            // catch below turns that into null.
            PushType type = PushType.valueOf(getType());

            if (type == PushType.COMMUNICATION) {
                // Example: type COMMUNICATION with subType BLOCKING becomes BLOCKING_BLOCK when
                // the URI is a logout deep link, and BLOCKING_NA otherwise.
                if (BLOCKING_SUBTYPE.equals(subType)) {
                    if (DeepLinkHandler.isLogOutDeepLink(uri))
                        type = PushType.BLOCKING_BLOCK;
                    else
                        type = PushType.BLOCKING_NA;
                }
            }

            // Test broadcasts resolve to ORDER_BROADCAST_TEST, which selects the same gzip-decoded
            // order field in extractData.
            if (type == PushType.ORDER_BROADCAST && isTestOrder()) {
                type = PushType.ORDER_BROADCAST_TEST;
            }

            return type;
        } catch (java.lang.IllegalArgumentException e) {
            return null;
        }
    }

    public String getUri() {
        return this.uri;
    }

    public String getUuid() {
        return this.uuid;
    }

    public boolean hasUri() {
        return !TextUtils.isEmpty(this.uri);
    }

    @Ignore
    public boolean isBlockingType() {
        PushType pushType = getTypeEnum();
        // BLOCKING_BAN, BLOCKING_UNBAN and BLOCKING_UNBLOCK come only from a type string that
        // names them directly. The other two can also come from the COMMUNICATION remap.
        return pushType == PushType.BLOCKING_NA ||
                pushType == PushType.BLOCKING_BAN ||
                pushType == PushType.BLOCKING_UNBAN ||
                pushType == PushType.BLOCKING_BLOCK ||
                pushType == PushType.BLOCKING_UNBLOCK;
    }

    public boolean isRead() {
        return this.read;
    }

    public boolean isRequiredAck() {
        // True only when the text is "true" in any letter case; null, empty or other text gives
        // false.
        if (requiredAck != null && !TextUtils.isEmpty(requiredAck)) {
            try {
                return Boolean.parseBoolean(requiredAck);
            } catch (Exception e) {

            }
        }

        return false;
    }

    public boolean isTestOrder() {
        // Null, or any text other than "true" ignoring case, gives false.
        boolean isTest = String.valueOf(true).equalsIgnoreCase(testOrder);
        return isTest;
    }

    /// Don't save this in database
    @Ignore
    public boolean isValidTestOrder() {
        // Computed once: true when the timestamp is within 90,000 ms of now in either direction,
        // false when it cannot be parsed. Later calls return the cached value even after that
        // window has passed. Example: timestamp 1,000,000 and now 1,050,000 differ by 50,000, so
        // the result is true.
        if (isValidTestOrderCache == null) {
            try {
                long time = Long.parseLong(getTimeStamp());
                long currentMillis = TimeUtil.getCurrentMillis();
                isValidTestOrderCache = Math.abs(currentMillis - time) <= 90000;
            } catch (Exception e) {
                isValidTestOrderCache = false;
            }
        }
        return isValidTestOrderCache;
    }

    public void doAfterAction(String action) {

    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDeadTimeStamp(String deadTimeStamp) {
        this.deadTimeStamp = deadTimeStamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }


    public void setNotificationSource(String notificationSource) {
        this.notificationSource = notificationSource;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setRequiredAck(String requiredAck) {
        this.requiredAck = requiredAck;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTestOrder(String testOrder) {
        this.testOrder = testOrder;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean showUnreadBadge() {
        // The badge shows only for unread notifications that have a non-empty URI.
        boolean badge = !isRead() && hasUri();
        return badge;
    }

    @Ignore
    public Bundle toFireBaseEventBundle() {
        // The keys carry raw field values. PushType holds the unresolved type string, and Source
        // comes from notificationSource, not source.
        Bundle b = new Bundle();
        b.putString("UUID", uuid);
        b.putString("PushType", type);
        b.putString("TimeStamp", timeStamp);
        b.putString("NotificationId", notificationId);
        b.putString("OrderId", orderId);
        b.putString("TestOrder", testOrder);
        b.putString("Source", notificationSource);
        return b;
    }

    /**
     * Decoder from payload text to the object stored in a DataObject field.
     */
    private interface DataGenerator {
        Object generate(String data);
    }
}
