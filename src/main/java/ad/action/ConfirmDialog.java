package ad.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.ads.AdManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmDialog {
    public Activity activity;
    public AlertDialog.Builder builder;

    public ConfirmDialog(Activity activity, JSONObject data) throws JSONException {
        this.activity = activity;
        final int adId = data.getInt("ad_id");
        data = data.getJSONObject("data");

        final String onConfirmClick = data.getString("onConfirmClick");
        builder = new AlertDialog.Builder(activity)
                .setTitle(data.getString("title"))
                .setPositiveButton(data.getString("confirm"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        AdManager.INSTANCE.confirmAdvert(adId);
                        ActionRunner.runInBackground(onConfirmClick);
                    }
                })
                .setMessage(data.getString("content"));

        if(data.getString("showCancelBtn").equals("true")){
            builder.setNegativeButton("取消", null);
        }

        builder.setCancelable(data.getString("allowBackCancel").equals("true"));
    }
}
