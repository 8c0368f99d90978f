/*
 * Callbacks for focus gain and loss, plus a focus-state query.
 */
package cn.renvanex.tvlib.widgets.focus;

public interface FocusAware {
	public void onFocusGained();
	public void onFocusLost();
	public boolean isFocused();
}
