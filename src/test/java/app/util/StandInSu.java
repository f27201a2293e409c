package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** Test side of the stand-in su (stubs/bin/su, first on the PATH surefire gives the test JVM). */
public final class StandInSu {

    /** The commands the stand-in su took, in order. */
    public static List<String> log() throws Exception {
        File log = new File("target/su.log");
        return log.exists() ? Files.readAllLines(log.toPath(), StandardCharsets.UTF_8) : Collections.emptyList();
    }

    /** Clears the log; rooted false makes su refuse, as on a device without root. */
    public static void reset(boolean rooted) throws Exception {
        // No run may reach this machine's own su: the stand-in must be the first su on the PATH.
        String first = System.getenv("PATH").split(File.pathSeparator)[0];
        if (!new File(first, "su").getCanonicalFile().equals(new File("stubs/bin/su").getCanonicalFile())) {
            throw new IllegalStateException("stubs/bin must come first on the PATH (pom.xml surefire), not " + first);
        }
        new File("target").mkdirs();
        new File("target/su.log").delete();
        File deny = new File("target/su.deny");
        if (rooted) {
            deny.delete();
        } else {
            deny.createNewFile();
        }
    }

    /** True when a TextView under view shows exactly text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
