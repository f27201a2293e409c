package interfaces;

/** Content that a configuration holds. */
public interface ConfigContent {
}
