package phone.com.belvilio.merge;

/**
 * Told when a CommonCell's switch is flipped.
 */
public interface CellSwitchListener {
	/**
	 * on is the switch's new state after the flip.
	 */
	public void onSwitchChanged(boolean on);
}
