/*
 * Gson-mapped configuration payload with home ids, a suggestion block, a watch-time window and two
 * lists of selectable watch durations. The nested static classes mirror nested JSON objects.
 * Almost every field has only a getter, so values come from deserialization, and
 * Suggestions.setAgegroup is the only way to change one afterwards. The toString methods build
 * readable dumps for logging, which DebugActivity uses to print a whole Config at once.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Config {

    @SerializedName("suggestions")
    private Suggestions suggestions;
    @SerializedName("watchdurationrange")
    private WatchDurationRange watchdurationrange;
    @SerializedName("homeid")
    private String homeId;
    @SerializedName("allcontenthomeid")
    private String allContentHomeId;
    /**
     * Both duration lists hold TimeWrapper entries. Either list is null when the JSON lacks its
     * key, because Gson leaves absent fields at their default.
     */
    @SerializedName("watchdurationpertime")
    private List<TimeWrapper> watchdurationpertime;
    @SerializedName("watchdurationperday")
    private List<TimeWrapper> watchDurationPerDay;

    public String getAllContentHomeId() {
        return allContentHomeId;
    }

    public String getHomeId() {
        return homeId;
    }

    public Suggestions getSuggestions() {
        return suggestions;
    }

    public List<TimeWrapper> getWatchDurationPerDay() {
        return watchDurationPerDay;
    }

    public List<TimeWrapper> getWatchdurationpertime() {
        return watchdurationpertime;
    }

    public WatchDurationRange getWatchdurationrange() {
        return watchdurationrange;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Config{");
        sb.append("suggestions=").append(suggestions);
        sb.append(", watchdurationrange=").append(watchdurationrange);
        sb.append(", homeId='").append(homeId).append('\'');
        sb.append(", allContentHomeId='").append(allContentHomeId).append('\'');
        sb.append(", watchdurationpertime=").append(watchdurationpertime);
        sb.append(", watchDurationPerDay=").append(watchDurationPerDay);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Start and end of the watch window, kept as raw strings exactly as sent. Nothing here parses
     * or validates them.
     */
    public static class WatchDurationRange {
        @SerializedName("begin")
        private String begin;
        @SerializedName("end")
        private String end;

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("WatchDurationRange{");
            sb.append("begin=").append(begin);
            sb.append(", end=").append(end);
            sb.append('}');
            return sb.toString();
        }
    }

    public static class TimeWrapper {

        @SerializedName("name")
        private String name;
        /**
         * Read from the JSON key "value". The field and its getter treat it as a count of seconds,
         * so 1800 would be thirty minutes.
         */
        @SerializedName("value")
        private int valueInSeconds;
        /**
         * Kept as the raw int from JSON; isDefault decides how it is read.
         */
        @SerializedName("isdefault")
        private int isDefault;

        public String getName() {
            return name;
        }

        public int getValueInSeconds() {
            return valueInSeconds;
        }

        /**
         * Only the exact value 1 counts as default. A 1 gives true, while 0, 2 or a missing key
         * (left at int default 0) all give false.
         */
        public boolean isDefault() {
            return isDefault == 1;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("TimeWrapper{");
            sb.append("name='").append(name).append('\'');
            sb.append(", valueInSeconds=").append(valueInSeconds);
            sb.append(", isDefault=").append(isDefault);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Suggestion block for display; setAgegroup is its only setter, so the other fields come only
     * from JSON.
     */
    public static class Suggestions {

        @SerializedName("agegroup")
        private String agegroup;
        @SerializedName("img")
        private String img;
        @SerializedName("suggestduration")
        private int suggestduration;
        @SerializedName("watchsugestion")
        private String watchSugestion;

        public String getAgegroup() {
            return agegroup;
        }

        public String getImg() {
            return img;
        }

        public int getSuggestduration() {
            return suggestduration;
        }

        public String getWatchSugestion() {
            return watchSugestion;
        }

        public void setAgegroup(final String agegroup) {
            this.agegroup = agegroup;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Suggestions{");
            sb.append("watchSugestion='").append(watchSugestion).append('\'');
            sb.append(", suggestduration=").append(suggestduration);
            sb.append(", img='").append(img).append('\'');
            sb.append('}');
            return sb.toString();
        }

    }
}
