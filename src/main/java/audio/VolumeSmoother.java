package audio;

/**
 * The sound meter's smoothed level in dB and its last step, kept between visits of the screen.
 */
public final class VolumeSmoother {
	public static float smoothedVolume;
	public static float lastOffset;
}
