/*
 * Carries one app update's details: version code and name, a message, two download URLs and a
 * force flag. The constructor sets every field at once. Because the fields are public, the getters
 * and setters are only one of two ways to read and change the same values.
 */
package com.galravan.tools.entity;

/**
 * 更新数据实体类
 */
public class UpdateData {
    /**
     * 版本号
     */
    public int versionCode;
    /**
     * 版本名
     */
    public String versionName;
    /**
     * 更新消息
     */
    public String updateMsg;
    /**
     * 下载链接
      */
    public String downUrl;
    /**
     * 备用地址
     */
    public String downUrl2 ;
    /**
     * 是否强制更新
     */
    public boolean isForce;

    /**
     * Stores each argument as given, with no checks, so a null string comes back as null from its
     * getter.
     */
    public UpdateData(int versionCode, String versionName, String updateMsg, String downUrl, String downUrl2, boolean isForce) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateMsg = updateMsg;
        this.downUrl = downUrl;
        this.downUrl2 = downUrl2;
        this.isForce = isForce;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getDownUrl2() {
        return downUrl2;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setDownUrl2(String downUrl2) {
        this.downUrl2 = downUrl2;
    }

    /**
     * Writes the isForce field, which the isForce() getter reads.
     */
    public void setForce(boolean force) {
        isForce = force;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
