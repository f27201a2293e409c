/*
 * Wraps a list of CrashReport messages under tag 0, always written and read with true. readFrom
 * builds, once, a default list holding one empty CrashReport and passes it to readObject.
 */
package app.util2;

import java.util.ArrayList;

public final class ReportList extends MessageBase implements Cloneable {

    public ArrayList<CrashReport> reports = null;

    @Override
    public void appendFields(StringBuilder builder, int padding) {

    }

    public static ArrayList<CrashReport> defaultReports;

    @Override
    public void readFrom(MessageReader _reader) {
        if (defaultReports == null) {
            defaultReports = new ArrayList<>();
            CrashReport item = new CrashReport();
            defaultReports.add(item);
        }
        this.reports = (ArrayList<CrashReport>) _reader.readObject(defaultReports, 0, true);
    }

    @Override
    public void writeTo(MessageWriter _writer) {
        _writer.writeList(this.reports, 0);
    }
}
