/*
 * Accessor contract for twenty persisted String fields of a user profile; each field is a
 * realmGet$/realmSet$ pair that Realm proxy classes implement so reads and writes go through the
 * stored record.
 */
package io.realm;

public interface UserInfoEntityRealmProxyInterface {
    public String realmGet$workUnit();
    public void realmSet$workUnit(String value);
    public String realmGet$workernumber();
    public void realmSet$workernumber(String value);
    public String realmGet$workTitle();
    public void realmSet$workTitle(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Age is stored as a String, not a number; callers must parse it and handle a null or
     * non-numeric value themselves.
     */
    public String realmGet$age();
    public void realmSet$age(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$workId();
    public void realmSet$workId(String value);
    public String realmGet$idcard();
    public void realmSet$idcard(String value);
    public String realmGet$headIcon();
    public void realmSet$headIcon(String value);
    public String realmGet$area();
    public void realmSet$area(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$ca();
    public void realmSet$ca(String value);
    public String realmGet$describe();
    public void realmSet$describe(String value);
    /**
     * The order count is likewise a String, so any arithmetic on it needs parsing first.
     */
    public String realmGet$totalOrderNum();
    public void realmSet$totalOrderNum(String value);
    /**
     * The token is stored alongside the profile fields through the same accessor pair.
     */
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$hospitalname();
    public void realmSet$hospitalname(String value);
    public String realmGet$hotPhone();
    public void realmSet$hotPhone(String value);
    public String realmGet$personalPhone();
    public void realmSet$personalPhone(String value);
    public String realmGet$permission();
    public void realmSet$permission(String value);
}
