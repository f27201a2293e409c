package ad.action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.ads.AdManager;

public class ClipboardRunnable implements Runnable{
    public final String text;

    @Override
    public void run(){
        ClipboardManager cm = (ClipboardManager) AdManager.INSTANCE.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public ClipboardRunnable(String text){
        this.text = text;
    }
}
