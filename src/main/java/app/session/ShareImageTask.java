package app.session;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.UriUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.FutureTarget;

public final class ShareImageTask extends AsyncTasks.Task {
    public final String imageUrl;

    @Override
    public Object doInBackground() throws InterruptedException, ExecutionException {
        RequestBuilder b = Glide.with(ActivityUtils.getTopActivity()).asFile().load(this.imageUrl);
        // Integer.MIN_VALUE is Target.SIZE_ORIGINAL; get() blocks the background thread until the
        // file is ready.
        FutureTarget listener = b.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        Object file = listener.get();

        return (File) file;
    }

    @Override
    public void onSuccess(Object result) {
        File file = (File) result;
        if (file != null) {
            Uri uri = UriUtils.file2Uri(file);
            if (uri != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                ActivityUtils.startActivity(intent);
            }
        }
    }

    public ShareImageTask(String imageUrl) {
        super();
        this.imageUrl = imageUrl;
    }
}
