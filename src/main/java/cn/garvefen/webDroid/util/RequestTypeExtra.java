package cn.garvefen.webDroid.util;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/** Puts the request type into the intent that starts the permission TransActivity. */
public final class RequestTypeExtra implements Utils.Consumer<Intent> {
    public final int type;

    public RequestTypeExtra(int type) {
        this.type = type;
    }

    @Override
    public void accept(Intent intent) {
        intent.putExtra(PermissionRequest.PermissionActivityImpl.TYPE, type);
    }
}
