package cn.renvanex.tvlib.utils.focus;

/**
 * Holds the factor a focused view is enlarged by.
 */
public class FocusScaleUtil {
	private float scale = 1.1f;
	
	public FocusScaleUtil() {
		
	}
	
	public void setScale(float scale) {
		this.scale = scale;
	}
}
