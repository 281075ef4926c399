/*
 * Screen sizes in pixels, kept in static fields. The named sizes are computed once, by static
 * initialisers in declaration order, the first time any member of Dimens is used. Each of them
 * calls DimenUtil.scale, which reads the screen width through AppInfo.getContext(). If that is
 * still null, the initialiser throws and the JVM marks the class as failed, so every later use of
 * Dimens throws as well.
 */
package phone.com.mediapad.config;

import com.belvilio.mmutils.DimenUtil;

/**
 * Sizes in pixels. The dp fields are set by MyApp; the named sizes are design units of a 720-px-wide
 * design run through DimenUtil.scale, so this class must first be touched after AppInfo.init.
 */
public final class Dimens
{
	/**
	 * These fields have no initialisers: each reads 0 until it is assigned, and nothing in this
	 * class derives or updates them.
	 */
	public static int dp112, dp720, dp138, dp100, dp36, dp248, dp68, dp41;
	public static int dp41Second, dp50, dp50Second, dp50Third, dp50Fourth, dp100Second, dp100Third, dp12;
	public static int dp43, dp43Second, dp25, dp42, dp38, dp8, dp8Second, dp16;
	public static int dp40, dp40Second, dp40Third, dp40Fourth, dp25Second, dp25Third, dp15, dp80;
	public static int dp80Second, dp34, dp2, dp56, dp12Second, dp2Second, dp382, dp45;
	public static int dp100Fourth, dp34Second, dp34Third, dp240, dp32, dp42Second, dp32Second, dp20;
	public static int dp53, dp12Third, dp48, dp26, dp18, dp12Fourth, dp48Second, dp48Third;
	public static int dp32Third, dp46, dp46Second, dp180, dp80Third, dp60, dp100Fifth, dp8Third;
	public static int dp80Fourth, dp45Second, dp35, dp24, dp36Second, dp30, dp196, dp54;
	public static int dp45Third, dp18Second, dp400, dp50Fifth, dp392, dp450, dp148, dp60Second;
	public static int dp100Sixth, dp28, dp32Fourth, dp100Seventh, dp35Second, dp34Fourth, dp100Eighth, dp128;
	public static int dp60Third, dp20Second, dp60Fourth, dp24Second, dp30Second, dp12Fifth, dp8Fourth, dp90;
	public static int dp100Ninth, dp56Second, dp492, dp190, dp12Sixth, dp12Seventh, dp6, dp6Second;
	public static int dp20Third, dp27, dp32Fifth, dp15Second, dp550, dp446, dp60Fifth, dp100Tenth;
	public static int dp36Third, dp320, dp36Fourth, dp36Fifth, dp42Third, dp4, dp45Fourth, dp650;
	public static int dp20Fourth, dp45Fifth, dp3, dp36Sixth, dp100Eleventh, dp20Fifth, dp32Sixth, dp32Seventh;
	public static int dp20Sixth, dp40Fifth, dp38Second, dp40Sixth, dp12Eighth, dp25Fourth, dp150, dp72;
	public static int dp68Second, dp30Third, dp12Ninth, dp36Seventh, dp265, dp100Twelfth, dp20Seventh, dp24Third;
	public static int dp36Eighth, dp40Seventh, dp38Third, dp60Sixth, dp60Seventh, dp80Fifth, dp80Sixth, dp350;
	public static int dp3Second, dp40Eighth, dp48Fourth, dp240Second, dp100Thirteenth, dp32Eighth, dp260, dp100Fourteenth;
	public static int dp24Fourth, dp36Ninth, dp240Third, dp32Ninth, dp100Fifteenth, dp60Eighth, dp60Ninth, dp10;
	public static int dp80Seventh, dp45Sixth, dp36Tenth, dp120, dp500, dp30Fourth, dp35Third, dp34Fifth;
	public static int dp42Fourth, dp34Sixth, dp38Fourth, dp36Eleventh, dp52, dp50Sixth, dp62, dp60Tenth;
	public static int dp25Fifth, dp48Fifth, dp36Twelfth;

	/* title bar */
	public static int titleBarHeight = DimenUtil.scale(96);
	/**
	 * Example: on a 1080-px-wide screen titleBarHeight is round(96 * 1080 / 720f) = 144 and this
	 * shadow is round(6 * 1080 / 720f) = 9; on a 480-px screen they are 64 and 4.
	 */
	public static int titlebarShadowHeight = DimenUtil.scale(6);
	/**
	 * This is in pixels, not sp: pass it to a pixel setter such as MyTextView.setTextSize(float),
	 * or the base TextView setter will scale it again as sp.
	 */
	public static int titleTextSize = DimenUtil.scale(36);
	/**
	 * Rounding can move small sizes by up to half a pixel: round(20 * 480 / 720f) = round(13.33) =
	 * 13.
	 */
	public static int leftActionPadding = DimenUtil.scale(20);
	public static int rightActionPadding = DimenUtil.scale(20);
	public static int leftIconSmallWidth = DimenUtil.scale(36);
	public static int leftIconSmallHeight = DimenUtil.scale(36);
	public static int leftIconMediumWidth = DimenUtil.scale(48);
	public static int leftIconMediumHeight = DimenUtil.scale(48);
	public static int leftIconLargeWidth = DimenUtil.scale(60);
	public static int leftIconLargeHeight = DimenUtil.scale(60);
	public static int rightIconXlWidth = DimenUtil.scale(60);
	public static int rightIconXlHeight = DimenUtil.scale(60);

	/* sliding menu */
	public static int behindOffset = DimenUtil.scale(240);

	/* sound and quiz pages */
	public static int actionButtonSize = DimenUtil.scale(80);
	public static int weiboButtonSize = DimenUtil.scale(80);
	/**
	 * The design value 240 is a third of 720, so this comes to a third of the screen width: 360 at
	 * 1080 px.
	 */
	public static int actionContainerWidth = DimenUtil.scale(240);
	public static int actionItemHeight = DimenUtil.scale(80);
	public static int actionTextSize = DimenUtil.scale(30);
	public static int tipTextSize = DimenUtil.scale(28);
	public static int tipImageSize = DimenUtil.scale(80);
	public static int buttonTextSize = DimenUtil.scale(30);
	public static int buttonPadding = DimenUtil.scale(10);

	/* setting cells */
	public static int switchWidth = DimenUtil.scale(90);
	/**
	 * The 90 by 50 switch keeps its 9:5 ratio only up to rounding: 135 by 75 at 1080 px, 60 by 33
	 * at 480 px.
	 */
	public static int switchHeight = DimenUtil.scale(50);
	public static int cellRightWidth = DimenUtil.scale(300);
	public static int cellRightMargin = DimenUtil.scale(24);

	/* toast */
	public static int toastWidth = DimenUtil.scale(400);
	/**
	 * At 1080 px the toast is 600 by 300, one and a half times its design size.
	 */
	public static int toastHeight = DimenUtil.scale(200);
	public static int toastTextSize = DimenUtil.scale(32);
	public static int toastTextMargin = DimenUtil.scale(20);
	public static int toastIconLeftMargin = DimenUtil.scale(30);
	public static int testingIconWidth = DimenUtil.scale(80);
	public static int testingIconHeight = DimenUtil.scale(80);
	public static int clearIconWidth = DimenUtil.scale(80);
	public static int clearIconHeight = DimenUtil.scale(80);
	public static int networkErrorIconWidth = DimenUtil.scale(80);
	public static int networkErrorIconHeight = DimenUtil.scale(80);
	public static int downloadedIconWidth = DimenUtil.scale(80);
	public static int downloadedIconHeight = DimenUtil.scale(80);

	/* story pages */
	public static int padding = DimenUtil.scale(30);
	/**
	 * Like every named size, this is fixed at class initialisation, so a later rotation or width
	 * change leaves all of them at the width read then.
	 */
	public static int contentTextSize = DimenUtil.scale(30);
}
