package config;

import strategy.CrashStrategy;

/**
 * A module of the crash SDK that StrategyManager tells about each new strategy.
 */
public interface ConfigEntry {
    void onStrategyChanged(CrashStrategy strategy);
}
