/*
 * Carries the shop's contact name, phone, region and street address as strings read only through
 * getters, and flattens them into a Parcel so the object can travel in an Intent extra.
 * writeToParcel and CREATOR must handle the four strings in the same order (name, tel, ssq,
 * address), or on the other side each value lands in the wrong field.
 */
package com.xy.chj.merchant.http.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop's address, as getShopAddress answers it and EditAddressActivity receives it in its
 * "item" extra. ssq is province, city and district joined by commas.
 */
public class AddressModel extends BaseModel implements Parcelable {
    private String name;
    private String tel;
    private String ssq;
    private String address;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getSsq() {
        return ssq;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in createFromParcel, so a new field has to be added at
        // the same position in both.
        dest.writeString(name);
        dest.writeString(tel);
        dest.writeString(ssq);
        dest.writeString(address);
    }

    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            // Fields are set directly because the class has no setters; a null string written as
            // null reads back as null.
            AddressModel item = new AddressModel();
            item.name = in.readString();
            item.tel = in.readString();
            item.ssq = in.readString();
            item.address = in.readString();
            return item;
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };
}
