package phone.com.belvilio.merge;

/**
 * Marks a listener of a CommonCell's switch; it declares no methods.
 */
public interface CellSwitchListener {
}
