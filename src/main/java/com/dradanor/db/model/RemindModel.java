/*
 * Stores one watch reminder as a Realm record that is also an Android Parcelable. It holds the
 * device address, type, flags, repeat strings, interval and duration settings, start and end
 * times, sync state and a few later-added fields. Some accessors are aliases:
 * getStartMin/setStartMin and getEndMin/setEndMin act on startMinute and endMinute. getWeekDays,
 * setWeekDays and i() use repeat, and j, k and m return startHour, startMinute and type.
 * getRepeatWeek rotates repeat to start on Monday. writeToParcel writes 42 values that CREATOR
 * reads back in the same order into a new object, without the primary key.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class RemindModel implements RealmObject, android.os.Parcelable {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private int id = 0;
    /**
     * The watch address as plain text; nothing here normalises it.
     */
    private String bleMac = "";
    private int type = 0;
    /**
     * These five flags are separate fields: getOpen and isOpen both read open, getEnabled and
     * isEnabled both read enabled, and getEnable reads the separate enable field.
     */
    private boolean remind = false;
    private boolean open = false;
    private boolean available = false;
    private boolean enabled = false;
    private boolean enable = false;
    /**
     * Read by getRepeat, getWeekDays, i() and getRepeatWeek, so one write through setRepeat or
     * setWeekDays changes what all four return.
     */
    private String repeat = "";
    private String repeatDays = "";
    private String repeatString = "";
    private String days = "";
    /**
     * The interval, frequency, duration and threshold values are plain ints with no ranges checked
     * here.
     */
    private int interval = 0;
    private int frequency = 0;
    private int duration = 0;
    private int maxDuration = 0;
    private int persistDuration = 0;
    private int threshold = 0;
    /**
     * These hour and minute values are not validated, so 25 or -1 are stored as given.
     */
    private int startHour = 0;
    private int startMinute = 0;
    private int startMin = 0;
    private int endHour = 0;
    private int endMinute = 0;
    private int endMin = 0;
    private int hour = 0;
    private int minute = 0;
    /**
     * startTime and endTime are ints kept apart from the hour and minute fields; no accessor
     * derives one from the other.
     */
    private int startTime = 0;
    private int endTime = 0;
    private int height = 0;
    private int ringNumber = 0;
    private int ringPeriod = 0;
    private boolean issend = false;
    private int status = 0;
    private int uploadCount = 0;
    /**
     * A long, so it is parcelled with writeLong and readLong rather than as an int.
     */
    private long uploadTime = 0;
    /** The repeat mode chosen on the limit reminder screen. */
    private int mode = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean getAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public String getRepeatString() {
        return repeatString;
    }

    public void setRepeatString(String repeatString) {
        this.repeatString = repeatString;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public int getPersistDuration() {
        return persistDuration;
    }

    public void setPersistDuration(int persistDuration) {
        this.persistDuration = persistDuration;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    /** startMinute under the name the watch's reports are stored by. */
    public int getStartMin() {
        return startMinute;
    }

    public void setStartMin(int startMin) {
        // Writes startMinute, so setStartMinute(10) followed by setStartMin(20) leaves
        // getStartMinute() returning 20.
        this.startMinute = startMin;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    /** endMinute under the name the watch's reports are stored by. */
    public int getEndMin() {
        return endMinute;
    }

    public void setEndMin(int endMin) {
        // Writes endMinute, so setEndMinute(10) followed by setEndMin(45) leaves getEndMinute()
        // returning 45.
        this.endMinute = endMin;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRingNumber() {
        return ringNumber;
    }

    public void setRingNumber(int ringNumber) {
        this.ringNumber = ringNumber;
    }

    public int getRingPeriod() {
        return ringPeriod;
    }

    public void setRingPeriod(int ringPeriod) {
        this.ringPeriod = ringPeriod;
    }

    public boolean getIssend() {
        return issend;
    }

    public void setIssend(boolean issend) {
        this.issend = issend;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUploadCount() {
        return uploadCount;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    @Override
    public String toString() {
        // Includes the startMin and endMin fields, which the Min accessors do not touch, and stops
        // at uploadTime, so mode and the fields declared after it are not printed.
        return "RemindModel(_id=" + _id + ", id=" + id + ", bleMac=" + bleMac + ", type=" + type + ", remind=" + remind + ", open=" + open + ", available=" + available + ", enabled=" + enabled + ", enable=" + enable + ", repeat=" + repeat + ", repeatDays=" + repeatDays + ", repeatString=" + repeatString + ", days=" + days + ", interval=" + interval + ", frequency=" + frequency + ", duration=" + duration + ", maxDuration=" + maxDuration + ", persistDuration=" + persistDuration + ", threshold=" + threshold + ", startHour=" + startHour + ", startMinute=" + startMinute + ", startMin=" + startMin + ", endHour=" + endHour + ", endMinute=" + endMinute + ", endMin=" + endMin + ", hour=" + hour + ", minute=" + minute + ", startTime=" + startTime + ", endTime=" + endTime + ", height=" + height + ", ringNumber=" + ringNumber + ", ringPeriod=" + ringPeriod + ", issend=" + issend + ", status=" + status + ", uploadCount=" + uploadCount + ", uploadTime=" + uploadTime + ")";
    }

    /** The weekdays string ("1" set, index 0 Sunday) under its shrunk name. */
    public String i() {
        return repeat;
    }

    /** startHour under its shrunk name. */
    public int j() {
        return startHour;
    }

    /** startMinute under its shrunk name. */
    public int k() {
        return startMinute;
    }

    /** type under its shrunk name. */
    public int m() {
        return type;
    }

    // ---- Parcelable (screens pass the record in an Intent; the primary key is not parcelled, so a
    // read record keeps a fresh _id)

    public static final android.os.Parcelable.Creator<RemindModel> CREATOR = new android.os.Parcelable.Creator<RemindModel>() {
        @Override
        public RemindModel createFromParcel(android.os.Parcel in) {
            // A new record with its own key; every value below then replaces a default, in the
            // order writeToParcel wrote them.
            RemindModel m = new RemindModel();
            m.id = in.readInt();
            m.bleMac = in.readString();
            m.type = in.readInt();
            m.remind = in.readInt() != 0;
            m.open = in.readInt() != 0;
            m.available = in.readInt() != 0;
            m.enabled = in.readInt() != 0;
            m.enable = in.readInt() != 0;
            // readString returns null for a null that was written, so these strings can come back
            // null rather than "".
            m.repeat = in.readString();
            m.repeatDays = in.readString();
            m.repeatString = in.readString();
            m.days = in.readString();
            m.interval = in.readInt();
            m.frequency = in.readInt();
            m.duration = in.readInt();
            m.maxDuration = in.readInt();
            m.persistDuration = in.readInt();
            m.threshold = in.readInt();
            m.startHour = in.readInt();
            m.startMinute = in.readInt();
            m.startMin = in.readInt();
            m.endHour = in.readInt();
            m.endMinute = in.readInt();
            m.endMin = in.readInt();
            m.hour = in.readInt();
            m.minute = in.readInt();
            m.startTime = in.readInt();
            m.endTime = in.readInt();
            m.height = in.readInt();
            m.ringNumber = in.readInt();
            m.ringPeriod = in.readInt();
            m.issend = in.readInt() != 0;
            m.status = in.readInt();
            m.uploadCount = in.readInt();
            m.uploadTime = in.readLong();
            // The values from mode onward are read after uploadTime because writeToParcel writes
            // them last; moving either side alone would shift every later value.
            m.mode = in.readInt();
            m.name = in.readString();
            m.userControl = in.readInt() != 0;
            m.syncInterval = in.readInt();
            m.syncTime = in.readInt() != 0;
            m.reminder = in.readInt() != 0;
            m.remark = in.readString();
            return m;
        }

        @Override
        public RemindModel[] newArray(int size) {
            return new RemindModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields in declaration order; CREATOR reads them back in the same order. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Must mirror createFromParcel write for read, and each boolean goes out as 1 or 0; a new
        // field needs a write here and a read at the same position there.
        dest.writeInt(id);
        dest.writeString(bleMac);
        dest.writeInt(type);
        dest.writeInt(remind ? 1 : 0);
        dest.writeInt(open ? 1 : 0);
        dest.writeInt(available ? 1 : 0);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(enable ? 1 : 0);
        dest.writeString(repeat);
        dest.writeString(repeatDays);
        dest.writeString(repeatString);
        dest.writeString(days);
        dest.writeInt(interval);
        dest.writeInt(frequency);
        dest.writeInt(duration);
        dest.writeInt(maxDuration);
        dest.writeInt(persistDuration);
        dest.writeInt(threshold);
        dest.writeInt(startHour);
        dest.writeInt(startMinute);
        dest.writeInt(startMin);
        dest.writeInt(endHour);
        dest.writeInt(endMinute);
        dest.writeInt(endMin);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeInt(height);
        dest.writeInt(ringNumber);
        dest.writeInt(ringPeriod);
        dest.writeInt(issend ? 1 : 0);
        dest.writeInt(status);
        dest.writeInt(uploadCount);
        dest.writeLong(uploadTime);
        dest.writeInt(mode);
        dest.writeString(name);
        dest.writeInt(userControl ? 1 : 0);
        dest.writeInt(syncInterval);
        dest.writeInt(syncTime ? 1 : 0);
        dest.writeInt(reminder ? 1 : 0);
        dest.writeString(remark);
    }

    /** The repeat days (repeat, Sunday first) Monday first, as the watch's reminder bitmask reads them. */
    public String getRepeatWeek() {
        // A null repeat, or one shorter than 7 characters, is returned as is; characters beyond
        // the seventh are dropped. For example "1100000" becomes "100000" plus '1', giving
        // "1000001".
        return repeat == null || repeat.length() < 7 ? repeat : repeat.substring(1, 7) + repeat.charAt(0);
    }
    /** repeat (one "1"/"0" a day, Sunday first, as AddRemindPresenter saves it) under the name the limit reminder screen reads. */
    public String getWeekDays() {
        return repeat;
    }

    public void setWeekDays(String weekDays) {
        // Replaces repeat, the same field getRepeat, i() and getRepeatWeek read.
        this.repeat = weekDays;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The reminder's name, its settings as the user last set them (userControl), and its sync settings. */
    private String name = "";
    /**
     * These fields go into the parcel after mode, in this declaration order, with the booleans
     * sent as 1 or 0.
     */
    private boolean userControl = false;
    private int syncInterval = 0;
    private boolean syncTime = false;
    private boolean reminder = false;
    /**
     * The last value written to and read from the parcel; a parcel that ends early fails to fill
     * it.
     */
    private String remark = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isUserControl() {
        return userControl;
    }

    public void setUserControl(boolean userControl) {
        this.userControl = userControl;
    }

    public int getSyncInterval() {
        return syncInterval;
    }

    public void setSyncInterval(int syncInterval) {
        this.syncInterval = syncInterval;
    }

    public boolean isSyncTime() {
        return syncTime;
    }

    public void setSyncTime(boolean syncTime) {
        this.syncTime = syncTime;
    }

    public boolean getReminder() {
        return reminder;
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
