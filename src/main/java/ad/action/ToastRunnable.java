package ad.action;

import android.widget.Toast;

import app.ads.AdManager;

public class ToastRunnable implements Runnable{
    public final String message;

    @Override
    public void run(){
        Toast.makeText(AdManager.INSTANCE.activity, message,Toast.LENGTH_LONG).show();
    }

    public ToastRunnable(String message){
        this.message = message;
    }
}
