package ad.action;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.R;

import app.api.ApiClient;

import app.ads.AdManager;

import app.compat.CoroutineUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IconAdDialog extends Dialog {
    public IconAdDialog(@NonNull Context context, JSONObject data) throws JSONException {
        super(context, 2131755763);

        final int adId = data.getInt("ad_id");
        data = data.getJSONObject("data");
        final String imgLink = data.getString("img_link");
        final String iconLink = data.getString("icon_link");
        final String title = data.getString("title");
        final String content = data.getString("content");

        final String onImageClick = data.getString("onImageClick");
        final String btnOnClick = data.getString("btnOnClick");

        View current = View.inflate(context, 2131493025, null);
        setContentView(current);

        final ImageView imageView = current.findViewById(R.id.image);
        final ImageView icon = current.findViewById(androidx.media.R.id.icon);

        ((TextView) current.findViewById(androidx.media.R.id.title)).setText(title);
        ((TextView) current.findViewById(R.id.content)).setText(content);

        Button btn = current.findViewById(2131296475);
        btn.setText(data.getString("btn"));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AdManager.INSTANCE.confirmAdvert(adId);
                ActionRunner.runInBackground(btnOnClick);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AdManager.INSTANCE.confirmAdvert(adId);
                ActionRunner.runInBackground(onImageClick);
            }
        });

        boolean allowBackCancel = data.getString("allowBackCancel").equals("true");
        setCancelable(allowBackCancel);
        setCanceledOnTouchOutside(allowBackCancel);

        CoroutineUtils.startThread(new Runnable(){
            public void run(){
                ApiClient.loadImage(imageView, imgLink);
                ApiClient.loadImage(icon, iconLink);

                Runnable task = new Runnable(){
                    public void run(){
                        show();
                    }
                };
                AdManager.INSTANCE.activity.runOnUiThread(task);
            }
        });
    }
}
