/*
 * Joins ConfigElement and ConfigContent into one type and adds no methods.
 */
package interfaces;

import config.ConfigElement;

public interface ConfigSource extends ConfigElement, ConfigContent
{
}
