/*
 * Maps OrderCheckInEntity onto rows of the class_OrderCheckInEntity table in a Realm file: each
 * realmGet$/realmSet$ pair reads or writes one column of the row held in proxyState, addressing it
 * by the index cached in OrderCheckInEntityColumnInfo. The static methods define the table
 * (createRealmObjectSchema, initTable), check an existing file against that definition
 * (validateTable), and move data into rows from JSON, from unmanaged objects and from iterators,
 * and back out into unmanaged copies. All 13 fields are nullable strings, and jhlsh is the indexed
 * primary key through which every lookup and every row creation passes. A proxy needs
 * BaseRealm.objectContext filled and realm$injectObjectContext run before its constructor body, so
 * callers set that context, construct the proxy and then clear the context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCheckInEntityRealmProxy extends OrderCheckInEntity
    implements RealmObjectProxy, OrderCheckInEntityRealmProxyInterface {

    /**
     * Holds the column index of each of the 13 fields. Each index is resolved once, by column
     * name, against a real table, so that the accessors can address cells by number instead of
     * searching by name on every read or write. The same indices are also registered with the base
     * class as a name-to-index map.
     */
    static final class OrderCheckInEntityColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * These indices are positions found in the table when the object is built, not fixed
         * constants. Code must read them from an instance and must not assume the order in which
         * initTable added the columns, because a file created elsewhere or migrated can order its
         * columns differently.
         */
        public long checkinIndex;
        public long checkidIndex;
        public long kyqcIndex;
        public long checkoutIndex;
        public long jhlshIndex;
        public long xmIndex;
        public long locationinIndex;
        public long locationoutIndex;
        public long sfzhIndex;
        public long HLYGHIndex;
        public long checkintimeIndex;
        public long checkoutimeIndex;
        public long itemidIndex;

        /**
         * Resolves each field's column through getValidColumnIndex, passing the file path and
         * class name along with the table and the field name. Each result is stored twice: in its
         * own field for the accessors, and in indicesMap under the field's name.
         */
        OrderCheckInEntityColumnInfo(String path, Table table) {
            // The capacity of 13 matches the number of entries put below. A new field needs its
            // own index field, a lookup and map entry here, a line in copyColumnInfoFrom, and
            // matching changes to FIELD_NAMES, the schema methods and validateTable.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.checkinIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "checkin");
            indicesMap.put("checkin", this.checkinIndex);

            this.checkidIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "checkid");
            indicesMap.put("checkid", this.checkidIndex);

            this.kyqcIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "kyqc");
            indicesMap.put("kyqc", this.kyqcIndex);

            this.checkoutIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "checkout");
            indicesMap.put("checkout", this.checkoutIndex);

            this.jhlshIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "jhlsh");
            indicesMap.put("jhlsh", this.jhlshIndex);

            this.xmIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "xm");
            indicesMap.put("xm", this.xmIndex);

            this.locationinIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "locationin");
            indicesMap.put("locationin", this.locationinIndex);

            this.locationoutIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "locationout");
            indicesMap.put("locationout", this.locationoutIndex);

            this.sfzhIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "sfzh");
            indicesMap.put("sfzh", this.sfzhIndex);

            this.HLYGHIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "HLYGH");
            indicesMap.put("HLYGH", this.HLYGHIndex);

            this.checkintimeIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "checkintime");
            indicesMap.put("checkintime", this.checkintimeIndex);

            this.checkoutimeIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "checkoutime");
            indicesMap.put("checkoutime", this.checkoutimeIndex);

            this.itemidIndex = getValidColumnIndex(path, table, "OrderCheckInEntity", "itemid");
            indicesMap.put("itemid", this.itemidIndex);

            // The map is handed over only after all 13 lookups have succeeded, so it always
            // carries the same values as the index fields above.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final OrderCheckInEntityColumnInfo otherInfo = (OrderCheckInEntityColumnInfo) other;
            this.checkinIndex = otherInfo.checkinIndex;
            this.checkidIndex = otherInfo.checkidIndex;
            this.kyqcIndex = otherInfo.kyqcIndex;
            this.checkoutIndex = otherInfo.checkoutIndex;
            this.jhlshIndex = otherInfo.jhlshIndex;
            this.xmIndex = otherInfo.xmIndex;
            this.locationinIndex = otherInfo.locationinIndex;
            this.locationoutIndex = otherInfo.locationoutIndex;
            this.sfzhIndex = otherInfo.sfzhIndex;
            this.HLYGHIndex = otherInfo.HLYGHIndex;
            this.checkintimeIndex = otherInfo.checkintimeIndex;
            this.checkoutimeIndex = otherInfo.checkoutimeIndex;
            this.itemidIndex = otherInfo.itemidIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final OrderCheckInEntityColumnInfo clone() {
            return (OrderCheckInEntityColumnInfo) super.clone();
        }

    }
    /**
     * Assigned in realm$injectObjectContext from the object context. Every getter and setter takes
     * its column index from here, so the proxy reads and writes correctly only if this matches the
     * layout of the table that its row belongs to.
     */
    private OrderCheckInEntityColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the default-value flag and the excluded
     * fields for this object. It stays null until realm$injectObjectContext runs, and that method
     * uses the null test to decide whether it has already run.
     */
    private ProxyState<OrderCheckInEntity> proxyState;
    /**
     * Lists the 13 persisted field names in the order that initTable adds the columns. The list is
     * wrapped as unmodifiable once, in the static block, so getFieldNames can return the same
     * instance to every caller without letting them change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("checkin");
        fieldNames.add("checkid");
        fieldNames.add("kyqc");
        fieldNames.add("checkout");
        fieldNames.add("jhlsh");
        fieldNames.add("xm");
        fieldNames.add("locationin");
        fieldNames.add("locationout");
        fieldNames.add("sfzh");
        fieldNames.add("HLYGH");
        fieldNames.add("checkintime");
        fieldNames.add("checkoutime");
        fieldNames.add("itemid");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. In this class a proxy is constructed only while BaseRealm.objectContext
     * holds a row. The body dereferences proxyState, so realm$injectObjectContext must already
     * have run; otherwise this line throws NullPointerException. Once construction is marked
     * finished, setters stop taking their construction branch and write through the row after a
     * validity check.
     */
    OrderCheckInEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeat calls harmless: whichever context was present at the first
     * call stays bound to this proxy, even if a different context is set later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Pulls in the Realm, row, column info, default-value flag and excluded fields that the
        // creator stored in BaseRealm.objectContext just before constructing the proxy.
        // copyOrUpdate and createOrUpdateUsingJsonObject follow that pattern: they call set,
        // construct the proxy, and clear the context in a finally block so that a failed
        // construction does not leave it filled.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. copyOrUpdate and
        // createOrUpdateUsingJsonObject make sure of that by passing
        // realm.schema.getColumnInfo(OrderCheckInEntity.class).
        this.columnInfo = (OrderCheckInEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderCheckInEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls checkIfValid on the Realm before touching the row, so reading from a
     * Realm in a bad state fails at that call and not inside the row access. A null cell comes
     * back as null, because every column of this table is created nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$checkin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkinIndex);
    }

    /**
     * Has two write paths. While the proxy is still under construction, the value comes from a
     * field initializer and is written only if the context accepts defaults; if it does not, the
     * call is dropped and the cell keeps whatever it was created with. After construction the
     * Realm is checked and the value goes through the row. Null becomes a null cell on both paths.
     */
    public void realmSet$checkin(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            // The construction path writes through the row's table, passing the row index and a
            // trailing true flag. The normal path below uses the row's own setters instead, which
            // carry no such flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.checkinIndex, row.getIndex(), value, true);
            }
            return;

        }
        // The validity check comes before the null test, so a Realm in a bad state rejects a null
        // write just as it rejects a non-null one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkinIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkinIndex, value);
        }
    }

    /**
     * Reads checkid from the column found under that name when the column info was built, and not
     * from a fixed position in the table.
     */
    @SuppressWarnings("cast")
    public String realmGet$checkid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkidIndex);
    }

    /**
     * Writes checkid on the same two paths as realmSet$checkin. Null is allowed on both, as
     * createRealmObjectSchema and initTable declare the column nullable and validateTable insists
     * on that.
     */
    public void realmSet$checkid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.checkidIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkidIndex, value);
        }
    }

    /**
     * Reads kyqc after the same validity check as the other getters. The result is null if the
     * cell was never set, because insert writes only non-null values into a new row.
     */
    @SuppressWarnings("cast")
    public String realmGet$kyqc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kyqcIndex);
    }

    /**
     * Writes kyqc. During construction with defaults refused, the initializer value never reaches
     * the row. After construction a null argument clears the cell instead of being skipped.
     */
    public void realmSet$kyqc(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kyqcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.kyqcIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kyqcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.kyqcIndex, value);
        }
    }

    /**
     * Reads checkout by its own column index. Note that checkoutime is a different column with its
     * own index, and neither accessor touches the other.
     */
    @SuppressWarnings("cast")
    public String realmGet$checkout() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkoutIndex);
    }

    /**
     * Writes checkout on the two paths described for realmSet$checkin. After construction it
     * depends on the Realm passing checkIfValid, which runs before the value is inspected.
     */
    public void realmSet$checkout(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkoutIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.checkoutIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkoutIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkoutIndex, value);
        }
    }

    /**
     * Reads the primary key. It is the only field that insert, insertOrUpdate, copyOrUpdate and
     * createOrUpdateUsingJsonObject use to find an existing row.
     */
    @SuppressWarnings("cast")
    public String realmGet$jhlsh() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jhlshIndex);
    }

    /**
     * The primary key is fixed when the row is created. During construction the call is ignored,
     * because createObjectInternal and addEmptyRowWithPrimaryKey have already stored the key. Any
     * call after construction passes the validity check and then throws RealmException, even when
     * the new value equals the current key. For that reason copy, update and the JSON object path
     * never call this setter on a managed object.
     */
    public void realmSet$jhlsh(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'jhlsh' cannot be changed after object was created.");
    }

    /**
     * Reads xm through the index that the constructor of OrderCheckInEntityColumnInfo looked up by
     * the name "xm".
     */
    @SuppressWarnings("cast")
    public String realmGet$xm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.xmIndex);
    }

    /**
     * Writes xm. This setter is called from copy, update, createDetachedCopy and both JSON paths;
     * on an unmanaged target the OrderCheckInEntity implementation runs instead of this one.
     */
    public void realmSet$xm(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xmIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.xmIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xmIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.xmIndex, value);
        }
    }

    /**
     * Reads locationin through its own column index, which is independent of the locationout index
     * that follows.
     */
    @SuppressWarnings("cast")
    public String realmGet$locationin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationinIndex);
    }

    /**
     * Writes locationin on the two paths described for realmSet$checkin, clearing the cell when
     * given null after construction.
     */
    public void realmSet$locationin(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationinIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationinIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationinIndex, value);
        }
    }

    /**
     * Reads locationout, and returns null for a cell that was never written or was cleared by
     * insertOrUpdate or update.
     */
    @SuppressWarnings("cast")
    public String realmGet$locationout() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationoutIndex);
    }

    /**
     * Writes locationout. During construction the default is stored only when the context's
     * acceptDefaultValue flag is true; copyOrUpdate and the JSON object path pass false when they
     * build proxies for rows that already exist.
     */
    public void realmSet$locationout(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationoutIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.locationoutIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.locationoutIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationoutIndex, value);
        }
    }

    /**
     * Reads sfzh after the Realm validity check, like every other getter in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$sfzh() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sfzhIndex);
    }

    /**
     * Writes sfzh. After construction a null value sets the cell to null through the row rather
     * than leaving the old value in place.
     */
    public void realmSet$sfzh(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sfzhIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sfzhIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sfzhIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sfzhIndex, value);
        }
    }

    /**
     * Reads HLYGH. The name is matched exactly and with case preserved, both in the column lookup
     * and in the JSON key checks.
     */
    @SuppressWarnings("cast")
    public String realmGet$HLYGH() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HLYGHIndex);
    }

    /**
     * Writes HLYGH on the same two paths as the other setters. Since the JSON paths match keys
     * with equals and has, a key spelled "hlygh" would not reach this setter.
     */
    public void realmSet$HLYGH(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.HLYGHIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.HLYGHIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HLYGHIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.HLYGHIndex, value);
        }
    }

    /**
     * Reads checkintime as a plain string; nothing in this class parses it or checks its format.
     */
    @SuppressWarnings("cast")
    public String realmGet$checkintime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkintimeIndex);
    }

    /**
     * Writes checkintime unchanged. Any string, including an empty one, is stored as given, and
     * null clears the cell.
     */
    public void realmSet$checkintime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkintimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.checkintimeIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkintimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkintimeIndex, value);
        }
    }

    /**
     * Reads checkoutime through its own index, which the column info resolves under that exact
     * name.
     */
    @SuppressWarnings("cast")
    public String realmGet$checkoutime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkoutimeIndex);
    }

    /**
     * Writes checkoutime on the construction and post-construction paths described for
     * realmSet$checkin.
     */
    public void realmSet$checkoutime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checkoutimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.checkoutimeIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checkoutimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.checkoutimeIndex, value);
        }
    }

    /**
     * Reads itemid. It is stored as a string, with no index and no uniqueness rule, unlike jhlsh.
     */
    @SuppressWarnings("cast")
    public String realmGet$itemid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemidIndex);
    }

    /**
     * Writes itemid. It is the last field written by copy, update and the insert methods, so an
     * exception raised here comes after all the other fields have already been written.
     */
    public void realmSet$itemid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object construction.
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.itemidIndex, row.getIndex(), value, true);
            }
            return;

        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemidIndex, value);
        }
    }

    /**
     * Adds the class to the schema with 13 string properties, but only when the schema does not
     * already contain it. Otherwise the existing entry is returned as it is, so this method never
     * reconciles an older definition with this one.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("OrderCheckInEntity")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("OrderCheckInEntity");
            realmObjectSchema.add(new Property("checkin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("checkid", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("kyqc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("checkout", RealmFieldType.STRING, false, false, false));
            // jhlsh is the only property whose two boolean arguments after the type are true. This
            // matches the primary key and search index that initTable sets on that column. Every
            // property passes false as its last argument.
            realmObjectSchema.add(new Property("jhlsh", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("xm", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("locationin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("locationout", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("sfzh", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("HLYGH", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("checkintime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("checkoutime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("itemid", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("OrderCheckInEntity");
    }

    /**
     * Creates the table with 13 nullable string columns in FIELD_NAMES order when the file lacks
     * it. An existing table is returned without any checks, since comparing it with this
     * definition is left to validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_OrderCheckInEntity")) {
            Table table = sharedRealm.getTable("class_OrderCheckInEntity");
            table.addColumn(RealmFieldType.STRING, "checkin", true);
            table.addColumn(RealmFieldType.STRING, "checkid", true);
            table.addColumn(RealmFieldType.STRING, "kyqc", true);
            table.addColumn(RealmFieldType.STRING, "checkout", true);
            table.addColumn(RealmFieldType.STRING, "jhlsh", true);
            table.addColumn(RealmFieldType.STRING, "xm", true);
            table.addColumn(RealmFieldType.STRING, "locationin", true);
            table.addColumn(RealmFieldType.STRING, "locationout", true);
            table.addColumn(RealmFieldType.STRING, "sfzh", true);
            table.addColumn(RealmFieldType.STRING, "HLYGH", true);
            table.addColumn(RealmFieldType.STRING, "checkintime", true);
            table.addColumn(RealmFieldType.STRING, "checkoutime", true);
            table.addColumn(RealmFieldType.STRING, "itemid", true);
            // The search index is added before the primary key is set. validateTable later
            // requires both on jhlsh, so a table built here passes its key and index checks.
            table.addSearchIndex(table.getColumnIndex("jhlsh"));
            table.setPrimaryKey("jhlsh");
            return table;
        }
        return sharedRealm.getTable("class_OrderCheckInEntity");
    }

    /**
     * Checks that an existing file's table matches this class and returns column info built from
     * it; any mismatch throws RealmMigrationNeededException. The order is fixed: the table must
     * exist, then the column count, then the primary key, then each field's presence, type and
     * nullability. With allowExtraColumns true, surplus columns are tolerated and only logged.
     */
    public static OrderCheckInEntityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_OrderCheckInEntity")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OrderCheckInEntity' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_OrderCheckInEntity");
        final long columnCount = table.getColumnCount();
        // Example: 12 columns throws a "less than expected" exception. With 15 columns and
        // allowExtraColumns true, the method logs "expected 13 but was 15" and goes on to check
        // the 13 known fields. The same 15 columns with allowExtraColumns false throw.
        if (columnCount != 13) {
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Gathers each column's type by name, including any extra columns, so the field checks
        // below find columns by name and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column indices are resolved here, before the field checks, because the primary-key
        // check that follows compares the table's key column with jhlshIndex.
        final OrderCheckInEntityColumnInfo columnInfo = new OrderCheckInEntityColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and that key must be on the jhlsh column. A key found
        // on any other column is reported in the exception message by that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'jhlsh' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.jhlshIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field jhlsh");
            }
        }

        // Each field goes through the same three checks in turn: present by name, typed STRING,
        // and nullable. The first failure throws, so a file with several mismatches reports only
        // the first field in the order listed here.
        if (!columnTypes.containsKey("checkin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checkin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checkin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'checkin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.checkinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'checkin' is required. Either set @Required to field 'checkin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("checkid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checkid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checkid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'checkid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.checkidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'checkid' is required. Either set @Required to field 'checkid' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("kyqc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'kyqc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("kyqc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'kyqc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.kyqcIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'kyqc' is required. Either set @Required to field 'kyqc' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("checkout")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checkout' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checkout") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'checkout' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.checkoutIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'checkout' is required. Either set @Required to field 'checkout' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("jhlsh")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'jhlsh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("jhlsh") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'jhlsh' in existing Realm file.");
        }
        // jhlsh must be nullable as well. Other methods in this class store a null primary key and
        // look it up with findFirstNull or nativeFindFirstNull.
        if (!table.isColumnNullable(columnInfo.jhlshIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'jhlsh' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // jhlsh is the only field that must also have a search index. A table with its key set but
        // no index on that column fails here.
        if (!table.hasSearchIndex(table.getColumnIndex("jhlsh"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'jhlsh' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("xm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'xm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xm") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'xm' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.xmIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'xm' is required. Either set @Required to field 'xm' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("locationin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'locationin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("locationin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'locationin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.locationinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'locationin' is required. Either set @Required to field 'locationin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("locationout")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'locationout' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("locationout") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'locationout' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.locationoutIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'locationout' is required. Either set @Required to field 'locationout' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sfzh")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sfzh' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sfzh") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sfzh' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sfzhIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sfzh' is required. Either set @Required to field 'sfzh' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("HLYGH")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'HLYGH' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("HLYGH") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'HLYGH' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.HLYGHIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'HLYGH' is required. Either set @Required to field 'HLYGH' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("checkintime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checkintime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checkintime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'checkintime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.checkintimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'checkintime' is required. Either set @Required to field 'checkintime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("checkoutime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'checkoutime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checkoutime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'checkoutime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.checkoutimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'checkoutime' is required. Either set @Required to field 'checkoutime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("itemid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'itemid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.itemidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemid' is required. Either set @Required to field 'itemid' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after all checks have passed. The returned object holds indices for the
        // table as it actually exists, which may differ in column order from a freshly built
        // table.
        return columnInfo;
    }

    /**
     * The class_ prefix matches the name that initTable and validateTable use for this class's
     * table.
     */
    public static String getTableName() {
        return "class_OrderCheckInEntity";
    }

    /**
     * Returns the shared unmodifiable list from the static block, so an attempt to add or remove
     * entries throws UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed object from an org.json object. With update true, the jhlsh
     * value decides whether an existing row is reused. Otherwise, or when no row matches, a new
     * row is created with that key. Only the keys present in the JSON are then written.
     */
    @SuppressWarnings("cast")
    public static OrderCheckInEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The empty list means no field is excluded when createObjectInternal builds a new row.
        final List<String> excludeFields = Collections.<String> emptyList();
        OrderCheckInEntity obj = null;
        // The lookup runs only when the caller asks for an update. With update false, an existing
        // row with the same key is not looked up here, and creating the new row is left to
        // createObjectInternal.
        if (update) {
            Table table = realm.getTable(OrderCheckInEntity.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull in org.json is true both for an explicit null and for a missing key. So with
            // update true and no jhlsh in the JSON, the lookup targets the row whose key is null.
            // The missing key is still rejected further down if no such row exists.
            if (json.isNull("jhlsh")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("jhlsh"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just before constructing the proxy, so that
                // realm$injectObjectContext binds it to the found row. The false argument stops
                // field initializers from overwriting stored values. Clearing in finally keeps a
                // failed construction from leaving the context filled.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(OrderCheckInEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.OrderCheckInEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A JSON object without jhlsh is rejected
        // here even if update was requested. Otherwise a new row is created already holding the
        // key, which is why jhlsh is not set again below.
        if (obj == null) {
            if (!json.has("jhlsh")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'jhlsh'.");
            }
            if (json.isNull("jhlsh")) {
                // A null key creates the row whose primary key is null. The true argument is
                // passed on every creation in this method.
                obj = (io.realm.OrderCheckInEntityRealmProxy) realm.createObjectInternal(OrderCheckInEntity.class, null, true, excludeFields);
            } else {
                obj = (io.realm.OrderCheckInEntityRealmProxy) realm.createObjectInternal(OrderCheckInEntity.class, json.getString("jhlsh"), true, excludeFields);
            }
        }
        // Each field is written only when its key is present. An explicit JSON null clears the
        // cell, while an absent key leaves the value found on update, or the default on a new row,
        // untouched. getString in org.json converts non-string values, so {"checkin": 12} stores
        // "12".
        if (json.has("checkin")) {
            if (json.isNull("checkin")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkin(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkin((String) json.getString("checkin"));
            }
        }
        if (json.has("checkid")) {
            if (json.isNull("checkid")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkid(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkid((String) json.getString("checkid"));
            }
        }
        if (json.has("kyqc")) {
            if (json.isNull("kyqc")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$kyqc(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$kyqc((String) json.getString("kyqc"));
            }
        }
        if (json.has("checkout")) {
            if (json.isNull("checkout")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkout(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkout((String) json.getString("checkout"));
            }
        }
        if (json.has("xm")) {
            if (json.isNull("xm")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$xm(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$xm((String) json.getString("xm"));
            }
        }
        if (json.has("locationin")) {
            if (json.isNull("locationin")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$locationin(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$locationin((String) json.getString("locationin"));
            }
        }
        if (json.has("locationout")) {
            if (json.isNull("locationout")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$locationout(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$locationout((String) json.getString("locationout"));
            }
        }
        if (json.has("sfzh")) {
            if (json.isNull("sfzh")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$sfzh(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$sfzh((String) json.getString("sfzh"));
            }
        }
        if (json.has("HLYGH")) {
            if (json.isNull("HLYGH")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$HLYGH(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$HLYGH((String) json.getString("HLYGH"));
            }
        }
        if (json.has("checkintime")) {
            if (json.isNull("checkintime")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkintime(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkintime((String) json.getString("checkintime"));
            }
        }
        if (json.has("checkoutime")) {
            if (json.isNull("checkoutime")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkoutime(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkoutime((String) json.getString("checkoutime"));
            }
        }
        if (json.has("itemid")) {
            if (json.isNull("itemid")) {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$itemid(null);
            } else {
                ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$itemid((String) json.getString("itemid"));
            }
        }
        // The result is always a managed proxy: either the one bound to the matched row or the one
        // returned by createObjectInternal.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OrderCheckInEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The fields are filled on a plain, unmanaged OrderCheckInEntity, so calling
        // realmSet$jhlsh here is allowed. The data reaches the Realm only through copyToRealm at
        // the end, once the whole object has been read.
        final OrderCheckInEntity obj = new OrderCheckInEntity();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("checkin")) {
                // A null token has to be consumed with skipValue before storing null. Without
                // that, the reader would stay on the null and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkin(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkin((String) reader.nextString());
                }
            } else if (name.equals("checkid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkid(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkid((String) reader.nextString());
                }
            } else if (name.equals("kyqc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$kyqc(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$kyqc((String) reader.nextString());
                }
            } else if (name.equals("checkout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkout(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkout((String) reader.nextString());
                }
            } else if (name.equals("jhlsh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$jhlsh(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$jhlsh((String) reader.nextString());
                }
                // The flag is set for a null key too, so {"jhlsh": null} passes the check below
                // and the object is copied with a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("xm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$xm(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$xm((String) reader.nextString());
                }
            } else if (name.equals("locationin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$locationin(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$locationin((String) reader.nextString());
                }
            } else if (name.equals("locationout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$locationout(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$locationout((String) reader.nextString());
                }
            } else if (name.equals("sfzh")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$sfzh(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$sfzh((String) reader.nextString());
                }
            } else if (name.equals("HLYGH")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$HLYGH(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$HLYGH((String) reader.nextString());
                }
            } else if (name.equals("checkintime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkintime(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkintime((String) reader.nextString());
                }
            } else if (name.equals("checkoutime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkoutime(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$checkoutime((String) reader.nextString());
                }
            } else if (name.equals("itemid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$itemid(null);
                } else {
                    ((OrderCheckInEntityRealmProxyInterface) obj).realmSet$itemid((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped together with their whole value, nested
                // objects and arrays included, so extra keys in the stream are harmless.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after endObject, so a stream without jhlsh is read all the way
        // to the end of the object before being rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'jhlsh'.");
        }
        // The object is handed to copyToRealm only after the whole JSON object has been read and
        // the key confirmed, and the managed result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed OrderCheckInEntity for the given object. An object already managed by a
     * Realm on the same file is returned as is, and an object already in cache returns its cached
     * proxy. Otherwise, with update true and a row holding the same jhlsh, that row is overwritten
     * through update; in every other case a new row is made through copy.
     */
    public static OrderCheckInEntity copyOrUpdate(Realm realm, OrderCheckInEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects from a Realm running on another thread are rejected by comparing thread ids.
        // Unmanaged objects are not RealmObjectProxy instances, so they skip this check and the
        // next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose Realm has the same path is already stored in this file and is returned
        // without copying. This is decided by path alone, not by Realm instance.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies built for them in the same operation, so an
        // object met twice is copied only once and both references resolve to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderCheckInEntity) cachedRealmObject;
        } else {
            OrderCheckInEntity realmObject = null;
            // canUpdate starts as the caller's update flag. It drops to false when no row has the
            // object's key, which sends the object down the copy branch.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(OrderCheckInEntity.class);
                final long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                String value = ((OrderCheckInEntityRealmProxyInterface) object).realmGet$jhlsh();
                // A null key is searched with findFirstNull, and any other value with
                // findFirstString, on the primary-key column.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Binds the new proxy to the matched row with defaults refused, so no
                        // field initializer overwrites stored values before update copies the
                        // source fields. The proxy goes into the cache before the fields are
                        // copied.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(OrderCheckInEntity.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.OrderCheckInEntityRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // On the update branch every non-key field is overwritten from the source; on the copy
            // branch a fresh row is created with the source's key.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's jhlsh and copies the other 12 fields into it. A
     * source already in cache returns its proxy instead. Any failure that createObjectInternal
     * raises for this key comes before any field is copied.
     */
    public static OrderCheckInEntity copy(Realm realm, OrderCheckInEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderCheckInEntity) cachedRealmObject;
        } else {
            // The row is created with the key already set, which is why realmSet$jhlsh is not
            // called afterwards; on this managed proxy it would throw. The proxy is cached before
            // the fields are copied, so a repeat lookup of the same source finds it.
            OrderCheckInEntity realmObject = realm.createObjectInternal(OrderCheckInEntity.class, ((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$jhlsh(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkin(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkin());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkid(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkid());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$kyqc(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$kyqc());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkout(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkout());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$xm(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$xm());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$locationin(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$locationin());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$locationout(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$locationout());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$sfzh(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$sfzh());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$HLYGH(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$HLYGH());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkintime(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkintime());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkoutime(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkoutime());
            ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$itemid(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$itemid());
            // Returns the managed proxy, so later changes to newObject do not reach the stored
            // row.
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through native table calls without creating a proxy, and
     * returns the row index. An object already managed in this file returns its current index and
     * is not written again. A key already present in the table throws, so this method never
     * overwrites a row.
     */
    public static long insert(Realm realm, OrderCheckInEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OrderCheckInEntity.class);
        // The native pointer and the column info are fetched once and reused for every cell write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        OrderCheckInEntityColumnInfo columnInfo = (OrderCheckInEntityColumnInfo) realm.schema.getColumnInfo(OrderCheckInEntity.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((OrderCheckInEntityRealmProxyInterface) object).realmGet$jhlsh();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: inserting an object with jhlsh "A" into a table with no "A" row creates that
        // row; inserting a second object with "A" finds a match and throws through
        // throwDuplicatePrimaryKeyException before any field is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded for this object before its fields are written, so other insert
        // code that shares the cache can find the row by the object.
        cache.put(object, rowIndex);
        // Only non-null values are written. The row is new, so a null source field leaves its cell
        // at the value the row was created with.
        String realmGet$checkin = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkin();
        if (realmGet$checkin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkinIndex, rowIndex, realmGet$checkin, false);
        }
        String realmGet$checkid = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkid();
        if (realmGet$checkid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkidIndex, rowIndex, realmGet$checkid, false);
        }
        String realmGet$kyqc = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$kyqc();
        if (realmGet$kyqc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kyqcIndex, rowIndex, realmGet$kyqc, false);
        }
        String realmGet$checkout = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkout();
        if (realmGet$checkout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutIndex, rowIndex, realmGet$checkout, false);
        }
        String realmGet$xm = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$xm();
        if (realmGet$xm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xmIndex, rowIndex, realmGet$xm, false);
        }
        String realmGet$locationin = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$locationin();
        if (realmGet$locationin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationinIndex, rowIndex, realmGet$locationin, false);
        }
        String realmGet$locationout = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$locationout();
        if (realmGet$locationout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationoutIndex, rowIndex, realmGet$locationout, false);
        }
        String realmGet$sfzh = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$sfzh();
        if (realmGet$sfzh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sfzhIndex, rowIndex, realmGet$sfzh, false);
        }
        String realmGet$HLYGH = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$HLYGH();
        if (realmGet$HLYGH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HLYGHIndex, rowIndex, realmGet$HLYGH, false);
        }
        String realmGet$checkintime = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkintime();
        if (realmGet$checkintime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkintimeIndex, rowIndex, realmGet$checkintime, false);
        }
        String realmGet$checkoutime = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkoutime();
        if (realmGet$checkoutime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutimeIndex, rowIndex, realmGet$checkoutime, false);
        }
        String realmGet$itemid = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$itemid();
        if (realmGet$itemid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemidIndex, rowIndex, realmGet$itemid, false);
        }
        // The returned index is the row just created, which addEmptyRowWithPrimaryKey chose for
        // this table.
        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to each object of the iterator, reusing one table
     * pointer, one column info and one key column index for all of them. Nothing is returned; the
     * cache ends up mapping each handled object to its row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderCheckInEntity.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderCheckInEntityColumnInfo columnInfo = (OrderCheckInEntityColumnInfo) realm.schema.getColumnInfo(OrderCheckInEntity.class);
        long pkColumnIndex = table.getPrimaryKey();
        OrderCheckInEntity object = null;
        while (objects.hasNext()) {
            object = (OrderCheckInEntity) objects.next();
            // Objects already in the cache are skipped. So the same object appearing twice in the
            // iterator is written once and does not trigger the duplicate-key exception against
            // its own row.
            if(!cache.containsKey(object)) {
                // A managed object from this same file is only recorded with its existing row
                // index. The continue skips the key lookup, so it is never treated as a duplicate.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((OrderCheckInEntityRealmProxyInterface) object).realmGet$jhlsh();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A different object whose key is already stored, whether from an earlier
                    // element or from the table, throws here. Elements already written before the
                    // throw stay in their rows.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$checkin = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkin();
                if (realmGet$checkin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkinIndex, rowIndex, realmGet$checkin, false);
                }
                String realmGet$checkid = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkid();
                if (realmGet$checkid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkidIndex, rowIndex, realmGet$checkid, false);
                }
                String realmGet$kyqc = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$kyqc();
                if (realmGet$kyqc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kyqcIndex, rowIndex, realmGet$kyqc, false);
                }
                String realmGet$checkout = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkout();
                if (realmGet$checkout != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkoutIndex, rowIndex, realmGet$checkout, false);
                }
                String realmGet$xm = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$xm();
                if (realmGet$xm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xmIndex, rowIndex, realmGet$xm, false);
                }
                String realmGet$locationin = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$locationin();
                if (realmGet$locationin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationinIndex, rowIndex, realmGet$locationin, false);
                }
                String realmGet$locationout = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$locationout();
                if (realmGet$locationout != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationoutIndex, rowIndex, realmGet$locationout, false);
                }
                String realmGet$sfzh = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$sfzh();
                if (realmGet$sfzh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sfzhIndex, rowIndex, realmGet$sfzh, false);
                }
                String realmGet$HLYGH = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$HLYGH();
                if (realmGet$HLYGH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HLYGHIndex, rowIndex, realmGet$HLYGH, false);
                }
                String realmGet$checkintime = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkintime();
                if (realmGet$checkintime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkintimeIndex, rowIndex, realmGet$checkintime, false);
                }
                String realmGet$checkoutime = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkoutime();
                if (realmGet$checkoutime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkoutimeIndex, rowIndex, realmGet$checkoutime, false);
                }
                String realmGet$itemid = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$itemid();
                if (realmGet$itemid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemidIndex, rowIndex, realmGet$itemid, false);
                }
            }
        }
    }

    /**
     * Writes one object into the row holding its jhlsh, or into a new row if none holds it, and
     * returns that row index. An object managed in this file returns its index unchanged. Unlike
     * insert, a matching key means overwrite, not an exception.
     */
    public static long insertOrUpdate(Realm realm, OrderCheckInEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OrderCheckInEntity.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderCheckInEntityColumnInfo columnInfo = (OrderCheckInEntityColumnInfo) realm.schema.getColumnInfo(OrderCheckInEntity.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((OrderCheckInEntityRealmProxyInterface) object).realmGet$jhlsh();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same key is reused as it is; only when no row matches is a new
        // one created with the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // As in insert, the object is mapped to its row before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$checkin = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkin();
        if (realmGet$checkin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkinIndex, rowIndex, realmGet$checkin, false);
        } else {
            // Null is written explicitly because the row may already exist. Example: a stored
            // checkin of "x", updated from an object whose checkin is null, ends up null rather
            // than keeping "x".
            Table.nativeSetNull(tableNativePtr, columnInfo.checkinIndex, rowIndex, false);
        }
        String realmGet$checkid = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkid();
        if (realmGet$checkid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkidIndex, rowIndex, realmGet$checkid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkidIndex, rowIndex, false);
        }
        String realmGet$kyqc = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$kyqc();
        if (realmGet$kyqc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kyqcIndex, rowIndex, realmGet$kyqc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kyqcIndex, rowIndex, false);
        }
        String realmGet$checkout = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkout();
        if (realmGet$checkout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutIndex, rowIndex, realmGet$checkout, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkoutIndex, rowIndex, false);
        }
        String realmGet$xm = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$xm();
        if (realmGet$xm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xmIndex, rowIndex, realmGet$xm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xmIndex, rowIndex, false);
        }
        String realmGet$locationin = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$locationin();
        if (realmGet$locationin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationinIndex, rowIndex, realmGet$locationin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationinIndex, rowIndex, false);
        }
        String realmGet$locationout = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$locationout();
        if (realmGet$locationout != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationoutIndex, rowIndex, realmGet$locationout, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationoutIndex, rowIndex, false);
        }
        String realmGet$sfzh = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$sfzh();
        if (realmGet$sfzh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sfzhIndex, rowIndex, realmGet$sfzh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sfzhIndex, rowIndex, false);
        }
        String realmGet$HLYGH = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$HLYGH();
        if (realmGet$HLYGH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HLYGHIndex, rowIndex, realmGet$HLYGH, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HLYGHIndex, rowIndex, false);
        }
        String realmGet$checkintime = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkintime();
        if (realmGet$checkintime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkintimeIndex, rowIndex, realmGet$checkintime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkintimeIndex, rowIndex, false);
        }
        String realmGet$checkoutime = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkoutime();
        if (realmGet$checkoutime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checkoutimeIndex, rowIndex, realmGet$checkoutime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkoutimeIndex, rowIndex, false);
        }
        String realmGet$itemid = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$itemid();
        if (realmGet$itemid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemidIndex, rowIndex, realmGet$itemid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemidIndex, rowIndex, false);
        }
        // The returned index is the reused row's or the new row's, whichever the key lookup led
        // to.
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate logic over each object of the iterator, with the same cache skip and
     * same-file shortcut as the iterator form of insert. Two different objects with the same key
     * both land in one row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderCheckInEntity.class);
        long tableNativePtr = table.getNativeTablePointer();
        OrderCheckInEntityColumnInfo columnInfo = (OrderCheckInEntityColumnInfo) realm.schema.getColumnInfo(OrderCheckInEntity.class);
        long pkColumnIndex = table.getPrimaryKey();
        OrderCheckInEntity object = null;
        while (objects.hasNext()) {
            object = (OrderCheckInEntity) objects.next();
            // The cache test makes a repeated object a no-op, so its fields are not written a
            // second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((OrderCheckInEntityRealmProxyInterface) object).realmGet$jhlsh();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$checkin = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkin();
                if (realmGet$checkin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkinIndex, rowIndex, realmGet$checkin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkinIndex, rowIndex, false);
                }
                String realmGet$checkid = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkid();
                if (realmGet$checkid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkidIndex, rowIndex, realmGet$checkid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkidIndex, rowIndex, false);
                }
                String realmGet$kyqc = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$kyqc();
                if (realmGet$kyqc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kyqcIndex, rowIndex, realmGet$kyqc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kyqcIndex, rowIndex, false);
                }
                String realmGet$checkout = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkout();
                if (realmGet$checkout != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkoutIndex, rowIndex, realmGet$checkout, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkoutIndex, rowIndex, false);
                }
                String realmGet$xm = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$xm();
                if (realmGet$xm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xmIndex, rowIndex, realmGet$xm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.xmIndex, rowIndex, false);
                }
                String realmGet$locationin = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$locationin();
                if (realmGet$locationin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationinIndex, rowIndex, realmGet$locationin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationinIndex, rowIndex, false);
                }
                String realmGet$locationout = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$locationout();
                if (realmGet$locationout != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationoutIndex, rowIndex, realmGet$locationout, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationoutIndex, rowIndex, false);
                }
                String realmGet$sfzh = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$sfzh();
                if (realmGet$sfzh != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sfzhIndex, rowIndex, realmGet$sfzh, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sfzhIndex, rowIndex, false);
                }
                String realmGet$HLYGH = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$HLYGH();
                if (realmGet$HLYGH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HLYGHIndex, rowIndex, realmGet$HLYGH, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HLYGHIndex, rowIndex, false);
                }
                String realmGet$checkintime = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkintime();
                if (realmGet$checkintime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkintimeIndex, rowIndex, realmGet$checkintime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkintimeIndex, rowIndex, false);
                }
                String realmGet$checkoutime = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$checkoutime();
                if (realmGet$checkoutime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checkoutimeIndex, rowIndex, realmGet$checkoutime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checkoutimeIndex, rowIndex, false);
                }
                String realmGet$itemid = ((OrderCheckInEntityRealmProxyInterface)object).realmGet$itemid();
                if (realmGet$itemid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemidIndex, rowIndex, realmGet$itemid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemidIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged OrderCheckInEntity holding the current values of a managed one.
     * currentDepth and maxDepth bound how deep the copy goes, and cache, keyed by the managed
     * object, reuses copies already made while recording the shallowest depth each was reached at.
     * Null input or a depth past the limit returns null.
     */
    public static OrderCheckInEntity createDetachedCopy(OrderCheckInEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object, while a call at depth 1
        // returns null because 1 is greater than 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderCheckInEntity unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at a depth no deeper than the current one is returned as is.
            // Example: a copy cached with minDepth 1 and reached again at depth 2 returns at once,
            // since 2 >= 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderCheckInEntity) cachedObject.object;
            }
            // When reached at a shallower depth than before, the same instance is reused and
            // refilled, and minDepth is lowered. Example: cached at 2 and reached at 1, minDepth
            // becomes 1 and the fields are copied again.
            unmanagedObject = (OrderCheckInEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new OrderCheckInEntity();
            // A new copy is cached before its fields are filled, with the current depth as its
            // minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$checkin(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$checkin());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$checkid(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$checkid());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$kyqc(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$kyqc());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$checkout(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$checkout());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$jhlsh(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$jhlsh());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$xm(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$xm());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$locationin(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$locationin());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$locationout(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$locationout());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$sfzh(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$sfzh());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$HLYGH(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$HLYGH());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$checkintime(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$checkintime());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$checkoutime(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$checkoutime());
        ((OrderCheckInEntityRealmProxyInterface) unmanagedObject).realmSet$itemid(((OrderCheckInEntityRealmProxyInterface) realmObject).realmGet$itemid());
        // The returned object is unmanaged, including its jhlsh. Changes to it stay off the stored
        // row until the object is copied or inserted again.
        return unmanagedObject;
    }

    /**
     * Copies the 12 non-key fields from newObject into the managed realmObject, whose key already
     * equals newObject's because copyOrUpdate found the row by that key. Null source values clear
     * their cells. jhlsh is skipped because its setter throws on a managed object.
     */
    static OrderCheckInEntity update(Realm realm, OrderCheckInEntity realmObject, OrderCheckInEntity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkin(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkin());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkid(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkid());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$kyqc(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$kyqc());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkout(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkout());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$xm(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$xm());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$locationin(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$locationin());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$locationout(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$locationout());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$sfzh(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$sfzh());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$HLYGH(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$HLYGH());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkintime(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkintime());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$checkoutime(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$checkoutime());
        ((OrderCheckInEntityRealmProxyInterface) realmObject).realmSet$itemid(((OrderCheckInEntityRealmProxyInterface) newObject).realmGet$itemid());
        // Returns the same managed instance it received, now holding newObject's values.
        return realmObject;
    }

    /**
     * Exposes this proxy's state to the static methods, which use it to read the owning Realm's
     * path and thread id and the row index.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return (ProxyState) proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, so two proxies for the same row in
     * the same file hash alike, in step with equals. The proxy must be bound to a Realm and a row,
     * or the first line throws NullPointerException.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // Each part is mixed in with the usual 31-multiplier step, and a null part contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into 32 bits by XOR-ing its high and low halves. Example:
        // index 5 gives 5 ^ 0 = 5, while index 4294967297 gives 4294967297 ^ 1 = 4294967296, which
        // casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their Realm paths, table names and row indices all match. Field
     * values are not compared, so two distinct rows holding the same values are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared exactly, so an unmanaged OrderCheckInEntity is never equal to a
        // proxy, even for the same data.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OrderCheckInEntityRealmProxy aOrderCheckInEntity = (OrderCheckInEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrderCheckInEntity.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and null against a
        // non-null path counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderCheckInEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The row index is checked last. It is compared only after path and table have matched,
        // since an index alone says nothing about which table it belongs to.
        if (proxyState.getRow$realm().getIndex() != aOrderCheckInEntity.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }

}
