/*
 * First step of saving a remote image. In the background it derives a file extension from the URL,
 * then asks Glide for the downloaded image as a cached File and blocks until it is ready. On
 * success it starts SaveImageTask with that file and itself, and SaveImageTask reads fileFormat
 * back to name the copy.
 */
package app.session;

import com.blankj.utilcode.util.ActivityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.FutureTarget;

import strings.StringChecks;
import strings.StringSearch;

public final class ImageFileLoadTask extends AsyncTasks.Task {
    public final String imageUrl;
    /**
     * Defaults to jpeg and is overwritten in doInBackground only when the URL yields a non-blank
     * extension; SaveImageTask reads it afterwards.
     */
    public String fileFormat = "jpeg";

    @Override
    public Object doInBackground() throws InterruptedException, ExecutionException {
        String fileFormat = "";
        String url = this.imageUrl;
        // The extension only counts when its dot comes after the last path separator
        if (url != null && !StringChecks.isBlank(url)) {
            url = url.split("[?#]", 2)[0];
            int pointIndex = StringSearch.lastIndexOf(url, '.', 0, false, 6);
            String separator = File.separator;
            int separatorIndex = StringSearch.lastIndexOf(url, separator, 0, false, 6);
            if (pointIndex != -1 && separatorIndex < pointIndex) {
                fileFormat = url.substring(pointIndex + 1);
            }
        }

        this.fileFormat = StringChecks.isBlank(fileFormat) ? this.fileFormat : fileFormat;

        RequestBuilder b = Glide.with(ActivityUtils.getTopActivity()).asFile().load(this.imageUrl);
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the full-size file is requested;
        // get() blocks this background thread until the download ends, or throws
        // ExecutionException.
        FutureTarget listener = b.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        Object file = listener.get();

        return (File) file;
    }

    @Override
    public void onSuccess(Object result) {
        File file = (File) result;
        if (file != null) {
            AsyncTasks.runAsync(new SaveImageTask(file, this));
        }
    }

    public ImageFileLoadTask(String imageUrl) {
        super();
        this.imageUrl = imageUrl;
    }
}
