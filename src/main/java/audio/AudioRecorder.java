package audio;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone into outputFile, so the sound level can be read with getMaxAmplitude.
 */
public class AudioRecorder {
	public MediaRecorder mediaRecorder;
	public File outputFile;

	/** Starts recording into outputFile; false when there is no file or the recorder cannot start. */
	public boolean start() {
		if (outputFile == null) {
			return false;
		}
		try {
			mediaRecorder = new MediaRecorder();
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
			mediaRecorder.prepare();
			mediaRecorder.start();
			return true;
		} catch (Exception e) {
			stop();
			return false;
		}
	}

	public void stop() {
		if (mediaRecorder != null) {
			try {
				mediaRecorder.stop();
			} catch (RuntimeException e) {
				// stopped before any data was recorded
			}
			mediaRecorder.release();
			mediaRecorder = null;
		}
	}
}
