/*
 * Public static int constants used as view identifiers for ad slots and ad event names, a progress
 * bar, push-message widgets and update-alert text. Each is a compile-time constant, so any class
 * reading one gets the value inlined and must be rebuilt if it changes.
 */
package app.resid;

public final class ViewIds {

	/**
	 * The ten constants from here through AD_Duration hold consecutive values, 0x7f0a0007 to
	 * 0x7f0a0010.
	 */
	public static final int entry_bottom_ad = 0x7f0a0007;
	public static final int entry_top_ad = 0x7f0a0008;
	public static final int TopAD_Appear = 0x7f0a0009;
	public static final int BottomAD_Appear = 0x7f0a000a;
	public static final int ContentAD_Click = 0x7f0a000b;
	public static final int MainViewAD_Appear = 0x7f0a000c;
	public static final int MainViewAD_Click = 0x7f0a000d;
	public static final int ListViewAD_Appear = 0x7f0a000e;
	public static final int ListViewAD_Click = 0x7f0a000f;
	public static final int AD_Duration = 0x7f0a0010;
	public static final int progressbar = 0x7f0a008b;

	//      Push
	public static final int p_info_titlebar = 0x7f0a0110;
	public static final int p_info_title = 0x7f0a0111;
	/**
	 * Values in the push group are not in declaration order; main_rl is the lowest at 0x7f0a010f
	 * and ok_text the highest at 0x7f0a011a.
	 */
	public static final int main_rl = 0x7f0a010f;
	public static final int text_rl = 0x7f0a0113;
	public static final int push_text = 0x7f0a0115;
	public static final int push_text_text = 0x7f0a0116;
	public static final int update_rl = 0x7f0a0114;
	public static final int p_clear_confirm = 0x7f0a0117;
	public static final int push_update_text = 0x7f0a0118;
	public static final int ok_text = 0x7f0a011a;
	public static final int update_checkbox = 0x7f0a0119;

	/**
	 * Fills 0x7f0a0112, the value between p_info_title and text_rl.
	 */
	public static final int line_blue = 0x7f0a0112;

	//      Update
	public static final int update_version = 0x7f0a0165;
	public static final int update_alert_text = 0x7f0a0166;
	
	public static final int msg = 0x7f0a0174;
}
