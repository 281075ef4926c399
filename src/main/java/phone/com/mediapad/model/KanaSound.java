package phone.com.mediapad.model;

/**
 * One kana: its hiragana, katakana, romaji and the name of its sound file under voices/.
 */
public final class KanaSound {

	public final String hiragana;
	public final String katakana;
	/**
	 * The romaji, for example "gi".
	 */
	public final String pronounce;
	/**
	 * A bare file name such as "ki.wav", resolved under voices/.
	 */
	public final String file;

	public KanaSound(String hiragana, String katakana, String pronounce, String file) {
		this.hiragana = hiragana;
		this.katakana = katakana;
		this.pronounce = pronounce;
		this.file = file;
	}
}
