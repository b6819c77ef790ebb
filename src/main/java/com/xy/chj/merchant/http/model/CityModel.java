/*
 * Response envelope with an int code, error and message strings, a stored success flag, and a
 * DataBean that holds a list of StrongholdlistBean entries. Each entry pairs proid with proname
 * and cityid with cityname, and adds morning and afternoon time and status strings, a choicetime
 * and a day. Entries implement Parcelable so they can travel inside an Android Intent or Bundle.
 * Their Parcel constructor and writeToParcel must handle the same eleven fields in the same order.
 */
package com.xy.chj.merchant.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityModel {

    /**
     * An int here, unlike BaseModel's string code, and isSuccess below does not look at it.
     */
    private int code;
    private DataBean data;
    private String error;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored flag as set; unlike BaseModel, success is not derived from code.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Wraps the entry list; the getter hands back the stored reference itself, so a caller that
     * edits the list changes this object, and it is null until setStrongholdlist runs.
     */
    public static class DataBean {
        private List<StrongholdlistBean> strongholdlist;

        public List<StrongholdlistBean> getStrongholdlist() {
            return strongholdlist;
        }

        public void setStrongholdlist(List<StrongholdlistBean> strongholdlist) {
            this.strongholdlist = strongholdlist;
        }

        public static class StrongholdlistBean implements Parcelable{

            /**
             * Android finds this public static final CREATOR when rebuilding entries from a
             * Parcel; createFromParcel delegates to the Parcel constructor and newArray returns an
             * array of nulls of the given size.
             */
            public static final Creator<StrongholdlistBean> CREATOR = new Creator<StrongholdlistBean>() {
                @Override
                public StrongholdlistBean createFromParcel(Parcel in) {
                    return new StrongholdlistBean(in);
                }

                @Override
                public StrongholdlistBean[] newArray(int size) {
                    return new StrongholdlistBean[size];
                }
            };

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            private int id;
            private String afternoonstatus;
            private String proname;
            private String morningtime;
            private int proid;
            private String afternoontime;
            private String cityname;
            private String morningstatus;
            private int cityid;
            private String choicetime;
            private String day;

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument one, so this is
             * what code uses to build a fresh entry; ints start at 0 and strings at null.
             */
            public StrongholdlistBean(){

            }

            /**
             * Reads in exactly the order writeToParcel writes: id, afternoonstatus, proname,
             * morningtime, proid, afternoontime, cityname, morningstatus, cityid, choicetime, day.
             * Swapping any two reads would put values into the wrong fields, so a new field must
             * be added at the same position in both methods.
             */
            protected StrongholdlistBean(Parcel in) {
                id = in.readInt();
                afternoonstatus = in.readString();
                proname = in.readString();
                morningtime = in.readString();
                proid = in.readInt();
                afternoontime = in.readString();
                cityname = in.readString();
                morningstatus = in.readString();
                cityid = in.readInt();
                choicetime = in.readString();
                // day comes last in both the read and the write sequence.
                day=in.readString();
            }



            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAfternoonstatus() {
                return afternoonstatus;
            }

            public void setAfternoonstatus(String afternoonstatus) {
                this.afternoonstatus = afternoonstatus;
            }

            public String getProname() {
                return proname;
            }

            public void setProname(String proname) {
                this.proname = proname;
            }

            public String getMorningtime() {
                return morningtime;
            }

            public void setMorningtime(String morningtime) {
                this.morningtime = morningtime;
            }

            public int getProid() {
                return proid;
            }

            public void setProid(int proid) {
                this.proid = proid;
            }

            public String getAfternoontime() {
                return afternoontime;
            }

            public void setAfternoontime(String afternoontime) {
                this.afternoontime = afternoontime;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getMorningstatus() {
                return morningstatus;
            }

            public void setMorningstatus(String morningstatus) {
                this.morningstatus = morningstatus;
            }

            public int getCityid() {
                return cityid;
            }

            public void setCityid(int cityid) {
                this.cityid = cityid;
            }

            public String getChoicetime() {
                return choicetime;
            }

            public void setChoicetime(String choicetime) {
                this.choicetime = choicetime;
            }

            @Override
            public int describeContents() {
                // 0 is correct because every field is an int or a String, so no file descriptors
                // are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // This write order is the layout the Parcel constructor reads back field by field.
                parcel.writeInt(this.id);
                parcel.writeString(this.afternoonstatus);
                parcel.writeString(this.proname);
                parcel.writeString(this.morningtime);
                parcel.writeInt(this.proid);
                parcel.writeString(this.afternoontime);
                parcel.writeString(this.cityname);
                parcel.writeString(this.morningstatus);
                parcel.writeInt(this.cityid);
                parcel.writeString(this.choicetime);
                parcel.writeString(this.day);
            }
        }
    }

}
