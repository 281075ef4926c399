package phone.com.belvilio.act;

/**
 * 2等级的Activity类 Marker
 * 
 */
public interface ActMarkerTwo {

}
