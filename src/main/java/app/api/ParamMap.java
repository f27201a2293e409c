/*
 * String-to-string map used for both request headers and body fields.
 */
package app.api;

import java.util.HashMap;

public class ParamMap extends HashMap<String, String> {
}
