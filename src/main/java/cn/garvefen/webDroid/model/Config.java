package cn.garvefen.webDroid.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the web app being built, one instance for the creator. CreatorActivity writes them as JSON into the
 * template's assets/config.json.
 */
public final class Config {
    public static final Companion Companion = new Companion();
    private static Config instance;

    public String appName = "";
    public String url = "";
    /** Path of the chosen icon image; empty keeps the template's icon. */
    public String appIcon = "";
    /** 0: tabs show their title only, 1: title and icon. */
    public int tabStyle = 1;
    public final List<Tab> tabs = new ArrayList<>();

    public void setTabStyle(int tabStyle) {
        this.tabStyle = tabStyle;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public static final class Companion {
        public Config getInstance() {
            if (instance == null) {
                instance = new Config();
            }
            return instance;
        }
    }

    /** One bottom tab of the generated app: its title and the page it opens. */
    public static final class Tab {
        public String title;
        public String url;

        public Tab(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }
}
