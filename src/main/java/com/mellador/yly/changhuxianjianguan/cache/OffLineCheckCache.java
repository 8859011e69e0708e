/*
 * Holds one offline check-in record: SharedPreferences keep the current record's fields as plain
 * strings under fixed keys, while Realm keeps OrderCheckInEntity rows found by their jhlsh field.
 * saveOrderCheckInEntity fills both, setCheckout overwrites the sign-out fields, setCheckid
 * updates a stored row, initOffline clears the preferences and deleteOrderCheckInEntityByJhlsh
 * removes the Realm row. Most Realm writes are queued onto the main thread, while setCheckid
 * writes at once on the calling thread.
 */
package com.mellador.yly.changhuxianjianguan.cache;

import android.content.SharedPreferences;

import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.util.Logger;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class OffLineCheckCache {
    /**
     * Preference keys for the current record; their string values are the stored key names, e.g.
     * PREF_KEY_CHECKOUTTIME is stored under CHECKOUTIME, so existing data depends on them staying
     * unchanged.
     */
    public static final String PREF_KEY_JHLSH = "jhlsh";
    public static final String PREF_KEY_XM = "XM";
    public static final String PREF_KEY_SFZH = "SFZH";
    public static final String PREF_KEY_HLYGH = "HLYGH";
    public static final String PREF_KEY_LOCATIONIN = "LOCATIONIN";
    public static final String PREF_KEY_CHECKINTIME = "CHECKINTIME";
    public static final String PREF_KEY_LOCATIONOUT = "LOCATIONOUT";
    public static final String PREF_KEY_CHECKOUTTIME = "CHECKOUTIME";
    public static final String PREF_KEY_ITEMID = "ITEMID";
    private Realm mRealm;
    private SharedPreferences mSharedPreferences;
    @Inject
    public OffLineCheckCache(Realm realm, SharedPreferences sharedPreferences) {
        this.mRealm = realm;
        this.mSharedPreferences = sharedPreferences;
    }
    /**
     * Removes only the nine record keys and applies asynchronously; other keys in the same
     * preferences, and the Realm rows, are kept.
     */
    public synchronized void initOffline() {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.remove(PREF_KEY_JHLSH);
        edit.remove(PREF_KEY_XM);
        edit.remove(PREF_KEY_SFZH);
        edit.remove(PREF_KEY_HLYGH);
        edit.remove(PREF_KEY_LOCATIONIN);
        edit.remove(PREF_KEY_CHECKINTIME);
        edit.remove(PREF_KEY_LOCATIONOUT);
        edit.remove(PREF_KEY_CHECKOUTTIME);
        edit.remove(PREF_KEY_ITEMID);
        edit.apply();
    }



    /**
     * Each getter returns an empty string when its key has never been written or was removed by
     * initOffline.
     */
    public synchronized String getJHLSH() {
        return mSharedPreferences.getString(PREF_KEY_JHLSH, "");
    }
    public synchronized String getXM() {
        return mSharedPreferences.getString(PREF_KEY_XM, "");
    }
    public synchronized String getSFZH() {
        return mSharedPreferences.getString(PREF_KEY_SFZH, "");
    }
    public synchronized String getHLYGH() {
        return mSharedPreferences.getString(PREF_KEY_HLYGH, "");
    }
    public synchronized String getLOCATIONIN() {
        return mSharedPreferences.getString(PREF_KEY_LOCATIONIN, "");
    }
    public synchronized String getCHECKINTIME() {
        return mSharedPreferences.getString(PREF_KEY_CHECKINTIME, "");
    }
    public synchronized String getLOCATIONOUT() {
        return mSharedPreferences.getString(PREF_KEY_LOCATIONOUT, "");
    }
    public synchronized String getCHECKOUTIME() {
        return mSharedPreferences.getString(PREF_KEY_CHECKOUTTIME, "");
    }
    public synchronized String getITEMID() {
        return mSharedPreferences.getString(PREF_KEY_ITEMID, "");
    }
    /**
     * Writes ITEMID alone with a synchronous commit; the Realm entity is not changed.
     */
    public synchronized void setITEMID(String itemid) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(PREF_KEY_ITEMID, itemid);
        edit.commit();
    }

    /**
     * Matches the Realm field jhlsh; findFirst gives null when no row has that value.
     */
    private synchronized OrderCheckInEntity getOrderCheckInEntityByJHLSH(String jhlsh) {
        return mRealm.where(OrderCheckInEntity.class).equalTo("jhlsh", jhlsh)
                .findFirst();
    }

    public synchronized OrderCheckInEntity getOrderCheckInEntity(String jhlsh) {
        return getOrderCheckInEntityByJHLSH(jhlsh);
    }

    public synchronized void saveOrderCheckInEntity(final OrderCheckInEntity orderCheckInEntity) {
        if (orderCheckInEntity != null) {
            // The preferences are written with commit before the Realm copy is queued, so the
            // getters reflect the new record immediately while getOrderCheckInEntity may still
            // return the old row or null.
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            edit.putString(PREF_KEY_JHLSH, orderCheckInEntity.getJhlsh());
            edit.putString(PREF_KEY_XM, orderCheckInEntity.getXm());
            edit.putString(PREF_KEY_SFZH, orderCheckInEntity.getSfzh());
            edit.putString(PREF_KEY_HLYGH, orderCheckInEntity.getHLYGH());
            edit.putString(PREF_KEY_LOCATIONIN, orderCheckInEntity.getLocationin());
            edit.putString(PREF_KEY_CHECKINTIME, orderCheckInEntity.getCheckintime());
            edit.putString(PREF_KEY_LOCATIONOUT, orderCheckInEntity.getLocationout());
            edit.putString(PREF_KEY_CHECKOUTTIME, orderCheckInEntity.getCheckoutime());
            edit.putString(PREF_KEY_ITEMID, orderCheckInEntity.getItemid());
            edit.commit();
            // observeOn(mainThread) posts the copy to the main thread, so the write runs after
            // this method returns and outside its lock.
            Observable.just(orderCheckInEntity).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OrderCheckInEntity>() {
                @Override
                public void onCompleted() {
                    //no-op
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error(e);
                }

                @Override
                public void onNext(final OrderCheckInEntity entity) {
                    mRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // copyToRealmOrUpdate inserts the entity or overwrites the row with
                            // the same primary key.
                            mRealm.copyToRealmOrUpdate(entity);
                        }
                    });
                }
            });
        }
    }
    /**
     * Only jhlsh, location-out, check-out time and item id change; the other fields keep the
     * values from the last saveOrderCheckInEntity. The four arguments are copied both into
     * preferences and, inside the queued transaction, onto the given entity before it is stored.
     */
    public synchronized void setCheckout(OrderCheckInEntity orderCheckInEntity,String mOrderId,String mCheckOut,String location,String mItemid) {
        // A null entity skips the preference writes as well, not just the Realm update.
        if (orderCheckInEntity != null) {

            SharedPreferences.Editor edit = mSharedPreferences.edit();
            edit.putString(PREF_KEY_JHLSH, mOrderId);
            edit.putString(PREF_KEY_LOCATIONOUT, location);
            edit.putString(PREF_KEY_CHECKOUTTIME, mCheckOut);
            edit.putString(PREF_KEY_ITEMID, mItemid);
            edit.commit();
            Observable.just(orderCheckInEntity).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OrderCheckInEntity>() {
                @Override
                public void onCompleted() {
                    //no-op
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error(e);
                }

                @Override
                public void onNext(final OrderCheckInEntity entity) {
                    mRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The setters run inside the transaction and change the entity in
                            // place, so the caller's object also ends up with the new values.
                            entity.setItemid(mItemid);
                            entity.setJhlsh(mOrderId);
                            entity.setLocationout(location);
                            entity.setCheckoutime(mCheckOut);
                            mRealm.copyToRealmOrUpdate(entity);
                        }
                    });
                }
            });
        }
    }

    /**
     * Keeps on the stored entity the check id that the upload of its check-in returned, so that a
     * sign-out that failed is sent again without a second check-in.
     */
    public synchronized void setCheckid(final String jhlsh, final String checkid) {
        // Runs synchronously on the calling thread, so if saveOrderCheckInEntity was called just
        // before, its queued copy may not exist yet; the lookup then finds nothing and no id is
        // set.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Null means no stored row has this jhlsh; the call then does nothing.
                OrderCheckInEntity checkInEntity = getOrderCheckInEntityByJHLSH(jhlsh);
                if (checkInEntity != null) {
                    checkInEntity.setCheckid(checkid);
                }
            }
        });
    }

    /**
     * Preferences are left untouched; initOffline clears them. The entity is looked up again by
     * jhlsh inside the main-thread transaction, then deleted if one is stored.
     */
    public synchronized void deleteOrderCheckInEntityByJhlsh(final OrderCheckInEntity orderCheckInEntity) {
        Observable.just(orderCheckInEntity).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OrderCheckInEntity>() {
            @Override
            public void onCompleted() {
                //no-op
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e);
            }

            @Override
            public void onNext(final OrderCheckInEntity entity) {
                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Looking the row up again by jhlsh means the argument may be an unmanaged
                        // copy; only the stored row is deleted.
                        OrderCheckInEntity checkInEntity = getOrderCheckInEntityByJHLSH(entity.getJhlsh());
                        if (checkInEntity != null) {
                            checkInEntity.deleteFromRealm();
                        }
                    }
                });
            }
        });
    }
}
