/*
 * Address-list response whose success depends on result being the literal string "success". It
 * carries a message and a list of InfoBean entries, each with eight strings: Address_id,
 * User_name, User_tel, User_address, State, ProvinceId, CityId and AreaId. InfoBean implements
 * Parcelable so a single entry can be passed between Android components. Its Parcel constructor
 * and writeToParcel must keep the same field order.
 */
package com.xy.chj.merchant.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FinanceAdressListModel {

    public boolean isSuccess(){

        // Case-sensitive exact match: "Success", "SUCCESS" and "success " all give false, and a
        // null result gives false without calling equals.
        return result!=null && result.equals("success");

    }

    private String message;
    private String result;

    public List<InfoBean> getInfo() {
        return Info;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public void setInfo(List<InfoBean> info) {
        // No this is needed because the parameter info differs in case from the field Info.
        Info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Capitalized unlike message and result; the accessors are still getInfo and setInfo, and the
     * value is null until set.
     */
    private List<InfoBean> Info;

    public static class InfoBean implements Parcelable{

        /**
         * Android looks up this public static final CREATOR to rebuild entries; createFromParcel
         * uses the Parcel constructor and newArray makes an array of nulls.
         */
        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel in) {
                return new InfoBean(in);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };

        private String Address_id;
        private String User_name;
        private String User_tel;
        private String User_address;
        private String State;
        private String ProvinceId;
        private String CityId;
        private String AreaId;

        /**
         * Needed alongside the Parcel constructor, which removes the implicit one; all eight
         * fields start null.
         */
        public InfoBean(){

        }

        /**
         * Reads the eight strings in the same order writeToParcel writes them, from Address_id
         * through AreaId. Reordering either side would shift values into the wrong fields.
         */
        protected InfoBean(Parcel in) {
            Address_id = in.readString();
            User_name = in.readString();
            User_tel = in.readString();
            User_address = in.readString();
            State = in.readString();
            ProvinceId = in.readString();
            CityId = in.readString();
            AreaId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the layout the Parcel constructor depends on; a new field must go
            // in at the same spot in both places.
            dest.writeString(Address_id);
            dest.writeString(User_name);
            dest.writeString(User_tel);
            dest.writeString(User_address);
            dest.writeString(State);
            dest.writeString(ProvinceId);
            dest.writeString(CityId);
            dest.writeString(AreaId);
        }

        @Override
        public int describeContents() {
            // 0 because all fields are Strings and none is a file descriptor.
            return 0;
        }

        public String getAddress_id() {
            return Address_id;
        }

        public void setAddress_id(String Address_id) {
            this.Address_id = Address_id;
        }

        public String getUser_name() {
            return User_name;
        }

        public void setUser_name(String User_name) {
            this.User_name = User_name;
        }

        public String getUser_tel() {
            return User_tel;
        }

        public void setUser_tel(String User_tel) {
            this.User_tel = User_tel;
        }

        public String getUser_address() {
            return User_address;
        }

        public void setUser_address(String User_address) {
            this.User_address = User_address;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(String ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }
    }
}
