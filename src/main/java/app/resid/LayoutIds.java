/*
 * Public static int constants, grouped under push and update headings, for use as layout
 * identifiers.
 */
package app.resid;

public final class LayoutIds {

	public static final int activity_main = 0x7f030016;
	public static final int waiting = 0x7f030057;
	//      Push
	public static final int push_default = 0x7f030045;
	public static final int push = 0x7f030044;

	//      Update
	public static final int update_alert = 0x7f030052;
}
