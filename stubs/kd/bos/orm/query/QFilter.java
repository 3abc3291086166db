// Platform stand-in: query filter.
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * Every operator but = and in acts as greater-than here, unlike the platform's QFilter.
 */
public class QFilter {
	private final String property;
	private final String cp;
	private final Object value;

	public QFilter(String property, String cp, Object value) {
		this.property = property;
		this.cp = cp;
		this.value = value;
	}

	public boolean test(Map<String, Object> row) {
		Object field = row.get(property);
		if ("=".equals(cp)) {
			return Objects.equals(field, value);
		}
		if ("in".equals(cp)) {
			return ((Collection<?>) value).contains(field);
		}
		return field != null && ((Comparable<Object>) field).compareTo(value) > 0;
	}
}
