/*
 * Public, mutable update settings: the listeners to notify, switches for progress and
 * notifications, and icon, title, notification and request integers that default to -1.
 */
package config;

import basepkg.UpdateBase;

import listener.UpdateListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateConfig {
    public UpdateBase base;
    /**
     * 监听
     */
    public List<UpdateListener> listeners = new ArrayList<>();
    public boolean showProgress = true;
    public boolean showNotify = true;
    public int smallIcon = -1;
    public int titleRes = -1;
    public int notifyId = -1;
    public int requestCode = -1;
}
