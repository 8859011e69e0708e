/*
 * Holds one flat record of eleven String fields, each starting null and exposed through a getter
 * and setter that pass values straight through without checks or copies. The take and return
 * fields form two parallel groups (memo, position, time, worker number), but nothing ties the
 * groups together or requires one to be set before the other.
 */
package com.lanrelio.yly.repository.network.entity;

public class SocialCardEntity {
    /**
     * String here, whereas OrderListEntity types its lastupdatetime as Object, so moving a value
     * between them needs an explicit conversion.
     */
    private String lastupdatetime;
    private String returnfilememo;
    private String returnfilepos;
    private String returntime;
    private String returnworkernum;
    private String sscstatusid;
    private String takefilememo;
    private String takefilepos;
    /**
     * taketime and returntime are independent strings; no code compares them or parses either.
     */
    private String taketime;
    private String takeworkernum;
    /**
     * sscstatusid and zjhm are plain text with no allowed-value check; null or empty input is
     * stored unchanged.
     */
    private String zjhm;

    public String getLastupdatetime() {
        return lastupdatetime;
    }

    public void setLastupdatetime(String lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    public String getReturnfilememo() {
        return returnfilememo;
    }

    public void setReturnfilememo(String returnfilememo) {
        this.returnfilememo = returnfilememo;
    }

    public String getReturnfilepos() {
        return returnfilepos;
    }

    public void setReturnfilepos(String returnfilepos) {
        this.returnfilepos = returnfilepos;
    }

    public String getReturntime() {
        return returntime;
    }

    public void setReturntime(String returntime) {
        this.returntime = returntime;
    }

    public String getReturnworkernum() {
        return returnworkernum;
    }

    public void setReturnworkernum(String returnworkernum) {
        this.returnworkernum = returnworkernum;
    }

    public String getSscstatusid() {
        return sscstatusid;
    }

    public void setSscstatusid(String sscstatusid) {
        this.sscstatusid = sscstatusid;
    }

    public String getTakefilememo() {
        return takefilememo;
    }

    public void setTakefilememo(String takefilememo) {
        this.takefilememo = takefilememo;
    }

    public String getTakefilepos() {
        return takefilepos;
    }

    public void setTakefilepos(String takefilepos) {
        this.takefilepos = takefilepos;
    }

    public String getTaketime() {
        return taketime;
    }

    public void setTaketime(String taketime) {
        this.taketime = taketime;
    }

    public String getTakeworkernum() {
        return takeworkernum;
    }

    public void setTakeworkernum(String takeworkernum) {
        this.takeworkernum = takeworkernum;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }
}
