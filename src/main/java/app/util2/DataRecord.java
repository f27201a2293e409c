/*
 * Mutable holder for one database row that RecordStore writes and reads back.
 */
package app.util2;

public final class DataRecord {
    public byte[] data;
    public long id;
    public String processName;
    public String tag;
    public String threadName;
    public long time;
    public int type;
}
