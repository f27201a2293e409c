package config;

/** An element that a configuration path can name. */
public interface ConfigElement {
}
