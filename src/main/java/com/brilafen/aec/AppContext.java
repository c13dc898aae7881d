package com.brilafen.aec;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.brilafen.aec.bean.CompanyList;
import com.brilafen.aec.bean.Token;
import com.google.gson.Gson;
import com.zys.baselib.utils.SpUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. Holds the session (token and signed-in user, kept across restarts), the
 * company being viewed, the backend addresses (kept in SharedPreferences, the app's own host by
 * default) and the push alias.
 */
public class AppContext extends Application {

    /**
     * The app's own backend host, used until another address is set.
     */
    public static final String DEFAULT_URL = "http://gges.platform.example:8830/";

    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_USER = "USER_INFO";
    private static final String KEY_BASE_URL = "BASE_URL";
    private static final String KEY_SERVER_URL = "SERVER_URL";

    private static AppContext instance;

    private String token;
    private Token.UserInfo user;
    private CompanyList.Company company;
    private String baseUrl;
    private String serverUrl;
    private int pendingTab = -1;
    private int alertType;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        token = SpUtils.getString(this, KEY_TOKEN, "");
        String userJson = SpUtils.getString(this, KEY_USER, "");
        user = TextUtils.isEmpty(userJson) ? null : new Gson().fromJson(userJson, Token.UserInfo.class);
        baseUrl = SpUtils.getString(this, KEY_BASE_URL, DEFAULT_URL);
        serverUrl = SpUtils.getString(this, KEY_SERVER_URL, DEFAULT_URL);
    }

    public Context getContext() {
        return this;
    }

    public String getToken() {
        return token;
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public Token.UserInfo getUserInfo() {
        return user;
    }

    /**
     * Keeps the token and its user, in memory and in SharedPreferences; null signs out.
     */
    public void saveToken(Token data) {
        token = data == null ? "" : data.getToken();
        user = data == null ? null : data.getInfo();
        SpUtils.putString(this, KEY_TOKEN, token == null ? "" : token);
        SpUtils.putString(this, KEY_USER, user == null ? "" : new Gson().toJson(user));
    }

    public CompanyList.Company getCompany() {
        return company;
    }

    public void setCompany(CompanyList.Company company) {
        this.company = company;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        SpUtils.putString(this, KEY_BASE_URL, baseUrl);
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        SpUtils.putString(this, KEY_SERVER_URL, serverUrl);
    }

    public boolean isDebugMode() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The alert status tab to open next (1 or 2); -1 when none is pending.
     */
    public int getPendingTab() {
        return pendingTab;
    }

    public void setPendingTab(int pendingTab) {
        this.pendingTab = pendingTab;
    }

    /**
     * Sets this device's push alias; an empty alias clears it. sequence tells the results apart.
     */
    public void sendCommand(int sequence, String alias) {
        if (TextUtils.isEmpty(alias)) {
            JPushInterface.deleteAlias(this, sequence);
        } else {
            JPushInterface.setAlias(this, sequence, alias);
        }
    }
}
