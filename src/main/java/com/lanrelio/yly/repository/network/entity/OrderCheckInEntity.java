/*
 * Defines a Realm-persisted record whose jhlsh field is its primary key, so each stored jhlsh
 * value identifies at most one row. Thirteen String fields are exposed through plain getters and
 * setters, and toString prints all thirteen for logging or debugging. Realm loads and saves
 * instances through these fields, so values set on an unmanaged instance stay in memory until the
 * object is copied into a Realm.
 */
package com.lanrelio.yly.repository.network.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Marks the class for Realm's annotation processor; extending RealmObject is what lets instances
 * be stored and queried.
 */
@RealmClass
public class OrderCheckInEntity extends RealmObject {

    /**
     * Realm requires a public no-argument constructor to create instances when reading rows;
     * removing it breaks loading.
     */
    public OrderCheckInEntity() {

    }

    private String checkin;
    private String checkid;
    private String kyqc;

    private String checkout;
    /**
     * Realm enforces uniqueness on this field: inserting a second object with the same jhlsh
     * through copyToRealm fails, while copyToRealmOrUpdate replaces the stored row instead.
     */
    @PrimaryKey
    private String jhlsh;
    private String xm;
    private String locationin;
    private String locationout;
    private String sfzh;
    /**
     * Upper-case field name; Realm uses the field name as the column name, so renaming it changes
     * the stored schema.
     */
    private String HLYGH;
    private String checkintime;
    private String checkoutime;
    private String itemid;

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }


    public String getJhlsh() {
        return jhlsh;
    }

    /**
     * Once the object is managed by Realm its primary key cannot be changed, so this setter is
     * only usable on an unmanaged instance.
     */
    public void setJhlsh(String jhlsh) {
        this.jhlsh = jhlsh;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getLocationin() {
        return locationin;
    }

    public void setLocationin(String locationin) {
        this.locationin = locationin;
    }

    public String getLocationout() {
        return locationout;
    }

    public void setLocationout(String locationout) {
        this.locationout = locationout;
    }

    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getHLYGH() {
        return HLYGH;
    }

    public void setHLYGH(String HLYGH) {
        this.HLYGH = HLYGH;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public void setCheckintime(String checkintime) {
        this.checkintime = checkintime;
    }

    public String getCheckoutime() {
        return checkoutime;
    }

    public void setCheckoutime(String checkoutime) {
        this.checkoutime = checkoutime;
    }

    public String getKyqc() {
        return kyqc;
    }

    public void setKyqc(String kyqc) {
        this.kyqc = kyqc;
    }

    public String getCheckout() {
        return checkout;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public String getCheckid() {
        return checkid;
    }

    public void setCheckid(String checkid) {
        this.checkid = checkid;
    }

    /**
     * Concatenates every field in declaration order, wrapping each in single quotes; a null field
     * prints as 'null', so an unset value and the text null look the same.
     */
    @Override
    public String toString() {
        return "OrderCheckInEntity{" +
                "checkin='" + checkin + '\'' +
                ", checkid='" + checkid + '\'' +
                ", kyqc='" + kyqc + '\'' +
                ", checkout='" + checkout + '\'' +
                ", jhlsh='" + jhlsh + '\'' +
                ", xm='" + xm + '\'' +
                ", locationin='" + locationin + '\'' +
                ", locationout='" + locationout + '\'' +
                ", sfzh='" + sfzh + '\'' +
                ", HLYGH='" + HLYGH + '\'' +
                ", checkintime='" + checkintime + '\'' +
                ", checkoutime='" + checkoutime + '\'' +
                ", itemid='" + itemid + '\'' +
                '}';
    }
}
