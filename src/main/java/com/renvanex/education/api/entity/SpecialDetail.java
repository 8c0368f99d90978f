/*
 * Models the detail reply for a special: title, slogan, introduction, two image URLs, the
 * special's id and template name, and a list of sections. Each section is a RecommendsBean with
 * its own id, title, image URL, action and charge type. Gson fills every field by its key, and the
 * class adds no logic, so what a given template name or charge type means is decided by callers.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialDetail {

    @SerializedName("introduction")
    private String introduction;
    @SerializedName("title")
    private String title;
    /**
     * imgUrl1 and imgUrl2 are separate fields rather than a list, and either may be null.
     */
    @SerializedName("imgUrl1")
    private String imgUrl1;
    @SerializedName("imgUrl2")
    private String imgUrl2;
    @SerializedName("slogan")
    private String slogan;

    /**
     * The JSON key is sections while the element type is RecommendsBean. The list keeps the JSON
     * array order and is null if the key is absent.
     */
    @SerializedName("sections")
    private List<RecommendsBean> sections;
    /**
     * specialId is a String, like Special's id, so the two are matched with equals.
     */
    @SerializedName("specialId")
    private String specialId;
    @SerializedName("specialTemplateName")
    private String specialTemplateName;

    public String getImgUrl1() {
        return imgUrl1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<RecommendsBean> getSections() {
        return sections;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getSpecialTemplateName() {
        return specialTemplateName;
    }

    public String getTitle() {
        return title;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setSections(List<RecommendsBean> sections) {
        this.sections = sections;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setSpecialTemplateName(String specialTemplateName) {
        this.specialTemplateName = specialTemplateName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike Recommend, action here is a single string with no separate parameter map, and
     * chargeType is kept as text.
     */
    public static class RecommendsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("action")
        private String action;
        @SerializedName("chargeType")
        private String chargeType;

        public String getAction() {
            return action;
        }

        public String getChargeType() {
            return chargeType;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
