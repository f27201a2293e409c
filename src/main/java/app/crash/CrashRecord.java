/*
 * Summary of one stored crash and its upload state; records order by timestamp, and null sorts
 * before any record.
 */
package app.crash;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CrashRecord implements Comparable
{
    public String processName = null;
    public long recordId = -1L;
    public long timestamp = -1L;
    public boolean uploaded = false;
    public boolean notified = false;
    public int uploadCount = 0;

    public final int compareTo(Object arg0)
    {
        CrashRecord another = (CrashRecord) arg0;
        long delta = another == null ? 1L : this.timestamp - another.timestamp;
        // For example, timestamps 100 against 250 give -150, hence -1.
        return delta <= 0 ? delta < 0 ? -1 : 0 : 1;
    }
}
