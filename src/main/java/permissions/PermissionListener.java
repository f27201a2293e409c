package permissions;

import java.util.List;

/**
 * Result of a PermissionChecker request. onGranted gets the granted permissions and whether all
 * asked ones were granted; onDenied gets the denied ones and whether any is denied for good.
 */
public interface PermissionListener {
	void onGranted(List<String> permissions, boolean all);

	default void onDenied(List<String> permissions, boolean never) {
	}
}
