/*
 * Empty EventBus marker, posted after DataCenter has cached fresh config and navigation data.
 */
package com.renvanex.education.config.event;

public class ConfigLoadedEvent {
}
