/*
 * Serves as either an RxJava mapping Function that saves each incoming bitmap or a completion
 * Action that finishes a PictureNineActivity save batch. Which constructor was used decides the
 * role.
 */
package app.listeners3;

import android.graphics.Bitmap;

import com.galravan.tools.ui.activity.PictureNineActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

public final class PictureNineTask implements Function, Action {
    public final PictureNineActivity activity;
    public final File file;
    /**
     * Holds a String from the first constructor or an ArrayList from the second. apply casts it to
     * String and run casts it to ArrayList, so the method must match the constructor or a
     * ClassCastException follows.
     */
    public final Object data;

    public PictureNineTask(PictureNineActivity activity, File file, String data) {
        this.activity = activity;
        this.file = file;
        this.data = data;
    }

    public PictureNineTask(PictureNineActivity activity, File file, ArrayList data) {
        this.activity = activity;
        this.file = file;
        this.data = data;
    }

    @Override
    public Object apply(Object o) throws IOException {
        // The incoming item must be a Bitmap, and the value saveBitmapToFile returns becomes the
        // next item downstream.
        return PictureNineActivity.saveBitmapToFile(activity, file, (String) data, (Bitmap) o);
    }

    @Override
    public void run() {
        PictureNineActivity.finishSaving(activity, file, (ArrayList) data);
    }
}
