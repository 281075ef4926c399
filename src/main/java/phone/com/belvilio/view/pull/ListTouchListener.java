package phone.com.belvilio.view.pull;

/**
 * Declares no methods.
 */
public interface ListTouchListener {
}
