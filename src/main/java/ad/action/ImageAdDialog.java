package ad.action;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.R;

import app.api.ApiClient;

import app.ads.AdManager;

import app.compat.CoroutineUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAdDialog extends Dialog {
    public ImageAdDialog(@NonNull Context context, JSONObject data) throws JSONException {
        super(context, 2131755763);

        final int adId = data.getInt("ad_id");
        data = data.getJSONObject("data");
        final String imgLink = data.getString("img_link");
        final String onImageClick = data.getString("onImageClick");

        View current = View.inflate(context, 2131493023, null);
        setContentView(current);

        final ImageView imageView = current.findViewById(R.id.image);

        current.findViewById(2131296466).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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
