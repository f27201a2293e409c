/*
 * Plain mutable holder for one app entry: icon, texts, link, path and size.
 */
package app.util;

import android.graphics.drawable.Drawable;

/**
 * 应用信息
 */
public class AppItem {
    public Drawable icon;
    public String title;
    public String summary;
    public String url;

    public String path;

    public double sizeMb;


}
