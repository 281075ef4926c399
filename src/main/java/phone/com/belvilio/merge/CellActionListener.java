package phone.com.belvilio.merge;

/**
 * Receives taps on a CommonCell.
 */
public interface CellActionListener {
	/**
	 * Called once for each tap, and is given no details about the cell.
	 */
	public void onAction();
}
