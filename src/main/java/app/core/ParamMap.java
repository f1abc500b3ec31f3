/*
 * A HashMap from String keys to any values, adding no behaviour.
 */
package app.core;

import java.util.HashMap;

public final class ParamMap extends HashMap<String,Object> {
	
}
