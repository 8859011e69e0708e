/*
 * Persists twenty String fields as a Realm model object. Each public getter and setter forwards to
 * the matching realmGet$ or realmSet$ method, and only those methods touch the fields. On a plain
 * instance they read and write the fields directly, while on a managed object Realm's proxy
 * subclass overrides them to go to the database instead. This routing is why any new accessor must
 * call realmGet$ or realmSet$ and never the field itself. The constructor injects the object
 * context only when the instance is such a proxy.
 */
package com.lanrelio.yly.repository.network.entity;

import io.realm.RealmModel;
import io.realm.UserInfoEntityRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class UserInfoEntity implements RealmModel, UserInfoEntityRealmProxyInterface {

    private String age;
    private String area;
    private String ca;
    private String describe;
    private String gender;
    private String headIcon;
    private String hospitalname;
    private String hotPhone;
    private String idcard;
    private String name;
    private String permission;
    private String personalPhone;
    private String phone;
    private String token;
    private String totalOrderNum;
    private String userId;
    private String workId;
    private String workTitle;
    private String workUnit;
    private String workernumber;

    /**
     * For a plain new UserInfoEntity() the instanceof test is false and nothing happens. The
     * context is injected only when Realm builds its proxy, before any accessor runs.
     */
    public UserInfoEntity() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$age rather than the field, so that on a managed object the proxy's
     * override answers from the database. Reading the field there directly would not see the
     * stored value.
     */
    public String getAge() {
        return realmGet$age();
    }

    /**
     * Writes through realmSet$age for the same reason. On a managed object, Realm accepts the
     * write only inside an open write transaction and throws otherwise.
     */
    public void setAge(String age) {
        realmSet$age(age);
    }

    public String getArea() {
        return realmGet$area();
    }

    public void setArea(String area) {
        realmSet$area(area);
    }

    public String getCa() {
        return realmGet$ca();
    }

    public void setCa(String ca) {
        realmSet$ca(ca);
    }

    public String getDescribe() {
        return realmGet$describe();
    }

    public void setDescribe(String describe) {
        realmSet$describe(describe);
    }

    public String getGender() {
        return realmGet$gender();
    }

    public void setGender(String gender) {
        realmSet$gender(gender);
    }

    public String getHeadIcon() {
        return realmGet$headIcon();
    }

    public void setHeadIcon(String headIcon) {
        realmSet$headIcon(headIcon);
    }

    public String getHospitalname() {
        return realmGet$hospitalname();
    }

    public void setHospitalname(String hospitalname) {
        realmSet$hospitalname(hospitalname);
    }

    public String getHotPhone() {
        return realmGet$hotPhone();
    }

    public void setHotPhone(String hotPhone) {
        realmSet$hotPhone(hotPhone);
    }

    public String getIdcard() {
        return realmGet$idcard();
    }

    public void setIdcard(String idcard) {
        realmSet$idcard(idcard);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPermission() {
        return realmGet$permission();
    }

    public void setPermission(String permission) {
        realmSet$permission(permission);
    }

    public String getPersonalPhone() {
        return realmGet$personalPhone();
    }

    public void setPersonalPhone(String personalPhone) {
        realmSet$personalPhone(personalPhone);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     * Handled like every other column, with no special treatment: the value is stored and returned
     * as plain text.
     */
    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    public String getTotalOrderNum() {
        return realmGet$totalOrderNum();
    }

    public void setTotalOrderNum(String totalOrderNum) {
        realmSet$totalOrderNum(totalOrderNum);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getWorkId() {
        return realmGet$workId();
    }

    public void setWorkId(String workId) {
        realmSet$workId(workId);
    }

    public String getWorkTitle() {
        return realmGet$workTitle();
    }

    public void setWorkTitle(String workTitle) {
        realmSet$workTitle(workTitle);
    }

    public String getWorkUnit() {
        return realmGet$workUnit();
    }

    public void setWorkUnit(String workUnit) {
        realmSet$workUnit(workUnit);
    }

    public String getWorkernumber() {
        return realmGet$workernumber();
    }

    public void setWorkernumber(String workernumber) {
        realmSet$workernumber(workernumber);
    }

    /**
     * This base version serves unmanaged instances by returning the field; the proxy replaces it
     * with a database read.
     */
    @Override
    public String realmGet$age() {
        return age;
    }

    @Override
    public String realmGet$area() {
        return area;
    }

    @Override
    public String realmGet$ca() {
        return ca;
    }

    @Override
    public String realmGet$describe() {
        return describe;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$headIcon() {
        return headIcon;
    }

    @Override
    public String realmGet$hospitalname() {
        return hospitalname;
    }

    @Override
    public String realmGet$hotPhone() {
        return hotPhone;
    }

    @Override
    public String realmGet$idcard() {
        return idcard;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$permission() {
        return permission;
    }

    @Override
    public String realmGet$personalPhone() {
        return personalPhone;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public String realmGet$totalOrderNum() {
        return totalOrderNum;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$workId() {
        return workId;
    }

    @Override
    public String realmGet$workTitle() {
        return workTitle;
    }

    @Override
    public String realmGet$workUnit() {
        return workUnit;
    }

    @Override
    public String realmGet$workernumber() {
        return workernumber;
    }

    /**
     * This base version only assigns the field; on a managed object the proxy's override performs
     * the write instead, so this body does not run there.
     */
    @Override
    public void realmSet$age(String age) {
        this.age = age;
    }

    @Override
    public void realmSet$area(String area) {
        this.area = area;
    }

    @Override
    public void realmSet$ca(String ca) {
        this.ca = ca;
    }

    @Override
    public void realmSet$describe(String describe) {
        this.describe = describe;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$headIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    @Override
    public void realmSet$hospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    @Override
    public void realmSet$hotPhone(String hotPhone) {
        this.hotPhone = hotPhone;
    }

    @Override
    public void realmSet$idcard(String idcard) {
        this.idcard = idcard;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$permission(String permission) {
        this.permission = permission;
    }

    @Override
    public void realmSet$personalPhone(String personalPhone) {
        this.personalPhone = personalPhone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }

    @Override
    public void realmSet$totalOrderNum(String totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$workId(String workId) {
        this.workId = workId;
    }

    @Override
    public void realmSet$workTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    @Override
    public void realmSet$workUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    /**
     * Last of the setters; like the others it accepts null and overwrites without any check.
     */
    @Override
    public void realmSet$workernumber(String workernumber) {
        this.workernumber = workernumber;
    }
}
