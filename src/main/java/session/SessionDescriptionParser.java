package session;

import player.MalformedMessageException;

/** This app's missing R8/library-internal helper, filled only with the members its callers use. */
public final class SessionDescriptionParser {
    /** Reads the SDP text's session attributes and media lines. */
    public static SessionDescription parse(String sdp) throws MalformedMessageException {
        SessionDescription description = new SessionDescription();
        for (String line : sdp.split("\\r?\\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw new MalformedMessageException("Malformed SDP line: " + line);
            }
            String value = line.substring(2);
            if (line.charAt(0) == 'm') {
                description.mediaDescriptions.add(value);
            } else if (line.charAt(0) == 'a' && description.mediaDescriptions.isEmpty()) {
                int colon = value.indexOf(':');
                description.attributes.put(colon < 0 ? value : value.substring(0, colon), colon < 0 ? "" : value.substring(colon + 1));
            }
        }
        return description;
    }
}
