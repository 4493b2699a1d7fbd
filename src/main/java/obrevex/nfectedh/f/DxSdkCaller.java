/*
 * Holds one shared instance carrying a reflected Method and the object to call it on; both fields
 * start null.
 */
package obrevex.nfectedh.f;

import java.lang.reflect.Method;

/** The vendor framework's GPS switch, looked up once by reflection ("DxSDKCaller"). */
public class DxSdkCaller {
    public static final DxSdkCaller instance = new DxSdkCaller();
    /** The switch method. */
    public Method youtr;
    /** The framework manager it is called on. */
    public Object lelahad;
}
