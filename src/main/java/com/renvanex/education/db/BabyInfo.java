/*
 * Holds one baby record: an id, an int sex code, a birthday string and a current flag, with value
 * equality and a readable string form. isValid and getBirthdayWithoutDash derive simple views from
 * the stored birthday. DatabaseHelper seeds one such record with sex 0 when the database is first
 * created.
 */
package com.renvanex.education.db;

import android.text.TextUtils;

public class BabyInfo {
    private Long id;

    private int sex;

    private String birthday;

    private boolean current;

    public BabyInfo() {}

    public BabyInfo(Long id, int sex, String birthday, boolean current) {
        this.id = id;
        this.sex = sex;
        this.birthday = birthday;
        this.current = current;
    }

    public Long getId() {
        return id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isCurrent() {
        return current;
    }

    /**
     * True only when sex is non-zero and birthday is neither null nor empty. The record seeded
     * with sex 0 and no birthday therefore reports false until both are set.
     */
    public boolean isValid() {
        return (sex != 0) && !TextUtils.isEmpty(birthday);
    }

    /**
     * Compares sex, id and birthday with null-safe checks and ignores current, so two records that
     * differ only in that flag are equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BabyInfo babyInfo = (BabyInfo) o;

        if (sex != babyInfo.sex) return false;
        if (id != null ? !id.equals(babyInfo.id) : babyInfo.id != null) return false;
        return birthday != null ? birthday.equals(babyInfo.birthday) : babyInfo.birthday == null;
    }

    public String getBirthdayWithoutDash() {
        // Strips every dash, so "2020-01-05" becomes "20200105"; a null birthday comes back as
        // null.
        return birthday != null ? birthday.replaceAll("-", "") : birthday;
    }

    @Override
    public int hashCode() {
        int result;
        result = (id != null ? id.hashCode() : 0);
        result = 31 * result + sex;
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BabyInfo{");
        sb.append("id=").append(id);
        sb.append(", sex=").append(sex);
        sb.append(", birthday='").append(birthday).append('\'');
        sb.append(", current=").append(current);
        sb.append('}');
        return sb.toString();
    }
}
