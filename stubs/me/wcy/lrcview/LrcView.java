// Stand-in for me.wcy.lrcview.LrcView (wangchenyan's LrcView, not served on Maven Central): parses LRC text
// ("[mm:ss.xx]line", several time tags per line allowed) and shows the line that is current at the time given
// to updateTime, as the text of this view.
package me.wcy.lrcview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcView extends TextView {
    private static final Pattern TIME = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
    private final List<long[]> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private String mDefaultLabel;

    public LrcView(Context context) {
        super(context);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadLrc(String lrcText) {
        List<Object[]> entries = new ArrayList<>();
        if (lrcText != null) {
            for (String raw : lrcText.split("\\r?\\n")) {
                Matcher m = TIME.matcher(raw);
                List<Long> stamps = new ArrayList<>();
                int end = 0;
                while (m.find() && m.start() == end) {
                    String frac = m.group(3) == null ? "0" : m.group(3);
                    long ms = Long.parseLong(frac) * (frac.length() == 1 ? 100 : frac.length() == 2 ? 10 : 1);
                    stamps.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + ms);
                    end = m.end();
                }
                for (Long t : stamps) {
                    entries.add(new Object[]{t, raw.substring(end).trim()});
                }
            }
        }
        Collections.sort(entries, (a, b) -> Long.compare((Long) a[0], (Long) b[0]));
        times.clear();
        lines.clear();
        for (Object[] e : entries) {
            times.add(new long[]{(Long) e[0]});
            lines.add((String) e[1]);
        }
        updateTime(0);
    }

    /** Main lyrics with a second text (its translation): a second line of the same time shows under the main one. */
    public void loadLrc(String mainLrcText, String secondLrcText) {
        loadLrc(secondLrcText);
        java.util.Map<Long, String> second = new java.util.HashMap<>();
        for (int i = 0; i < times.size(); i++) {
            second.put(times.get(i)[0], lines.get(i));
        }
        loadLrc(mainLrcText);
        for (int i = 0; i < times.size(); i++) {
            String line = second.get(times.get(i)[0]);
            if (line != null && !line.isEmpty()) {
                lines.set(i, lines.get(i) + "\n" + line);
            }
        }
        updateTime(0);
    }

    /** Text shown while no lyrics are loaded. */
    public void setLabel(String label) {
        mDefaultLabel = label;
        updateTime(0);
    }

    public void updateTime(long time) {
        String current = lines.isEmpty() ? (mDefaultLabel == null ? "" : mDefaultLabel) : lines.get(0);
        for (int i = 0; i < times.size() && times.get(i)[0] <= time; i++) {
            current = lines.get(i);
        }
        setText(current);
    }
}
