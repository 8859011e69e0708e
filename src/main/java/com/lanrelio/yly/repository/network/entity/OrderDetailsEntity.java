/*
 * Holds one parsed detail record: five String fields plus four lists whose elements are the static
 * nested classes defined below. Each getter returns the exact List reference stored, and each
 * setter keeps the reference it receives, so the entity and its callers share the same list
 * objects. The four element classes fall into two pairs with identical field sets but distinct
 * types. No field has a default, so every String and List is null until its setter runs.
 */
package com.lanrelio.yly.repository.network.entity;

import java.util.List;

public class OrderDetailsEntity {


    /**
     * Stored as a String, so any value is accepted; nothing here converts or checks it.
     */
    private String maxdistance;
    private String begintime;
    private String checkinoutid;
    private String endtime;
    private String time;
    /**
     * lifeitem and lifeitems are separate fields with different element types, LifeitemBean and
     * LifeitemsBean, and swapping them fails to compile.
     */
    private List<LifeitemBean> lifeitem;
    private List<OftenitemBean> oftenitem;
    private List<LifeitemsBean> lifeitems;
    private List<MedicitemsBean> medicitems;

    public String getMaxdistance() {
        return maxdistance;
    }

    public void setMaxdistance(String maxdistance) {
        this.maxdistance = maxdistance;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this entity; the result is null if the list was never set.
     */
    public List<LifeitemBean> getLifeitem() {
        return lifeitem;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * through getLifeitem.
     */
    public void setLifeitem(List<LifeitemBean> lifeitem) {
        this.lifeitem = lifeitem;
    }

    public List<OftenitemBean> getOftenitem() {
        return oftenitem;
    }

    public void setOftenitem(List<OftenitemBean> oftenitem) {
        this.oftenitem = oftenitem;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getCheckinoutid() {
        return checkinoutid;
    }

    public void setCheckinoutid(String checkinoutid) {
        this.checkinoutid = checkinoutid;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Same sharing rule as getLifeitem: the returned list is the entity's own.
     */
    public List<LifeitemsBean> getLifeitems() {
        return lifeitems;
    }

    public void setLifeitems(List<LifeitemsBean> lifeitems) {
        this.lifeitems = lifeitems;
    }

    public List<MedicitemsBean> getMedicitems() {
        return medicitems;
    }

    /**
     * Accepts null, after which getMedicitems returns null rather than an empty list.
     */
    public void setMedicitems(List<MedicitemsBean> medicitems) {
        this.medicitems = medicitems;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Static, so instances are created without an enclosing OrderDetailsEntity; its fields match
     * LifeitemBean exactly, yet the two types are not interchangeable in a List.
     */
    public static class OftenitemBean {

        private String cs;
        private String itemid;
        private String itemname;
        private String xss;

        public String getCs() {
            return cs;
        }

        public void setCs(String cs) {
            this.cs = cs;
        }

        public String getXss() {
            return xss;
        }

        public void setXss(String xss) {
            this.xss = xss;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }
    }

    /**
     * Carries the same four fields as OftenitemBean; moving items between the two lists requires
     * copying each field into a new object.
     */
    public static class LifeitemBean {

        private String cs;
        private String itemid;
        private String itemname;
        private String xss;

        public String getCs() {
            return cs;
        }

        public void setCs(String cs) {
            this.cs = cs;
        }

        public String getXss() {
            return xss;
        }

        public void setXss(String xss) {
            this.xss = xss;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }
    }

    /**
     * Adds fwcount and isfw but lacks xss, so it is not a superset of LifeitemBean despite the
     * similar name.
     */
    public static class LifeitemsBean {

        private String cs;
        private String fwcount;
        private String isfw;
        private String itemid;
        private String itemname;

        public String getCs() {
            return cs;
        }

        public void setCs(String cs) {
            this.cs = cs;
        }

        public String getFwcount() {
            return fwcount;
        }

        public void setFwcount(String fwcount) {
            this.fwcount = fwcount;
        }

        public String getIsfw() {
            return isfw;
        }

        public void setIsfw(String isfw) {
            this.isfw = isfw;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getItemname() {
            return itemname;
        }

        public void setItemname(String itemname) {
            this.itemname = itemname;
        }
    }

    /**
     * Field-for-field identical to LifeitemsBean, but a distinct type, so a List of one cannot be
     * assigned to a field expecting the other.
     */
    public static class MedicitemsBean {

        private String cs;
        private String fwcount;
        private String isfw;
        private String itemid;
        private String itemname;

        public String getCs() {
            return cs;
        }

        public void setCs(String cs) {
            this.cs = cs;
        }

        public String getFwcount() {
            return fwcount;
        }

        public void setFwcount(String fwcount) {
            this.fwcount = fwcount;
        }

        public String getIsfw() {
            return isfw;
        }

        public void setIsfw(String isfw) {
            this.isfw = isfw;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getItemname() {
            return itemname;
        }

        /**
         * Plain write of the field, like every setter in these nested classes; no validation or
         * trimming is applied.
         */
        public void setItemname(String itemname) {
            this.itemname = itemname;
        }
    }
}
