/*
 * Accessor contract for thirteen persisted String fields of an order check-in record; Realm proxy
 * classes implement these realmGet$/realmSet$ pairs so that field reads and writes go through the
 * stored object rather than plain Java fields.
 */
package io.realm;

public interface OrderCheckInEntityRealmProxyInterface {
    public String realmGet$checkin();
    public void realmSet$checkin(String value);
    public String realmGet$jhlsh();
    public void realmSet$jhlsh(String value);
    public String realmGet$sfzh();
    public void realmSet$sfzh(String value);
    public String realmGet$locationin();
    public void realmSet$locationin(String value);
    public String realmGet$locationout();
    public void realmSet$locationout(String value);
    /**
     * Check-in and check-out times are kept as Strings, so any parsing or ordering of them happens
     * in calling code.
     */
    public String realmGet$checkintime();
    public void realmSet$checkintime(String value);
    public String realmGet$xm();
    public void realmSet$xm(String value);
    public String realmGet$checkout();
    public void realmSet$checkout(String value);
    public String realmGet$checkoutime();
    public void realmSet$checkoutime(String value);
    public String realmGet$kyqc();
    public void realmSet$kyqc(String value);
    public String realmGet$HLYGH();
    public void realmSet$HLYGH(String value);
    public String realmGet$checkid();
    public void realmSet$checkid(String value);
    public String realmGet$itemid();
    public void realmSet$itemid(String value);
}
