package phone.com.belvilio.act;

/**
 * 1等级的Activity类Marker
 *
 */
public interface ActMarkerOne {

}
