/*
 * Sets up the process once at launch. It names the database file, points AppConfig at this
 * Application, creates the app directories and initialises AppInfo. It then converts a long run of
 * dp sizes into pixel fields on Dimens, runs the startup tasks, fills the reserved texts and
 * feature flags, and initialises ServiceManager and StatsTracker. Last, it builds the kana sound
 * tables. Every result lands in a static field, so the rest of the app reads these values only
 * after onCreate has returned, and each allSounds index follows from the sizes of the three lists
 * built before it.
 */
package phone.com.mediapad;

import android.app.Application;

import com.analytics.agent.StatsTracker;
import com.belvilio.mmutils.AppInfo;
import com.belvilio.mmutils.DimenUtil;

import java.util.ArrayList;

import phone.com.mediapad.model.KanaSound;
import phone.com.mediapad.config.AppConfig;
import phone.com.mediapad.config.Dimens;
import phone.com.mediapad.database.DbConstants;
import phone.com.mediapad.manager.ServiceManager;
import phone.com.mediapad.manager.StartupTasks;

/**
 * The static lists below are only appended to, inside onCreate, and never cleared, so their sizes
 * and offsets assume onCreate runs once per process, which is how Android calls
 * Application.onCreate.
 */
public class MyApp extends Application {
    /**
     * Fifty-one entries in five-column rows: ten rows (a, ka, sa, ta, na, ha, ma, ya, ra, wa),
     * then ん alone at index 50. Row r, column c sits at r * 5 + c; for example ri is row 8, column
     * 1, so index 41.
     */
    public static ArrayList<KanaSound> basicSounds = new ArrayList<>();
    /**
     * Twenty-five entries in five-column rows for g, z, d, b and p, indexed like basicSounds: da
     * is at 10 and po at 24.
     */
    public static ArrayList<KanaSound> voicedSounds = new ArrayList<>();
    /**
     * Thirty-six entries, three per consonant group. Group g and form f (0 for ya, 1 for yu, 2 for
     * yo) sit at g * 3 + f; nya is group 6, so index 18, and ryo is group 11, form 2, so index 35.
     */
    public static ArrayList<KanaSound> comboSounds = new ArrayList<>();
    /**
     * Holds basicSounds, then voicedSounds, then comboSounds, in that order, so an index into this
     * list depends on the sizes of the earlier lists (51 + 25 + 36 = 112 entries).
     */
    public static ArrayList<KanaSound> allSounds = new ArrayList<>();

    /**
     * Android calls this before it creates any activity, service or receiver, so the static state
     * set here is in place for them; the steps run strictly top to bottom, and later steps read
     * what earlier ones set.
     */
    @Override
    public void onCreate() {
        // The platform requires the superclass call, and it comes before any of the app's own
        // setup.
        super.onCreate();

        // The file name is assigned before any manager or task below is initialised, so code they
        // run sees this name rather than whatever DbConstants held before.
        DbConstants.databaseFileName = "Songs.db";

        // Both fields receive this Application object, which lives as long as the process, so
        // keeping it in a static field holds no shorter-lived screen.
        AppConfig.context = this;
        AppConfig.appContext = this;

        // The directory name must be in place before the two directory calls that follow it.
        AppConfig.appDirName = "Songs_SQY";

        // Directories are set up before AppInfo.init, which receives AppConfig.imageDir as it
        // reads at that point.
        AppConfig.createDirectories();
        AppConfig.createNoMediaDir();

        // AppInfo.prefs, used further down, is touched only after this call.
        AppInfo.init(this, AppDefaults.icon, AppConfig.imageDir, "", "");

        // Layout sizes, converted from dp to pixels
        Dimens.dp112 = DimenUtil.dpToPx(112);
        Dimens.dp720 = DimenUtil.dpToPx(720);
        Dimens.dp138 = DimenUtil.dpToPx(138);
        Dimens.dp100 = DimenUtil.dpToPx(100);
        Dimens.dp36 = DimenUtil.dpToPx(36);
        Dimens.dp248 = DimenUtil.dpToPx(248);
        Dimens.dp68 = DimenUtil.dpToPx(68);
        Dimens.dp41 = DimenUtil.dpToPx(41);
        // dp41Second repeats dpToPx(41) in a field of its own. Each suffixed copy (Second, Third
        // and so on) holds the same pixel value as its base field, but they are separate fields,
        // so setting one leaves the others alone.
        Dimens.dp41Second = DimenUtil.dpToPx(41);
        Dimens.dp50 = DimenUtil.dpToPx(50);
        Dimens.dp50Second = DimenUtil.dpToPx(50);
        Dimens.dp50Third = DimenUtil.dpToPx(50);
        Dimens.dp50Fourth = DimenUtil.dpToPx(50);
        Dimens.dp100Second = DimenUtil.dpToPx(100);
        Dimens.dp100Third = DimenUtil.dpToPx(100);
        Dimens.dp12 = DimenUtil.dpToPx(12);
        Dimens.dp43 = DimenUtil.dpToPx(43);
        Dimens.dp43Second = DimenUtil.dpToPx(43);
        Dimens.dp25 = DimenUtil.dpToPx(25);
        Dimens.dp42 = DimenUtil.dpToPx(42);
        Dimens.dp38 = DimenUtil.dpToPx(38);
        Dimens.dp8 = DimenUtil.dpToPx(8);
        Dimens.dp8Second = DimenUtil.dpToPx(8);
        Dimens.dp16 = DimenUtil.dpToPx(16);
        Dimens.dp40 = DimenUtil.dpToPx(40);
        Dimens.dp40Second = DimenUtil.dpToPx(40);
        Dimens.dp40Third = DimenUtil.dpToPx(40);
        Dimens.dp40Fourth = DimenUtil.dpToPx(40);
        Dimens.dp25Second = DimenUtil.dpToPx(25);
        Dimens.dp25Third = DimenUtil.dpToPx(25);
        Dimens.dp15 = DimenUtil.dpToPx(15);
        Dimens.dp80 = DimenUtil.dpToPx(80);
        Dimens.dp80Second = DimenUtil.dpToPx(80);
        Dimens.dp34 = DimenUtil.dpToPx(34);
        Dimens.dp2 = DimenUtil.dpToPx(2);
        Dimens.dp56 = DimenUtil.dpToPx(56);
        Dimens.dp12Second = DimenUtil.dpToPx(12);
        Dimens.dp2Second = DimenUtil.dpToPx(2);
        Dimens.dp382 = DimenUtil.dpToPx(382);
        Dimens.dp45 = DimenUtil.dpToPx(45);
        Dimens.dp100Fourth = DimenUtil.dpToPx(100);
        Dimens.dp34Second = DimenUtil.dpToPx(34);
        Dimens.dp34Third = DimenUtil.dpToPx(34);
        Dimens.dp240 = DimenUtil.dpToPx(240);
        Dimens.dp32 = DimenUtil.dpToPx(32);
        Dimens.dp42Second = DimenUtil.dpToPx(42);
        Dimens.dp32Second = DimenUtil.dpToPx(32);
        Dimens.dp20 = DimenUtil.dpToPx(20);
        Dimens.dp53 = DimenUtil.dpToPx(53);
        Dimens.dp12Third = DimenUtil.dpToPx(12);
        Dimens.dp48 = DimenUtil.dpToPx(48);
        Dimens.dp26 = DimenUtil.dpToPx(26);
        Dimens.dp18 = DimenUtil.dpToPx(18);
        Dimens.dp12Fourth = DimenUtil.dpToPx(12);
        Dimens.dp48Second = DimenUtil.dpToPx(48);
        Dimens.dp48Third = DimenUtil.dpToPx(48);
        Dimens.dp32Third = DimenUtil.dpToPx(32);
        Dimens.dp46 = DimenUtil.dpToPx(46);
        Dimens.dp46Second = DimenUtil.dpToPx(46);
        Dimens.dp180 = DimenUtil.dpToPx(180);
        Dimens.dp80Third = DimenUtil.dpToPx(80);
        Dimens.dp60 = DimenUtil.dpToPx(60);
        Dimens.dp100Fifth = DimenUtil.dpToPx(100);
        Dimens.dp8Third = DimenUtil.dpToPx(8);
        Dimens.dp80Fourth = DimenUtil.dpToPx(80);
        Dimens.dp45Second = DimenUtil.dpToPx(45);
        Dimens.dp35 = DimenUtil.dpToPx(35);
        Dimens.dp24 = DimenUtil.dpToPx(24);
        Dimens.dp36Second = DimenUtil.dpToPx(36);
        Dimens.dp30 = DimenUtil.dpToPx(30);
        Dimens.dp196 = DimenUtil.dpToPx(196);
        Dimens.dp54 = DimenUtil.dpToPx(54);
        Dimens.dp45Third = DimenUtil.dpToPx(45);
        Dimens.dp18Second = DimenUtil.dpToPx(18);
        Dimens.dp400 = DimenUtil.dpToPx(400);
        Dimens.dp50Fifth = DimenUtil.dpToPx(50);
        Dimens.dp392 = DimenUtil.dpToPx(392);
        Dimens.dp450 = DimenUtil.dpToPx(450);
        Dimens.dp148 = DimenUtil.dpToPx(148);
        Dimens.dp60Second = DimenUtil.dpToPx(60);
        Dimens.dp100Sixth = DimenUtil.dpToPx(100);
        Dimens.dp28 = DimenUtil.dpToPx(28);
        Dimens.dp32Fourth = DimenUtil.dpToPx(32);
        Dimens.dp100Seventh = DimenUtil.dpToPx(100);
        Dimens.dp35Second = DimenUtil.dpToPx(35);
        Dimens.dp34Fourth = DimenUtil.dpToPx(34);
        Dimens.dp100Eighth = DimenUtil.dpToPx(100);
        Dimens.dp128 = DimenUtil.dpToPx(128);
        Dimens.dp60Third = DimenUtil.dpToPx(60);
        Dimens.dp20Second = DimenUtil.dpToPx(20);
        Dimens.dp60Fourth = DimenUtil.dpToPx(60);
        Dimens.dp24Second = DimenUtil.dpToPx(24);
        Dimens.dp30Second = DimenUtil.dpToPx(30);
        Dimens.dp12Fifth = DimenUtil.dpToPx(12);
        Dimens.dp8Fourth = DimenUtil.dpToPx(8);
        Dimens.dp90 = DimenUtil.dpToPx(90);
        Dimens.dp100Ninth = DimenUtil.dpToPx(100);
        Dimens.dp56Second = DimenUtil.dpToPx(56);
        Dimens.dp492 = DimenUtil.dpToPx(492);
        Dimens.dp190 = DimenUtil.dpToPx(190);
        Dimens.dp12Sixth = DimenUtil.dpToPx(12);
        Dimens.dp12Seventh = DimenUtil.dpToPx(12);
        Dimens.dp6 = DimenUtil.dpToPx(6);
        Dimens.dp6Second = DimenUtil.dpToPx(6);
        Dimens.dp20Third = DimenUtil.dpToPx(20);
        Dimens.dp27 = DimenUtil.dpToPx(27);
        Dimens.dp32Fifth = DimenUtil.dpToPx(32);
        Dimens.dp15Second = DimenUtil.dpToPx(15);
        Dimens.dp550 = DimenUtil.dpToPx(550);
        Dimens.dp446 = DimenUtil.dpToPx(446);
        Dimens.dp60Fifth = DimenUtil.dpToPx(60);
        Dimens.dp100Tenth = DimenUtil.dpToPx(100);
        Dimens.dp36Third = DimenUtil.dpToPx(36);
        Dimens.dp320 = DimenUtil.dpToPx(320);
        Dimens.dp36Fourth = DimenUtil.dpToPx(36);
        Dimens.dp36Fifth = DimenUtil.dpToPx(36);
        Dimens.dp42Third = DimenUtil.dpToPx(42);
        Dimens.dp4 = DimenUtil.dpToPx(4);
        Dimens.dp45Fourth = DimenUtil.dpToPx(45);
        Dimens.dp650 = DimenUtil.dpToPx(650);
        Dimens.dp20Fourth = DimenUtil.dpToPx(20);
        Dimens.dp45Fifth = DimenUtil.dpToPx(45);
        Dimens.dp3 = DimenUtil.dpToPx(3);
        Dimens.dp36Sixth = DimenUtil.dpToPx(36);
        Dimens.dp100Eleventh = DimenUtil.dpToPx(100);
        Dimens.dp20Fifth = DimenUtil.dpToPx(20);
        Dimens.dp32Sixth = DimenUtil.dpToPx(32);
        Dimens.dp32Seventh = DimenUtil.dpToPx(32);
        Dimens.dp20Sixth = DimenUtil.dpToPx(20);
        Dimens.dp40Fifth = DimenUtil.dpToPx(40);
        Dimens.dp38Second = DimenUtil.dpToPx(38);
        Dimens.dp40Sixth = DimenUtil.dpToPx(40);
        Dimens.dp12Eighth = DimenUtil.dpToPx(12);
        Dimens.dp25Fourth = DimenUtil.dpToPx(25);
        Dimens.dp150 = DimenUtil.dpToPx(150);
        Dimens.dp72 = DimenUtil.dpToPx(72);
        Dimens.dp68Second = DimenUtil.dpToPx(68);
        Dimens.dp30Third = DimenUtil.dpToPx(30);
        Dimens.dp12Ninth = DimenUtil.dpToPx(12);
        Dimens.dp36Seventh = DimenUtil.dpToPx(36);
        Dimens.dp265 = DimenUtil.dpToPx(265);
        Dimens.dp100Twelfth = DimenUtil.dpToPx(100);
        Dimens.dp20Seventh = DimenUtil.dpToPx(20);
        Dimens.dp24Third = DimenUtil.dpToPx(24);
        Dimens.dp36Eighth = DimenUtil.dpToPx(36);
        Dimens.dp40Seventh = DimenUtil.dpToPx(40);
        Dimens.dp38Third = DimenUtil.dpToPx(38);
        Dimens.dp60Sixth = DimenUtil.dpToPx(60);
        Dimens.dp60Seventh = DimenUtil.dpToPx(60);
        Dimens.dp80Fifth = DimenUtil.dpToPx(80);
        Dimens.dp80Sixth = DimenUtil.dpToPx(80);
        Dimens.dp350 = DimenUtil.dpToPx(350);
        Dimens.dp3Second = DimenUtil.dpToPx(3);
        Dimens.dp40Eighth = DimenUtil.dpToPx(40);
        Dimens.dp48Fourth = DimenUtil.dpToPx(48);
        Dimens.dp240Second = DimenUtil.dpToPx(240);
        Dimens.dp100Thirteenth = DimenUtil.dpToPx(100);
        Dimens.dp32Eighth = DimenUtil.dpToPx(32);
        Dimens.dp260 = DimenUtil.dpToPx(260);
        Dimens.dp100Fourteenth = DimenUtil.dpToPx(100);
        Dimens.dp24Fourth = DimenUtil.dpToPx(24);
        Dimens.dp36Ninth = DimenUtil.dpToPx(36);
        Dimens.dp240Third = DimenUtil.dpToPx(240);
        Dimens.dp32Ninth = DimenUtil.dpToPx(32);
        Dimens.dp100Fifteenth = DimenUtil.dpToPx(100);
        Dimens.dp60Eighth = DimenUtil.dpToPx(60);
        Dimens.dp60Ninth = DimenUtil.dpToPx(60);
        Dimens.dp10 = DimenUtil.dpToPx(10);
        Dimens.dp80Seventh = DimenUtil.dpToPx(80);
        Dimens.dp45Sixth = DimenUtil.dpToPx(45);
        Dimens.dp36Tenth = DimenUtil.dpToPx(36);
        Dimens.dp120 = DimenUtil.dpToPx(120);
        Dimens.dp500 = DimenUtil.dpToPx(500);
        Dimens.dp30Fourth = DimenUtil.dpToPx(30);
        Dimens.dp35Third = DimenUtil.dpToPx(35);
        Dimens.dp34Fifth = DimenUtil.dpToPx(34);
        Dimens.dp42Fourth = DimenUtil.dpToPx(42);
        Dimens.dp34Sixth = DimenUtil.dpToPx(34);
        Dimens.dp38Fourth = DimenUtil.dpToPx(38);
        Dimens.dp36Eleventh = DimenUtil.dpToPx(36);
        Dimens.dp52 = DimenUtil.dpToPx(52);
        Dimens.dp50Sixth = DimenUtil.dpToPx(50);
        Dimens.dp62 = DimenUtil.dpToPx(62);
        Dimens.dp60Tenth = DimenUtil.dpToPx(60);
        Dimens.dp25Fifth = DimenUtil.dpToPx(25);
        Dimens.dp48Fifth = DimenUtil.dpToPx(48);
        // This is the last size. Every Dimens field is filled before StartupTasks runs just below,
        // so any task that reads them sees pixel values.
        Dimens.dp36Twelfth = DimenUtil.dpToPx(36);

        // init comes before start. Both run after the directories, AppInfo and all Dimens values
        // are ready, but before the reserved texts and feature flags below are assigned.
        StartupTasks.init();
        StartupTasks.start();

        // Writes true under this key on every launch, so from the first launch on the stored flag
        // reads true, whatever it held before.
        AppInfo.prefs.putBoolean("SP_Navigation_Inited", true).commit();

        // Nine of the ten reserved slots get empty strings. Only the sixth, weiboRedirectUrl, gets
        // a real value: the Weibo OAuth2 default redirect page.
        AppConfig.reservedText1 = "";
        AppConfig.reservedText2 = "";
        AppConfig.reservedText3 = "";
        AppConfig.reservedText4 = "";
        AppConfig.reservedText5 = "";
        AppConfig.weiboRedirectUrl = "https://api.weibo.com/oauth2/default.html";
        AppConfig.reservedText7 = "";
        AppConfig.reservedText8 = "";
        AppConfig.reservedText9 = "";
        AppConfig.reservedText10 = "";

        // Three of the ten flags are on (1, 3 and 8) and the other seven are off. They are set
        // after StartupTasks.start and before ServiceManager and StatsTracker are initialised.
        AppConfig.featureEnabled1 = true;
        AppConfig.featureEnabled2 = false;
        AppConfig.featureEnabled3 = true;
        AppConfig.featureEnabled4 = false;
        AppConfig.featureEnabled5 = false;
        AppConfig.featureEnabled6 = false;
        AppConfig.featureEnabled7 = false;
        AppConfig.featureEnabled8 = true;
        AppConfig.featureEnabled9 = false;
        AppConfig.featureEnabled10 = false;

        // getApplicationContext yields the application-wide context, which lives as long as the
        // process, just like this object.
        ServiceManager.getInstance().init(getApplicationContext());

        // The tracker starts after ServiceManager and before the kana tables are built.
        StatsTracker.init();

        // Basic kana; the ya and wa rows repeat i/u/e to fill the grid
        basicSounds.add(new KanaSound("あ", "ア", "a", "a.wav"));
        // The arguments run hiragana, katakana, romaji, then the audio file name. Every entry
        // pairs its romaji with a file of the same name plus .wav, except the two voiced entries
        // noted below.
        basicSounds.add(new KanaSound("い", "イ", "i", "i.wav"));
        basicSounds.add(new KanaSound("う", "ウ", "u", "u.wav"));
        basicSounds.add(new KanaSound("え", "エ", "e", "e.wav"));
        basicSounds.add(new KanaSound("お", "オ", "o", "o.wav"));
        basicSounds.add(new KanaSound("か", "カ", "ka", "ka.wav"));
        basicSounds.add(new KanaSound("き", "キ", "ki", "ki.wav"));
        basicSounds.add(new KanaSound("く", "ク", "ku", "ku.wav"));
        basicSounds.add(new KanaSound("け", "ケ", "ke", "ke.wav"));
        basicSounds.add(new KanaSound("こ", "コ", "ko", "ko.wav"));
        basicSounds.add(new KanaSound("さ", "サ", "sa", "sa.wav"));
        basicSounds.add(new KanaSound("し", "シ", "shi", "shi.wav"));
        basicSounds.add(new KanaSound("す", "ス", "su", "su.wav"));
        basicSounds.add(new KanaSound("せ", "セ", "se", "se.wav"));
        basicSounds.add(new KanaSound("そ", "ソ", "so", "so.wav"));
        basicSounds.add(new KanaSound("た", "タ", "ta", "ta.wav"));
        basicSounds.add(new KanaSound("ち", "チ", "chi", "chi.wav"));
        basicSounds.add(new KanaSound("つ", "ツ", "tsu", "tsu.wav"));
        basicSounds.add(new KanaSound("て", "テ", "te", "te.wav"));
        basicSounds.add(new KanaSound("と", "ト", "to", "to.wav"));
        basicSounds.add(new KanaSound("な", "ナ", "na", "na.wav"));
        basicSounds.add(new KanaSound("に", "ニ", "ni", "ni.wav"));
        basicSounds.add(new KanaSound("ぬ", "ヌ", "nu", "nu.wav"));
        basicSounds.add(new KanaSound("ね", "ネ", "ne", "ne.wav"));
        basicSounds.add(new KanaSound("の", "ノ", "no", "no.wav"));
        basicSounds.add(new KanaSound("は", "ハ", "ha", "ha.wav"));
        basicSounds.add(new KanaSound("ひ", "ヒ", "hi", "hi.wav"));
        basicSounds.add(new KanaSound("ふ", "フ", "fu", "fu.wav"));
        basicSounds.add(new KanaSound("へ", "ヘ", "he", "he.wav"));
        basicSounds.add(new KanaSound("ほ", "ホ", "ho", "ho.wav"));
        basicSounds.add(new KanaSound("ま", "マ", "ma", "ma.wav"));
        basicSounds.add(new KanaSound("み", "ミ", "mi", "mi.wav"));
        basicSounds.add(new KanaSound("む", "ム", "mu", "mu.wav"));
        basicSounds.add(new KanaSound("め", "メ", "me", "me.wav"));
        basicSounds.add(new KanaSound("も", "モ", "mo", "mo.wav"));
        basicSounds.add(new KanaSound("や", "ヤ", "ya", "ya.wav"));
        // A filler in the ya row at index 36, a copy of い. A search that takes the first match for
        // romaji i reaches index 1 before this entry and the one at 46.
        basicSounds.add(new KanaSound("い", "イ", "i", "i.wav"));
        basicSounds.add(new KanaSound("ゆ", "ユ", "yu", "yu.wav"));
        basicSounds.add(new KanaSound("え", "エ", "e", "e.wav"));
        basicSounds.add(new KanaSound("よ", "ヨ", "yo", "yo.wav"));
        basicSounds.add(new KanaSound("ら", "ラ", "ra", "ra.wav"));
        basicSounds.add(new KanaSound("り", "リ", "ri", "ri.wav"));
        basicSounds.add(new KanaSound("る", "ル", "ru", "ru.wav"));
        basicSounds.add(new KanaSound("れ", "レ", "re", "re.wav"));
        basicSounds.add(new KanaSound("ろ", "ロ", "ro", "ro.wav"));
        basicSounds.add(new KanaSound("わ", "ワ", "wa", "wa.wav"));
        // Fillers at 46 to 48 copy い, う and え into the wa row. This keeps the row five columns
        // wide, so を falls at index 49 and ん at 50.
        basicSounds.add(new KanaSound("い", "イ", "i", "i.wav"));
        basicSounds.add(new KanaSound("う", "ウ", "u", "u.wav"));
        basicSounds.add(new KanaSound("え", "エ", "e", "e.wav"));
        basicSounds.add(new KanaSound("を", "ヲ", "wo", "wo.wav"));
        basicSounds.add(new KanaSound("ん", "ン", "n", "n.wav"));

        // The voiced list starts here. In allSounds its first entry, ga, lands at index 51, right
        // after the 51 basic entries.
        voicedSounds.add(new KanaSound("が", "ガ", "ga", "ga.wav"));
        voicedSounds.add(new KanaSound("ぎ", "ギ", "gi", "gi.wav"));
        voicedSounds.add(new KanaSound("ぐ", "グ", "gu", "gu.wav"));
        voicedSounds.add(new KanaSound("げ", "ゲ", "ge", "ge.wav"));
        voicedSounds.add(new KanaSound("ご", "ゴ", "go", "go.wav"));
        voicedSounds.add(new KanaSound("ざ", "ザ", "za", "za.wav"));
        voicedSounds.add(new KanaSound("じ", "ジ", "ji", "ji.wav"));
        voicedSounds.add(new KanaSound("ず", "ズ", "zu", "zu.wav"));
        voicedSounds.add(new KanaSound("ぜ", "ゼ", "ze", "ze.wav"));
        voicedSounds.add(new KanaSound("ぞ", "ゾ", "zo", "zo.wav"));
        voicedSounds.add(new KanaSound("だ", "ダ", "da", "da.wav"));
        // ぢ and づ keep their own romaji, di and du, but point at ji.wav and zu.wav, so they play
        // the same audio as じ and ず at voiced indexes 6 and 7.
        voicedSounds.add(new KanaSound("ぢ", "ヂ", "di", "ji.wav"));
        voicedSounds.add(new KanaSound("づ", "ヅ", "du", "zu.wav"));
        voicedSounds.add(new KanaSound("で", "デ", "de", "de.wav"));
        voicedSounds.add(new KanaSound("ど", "ド", "do", "do.wav"));
        voicedSounds.add(new KanaSound("ば", "バ", "ba", "ba.wav"));
        voicedSounds.add(new KanaSound("び", "ビ", "bi", "bi.wav"));
        voicedSounds.add(new KanaSound("ぶ", "ブ", "bu", "bu.wav"));
        voicedSounds.add(new KanaSound("べ", "ベ", "be", "be.wav"));
        voicedSounds.add(new KanaSound("ぼ", "ボ", "bo", "bo.wav"));
        voicedSounds.add(new KanaSound("ぱ", "パ", "pa", "pa.wav"));
        voicedSounds.add(new KanaSound("ぴ", "ピ", "pi", "pi.wav"));
        voicedSounds.add(new KanaSound("ぷ", "プ", "pu", "pu.wav"));
        voicedSounds.add(new KanaSound("ぺ", "ペ", "pe", "pe.wav"));
        voicedSounds.add(new KanaSound("ぽ", "ポ", "po", "po.wav"));

        // Grouped by consonant, with each consonant giving the ya/yu/yo forms in that order. There
        // are 36 combos in all.
        comboSounds.add(new KanaSound("きゃ", "キャ", "kya", "kya.wav"));
        // kyu is combo index 1 and allSounds index 77; kya, just above, opens the combos at 76,
        // which is 51 + 25.
        comboSounds.add(new KanaSound("きゅ", "キュ", "kyu", "kyu.wav"));
        comboSounds.add(new KanaSound("きょ", "キョ", "kyo", "kyo.wav"));
        comboSounds.add(new KanaSound("ぎゃ", "ギャ", "gya", "gya.wav"));
        comboSounds.add(new KanaSound("ぎゅ", "ギュ", "gyu", "gyu.wav"));
        comboSounds.add(new KanaSound("ぎょ", "ギョ", "gyo", "gyo.wav"));


        comboSounds.add(new KanaSound("しゃ", "シャ", "sha", "sha.wav"));
        comboSounds.add(new KanaSound("しゅ", "シュ", "shu", "shu.wav"));
        comboSounds.add(new KanaSound("しょ", "ショ", "sho", "sho.wav"));
        // The じゃ group, at combo indexes 9 to 11, uses jya, jyu and jyo. The ぢゃ group at 15 to 17
        // repeats the same romaji and files, so the two groups play the same audio.
        comboSounds.add(new KanaSound("じゃ", "ジャ", "jya", "jya.wav"));
        comboSounds.add(new KanaSound("じゅ", "ジュ", "jyu", "jyu.wav"));
        comboSounds.add(new KanaSound("じょ", "ジョ", "jyo", "jyo.wav"));

        // Going by consonant, ch is group 4, so cha is combo index 12 and allSounds index 88.
        comboSounds.add(new KanaSound("ちゃ", "チャ", "cha", "cha.wav"));
        comboSounds.add(new KanaSound("ちゅ", "チュ", "chu", "chu.wav"));
        comboSounds.add(new KanaSound("ちょ", "チョ", "cho", "cho.wav"));
        comboSounds.add(new KanaSound("ぢゃ", "ヂャ", "jya", "jya.wav"));
        comboSounds.add(new KanaSound("ぢゅ", "ヂュ", "jyu", "jyu.wav"));
        comboSounds.add(new KanaSound("ぢょ", "ヂョ", "jyo", "jyo.wav"));

        comboSounds.add(new KanaSound("にゃ", "ニャ", "nya", "nya.wav"));
        comboSounds.add(new KanaSound("にゅ", "ニュ", "nyu", "nyu.wav"));
        comboSounds.add(new KanaSound("にょ", "ニョ", "nyo", "nyo.wav"));

        // The h, b and p groups sit together as combo groups 7 to 9, indexes 21 to 29.
        comboSounds.add(new KanaSound("ひゃ", "ヒャ", "hya", "hya.wav"));
        comboSounds.add(new KanaSound("ひゅ", "ヒュ", "hyu", "hyu.wav"));
        comboSounds.add(new KanaSound("ひょ", "ヒョ", "hyo", "hyo.wav"));
        comboSounds.add(new KanaSound("びゃ", "ビャ", "bya", "bya.wav"));
        comboSounds.add(new KanaSound("びゅ", "ビュ", "byu", "byu.wav"));
        comboSounds.add(new KanaSound("びょ", "ビョ", "byo", "byo.wav"));
        comboSounds.add(new KanaSound("ぴゃ", "ピャ", "pya", "pya.wav"));
        comboSounds.add(new KanaSound("ぴゅ", "ピュ", "pyu", "pyu.wav"));
        comboSounds.add(new KanaSound("ぴょ", "ピョ", "pyo", "pyo.wav"));

        comboSounds.add(new KanaSound("みゃ", "ミャ", "mya", "mya.wav"));
        comboSounds.add(new KanaSound("みゅ", "ミュ", "myu", "myu.wav"));
        comboSounds.add(new KanaSound("みょ", "ミョ", "myo", "myo.wav"));

        comboSounds.add(new KanaSound("りゃ", "リャ", "rya", "rya.wav"));
        comboSounds.add(new KanaSound("りゅ", "リュ", "ryu", "ryu.wav"));
        // ryo is the last combo, at index 35, and also the last entry of allSounds, at index 111.
        comboSounds.add(new KanaSound("りょ", "リョ", "ryo", "ryo.wav"));

        // The order of these three calls fixes the offsets: basic 0 to 50, voiced 51 to 75, combos
        // 76 to 111. ArrayList.addAll puts the same KanaSound objects into allSounds as the three
        // lists hold, so a change to an entry shows through both lists.
        allSounds.addAll(basicSounds);
        allSounds.addAll(voicedSounds);
        allSounds.addAll(comboSounds);

    }

}
