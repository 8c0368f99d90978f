/*
 * Plain data holder for a per-user settings row: two Long keys, two int durations, and a begin
 * time and end time kept as strings, with accessors and a debug string. Nothing here checks the
 * values, so their ranges, units and the time string format are left to the code that fills them.
 */
package com.renvanex.education.db;

public class Configuration {
    private Long id;

    private Long uid;

    private int preTimeDuration;

    private int preDayDuration;

    private String availableBeginTime;

    private String availableEndTime;
    
    public Configuration() {}

    /**
     * Takes values in field order and stores them unchanged, so swapped preTimeDuration and
     * preDayDuration arguments would go unnoticed.
     */
    public Configuration(Long id, Long uid, int preTimeDuration, int preDayDuration, String availableBeginTime, String availableEndTime) {
        this.id = id;
        this.uid = uid;
        this.preTimeDuration = preTimeDuration;
        this.preDayDuration = preDayDuration;
        this.availableBeginTime = availableBeginTime;
        this.availableEndTime = availableEndTime;
    }

    public Long getId() {
        return id;
    }

    public void setPreTimeDuration(int preTimeDuration) {
        this.preTimeDuration = preTimeDuration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAvailableBeginTime(String availableBeginTime) {
        this.availableBeginTime = availableBeginTime;
    }

    public Long getUid() {
        return uid;
    }

    public void setPreDayDuration(int preDayDuration) {
        this.preDayDuration = preDayDuration;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setAvailableEndTime(String availableEndTime) {
        this.availableEndTime = availableEndTime;
    }

    public int getPreTimeDuration() {
        return preTimeDuration;
    }

    public int getPreDayDuration() {
        return preDayDuration;
    }

    public String getAvailableBeginTime() {
        return availableBeginTime;
    }

    public String getAvailableEndTime() {
        return availableEndTime;
    }

    /**
     * Equality is not overridden, so instances compare by identity; this string lists all six
     * fields and quotes the two time strings.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Configuration{");
        sb.append("id=").append(id);
        sb.append(", uid=").append(uid);
        sb.append(", preTimeDuration=").append(preTimeDuration);
        sb.append(", preDayDuration=").append(preDayDuration);
        sb.append(", availableBeginTime='").append(availableBeginTime).append('\'');
        sb.append(", availableEndTime='").append(availableEndTime).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
