// Platform stand-in: data store, all rows kept in memory.
package kd.hr.hbp.business.servicehelper;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class HRBaseServiceHelper {
	private static final Map<String, TreeMap<Long, DynamicObject>> STORE = new ConcurrentHashMap<>();
	private final TreeMap<Long, DynamicObject> rows;

	public HRBaseServiceHelper(String entityName) {
		rows = STORE.computeIfAbsent(entityName, k -> new TreeMap<>());
	}

	public DynamicObject generateEmptyDynamicObject() {
		return new DynamicObject();
	}

	public DynamicObject[] query(QFilter... filters) {
		synchronized (rows) {
			return rows.values().stream().filter(row -> Arrays.stream(filters).allMatch(f -> f.test(row)))
					.toArray(DynamicObject[]::new);
		}
	}

	/**
	 * Keeps the caller's objects themselves, not copies, so later edits show in queries, whereas
	 * the platform writes rows to a database.
	 */
	public void save(DynamicObject... objs) {
		synchronized (rows) {
			for (DynamicObject obj : objs) {
				obj.putIfAbsent("id", rows.isEmpty() ? 1L : rows.lastKey() + 1);
				rows.put((Long) obj.get("id"), obj);
			}
		}
	}

	public void delete(QFilter... filters) {
		synchronized (rows) {
			rows.values().removeIf(row -> Arrays.stream(filters).allMatch(f -> f.test(row)));
		}
	}
}
