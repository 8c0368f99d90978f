/*
 * Holds a response envelope that Gson fills from JSON: an int status, a message, and a data object
 * whose itemList carries the result items. Each item is a flat record of strings plus one int.
 * Gson sets the fields directly from the @SerializedName keys, so the getters and setters only
 * serve callers. A key absent from the JSON leaves its field null, or 0 for the int fields. The
 * toString methods nest: the outer one prints data, which prints its list, which prints each item,
 * so logging the envelope dumps the whole payload.
 */
package com.renvanex.education.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoSearch {

    /**
     * status is a primitive int, so a reply without a status key reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * data stays null when the key is missing or is JSON null, and getData().getItemList() then
     * throws a NullPointerException, so callers must check it first.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * A missing key gives null while an empty JSON array gives an empty list, and callers have
         * to handle both cases.
         */
        @SerializedName("itemList")
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "itemList=" + itemList +
                    '}';
        }

        /**
         * Every field except source is a String, so values such as typeID, is_fee and IssueDate
         * arrive as text, and any numeric or date meaning has to be parsed by the caller.
         */
        public static class ItemListBean {
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("image")
            private String image;
            @SerializedName("typeID")
            private String typeID;
            @SerializedName("typename")
            private String typename;
            @SerializedName("actor")
            private String actor;
            /**
             * The field keeps the capitalised JSON key as its Java name, but only the annotation
             * decides the mapping, so renaming the field would not change which key is read.
             */
            @SerializedName("IssueDate")
            private String IssueDate;
            @SerializedName("initial")
            private String initial;
            @SerializedName("fullletter")
            private String fullletter;
            @SerializedName("is_fee")
            private String is_fee;
            @SerializedName("subName")
            private String subName;
            @SerializedName("descInfo")
            private String descInfo;
            /**
             * source is the one int in the item: a missing key gives 0, a numeric string such as
             * "5" is accepted, and a non-numeric string makes Gson fail the whole parse.
             */
            @SerializedName("source")
            private int source;

            public String getActor() {
                return actor;
            }

            public String getDescInfo() {
                return descInfo;
            }

            public String getFullletter() {
                return fullletter;
            }

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getInitial() {
                return initial;
            }

            public String getIs_fee() {
                return is_fee;
            }

            public String getIssueDate() {
                return IssueDate;
            }

            public String getName() {
                return name;
            }

            public int getSource() {
                return source;
            }

            public String getSubName() {
                return subName;
            }

            public String getTypeID() {
                return typeID;
            }

            public String getTypename() {
                return typename;
            }

            public void setActor(String actor) {
                this.actor = actor;
            }

            public void setDescInfo(String descInfo) {
                this.descInfo = descInfo;
            }

            public void setFullletter(String fullletter) {
                this.fullletter = fullletter;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setInitial(String initial) {
                this.initial = initial;
            }

            public void setIs_fee(String is_fee) {
                this.is_fee = is_fee;
            }

            /**
             * The parameter has the same name as the field, so this. is what writes the field;
             * without it the parameter would just be assigned to itself.
             */
            public void setIssueDate(String IssueDate) {
                this.IssueDate = IssueDate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setSubName(String subName) {
                this.subName = subName;
            }

            public void setTypeID(String typeID) {
                this.typeID = typeID;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            @Override
            public String toString() {
                // String values are wrapped in single quotes and source is not, so a missing name
                // prints as name='null' and a missing source as source=0.
                return "ItemListBean{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", image='" + image + '\'' +
                        ", typeID='" + typeID + '\'' +
                        ", typename='" + typename + '\'' +
                        ", actor='" + actor + '\'' +
                        ", IssueDate='" + IssueDate + '\'' +
                        ", initial='" + initial + '\'' +
                        ", fullletter='" + fullletter + '\'' +
                        ", is_fee='" + is_fee + '\'' +
                        ", subName='" + subName + '\'' +
                        ", descInfo='" + descInfo + '\'' +
                        ", source=" + source +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        // data is appended through its own toString, which brings in the full item list.
        return "NoSearch{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
