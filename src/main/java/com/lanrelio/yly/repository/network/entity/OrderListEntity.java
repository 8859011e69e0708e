/*
 * Holds one flat record as a mutable bean. Each private field starts null and is read and written
 * only through its own public getter and setter, which pass the value straight through with no
 * validation, conversion, trimming or copying. Most fields are String, but createtime, elderbirth,
 * jhzdrq and lastupdatetime are declared Object, so whatever fills them may store any type and
 * readers must test the type and cast. No accessor touches any field but its own, so setters may
 * be called in any order or subset, and fields never set read back as null.
 */
package com.lanrelio.yly.repository.network.entity;

/**
 * Declares no constructor, so only the implicit no-argument one exists. It overrides neither
 * equals nor hashCode, so two instances holding identical values compare unequal and land in
 * separate slots of a set or map.
 */
public class OrderListEntity {
    private String applyid;
    private String begintime;
    private String btxz;
    private String changetype;
    private String checkinoutid;
    private String commenttime;
    /**
     * Typed Object, unlike its String neighbours: the class imposes no format, so a String, a
     * number or a nested structure all fit, and code reading it must check the runtime type before
     * casting.
     */
    private Object createtime;
    private String cs;
    private String docname;
    private String doctorid;
    private String ejdlid;
    /**
     * Also Object. A caller that casts the getter result to String gets a ClassCastException
     * whenever some other type was stored, and gets a NullPointerException only if it then
     * dereferences an unset value.
     */
    private Object elderbirth;
    private String elderid;
    private String eldername;
    private String eldersex;
    /**
     * Nothing compares endtime with begintime or parses either, so any two strings, in either
     * order or null, are kept exactly as given.
     */
    private String endtime;
    private String fwaddress;
    private String fwcount;
    private String fwjsrq;
    /**
     * fwksrq and fwjsrq are separate strings with no cross-check, as with begintime and endtime;
     * setting one never changes or clears the other.
     */
    private String fwksrq;
    private String fwlocation;
    private String fwnrid;
    private String fwnrname;
    private String fwnrpc;
    private String fwrytypeid;
    private String fwsc;
    private String fwstatus;
    private String hljg;
    private String hljgmc;
    private String hllx;
    private String hlxqpgdj;
    private String isfw;
    private String itemid;
    private String itemname;
    private String jd;
    private String jhlsh;
    private Object jhzdrq;
    private String khyh;
    /**
     * Object here, while SocialCardEntity declares a field of the same name as String. Copying a
     * value from one class to the other needs a conversion that neither class supplies.
     */
    private Object lastupdatetime;
    /**
     * The in-side group (locationin, locationinaz, locationinjl) mirrors the out-side group below,
     * but each field is set on its own. Nothing keeps the three consistent or requires all of them
     * to be present.
     */
    private String locationin;
    private String locationinaz;
    private String locationinjl;
    private String locationout;
    private String locationoutaz;
    private String locationoutjl;
    private String lxrdh;
    private String lxrxm;
    private String mainid;
    private String name1;
    private String name2;
    private String nl;
    private String planid;
    private String planmainid;
    private String qx;
    private String servedate;
    private String shjg;
    private String sqh;
    private String szjd;
    private String szqx;
    private String wayin;
    private String wayout;
    private String workernum;
    private String xj;
    private String xss;
    private String yhkh;
    private String yjdlid;
    /**
     * Shares its name with SocialCardEntity.zjhm, but the two classes have no code in common, so
     * any consistency between the two values is up to the callers.
     */
    private String zjhm;
    private String zlxj;
    private String zz;
    private String zzlocation;

    /**
     * Declared apart from the alphabetical block above, and their accessors come first below.
     * Where a field sits changes nothing about how it is stored or read.
     */
    private String mpbegintime;
    private String mpendtime;
    private String mplocation;
    /**
     * Held as a String, so the class enforces no fixed set of values; null, empty or any other
     * text is stored unchanged.
     */
    private String notback;

    /**
     * Returns the field directly: null until setMpbegintime is called, and afterwards the last
     * value set.
     */
    public String getMpbegintime() {
        return mpbegintime;
    }

    /**
     * Overwrites any earlier value without a guard, so passing null clears the field.
     */
    public void setMpbegintime(String mpbegintime) {
        this.mpbegintime = mpbegintime;
    }

    public String getMpendtime() {
        return mpendtime;
    }

    public void setMpendtime(String mpendtime) {
        this.mpendtime = mpendtime;
    }

    public String getMplocation() {
        return mplocation;
    }

    public void setMplocation(String mplocation) {
        this.mplocation = mplocation;
    }

    public String getNotback() {
        return notback;
    }

    public void setNotback(String notback) {
        this.notback = notback;
    }

    public String getFwlocation() {
        return fwlocation;
    }

    public void setFwlocation(String fwlocation) {
        this.fwlocation = fwlocation;
    }

    public String getChangetype() {
        return changetype;
    }

    public void setChangetype(String changetype) {
        this.changetype = changetype;
    }

    public String getApplyid() {
        return applyid;
    }

    public void setApplyid(String applyid) {
        this.applyid = applyid;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getBtxz() {
        return btxz;
    }

    public void setBtxz(String btxz) {
        this.btxz = btxz;
    }

    public String getCheckinoutid() {
        return checkinoutid;
    }

    public void setCheckinoutid(String checkinoutid) {
        this.checkinoutid = checkinoutid;
    }

    public String getCommenttime() {
        return commenttime;
    }

    public void setCommenttime(String commenttime) {
        this.commenttime = commenttime;
    }

    public Object getCreatetime() {
        return createtime;
    }

    /**
     * Stores the caller's reference as is. With an immutable value such as a String this changes
     * nothing, but a mutable object stays shared with the caller, and later changes through that
     * reference show up here.
     */
    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getEjdlid() {
        return ejdlid;
    }

    public void setEjdlid(String ejdlid) {
        this.ejdlid = ejdlid;
    }

    public Object getElderbirth() {
        return elderbirth;
    }

    public void setElderbirth(Object elderbirth) {
        this.elderbirth = elderbirth;
    }

    public String getElderid() {
        return elderid;
    }

    public void setElderid(String elderid) {
        this.elderid = elderid;
    }

    public String getEldername() {
        return eldername;
    }

    public void setEldername(String eldername) {
        this.eldername = eldername;
    }

    public String getEldersex() {
        return eldersex;
    }

    public void setEldersex(String eldersex) {
        this.eldersex = eldersex;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getFwaddress() {
        return fwaddress;
    }

    public void setFwaddress(String fwaddress) {
        this.fwaddress = fwaddress;
    }

    /**
     * Returns text even when the content looks numeric. A caller that needs a number must parse it
     * and handle null or malformed input itself, since nothing here does.
     */
    public String getFwcount() {
        return fwcount;
    }

    public void setFwcount(String fwcount) {
        this.fwcount = fwcount;
    }

    public String getFwjsrq() {
        return fwjsrq;
    }

    public void setFwjsrq(String fwjsrq) {
        this.fwjsrq = fwjsrq;
    }

    public String getFwksrq() {
        return fwksrq;
    }

    public void setFwksrq(String fwksrq) {
        this.fwksrq = fwksrq;
    }

    public String getFwnrid() {
        return fwnrid;
    }

    public void setFwnrid(String fwnrid) {
        this.fwnrid = fwnrid;
    }

    public String getFwnrname() {
        return fwnrname;
    }

    public void setFwnrname(String fwnrname) {
        this.fwnrname = fwnrname;
    }

    public String getFwnrpc() {
        return fwnrpc;
    }

    public void setFwnrpc(String fwnrpc) {
        this.fwnrpc = fwnrpc;
    }

    public String getFwrytypeid() {
        return fwrytypeid;
    }

    public void setFwrytypeid(String fwrytypeid) {
        this.fwrytypeid = fwrytypeid;
    }

    public String getFwsc() {
        return fwsc;
    }

    public void setFwsc(String fwsc) {
        this.fwsc = fwsc;
    }

    /**
     * Returns the raw string, and the class defines no allowed values or constants. A caller
     * comparing it should call equals on the constant side, because calling equals on a null
     * result throws.
     */
    public String getFwstatus() {
        return fwstatus;
    }

    public void setFwstatus(String fwstatus) {
        this.fwstatus = fwstatus;
    }

    public String getHljg() {
        return hljg;
    }

    public void setHljg(String hljg) {
        this.hljg = hljg;
    }

    public String getHljgmc() {
        return hljgmc;
    }

    public void setHljgmc(String hljgmc) {
        this.hljgmc = hljgmc;
    }

    public String getHllx() {
        return hllx;
    }

    public void setHllx(String hllx) {
        this.hllx = hllx;
    }

    public String getHlxqpgdj() {
        return hlxqpgdj;
    }

    public void setHlxqpgdj(String hlxqpgdj) {
        this.hlxqpgdj = hlxqpgdj;
    }

    /**
     * Text rather than boolean; no parsing happens here, so any interpretation of the value, and
     * the handling of null, lie with the caller.
     */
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

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public String getJhlsh() {
        return jhlsh;
    }

    public void setJhlsh(String jhlsh) {
        this.jhlsh = jhlsh;
    }

    /**
     * Return type is Object, so the call site chooses the cast, and a mismatched cast fails there
     * rather than here.
     */
    public Object getJhzdrq() {
        return jhzdrq;
    }

    public void setJhzdrq(Object jhzdrq) {
        this.jhzdrq = jhzdrq;
    }

    public String getKhyh() {
        return khyh;
    }

    public void setKhyh(String khyh) {
        this.khyh = khyh;
    }

    public Object getLastupdatetime() {
        return lastupdatetime;
    }

    public void setLastupdatetime(Object lastupdatetime) {
        this.lastupdatetime = lastupdatetime;
    }

    public String getLocationin() {
        return locationin;
    }

    public void setLocationin(String locationin) {
        this.locationin = locationin;
    }

    public String getLocationinaz() {
        return locationinaz;
    }

    public void setLocationinaz(String locationinaz) {
        this.locationinaz = locationinaz;
    }

    public String getLocationinjl() {
        return locationinjl;
    }

    public void setLocationinjl(String locationinjl) {
        this.locationinjl = locationinjl;
    }

    public String getLocationout() {
        return locationout;
    }

    public void setLocationout(String locationout) {
        this.locationout = locationout;
    }

    public String getLocationoutaz() {
        return locationoutaz;
    }

    public void setLocationoutaz(String locationoutaz) {
        this.locationoutaz = locationoutaz;
    }

    public String getLocationoutjl() {
        return locationoutjl;
    }

    public void setLocationoutjl(String locationoutjl) {
        this.locationoutjl = locationoutjl;
    }

    public String getLxrdh() {
        return lxrdh;
    }

    public void setLxrdh(String lxrdh) {
        this.lxrdh = lxrdh;
    }

    public String getLxrxm() {
        return lxrxm;
    }

    public void setLxrxm(String lxrxm) {
        this.lxrxm = lxrxm;
    }

    public String getMainid() {
        return mainid;
    }

    public void setMainid(String mainid) {
        this.mainid = mainid;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getPlanmainid() {
        return planmainid;
    }

    public void setPlanmainid(String planmainid) {
        this.planmainid = planmainid;
    }

    public String getQx() {
        return qx;
    }

    public void setQx(String qx) {
        this.qx = qx;
    }

    public String getServedate() {
        return servedate;
    }

    public void setServedate(String servedate) {
        this.servedate = servedate;
    }

    public String getShjg() {
        return shjg;
    }

    public void setShjg(String shjg) {
        this.shjg = shjg;
    }

    public String getSqh() {
        return sqh;
    }

    public void setSqh(String sqh) {
        this.sqh = sqh;
    }

    public String getSzjd() {
        return szjd;
    }

    public void setSzjd(String szjd) {
        this.szjd = szjd;
    }

    public String getSzqx() {
        return szqx;
    }

    public void setSzqx(String szqx) {
        this.szqx = szqx;
    }

    public String getWayin() {
        return wayin;
    }

    public void setWayin(String wayin) {
        this.wayin = wayin;
    }

    public String getWayout() {
        return wayout;
    }

    public void setWayout(String wayout) {
        this.wayout = wayout;
    }

    public String getWorkernum() {
        return workernum;
    }

    public void setWorkernum(String workernum) {
        this.workernum = workernum;
    }

    public String getXj() {
        return xj;
    }

    public void setXj(String xj) {
        this.xj = xj;
    }

    public String getXss() {
        return xss;
    }

    public void setXss(String xss) {
        this.xss = xss;
    }

    public String getYhkh() {
        return yhkh;
    }

    public void setYhkh(String yhkh) {
        this.yhkh = yhkh;
    }

    public String getYjdlid() {
        return yjdlid;
    }

    public void setYjdlid(String yjdlid) {
        this.yjdlid = yjdlid;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getZlxj() {
        return zlxj;
    }

    public void setZlxj(String zlxj) {
        this.zlxj = zlxj;
    }

    public String getZz() {
        return zz;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    /**
     * No toString override exists either, so logging an instance prints only the class name and
     * hash code, not any of these fields.
     */
    public String getZzlocation() {
        return zzlocation;
    }

    public void setZzlocation(String zzlocation) {
        this.zzlocation = zzlocation;
    }
}
