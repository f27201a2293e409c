/*
 * Appends first and second to builder, copies its full text into buffer, and returns a new builder
 * holding third.
 */
package app.listeners2;

public final class StringAppender {
	public static StringBuilder appendStrings(StringBuilder builder, String first, String second, StringBuffer buffer, String third) {
		builder.append(first);
		builder.append(second);
		buffer.append(builder.toString());
		return new StringBuilder().append(third);
	}
}
