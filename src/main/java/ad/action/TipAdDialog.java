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

public class TipAdDialog extends Dialog {
    public TipAdDialog(@NonNull Context context, JSONObject data) throws JSONException {
        super(context, 2131755763);

        final int adId = data.getInt("ad_id");
        data = data.getJSONObject("data");
        final String imgLink = data.getString("img_link");
        final String tip = data.getString("tip");

        final String onImageClick = data.getString("onImageClick");
        final String btnOnClick = data.getString("btnOnClick");

        View current = View.inflate(context, 2131493024, null);
        setContentView(current);
        if(tip.trim().length()==0){
            ((TextView)current.findViewById(2131297104)).setVisibility(View.GONE);
        }else{
            ((TextView)current.findViewById(2131297104)).setVisibility(View.VISIBLE);
            ((TextView)current.findViewById(2131297104)).setText(tip);
        }

        final ImageView imageView = current.findViewById(R.id.image);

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

        if(data.getString("allowBackCancel").equals("true")){
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }else{
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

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
