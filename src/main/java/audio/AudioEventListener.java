package audio;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface AudioEventListener {
    void onDecoderReleased(String decoderName);

    final class EventDispatcher {
        public AudioEventListener listener;
    }
}
