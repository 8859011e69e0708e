/*
 * Caches the logged-in user in two places: SharedPreferences hold AES-encrypted strings (token,
 * user id, profile and login fields) under HLZApplication.AESKey, and Realm holds the full
 * UserInfoEntity, looked up by the decrypted user id. saveLoginUserInfo and saveLoginInfo write,
 * the getters decrypt and turn any failure into null, and logout or reset clear parts of the
 * preferences. Every method locks on the instance, but the Realm copy is queued onto the main
 * thread and runs after the lock is released.
 */
package com.mellador.yly.changhuxianjianguan.cache;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.util.rsa.AESUtils;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.util.Logger;

import io.realm.Realm;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 类描述：登录信息缓存
 */
public class LoginUserInfoCache {
    public static final String PREF_KEY_TOKEN = "token";
    public static final String PREF_KEY_USER_ID = "userid";
    public static final String PREF_KEY_USER_NAME = "username";
    public static final String PREF_KEY_IDCARD = "idcard";
    public static final String PREF_KEY_PHONE = "phone";
    public static final String PREF_KEY_CHECK = "check";
    /**
     * Read directly by getLoginUserInfo and written only inside the main-thread transactions that
     * saveLoginUserInfo queues.
     */
    private Realm mRealm;
    private SharedPreferences mSharedPreferences;

    @Inject
    public LoginUserInfoCache(Realm realm, SharedPreferences sharedPreferences) {
        this.mRealm = realm;
        this.mSharedPreferences = sharedPreferences;
    }


    // userId 为空认为未登录
    public synchronized boolean hasLoginIn() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * Only the token and user id are removed. Profile fields and the saved user name and password
     * stay, which is what reset relies on.
     */
    public synchronized void logout() {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.remove(PREF_KEY_TOKEN);
        edit.remove(PREF_KEY_USER_ID);
        edit.apply();
    }

    public synchronized String getToken() {
        String Token = null;
        // Decryption errors are printed and swallowed, so callers get null instead of an
        // exception; every decrypting getter in this class follows the same pattern.
        try {
            Token = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString(PREF_KEY_TOKEN, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Token;
    }

    public synchronized String getUserId() {
        String UserId = null;
        try {
            UserId = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString(PREF_KEY_USER_ID, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UserId;
    }

    public synchronized String userName() {
        String userName = null;
        try {
            userName = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString(PREF_KEY_USER_NAME, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userName;
    }

    /**
     * Reads the pwd key, which both setPwd and saveLoginInfo write.
     */
    public synchronized String Pwd() {
        String Pwd = null;
        try {
            Pwd = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString("pwd", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Pwd;
    }

    public synchronized String Idcard() {
        String Idcard = null;
        try {
            Idcard = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString(PREF_KEY_IDCARD, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Idcard;
    }

    /**
     * Phone and getPhone read the same phone key, which both saveLoginInfo and saveLoginUserInfo
     * write, so the value comes from whichever of them ran last.
     */
    public synchronized String Phone() {
        String Phone = null;
        try {
            Phone = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString(PREF_KEY_PHONE, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Phone;
    }

    /**
     * The name key is also shared by saveLoginInfo and saveLoginUserInfo; the later write wins.
     */
    public synchronized String getName() {
        String Name = null;
        try {
            Name = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString("name", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Name;
    }

    public synchronized String getAge() {
        String Age = null;
        try {
            Age = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString("age", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Age;
    }

    public synchronized String getPhone() {
        String Phone = null;
        try {
            Phone = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString("phone", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Phone;
    }

    public synchronized String getGender() {
        String Gender = null;
        try {
            Gender = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString("gender", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Gender;
    }

    public synchronized String getHospitalName() {
        String HospitalName = null;
        try {
            HospitalName = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString("hospitalname", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return HospitalName;
    }

    public synchronized String getWorkNumber() {
        String WorkNumber = null;
        try {
            WorkNumber = AESUtils.AESdecrypt(HLZApplication.AESKey, mSharedPreferences.getString("workernumber", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return WorkNumber;
    }

    /**
     * commit writes synchronously; if encryption throws, the put is never committed and the stored
     * password stays as it was.
     */
    public synchronized void setPwd(String pwd) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        try {
            edit.putString("pwd", AESUtils.AESEncrypt(HLZApplication.AESKey, pwd));
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the userid constant as the Realm field name and matches it against the decrypted id;
     * findFirst gives null when no row matches.
     */
    private synchronized UserInfoEntity getUserInfoEntityByUserId() {
        return mRealm.where(UserInfoEntity.class).equalTo(PREF_KEY_USER_ID, getUserId()).findFirst();
    }

    public synchronized UserInfoEntity getLoginUserInfo() {
        return getUserInfoEntityByUserId();
    }

    public synchronized void saveLoginUserInfo(final UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            // All eight puts go through one editor: if any encryption throws, commit is skipped
            // and none of them are stored, yet the Realm copy below still runs.
            try {
                edit.putString(PREF_KEY_TOKEN, AESUtils.AESEncrypt(HLZApplication.AESKey, userInfoEntity.getToken()));
                edit.putString(PREF_KEY_USER_ID, AESUtils.AESEncrypt(HLZApplication.AESKey, userInfoEntity.getUserId()));
                edit.putString("age", AESUtils.AESEncrypt(HLZApplication.AESKey, userInfoEntity.getAge()));
                edit.putString("phone", AESUtils.AESEncrypt(HLZApplication.AESKey, userInfoEntity.getPhone()));
                edit.putString("name", AESUtils.AESEncrypt(HLZApplication.AESKey, userInfoEntity.getName()));
                edit.putString("gender", AESUtils.AESEncrypt(HLZApplication.AESKey, userInfoEntity.getGender()));
                edit.putString("hospitalname", AESUtils.AESEncrypt(HLZApplication.AESKey, userInfoEntity.getHospitalname()));
                edit.putString("workernumber", AESUtils.AESEncrypt(HLZApplication.AESKey, userInfoEntity.getWorkernumber()));
                edit.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Observable.just with observeOn(mainThread) queues the Realm write onto the main
            // thread instead of running it here, so getLoginUserInfo called right after this
            // method may not see the new entity yet.
            Observable.just(userInfoEntity).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserInfoEntity>() {
                @Override
                public void onCompleted() {
                    //no-op
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error(e);
                }

                @Override
                public void onNext(final UserInfoEntity entity) {
                    mRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // copyToRealmOrUpdate inserts the entity or overwrites the stored row
                            // with the same primary key, so saving the same user again updates it
                            // rather than duplicating it.
                            mRealm.copyToRealmOrUpdate(entity);
                        }
                    });
                }
            });
        }
    }

    /**
     * 暂存用户名、密码、身份证号、手机号、姓名
     *
     * @param username 用户名
     * @param pwd      密码
     * @param idcard   身份证号码
     * @param phone    手机号
     * @param name     姓名
     */
    public synchronized void saveLoginInfo(String username, String pwd, String idcard, String phone, String name) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        // Unlike saveLoginUserInfo, this writes no token or user id, so it does not change what
        // hasLoginIn reports.
        try {
            edit.putString(PREF_KEY_USER_NAME, AESUtils.AESEncrypt(HLZApplication.AESKey, username));
            edit.putString("pwd", AESUtils.AESEncrypt(HLZApplication.AESKey, pwd));
            edit.putString(PREF_KEY_IDCARD, AESUtils.AESEncrypt(HLZApplication.AESKey, idcard));
            AESUtils.AESEncrypt(HLZApplication.AESKey, idcard);
            edit.putString(PREF_KEY_PHONE, AESUtils.AESEncrypt(HLZApplication.AESKey, phone));
            edit.putString("name", AESUtils.AESEncrypt(HLZApplication.AESKey, name));
            edit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空缓存，仅保留用户名
     */
    public synchronized void reset() {
        // The username is read raw, still encrypted, and put back unchanged, so userName keeps
        // decrypting it after the clear.
        String userName = mSharedPreferences.getString(PREF_KEY_USER_NAME, "");
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        // clear drops every key in this preferences file, including the token, user id, profile
        // fields and pwd; on commit the clear is applied before the puts, so only the two puts
        // that follow survive.
        edit.clear();
        edit.putString(PREF_KEY_USER_NAME, userName);
        // check is set to true here; nothing else in this class reads or writes it.
        edit.putBoolean(PREF_KEY_CHECK, true);
        edit.commit();
    }
}
