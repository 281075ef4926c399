package phone.com.belvilio.view;

/**
 * Declares no methods.
 */
public interface TouchListener {
}
