// Stand-in for the platform's data row: one row's fields by name.
package kd.bos.dataentity.entity;

import java.util.HashMap;

public class DynamicObject extends HashMap<String, Object> {
}
