package app.download;

/**
 * The owner of a download's progress. Progress reaches it through AvatarProgressHandler, which
 * casts it back to the concrete task.
 */
public interface MakeTask {
}
