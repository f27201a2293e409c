/*
 * Gives empty bodies to every callback except onProgress, so a subclass must still implement
 * progress handling itself.
 */
package listener;

import java.io.File;

public abstract class UpdateListenerAdapter implements UpdateListener {
    @Override
    public void start() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onDownloaded(File apkFile) {

    }

    @Override
    public void cancel() {

    }
}
