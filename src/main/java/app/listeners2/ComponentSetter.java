/*
 * Points an existing Intent at a component named by package and class strings, changing that
 * Intent in place.
 */
package app.listeners2;

import android.content.ComponentName;
import android.content.Intent;

public final class ComponentSetter {
	public static void setComponentByName(String packageName, String className, Intent intent) {
		intent.setComponent(new ComponentName(packageName, className));
	}
}
