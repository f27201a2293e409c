package app.rendering;

import app.core.MediaFormat;
import app.evaluation.FormatEvaluation;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public interface RendererListener {
    void onFormatChanged(MediaFormat format);

    void onFormatChanged(MediaFormat format, FormatEvaluation evaluation);

    class Dispatcher {
        public RendererListener listener;
    }
}
