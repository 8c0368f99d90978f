package cn.renvanex.tvlib.utils.focus;

/**
 * Another name for FocusScaleUtil.
 */
public class FocusScaler extends FocusScaleUtil {
	
	public FocusScaler() {
		
	}
}
